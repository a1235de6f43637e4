/*
 * Registers ConsentFragment in a Hilt map keyed by step content case, in the singleton component.
 */
package com.lorvelix.feature.consent

import com.lorvelix.feature.bundle.BundleStepFragment
import com.lorvelix.feature.bundle.StepContentCaseKey
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import kotlin.reflect.KClass
import raldano.app.bff.api.v1.BundleServiceOuterClass

/** Hilt module of the consent feature: consent steps of a bundle open [ConsentFragment]. */
@Module
@InstallIn(SingletonComponent::class)
object ConsentModule {
  /**
   * Bundle code looking up the CONSENT case in that map gets the ConsentFragment class.
   */
  @Provides
  @IntoMap
  @StepContentCaseKey(BundleServiceOuterClass.Step.ContentCase.CONSENT)
  fun provideConsentFragmentClass(): KClass<out BundleStepFragment> = ConsentFragment::class
}
