package com.lorvelix.feature.consent;

import com.lorvelix.feature.bundle.BundleStepFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Dagger factory that provides ConsentFragment's Kotlin class as a bundle step fragment type.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConsentModule_ProvideConsentFragmentClassFactory implements Factory<KClass<? extends BundleStepFragment>> {

    public static final class InstanceHolder {
    }

    @Override
    public final KClass<ConsentFragment> get() {
        return Reflection.a(ConsentFragment.class);
    }
}
