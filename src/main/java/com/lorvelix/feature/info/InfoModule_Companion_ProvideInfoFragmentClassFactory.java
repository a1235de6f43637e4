/*
 * Supplies InfoFragment's Kotlin class object, typed as a KClass of some BundleStepFragment
 * subtype. A single factory instance is shared through InstanceHolder.
 */
package com.lorvelix.feature.info;

import com.lorvelix.feature.bundle.BundleStepFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InfoModule_Companion_ProvideInfoFragmentClassFactory implements Factory<KClass<? extends BundleStepFragment>> {
  @Override
  public KClass<InfoFragment> get() {
    // get derives the KClass from InfoFragment.class via Kotlin reflection and does not call
    // InfoModule.
    return Reflection.getOrCreateKotlinClass(InfoFragment.class);
  }

  public static InfoModule_Companion_ProvideInfoFragmentClassFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KClass<? extends BundleStepFragment> provideInfoFragmentClass() {
    // This path goes through InfoModule's companion object; checkNotNullFromProvides throws rather
    // than pass on a null result.
    return Preconditions.checkNotNullFromProvides(InfoModule.Companion.provideInfoFragmentClass());
  }

  // Loaded on first access, so the shared factory is created only when create first runs.
  public static final class InstanceHolder {
    static final InfoModule_Companion_ProvideInfoFragmentClassFactory INSTANCE = new InfoModule_Companion_ProvideInfoFragmentClassFactory();
  }
}
