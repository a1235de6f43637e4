/*
 * Supplies the true key-set entry for ConsentWebViewViewModel. create returns one lazily built
 * shared instance. get returns true directly, and the static provide returns the same value by
 * calling KeyModule.provide.
 */
package com.lorvelix.feature.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ConsentWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        static final ConsentWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static ConsentWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ConsentWebViewViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public final Boolean get() {
        return true;
    }
}
