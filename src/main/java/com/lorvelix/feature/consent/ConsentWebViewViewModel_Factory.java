package com.lorvelix.feature.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies ConsentWebViewViewModel instances to the Hilt view-model graph.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConsentWebViewViewModel_Factory implements Factory<ConsentWebViewViewModel> {
    @Override
    public final ConsentWebViewViewModel get() {
        throw null;
    }
}
