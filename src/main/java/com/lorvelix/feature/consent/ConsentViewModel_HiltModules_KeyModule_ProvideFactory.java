/*
 * Supplies the true entry for ConsentViewModel in Hilt's view-model key set. create hands out one
 * shared instance. get returns true directly, while the static provide reads the same value from
 * KeyModule.provide.
 */
package com.lorvelix.feature.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        static final ConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static ConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ConsentViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public final Boolean get() {
        return true;
    }
}
