/*
 * Entry point that Hilt_RootActivity casts its generated component to; calling inject fills
 * RootActivity's fields from the activity component's bindings.
 */
package com.lorvelix.feature.root;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RootActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RootActivity_GeneratedInjector {
  void inject(RootActivity rootActivity);
}
