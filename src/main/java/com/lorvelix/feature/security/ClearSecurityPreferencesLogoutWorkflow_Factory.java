/*
 * Builds ClearSecurityPreferencesLogoutWorkflow around SecurityPreferences. The class is unscoped,
 * so every get() makes a new workflow. The preferences object it receives is Singleton-scoped in
 * its own factory and so is shared within a component.
 */
package com.lorvelix.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of ClearSecurityPreferencesLogoutWorkflow; the generated component calls its static method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearSecurityPreferencesLogoutWorkflow_Factory implements Factory<ClearSecurityPreferencesLogoutWorkflow> {
  private final Provider<SecurityPreferences> securityPreferencesProvider;

  private ClearSecurityPreferencesLogoutWorkflow_Factory(Provider<SecurityPreferences> securityPreferencesProvider) {
    this.securityPreferencesProvider = securityPreferencesProvider;
  }

  @Override
  public final ClearSecurityPreferencesLogoutWorkflow get() {
    return newInstance(securityPreferencesProvider.get());
  }

  public static ClearSecurityPreferencesLogoutWorkflow_Factory create(Provider<SecurityPreferences> securityPreferencesProvider) {
    return new ClearSecurityPreferencesLogoutWorkflow_Factory(securityPreferencesProvider);
  }

  /**
   * Direct constructor call for callers that already hold the preferences; no null check is made.
   */
  public static ClearSecurityPreferencesLogoutWorkflow newInstance(SecurityPreferences securityPreferences) {
    return new ClearSecurityPreferencesLogoutWorkflow(securityPreferences);
  }
}
