/*
 * Represents each outcome of loading a bundle step: reset, loading, loaded step, missing bundle,
 * exit or error.
 */
package com.lorvelix.feature.bundle

import raldano.app.bff.api.v1.BundleServiceOuterClass

sealed class BundleNavLoadState {
  data object Reset : BundleNavLoadState()

  data object Loading : BundleNavLoadState()

  data class StepLoaded(
    val stepId: Long,
    val contentCase: BundleServiceOuterClass.Step.ContentCase,
    var snackbarMessage: String?,
  ) : BundleNavLoadState()

  data object BundleNotFoundError : BundleNavLoadState()

  data class ExitBundle(val message: String?) : BundleNavLoadState()

  /**
   * Not a data class, so two Error instances are equal only when they are the same object.
   */
  class Error(
    val errorCode: Int,
    val retryable: Boolean,
  ) : BundleNavLoadState()
}
