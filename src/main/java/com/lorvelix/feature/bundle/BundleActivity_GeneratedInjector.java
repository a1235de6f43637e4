/*
 * Dagger entry point in the activity component. The component implements this interface, and
 * inject fills the fields of a BundleActivity.
 */
package com.lorvelix.feature.bundle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BundleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BundleActivity_GeneratedInjector {
  void inject(BundleActivity bundleActivity);
}
