/*
 * Registers the identity verification step with the bundle flow's Hilt graph. One binding adds
 * IdvFragment to a multibound map keyed by step content case, and another supplies a
 * GarsavexWrapper.
 */
package com.lorvelix.feature.idv

import com.lorvelix.feature.bundle.BundleStepFragment
import com.lorvelix.feature.bundle.StepContentCaseKey
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import kotlin.reflect.KClass
import raldano.app.bff.api.v1.BundleServiceOuterClass

/** Hilt module for the identity verification (IDV) bundle step feature. */
@Module
@InstallIn(SingletonComponent::class)
object IdvModule {
  /**
   * Under IDENTITY_VERIFICATION the map holds IdvFragment, and Dagger rejects a second binding for
   * the same key.
   */
  @Provides
  @IntoMap
  @StepContentCaseKey(BundleServiceOuterClass.Step.ContentCase.IDENTITY_VERIFICATION)
  fun provideIdvFragmentClass(): KClass<out BundleStepFragment> = IdvFragment::class

  /**
   * Returns a new GarsavexWrapper on each call.
   */
  @Provides fun providesGarsavexWrapper(): GarsavexWrapper = GarsavexWrapper()
}
