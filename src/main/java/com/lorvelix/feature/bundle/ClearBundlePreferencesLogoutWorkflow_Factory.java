package com.lorvelix.feature.bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ClearBundlePreferencesLogoutWorkflow, with an unqualified and unscoped
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearBundlePreferencesLogoutWorkflow_Factory implements Factory<ClearBundlePreferencesLogoutWorkflow> {
  @Override
  public ClearBundlePreferencesLogoutWorkflow get() {
    throw null;
  }
}
