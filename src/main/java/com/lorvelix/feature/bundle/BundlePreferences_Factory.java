/*
 * Supplies BundlePreferences objects to Dagger from the application-qualified Context. create
 * keeps the context provider. get() resolves it and builds a new BundlePreferences through
 * newInstance. The Singleton scope leaves one shared instance per component to the component
 * wrapping this factory.
 */
package com.lorvelix.feature.bundle;

import android.content.Context;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BundlePreferences.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BundlePreferences_Factory implements Factory<BundlePreferences> {
  private final Provider<Context> contextProvider;

  private BundlePreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BundlePreferences get() {
    // Using the application context rather than an activity one means the preferences object does
    // not hold a screen that may be torn down.
    return newInstance(contextProvider.get());
  }

  public static BundlePreferences_Factory create(Provider<Context> contextProvider) {
    return new BundlePreferences_Factory(contextProvider);
  }

  public static BundlePreferences newInstance(Context context) {
    return new BundlePreferences(context);
  }
}
