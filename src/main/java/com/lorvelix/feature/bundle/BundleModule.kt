package com.lorvelix.feature.bundle

import com.lorvelix.core.platform.DeepLinkDestination
import com.lorvelix.core.platform.LogoutWorkflow
import com.lorvelix.core.platform.NavigationProvider
import com.lorvelix.feature.bundle.api.BundleFeatureApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import kotlin.reflect.KClass
import raldano.app.bff.api.v1.BundleServiceOuterClass

/**
 * Binds the bundle feature's API, routes, deep link and logout step, and declares the map of step
 * fragments that each step feature fills with `@IntoMap @StepContentCaseKey(...)`.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class BundleModule {
  @Binds abstract fun bindBundleFeatureApi(impl: BundleFeatureApiImpl): BundleFeatureApi

  @Multibinds
  abstract fun stepFragmentClasses(): Map<BundleServiceOuterClass.Step.ContentCase, @JvmSuppressWildcards KClass<out BundleStepFragment>>

  @Binds @IntoSet abstract fun bindBundleNavigationProvider(provider: BundleNavigationProvider): NavigationProvider

  @Binds @IntoSet abstract fun bindBundleDeepLinkDestination(destination: BundleDeepLinkDestination): DeepLinkDestination

  @Binds @IntoSet
  abstract fun bindClearBundlePreferencesLogoutWorkflow(workflow: ClearBundlePreferencesLogoutWorkflow): LogoutWorkflow
}
