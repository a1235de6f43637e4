/*
 * Hosts a bundle flow by observing two LiveData values on the view model: the loaded step and the
 * load state. The step's fragment container is inflated through a view binding and handed to the
 * caller's content lambda. The load state becomes a centred progress indicator or one-shot exit
 * and result callbacks. A non-retryable error posts Reset afterwards, which moves the state to the
 * branch that does nothing.
 */
package com.lorvelix.feature.bundle

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.FragmentContainerView
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.feature.bundle.BundleNavLoadState.BundleNotFoundError
import com.lorvelix.feature.bundle.BundleNavLoadState.Error
import com.lorvelix.feature.bundle.BundleNavLoadState.ExitBundle
import com.lorvelix.feature.bundle.BundleNavLoadState.Loading
import com.lorvelix.feature.bundle.BundleNavLoadState.Reset
import com.lorvelix.feature.bundle.BundleNavLoadState.StepLoaded
import com.lorvelix.feature.bundle.api.BundleResult
import com.lorvelix.feature.bundle.api.BundleResult.BundleExit
import com.lorvelix.feature.bundle.api.BundleResult.BundleNotFound
import com.lorvelix.feature.bundle.databinding.BundleFragmentBinding
import raldano.app.bff.api.v1.BundleServiceOuterClass

@Composable
@Suppress("LongParameterList")
fun BundleScreen(
    content: (
        container: FragmentContainerView,
        stepId: Long,
        contentCase: BundleServiceOuterClass.Step.ContentCase,
        snackbarMessage: String?
    ) -> Unit,
    onResult: (errorCode: Int) -> Unit,
    onExit: (BundleResult) -> Unit,
    bundleNavViewModel: BundleNavViewModel
) {
    // The state is null until the LiveData holds a value.
    val state by bundleNavViewModel.loadState.observeAsState()
    // The step is drawn before the early return below, so a loaded step stays on screen whatever
    // the load state is, null included.
    bundleNavViewModel.stepLoaded.observeAsState().value?.let { BundleStep(it, content) }

    // Nothing inside the Box is composed until a load state exists.
    val loadState = state ?: return
    val context = LocalContext.current

    Box(Modifier.fillMaxSize()) {
        when (loadState) {
            Loading -> LorvelixProgressIndicator(Modifier.align(Alignment.Center))
            // Keying the effect on loadState runs onExit once for each distinct state value, not
            // on every recomposition.
            BundleNotFoundError -> LaunchedEffect(loadState) {
                onExit(BundleNotFound)
            }
            is Error -> {
                LaunchedEffect(loadState) {
                    // A retryable error exits with the error code resolved to a string through the
                    // context. Any other error passes the raw code to onResult.
                    if (loadState.retryable) {
                        onExit(BundleExit(context.getString(loadState.errorCode)))
                    } else {
                        onResult(loadState.errorCode)
                        // Reset falls into the else branch, so this error stops being handled as
                        // the current state.
                        bundleNavViewModel.loadState.postValue(Reset)
                    }
                }
            }
            is ExitBundle -> {
                LaunchedEffect(loadState) {
                    onExit(BundleExit(loadState.message))
                }
            }
            else -> {}
        }
    }
}

@Composable
private fun BundleStep(
    step: StepLoaded,
    content: (
        container: FragmentContainerView,
        stepId: Long,
        contentCase: BundleServiceOuterClass.Step.ContentCase,
        snackbarMessage: String?
    ) -> Unit
) {
    AndroidViewBinding(BundleFragmentBinding::inflate) {
        // The update block can run again on recomposition. Because the message is then cleared on
        // the same StepLoaded object, later calls receive null.
        content(fragmentContainer, step.stepId, step.contentCase, step.snackbarMessage)
        // make sure we dont show that snackbar again
        step.snackbarMessage = null
    }
}
