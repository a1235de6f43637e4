package com.lorvelix.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any resolution of SecurityPreferences through this factory ends in a NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityPreferences_Factory implements Factory<SecurityPreferences> {
  @Override
  public final SecurityPreferences get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
