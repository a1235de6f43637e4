package com.lorvelix.feature.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated component must implement this, or the cast in onAttach fails.
 */
@InstallIn
@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
