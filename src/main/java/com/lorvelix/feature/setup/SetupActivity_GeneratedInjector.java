/*
 * Entry point installed in the activity component; Hilt_SetupActivity casts its component to this
 * type and calls injectSetupActivity to fill its fields.
 */
package com.lorvelix.feature.setup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SetupActivity.class
)
@GeneratedEntryPoint
public interface SetupActivity_GeneratedInjector {
  void injectSetupActivity(SetupActivity setupActivity);
}
