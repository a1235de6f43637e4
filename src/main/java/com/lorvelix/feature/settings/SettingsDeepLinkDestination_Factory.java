/*
 * Dagger factory that builds a SettingsDeepLinkDestination from the application context and a
 * SettingsDeepLinkRouter. get pulls both from their providers on every call and delegates to
 * newInstance, which callers can also use with values in hand. No destination is cached, so each
 * get returns a new object.
 */
package com.lorvelix.feature.settings;

import android.content.Context;

import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SettingsDeepLinkDestination_Factory implements Factory<SettingsDeepLinkDestination> {

  /**
   * Supplies the context qualified as the application context, as the qualifier metadata on this
   * class records.
   */
  private final Provider<Context> appContextProvider;
  private final Provider<SettingsDeepLinkRouter> routerProvider;

  private SettingsDeepLinkDestination_Factory(Provider<Context> appContextProvider, Provider<SettingsDeepLinkRouter> routerProvider) {
    this.appContextProvider = appContextProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SettingsDeepLinkDestination get() {
    return newInstance(appContextProvider.get(), routerProvider.get());
  }

  public static SettingsDeepLinkDestination_Factory create(Provider<Context> appContextProvider, Provider<SettingsDeepLinkRouter> routerProvider) {
    return new SettingsDeepLinkDestination_Factory(appContextProvider, routerProvider);
  }

  public static SettingsDeepLinkDestination newInstance(Context appContext, SettingsDeepLinkRouter router) {
    return new SettingsDeepLinkDestination(appContext, router);
  }
}
