/*
 * Implements BundleFeatureApi by passing data calls to BundleRepository, exposing
 * BundleResultFlowProvider's shared result flow, and opening the bundle screen. In-app navigation
 * pushes a BundleRoute onto a NavController, while launchBundle starts BundleActivity through the
 * caller's result launcher. registerResultListeners reads results from the SavedStateHandle of
 * whichever back stack entry is current when it is called, so it attaches to that entry only.
 */
package com.lorvelix.feature.bundle

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.lorvelix.feature.bundle.api.BundleFeatureApi
import com.lorvelix.feature.bundle.api.BundleResult
import com.lorvelix.feature.bundle.api.TodoFeed
import com.lorvelix.feature.home.BundleResultObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import raldano.app.bff.api.v1.BundleServiceOuterClass.StepStatus
import raldano.app.bff.api.v1.BundleServiceOuterClass.SurveySubmission

class BundleFeatureApiImpl @Inject constructor(
    private val bundleRepository: BundleRepository,
    private val bundleResultFlowProvider: BundleResultFlowProvider,
) : BundleFeatureApi {
    override suspend fun loadTodoFeed(): Result<TodoFeed> {
        return bundleRepository.fetchTodoFeed()
    }

    override suspend fun submitStep(
        stepId: Long,
        submission: SurveySubmission,
        status: StepStatus
    ): Result<String> {
        return bundleRepository.submitSurveyStep(stepId, submission, status)
    }

    override fun observeResults(): SharedFlow<BundleResult> {
        return bundleResultFlowProvider.resultFlow
    }

    override fun navigateToStep(controller: NavController, stepId: Long) {
        // Step and bundle navigation share one route type, and each call sets only its own
        // argument: the stored bundle's id here, the bundle's name in navigateToBundle.
        controller.navigate(BundleRoute(bundleId = stepId))
    }

    /**
     * Fetches the feed again from the backend, as loadTodoFeed does.
     */
    override suspend fun refreshTodoFeed(): Result<TodoFeed> {
        return bundleRepository.fetchTodoFeed()
    }

    /** Whether the participant has completed a bundle, which the notification prompt waits for. */
    suspend fun didCompleteBundle(): Boolean = bundleRepository.didCompleteBundle()

    override fun navigateToBundle(navController: NavController, bundleName: String) {
        navController.navigate(BundleRoute(bundleName = bundleName))
    }

    override fun registerResultListeners(
        navController: NavController,
        lifecycleOwner: LifecycleOwner,
        resultObserver: BundleResultObserver
    ) {
        // If there is no current entry, the handle stays null and nothing is registered, without
        // any error.
        val entry: NavBackStackEntry? = navController.currentBackStackEntry
        val handle: SavedStateHandle? = entry?.savedStateHandle
        // The key is BundleResult's fully qualified class name, so whatever stores the result must
        // use that same key for this observer to receive it.
        val key: String = BundleResult::class.java.name
        if (handle != null) {
            handle.getLiveData<BundleResult>(key).observe(
                lifecycleOwner
            ) { value: BundleResult ->
                // The result is delivered once, then cleared from the saved state
                handle.remove<BundleResult>(key)
                resultObserver.onChanged(value)
            }
        }
    }

    override fun launchBundle(
        context: Context,
        startBundleId: Long,
        participantActivityResultLauncher: ActivityResultLauncher<*>
    ) {
        // The start id goes in as a Long extra named bundle_id, which is the extra BundleFragment
        // reads on this path.
        val intent =
            Intent(context, BundleActivity::class.java)
                .putExtra("bundle_id", startBundleId)
        // This cast is unchecked in the same way as in the deep-link router, so the launcher's
        // contract must accept an Intent.
        @Suppress("UNCHECKED_CAST")
        (participantActivityResultLauncher as ActivityResultLauncher<Intent>).launch(intent, null)
    }
}
