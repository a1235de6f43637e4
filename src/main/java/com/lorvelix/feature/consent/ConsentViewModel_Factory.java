package com.lorvelix.feature.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies ConsentViewModel instances to the Hilt view-model graph.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
    @Override
    public final ConsentViewModel get() {
        throw null;
    }
}
