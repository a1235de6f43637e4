/*
 * Adds one entry, keyed by the INFO content case, to a Hilt multibound map of bundle step fragment
 * classes.
 */
package com.lorvelix.feature.info

import com.lorvelix.feature.bundle.BundleStepFragment
import com.lorvelix.feature.bundle.StepContentCaseKey
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import kotlin.reflect.KClass
import raldano.app.bff.api.v1.BundleServiceOuterClass

/**
 * Installs into the application-wide singleton component: info steps of a bundle open
 * [InfoFragment].
 */
@InstallIn(SingletonComponent::class)
@Module
internal interface InfoModule {
    companion object {
        /**
         * Lives in the companion because the module is an interface; a second binding for the same
         * INFO key would fail the Dagger graph.
         */
        @Provides
        @IntoMap
        @StepContentCaseKey(BundleServiceOuterClass.Step.ContentCase.INFO)
        fun provideInfoFragmentClass(): KClass<out BundleStepFragment> = InfoFragment::class
    }
}
