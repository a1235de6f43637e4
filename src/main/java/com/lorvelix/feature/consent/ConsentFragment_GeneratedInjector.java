/*
 * Entry point in the fragment component. Hilt_ConsentFragment casts its component to this
 * interface and calls injectConsentFragment once, on first attach, to set a ConsentFragment's
 * fields.
 */
package com.lorvelix.feature.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConsentFragment.class
)
@GeneratedEntryPoint
public interface ConsentFragment_GeneratedInjector {
    void injectConsentFragment(ConsentFragment fragment);
}
