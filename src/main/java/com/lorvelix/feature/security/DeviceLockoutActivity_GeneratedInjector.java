/*
 * Entry point that Hilt_DeviceLockoutActivity casts its generated component to; inject fills
 * DeviceLockoutActivity's injected fields from the activity component.
 */
package com.lorvelix.feature.security;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceLockoutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceLockoutActivity_GeneratedInjector {
  void inject(DeviceLockoutActivity deviceLockoutActivity);
}
