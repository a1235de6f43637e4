/*
 * Supplies BundleDeepLinkDestination objects to Dagger from the application-qualified Context and
 * a BundleDeepLinkRouter. create stores both providers. Each get() resolves them and builds a new
 * destination through newInstance. The router provider is itself unscoped in
 * BundleDeepLinkRouter_Factory, so each destination built this way gets its own router.
 */
package com.lorvelix.feature.bundle;

import android.content.Context;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BundleDeepLinkDestination.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BundleDeepLinkDestination_Factory implements Factory<BundleDeepLinkDestination> {
  private final Provider<Context> appContextProvider;
  /**
   * Only the context carries the ApplicationContext qualifier. The router is looked up by type
   * alone.
   */
  private final Provider<BundleDeepLinkRouter> bundleRouterProvider;

  private BundleDeepLinkDestination_Factory(Provider<Context> appContextProvider, Provider<BundleDeepLinkRouter> bundleRouterProvider) {
    this.appContextProvider = appContextProvider;
    this.bundleRouterProvider = bundleRouterProvider;
  }

  @Override
  public BundleDeepLinkDestination get() {
    // The context is resolved before the router. Building the router in turn resolves a
    // BundleFeatureApiImpl, so this one call can build a chain of objects.
    return newInstance(appContextProvider.get(), bundleRouterProvider.get());
  }

  public static BundleDeepLinkDestination_Factory create(Provider<Context> appContextProvider, Provider<BundleDeepLinkRouter> bundleRouterProvider) {
    return new BundleDeepLinkDestination_Factory(appContextProvider, bundleRouterProvider);
  }

  public static BundleDeepLinkDestination newInstance(Context appContext, BundleDeepLinkRouter bundleRouter) {
    return new BundleDeepLinkDestination(appContext, bundleRouter);
  }
}
