/*
 * Entry point installed in the fragment component; Hilt_SettingsFragment casts its component to
 * this type on attach and calls injectSettingsFragment once.
 */
package com.lorvelix.feature.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
