package com.lorvelix.feature.security;

import android.app.KeyguardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any KeyguardManager requested through this factory ends in a NullPointerException instead of a
 * manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvidesKeyguardManagerFactory implements Factory<KeyguardManager> {
  @Override
  public final KeyguardManager get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
