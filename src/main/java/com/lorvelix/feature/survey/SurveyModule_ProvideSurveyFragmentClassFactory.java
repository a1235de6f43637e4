package com.lorvelix.feature.survey;

import com.lorvelix.feature.bundle.BundleStepFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@ScopeMetadata
public final class SurveyModule_ProvideSurveyFragmentClassFactory implements Factory<KClass<? extends BundleStepFragment>> {
  // Returns a KClass typed as BundleStepFragment, not an instance; no fragment is created here.
  @Override
  public final KClass<? extends BundleStepFragment> get() {
    return Reflection.a(SurveyFragment.class);
  }

  public static final class InstanceHolder {}
}
