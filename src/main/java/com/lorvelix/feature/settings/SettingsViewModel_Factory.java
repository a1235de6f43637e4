package com.lorvelix.feature.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to SettingsViewModel; get() supplies the instance for injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {

  @Override
  public SettingsViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
