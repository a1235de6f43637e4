package com.lorvelix.feature.discover;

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
public final class DiscoverModule_ProvideDiscoverNavigationProviderFactory implements Factory<NavigationProvider> {
  @Override
  public final NavigationProvider get() {
    // Every call returns the same DiscoverNavigationProvider.INSTANCE, so all consumers share one
    // object.
    return DiscoverNavigationProvider.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
