/*
 * Dagger entry point in the fragment component. The component implements this interface, and
 * inject fills the fields of a BundleFragment.
 */
package com.lorvelix.feature.bundle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BundleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BundleFragment_GeneratedInjector {
  void inject(BundleFragment bundleFragment);
}
