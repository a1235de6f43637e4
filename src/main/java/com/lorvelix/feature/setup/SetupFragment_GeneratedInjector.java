/*
 * Entry point installed in the fragment component; Hilt_SetupFragment casts its component to this
 * type on attach and calls injectSetupFragment.
 */
package com.lorvelix.feature.setup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SetupFragment.class
)
@GeneratedEntryPoint
public interface SetupFragment_GeneratedInjector {
  void injectSetupFragment(SetupFragment setupFragment);
}
