/*
 * Wires the survey feature into Hilt's singleton component.
 */
package com.lorvelix.feature.survey

import com.lorvelix.feature.bundle.BundleStepFragment
import com.lorvelix.feature.bundle.StepContentCaseKey
import com.lorvelix.feature.survey.api.SurveyFeatureApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import kotlin.reflect.KClass
import raldano.app.bff.api.v1.BundleServiceOuterClass

/**
 * Binds the survey feature's API and registers [SurveyFragment] as the bundle's survey step.
 */
@Module @InstallIn(SingletonComponent::class) object SurveyModule {
  /**
   * This provider has no scope, so each injection of SurveyFeatureApi gets a new
   * SurveyFeatureApiImpl.
   */
  @Provides fun providesSurveyFeatureApi(): SurveyFeatureApi = SurveyFeatureApiImpl()

  /**
   * Adds an entry to the map keyed by step content case, holding the fragment's class rather than
   * an instance of it.
   */
  @Provides @IntoMap @StepContentCaseKey(BundleServiceOuterClass.Step.ContentCase.SURVEY)
  fun provideSurveyFragmentClass(): KClass<out BundleStepFragment> = SurveyFragment::class
}
