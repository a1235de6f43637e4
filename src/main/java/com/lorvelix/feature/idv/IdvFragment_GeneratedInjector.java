/*
 * Entry point installed in FragmentComponent. Hilt_IdvFragment casts its fragment component to
 * this type, and injectIdvFragment then fills IdvFragment's fields.
 */
package com.lorvelix.feature.idv;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IdvFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface IdvFragment_GeneratedInjector {
  void injectIdvFragment(IdvFragment unsafeCastedGeneratedComponent);
}
