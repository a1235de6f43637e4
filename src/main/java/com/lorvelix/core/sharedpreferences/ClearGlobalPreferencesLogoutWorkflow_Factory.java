package com.lorvelix.core.sharedpreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ClearGlobalPreferencesLogoutWorkflow, with an unqualified and unscoped
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearGlobalPreferencesLogoutWorkflow_Factory implements Factory<ClearGlobalPreferencesLogoutWorkflow> {
  @Override
  public ClearGlobalPreferencesLogoutWorkflow get() {
    throw null;
  }
}
