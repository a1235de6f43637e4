package com.lorvelix.feature.home;

import com.lorvelix.feature.home.api.HomeFeatureApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class HomeModule_ProvideHomeFeatureApiFactory implements Factory<HomeFeatureApi> {
  @Override
  public final HomeFeatureApi get() {
    // Each call builds a new HomeFeatureApiImpl; this factory caches nothing.
    return new HomeFeatureApiImpl();
  }

  public static final class InstanceHolder {
  }
}
