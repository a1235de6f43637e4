/*
 * Supplies the KClass of the BundleStepFragment subclass that ConsentModule provides. One shared
 * factory lives in InstanceHolder and is built when that holder is first touched. get and the
 * static method both delegate to ConsentModule.INSTANCE, and they throw NullPointerException if
 * the module returns null.
 */
package com.lorvelix.feature.consent;

import com.lorvelix.feature.bundle.BundleStepFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConsentModule_ProvideConsentFragmentClassFactory implements Factory<KClass<? extends BundleStepFragment>> {

    public static final class InstanceHolder {
        static final ConsentModule_ProvideConsentFragmentClassFactory INSTANCE = new ConsentModule_ProvideConsentFragmentClassFactory();
    }

    @Override
    public final KClass<? extends BundleStepFragment> get() {
        return provideConsentFragmentClass();
    }

    public static ConsentModule_ProvideConsentFragmentClassFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static KClass<? extends BundleStepFragment> provideConsentFragmentClass() {
        return Preconditions.checkNotNullFromProvides(ConsentModule.INSTANCE.provideConsentFragmentClass());
    }
}
