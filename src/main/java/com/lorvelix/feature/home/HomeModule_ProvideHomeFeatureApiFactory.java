/*
 * Dagger factory for the HomeFeatureApi binding. get() forwards to the static
 * provideHomeFeatureApi, which asks HomeModule.INSTANCE for the value. checkNotNullFromProvides
 * throws NullPointerException if the module returns null.
 */
package com.lorvelix.feature.home;

import com.lorvelix.feature.home.api.HomeFeatureApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class HomeModule_ProvideHomeFeatureApiFactory implements Factory<HomeFeatureApi> {
  @Override
  public final HomeFeatureApi get() {
    return provideHomeFeatureApi();
  }

  public static HomeModule_ProvideHomeFeatureApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeFeatureApi provideHomeFeatureApi() {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeFeatureApi());
  }

  /**
   * The holder is private, so the shared instance is reachable only through create(); the JVM
   * builds it on first use.
   */
  private static final class InstanceHolder {
    static final HomeModule_ProvideHomeFeatureApiFactory INSTANCE = new HomeModule_ProvideHomeFeatureApiFactory();
  }
}
