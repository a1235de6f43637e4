/*
 * Entry point installed in FragmentComponent. Hilt_InfoFragment casts its fragment component to
 * this type so that injectInfoFragment can fill InfoFragment's fields.
 */
package com.lorvelix.feature.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfoFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface InfoFragment_GeneratedInjector {
  void injectInfoFragment(InfoFragment unsafeCastedGeneratedComponent);
}
