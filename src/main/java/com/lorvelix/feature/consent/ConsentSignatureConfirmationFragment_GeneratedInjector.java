/*
 * Entry point in the fragment component. On first attach,
 * Hilt_ConsentSignatureConfirmationFragment casts its component to this interface and calls the
 * method below to inject the bottom-sheet fragment's fields.
 */
package com.lorvelix.feature.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConsentSignatureConfirmationFragment.class
)
@GeneratedEntryPoint
public interface ConsentSignatureConfirmationFragment_GeneratedInjector {
    void injectConsentSignatureConfirmationFragment(ConsentSignatureConfirmationFragment fragment);
}
