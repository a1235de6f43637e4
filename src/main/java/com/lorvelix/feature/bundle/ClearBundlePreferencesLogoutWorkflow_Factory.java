/*
 * Supplies ClearBundlePreferencesLogoutWorkflow objects to Dagger, built around a
 * BundlePreferences instance. create keeps the provider. Each get() resolves BundlePreferences and
 * hands it to newInstance, so every call builds a new workflow. Since BundlePreferences is
 * Singleton-scoped, these workflows normally act on the same preferences object that
 * BundleRepository receives.
 */
package com.lorvelix.feature.bundle;

import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearBundlePreferencesLogoutWorkflow_Factory implements Factory<ClearBundlePreferencesLogoutWorkflow> {
  private final Provider<BundlePreferences> bundlePreferencesProvider;

  private ClearBundlePreferencesLogoutWorkflow_Factory(Provider<BundlePreferences> bundlePreferencesProvider) {
    this.bundlePreferencesProvider = bundlePreferencesProvider;
  }

  @Override
  public ClearBundlePreferencesLogoutWorkflow get() {
    // The preferences are looked up only here, so building this factory does not create
    // BundlePreferences ahead of use.
    return newInstance(bundlePreferencesProvider.get());
  }

  public static ClearBundlePreferencesLogoutWorkflow_Factory create(Provider<BundlePreferences> bundlePreferencesProvider) {
    return new ClearBundlePreferencesLogoutWorkflow_Factory(bundlePreferencesProvider);
  }

  public static ClearBundlePreferencesLogoutWorkflow newInstance(BundlePreferences bundlePreferences) {
    return new ClearBundlePreferencesLogoutWorkflow(bundlePreferences);
  }
}
