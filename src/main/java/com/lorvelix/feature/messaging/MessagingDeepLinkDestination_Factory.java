/*
 * Builds MessagingDeepLinkDestination objects for Dagger from an application Context and a
 * MessagingDeepLinkRouter. create stores the two providers, get resolves both, and newInstance
 * calls the constructor directly.
 */
package com.lorvelix.feature.messaging;

import android.content.Context;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so every get call returns a new destination. The ApplicationContext
 * qualifier marks the Context as the application one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MessagingDeepLinkDestination_Factory implements Factory<MessagingDeepLinkDestination> {
  private final Provider<Context> appContextProvider;
  private final Provider<MessagingDeepLinkRouter> routerProvider;

  private MessagingDeepLinkDestination_Factory(Provider<Context> appContextProvider, Provider<MessagingDeepLinkRouter> routerProvider) {
    this.appContextProvider = appContextProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public MessagingDeepLinkDestination get() {
    // Providers are resolved left to right, Context first, on each call rather than when the
    // factory is created.
    return newInstance(appContextProvider.get(), routerProvider.get());
  }

  public static MessagingDeepLinkDestination_Factory create(Provider<Context> appContextProvider, Provider<MessagingDeepLinkRouter> routerProvider) {
    return new MessagingDeepLinkDestination_Factory(appContextProvider, routerProvider);
  }

  public static MessagingDeepLinkDestination newInstance(Context appContext, MessagingDeepLinkRouter router) {
    return new MessagingDeepLinkDestination(appContext, router);
  }
}
