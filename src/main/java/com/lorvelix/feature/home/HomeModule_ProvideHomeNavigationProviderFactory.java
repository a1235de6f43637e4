/*
 * Dagger factory for the NavigationProvider supplied by HomeModule. get() and the static
 * provideHomeNavigationProvider both call HomeModule.INSTANCE. A null result from the module is
 * rejected with NullPointerException.
 */
package com.lorvelix.feature.home;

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
public final class HomeModule_ProvideHomeNavigationProviderFactory implements Factory<NavigationProvider> {
  @Override
  public final NavigationProvider get() {
    return provideHomeNavigationProvider();
  }

  public static HomeModule_ProvideHomeNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationProvider provideHomeNavigationProvider() {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeNavigationProvider());
  }

  // Private holder for the single stateless instance, created the first time create() is called.
  private static final class InstanceHolder {
    static final HomeModule_ProvideHomeNavigationProviderFactory INSTANCE = new HomeModule_ProvideHomeNavigationProviderFactory();
  }
}
