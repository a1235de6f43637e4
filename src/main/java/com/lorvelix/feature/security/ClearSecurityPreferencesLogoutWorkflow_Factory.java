package com.lorvelix.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Resolving ClearSecurityPreferencesLogoutWorkflow through this factory always raises a
 * NullPointerException for callers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearSecurityPreferencesLogoutWorkflow_Factory implements Factory<ClearSecurityPreferencesLogoutWorkflow> {
  @Override
  public final ClearSecurityPreferencesLogoutWorkflow get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
