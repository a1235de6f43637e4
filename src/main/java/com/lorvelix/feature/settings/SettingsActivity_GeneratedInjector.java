/*
 * Entry point installed in the activity component; Hilt_SettingsActivity casts its component to
 * this type and calls injectSettingsActivity to fill the activity's fields.
 */
package com.lorvelix.feature.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SettingsActivity.class
)
@GeneratedEntryPoint
public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
