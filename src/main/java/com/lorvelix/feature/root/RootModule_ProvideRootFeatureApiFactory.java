/*
 * Stateless factory for RootFeatureApi, shared through one holder instance.
 */
package com.lorvelix.feature.root;

import com.lorvelix.feature.root.api.RootFeatureApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootModule_ProvideRootFeatureApiFactory implements Factory<RootFeatureApi> {
  @Override
  public final RootFeatureApi get() {
    // Builds a new RootFeatureApiImpl directly on each call, without going through RootModule or
    // the null check that provideRootFeatureApi applies.
    return new RootFeatureApiImpl();
  }

  public static RootModule_ProvideRootFeatureApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RootFeatureApi provideRootFeatureApi() {
    return Preconditions.checkNotNullFromProvides(RootModule.INSTANCE.provideRootFeatureApi());
  }

  /**
   * The holder delays creating INSTANCE until create() first touches it; JVM class initialisation
   * makes that creation happen exactly once.
   */
  public static final class InstanceHolder {
    static final RootModule_ProvideRootFeatureApiFactory INSTANCE = new RootModule_ProvideRootFeatureApiFactory();
  }
}
