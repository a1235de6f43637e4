package com.lorvelix.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any resolution of AppLockoutManager through get() ends in a NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLockoutManager_Factory implements Factory<AppLockoutManager> {
  @Override
  public final AppLockoutManager get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
