package com.lorvelix.feature.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConsentWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    /**
     * Always true. The presence of this binding marks ConsentWebViewViewModel as a Hilt view
     * model.
     */
    @Override
    public final Boolean get() {
        return true;
    }
}
