package com.lorvelix.feature.bundle

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import com.lorvelix.feature.bundle.api.BundleResult
import kotlinx.coroutines.launch

/**
 * Listener that wraps [BundleFragment] to handle [onFragmentResult] call back
 *
 * @param fragment the [BundleFragment] that this class listens to
 * @param kind which result this listener handles: 0 for a previous step request, 1 for step
 * completion, any other value for an exit request
 */
internal class BundleFragmentResultListener(
  private val fragment: BundleFragment,
  private val kind: Int,
) : FragmentResultListener {
  override fun onFragmentResult(requestKey: String, bundle: Bundle) {
    // kind picks which single boolean key is checked; a bundle missing that key reads as false and
    // is ignored.
    when (kind) {
      0 -> {
        if (bundle.getBoolean("previous_step_requested")) {
          fragment.viewModel.viewModelScope.launch { fragment.viewModel.returnToPreviousStepIfAble() }
        }
      }
      1 -> {
        if (bundle.getBoolean("step_complete")) {
          // Null when the key is absent; passed on unchanged.
          val bundleSnackbarMessage = bundle.getString("bundle_snackbar_message")
          fragment.viewModel.viewModelScope.launch { fragment.viewModel.advanceToNextStep(bundleSnackbarMessage) }
        }
      }
      else -> {
        // Every kind other than 0 or 1 lands here, including negative values.
        if (bundle.getBoolean("exit_requested")) {
          fragment.handleResult(BundleResult.BundleExit(bundle.getString("bundle_snackbar_message")))
        }
      }
    }
  }
}
