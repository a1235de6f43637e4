/*
 * Hilt entry point installed in the fragment component. Hilt_DiscoverFragment casts its component
 * to this interface and calls injectDiscoverFragment on first attach to fill the fragment's
 * fields.
 */
package com.lorvelix.feature.discover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoverFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
