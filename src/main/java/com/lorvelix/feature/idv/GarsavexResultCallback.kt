package com.lorvelix.feature.idv

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garsavex.Result
import com.garsavex.sdk.internal.GeneralConfig
import com.lorvelix.core.analytics.logEvent
import com.lorvelix.core.logging.LorvelixLogger

/**
 * Activity result callback for the Garsavex SDK, invoked when the SDK activity exits.
 *
 * Interprets the result status and error code returned by the Garsavex SDK, then notifies the parent
 * [IdvFragment] accordingly. Successful verifications complete the bundle step; failures and
 * cancellations request the previous step.
 *
 * @param fragment The [IdvFragment] that owns the identity verification flow.
 */
class GarsavexResultCallback(private val fragment: IdvFragment) : ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    // Logs the outcome with the current bundle's screen ID before the step is completed or left.
    fun onIdvComplete(isSuccess: Boolean) {
      if (isSuccess) {
        fragment.analyticsLogger.logEvent(
          IdvAnalyticsScreenID(fragment.bundleViewModel.bundleAnalyticsInfo),
          IdvAnalyticsControlID.COMPLETE,
        )
        fragment.completeStep(null)
      } else {
        fragment.analyticsLogger.logEvent(
          IdvAnalyticsScreenID(fragment.bundleViewModel.bundleAnalyticsInfo),
          IdvAnalyticsControlID.CANCEL,
        )
        fragment.requestPreviousStep()
      }
    }
    // Rebuild the Garsavex result from the status and error code extras of the returned intent.
    val data = result.data
    // Null when there is no intent or no status extra; the fragment then neither completes the
    // step nor goes back.
    val verificationResult =
      if (data != null) {
        val statusExtra = data.getStringExtra(GeneralConfig.INTENT_EXTRA_STATUS)
        if (statusExtra != null) {
          // valueOf throws IllegalArgumentException if the extra names no Result.Status constant.
          val status = Result.Status.valueOf(statusExtra)
          val error =
            if (status == Result.Status.ERROR) {
              val errorExtra = data.getStringExtra(GeneralConfig.INTENT_EXTRA_ERROR_CODE)
              // An ERROR without an error code falls back to UNKNOWN_ERROR. Other statuses carry
              // no error.
              if (errorExtra != null) Result.Error.valueOf(errorExtra) else Result.Error.UNKNOWN_ERROR
            } else {
              null
            }
          Result(status, error)
        } else {
          null
        }
      } else {
        null
      }
    if (verificationResult != null) {
      // Ordinal 1 is Result.Status.ERROR; 0 ends the step like a cancel, 2 completes it.
      when (verificationResult.a.ordinal) {
        0 -> {
          onIdvComplete(false)
        }
        1 -> {
          val error = verificationResult.b
          // With no error set, the log reads "null".
          LorvelixLogger.logError("Error result from Garsavex SDK: " + error?.name)
          onIdvComplete(false)
        }
        2 -> {
          onIdvComplete(true)
        }
      }
    }
  }
}
