package com.lorvelix.feature.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used to inject members into ConsentSignatureConfirmationFragment.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ConsentSignatureConfirmationFragment_GeneratedInjector {
    void injectConsentSignatureConfirmationFragment(ConsentSignatureConfirmationFragment fragment);
}
