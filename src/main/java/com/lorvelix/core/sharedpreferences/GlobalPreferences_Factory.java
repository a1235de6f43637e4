package com.lorvelix.core.sharedpreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GlobalPreferences, with an unqualified and unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalPreferences_Factory implements Factory<GlobalPreferences> {
  @Override
  public GlobalPreferences get() {
    throw null;
  }
}
