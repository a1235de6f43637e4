package com.lorvelix.core.sharedpreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DebugPreferences, with an unqualified and unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugPreferences_Factory implements Factory<DebugPreferences> {
  @Override
  public DebugPreferences get() {
    throw null;
  }
}
