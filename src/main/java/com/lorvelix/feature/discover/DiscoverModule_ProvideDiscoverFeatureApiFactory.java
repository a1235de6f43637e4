/*
 * Dagger factory for the DiscoverFeatureApi binding. Both get() and the static
 * provideDiscoverFeatureApi ask DiscoverModule.INSTANCE for the value. checkNotNullFromProvides
 * throws NullPointerException if the module returns null.
 */
package com.lorvelix.feature.discover;

import com.lorvelix.feature.discover.api.DiscoverFeatureApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class DiscoverModule_ProvideDiscoverFeatureApiFactory implements Factory<DiscoverFeatureApi> {
  @Override
  public final DiscoverFeatureApi get() {
    return provideDiscoverFeatureApi();
  }

  public static DiscoverModule_ProvideDiscoverFeatureApiFactory create() {
    // The factory has no state, so one instance is shared. The JVM creates it when InstanceHolder
    // is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static DiscoverFeatureApi provideDiscoverFeatureApi() {
    return Preconditions.checkNotNullFromProvides(DiscoverModule.INSTANCE.provideDiscoverFeatureApi());
  }

  public static final class InstanceHolder {
    static final DiscoverModule_ProvideDiscoverFeatureApiFactory INSTANCE = new DiscoverModule_ProvideDiscoverFeatureApiFactory();
  }
}
