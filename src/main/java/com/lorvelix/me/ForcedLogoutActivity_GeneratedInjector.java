/*
 * Entry point on the activity component: the context listener of Hilt_ForcedLogoutActivity casts
 * its component to this type and calls injectForcedLogoutActivity once.
 */
package com.lorvelix.me;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LorvelixMeApplication.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForcedLogoutActivity_GeneratedInjector {
  void injectForcedLogoutActivity(ForcedLogoutActivity forcedLogoutActivity);
}
