/*
 * Supplies the BundleStepFragment class chosen by SurveyModule.INSTANCE. Every get call asks the
 * module again, and checkNotNullFromProvides turns a null from the module into an immediate
 * failure.
 */
package com.lorvelix.feature.survey;

import com.lorvelix.feature.bundle.BundleStepFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
  @Override
  public final KClass<? extends BundleStepFragment> get() {
    return provideSurveyFragmentClass();
  }

  public static SurveyModule_ProvideSurveyFragmentClassFactory create() {
    // Always returns the one shared instance, built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static KClass<? extends BundleStepFragment> provideSurveyFragmentClass() {
    return Preconditions.checkNotNullFromProvides(SurveyModule.INSTANCE.provideSurveyFragmentClass());
  }

  public static final class InstanceHolder {
    static final SurveyModule_ProvideSurveyFragmentClassFactory INSTANCE = new SurveyModule_ProvideSurveyFragmentClassFactory();
  }
}
