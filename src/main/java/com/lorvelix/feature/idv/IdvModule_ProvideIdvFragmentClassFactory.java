/*
 * Supplies IdvFragment's Kotlin class object, typed as a KClass of some BundleStepFragment
 * subtype. One shared factory instance is held in InstanceHolder.
 */
package com.lorvelix.feature.idv;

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
public final class IdvModule_ProvideIdvFragmentClassFactory implements Factory<KClass<? extends BundleStepFragment>> {
  @Override
  public KClass<IdvFragment> get() {
    // get builds the KClass from IdvFragment.class through Kotlin reflection, without calling
    // IdvModule.
    return Reflection.getOrCreateKotlinClass(IdvFragment.class);
  }

  public static IdvModule_ProvideIdvFragmentClassFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KClass<? extends BundleStepFragment> provideIdvFragmentClass() {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this path
    // never receive null.
    return Preconditions.checkNotNullFromProvides(IdvModule.INSTANCE.provideIdvFragmentClass());
  }

  // The nested holder is initialised on its first access, so the shared factory is built only when
  // create is first called.
  public static final class InstanceHolder {
    static final IdvModule_ProvideIdvFragmentClassFactory INSTANCE = new IdvModule_ProvideIdvFragmentClassFactory();
  }
}
