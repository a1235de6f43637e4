/*
 * Dagger map key that lets bindings be keyed by a step's proto content case.
 */
package com.lorvelix.feature.bundle

import dagger.MapKey
import raldano.app.bff.api.v1.BundleServiceOuterClass

@MapKey annotation class StepContentCaseKey(val value: BundleServiceOuterClass.Step.ContentCase)
