/*
 * Hilt entry point in the activity component; the login activity's context listener casts its
 * component to this type and calls inject.
 */
package com.lorvelix.core.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Auth0LoginActivity.class
)
@InstallIn(
    ActivityComponent.class
)
@GeneratedEntryPoint
public interface Auth0LoginActivity_GeneratedInjector {
  void inject(Auth0LoginActivity auth0LoginActivity);
}
