/*
 * Dagger factory for the NavigationProvider supplied by DiscoverModule. get() forwards to the
 * static provideDiscoverNavigationProvider, which asks DiscoverModule.INSTANCE for the value and
 * rejects a null result with NullPointerException.
 */
package com.lorvelix.feature.discover;

import com.lorvelix.core.platform.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    return provideDiscoverNavigationProvider();
  }

  public static DiscoverModule_ProvideDiscoverNavigationProviderFactory create() {
    // Returns the single shared instance, which InstanceHolder creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static NavigationProvider provideDiscoverNavigationProvider() {
    return Preconditions.checkNotNullFromProvides(DiscoverModule.INSTANCE.provideDiscoverNavigationProvider());
  }

  public static final class InstanceHolder {
    static final DiscoverModule_ProvideDiscoverNavigationProviderFactory INSTANCE = new DiscoverModule_ProvideDiscoverNavigationProviderFactory();
  }
}
