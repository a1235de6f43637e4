/*
 * Entry point in ActivityComponent that the activity's component implements;
 * Hilt_PasswordResetWebViewActivity casts its component to this type to inject a
 * PasswordResetWebViewActivity.
 */
package com.lorvelix.feature.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordResetWebViewActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PasswordResetWebViewActivity_GeneratedInjector {
  void inject(PasswordResetWebViewActivity passwordResetWebViewActivity);
}
