package com.lorvelix.feature.home;

import com.lorvelix.core.platform.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvideHomeNavigationProviderFactory implements Factory<NavigationProvider> {
  @Override
  public final NavigationProvider get() {
    // Every call returns the same HomeNavigationProvider.INSTANCE, so all consumers share one
    // object.
    return HomeNavigationProvider.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
