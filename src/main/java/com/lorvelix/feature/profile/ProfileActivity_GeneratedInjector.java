/*
 * Entry point in ActivityComponent through which Hilt_ProfileActivity, after casting its
 * component, injects a ProfileActivity's fields.
 */
package com.lorvelix.feature.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ProfileActivity_GeneratedInjector {
  void inject(ProfileActivity profileActivity);
}
