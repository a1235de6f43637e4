package com.lorvelix.feature.consent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for ConsentSignatureConfirmationFragment; it declares no injection
 * methods here.
 */
@DaggerGenerated
@QualifierMetadata
public final class ConsentSignatureConfirmationFragment_MembersInjector implements MembersInjector<ConsentSignatureConfirmationFragment> {
}
