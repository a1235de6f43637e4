/*
 * Entry point on the activity component; Hilt_InitActivity$1 casts the component to this type and
 * calls injectInitActivity on first context availability.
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
public interface InitActivity_GeneratedInjector {
  void injectInitActivity(InitActivity initActivity);
}
