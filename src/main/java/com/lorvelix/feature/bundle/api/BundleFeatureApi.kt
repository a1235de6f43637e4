package com.lorvelix.feature.bundle.api

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.lorvelix.feature.home.BundleResultObserver
import kotlinx.coroutines.flow.SharedFlow
import raldano.app.bff.api.v1.BundleServiceOuterClass

/**
 * Feature-level interface used to display bundle to home screen, and also handles the
 * [BundleResult] and navigation results.
 */
interface BundleFeatureApi {

  /**
   * Suspends, so it must be called from a coroutine. A failure comes back inside the returned
   * Result rather than as a thrown exception, so callers must check it before reading the feed.
   */
  suspend fun refreshTodoFeed(): Result<TodoFeed>

  /**
   * Same calling rules as refreshTodoFeed: suspend, and failure is carried in the Result, which
   * must be unwrapped before the cards and the unsupported-bundle flag can be used.
   */
  suspend fun loadTodoFeed(): Result<TodoFeed>

  /**
   * Display's bundle contents to user based on [NavController] context. One-time activity idempotent
   * (repeat/concurrent execution is safe).
   *
   * If called while displaying bundle -> bundle is brought to top of stack. If called from
   * different screen -> bundle is added on top of the stack. If called while different screen than
   * bundle but there is something already in the stack, and exits back to parent screen, bundle
   * jumps in position without losing state.
   *
   * @param navController "anchor point" from where the [Fragment] to display the bundle contents
   * is run.
   * @param bundleId ID for bundle being presented. Assume we have permission to load it, or
   * is an ID associated with a bundle we already presented on home screen.
   */
  fun navigateToBundle(navController: NavController, bundleId: String)

  /**
   * Display's bundle steps list to user based on [NavController] context. One-time activity
   * idempotent (repeat/concurrent execution is safe).
   *
   * If called while displaying bundle -> bundle is brought to top of stack. If called from
   * different screen -> bundle is added on top of the stack. If called while different screen than
   * bundle but there is something already in the stack, and exits back to parent screen, bundle
   * jumps in position without losing state.
   *
   * @param navController "anchor point" from where the [Fragment] to display the bundle contents
   * is run.
   * @param stepId Long ID for step to load. Assume we have permission to load it, or
   * is an ID associated with a step we already presented on home screen.
   */
  fun navigateToStep(navController: NavController, stepId: Long)

  /**
   * Launch a new Bundle Activity. Should be launched from a separate context (not [NavController]
   * presenting home).
   *
   * @param context Context used to start the activity.
   * @param bundleId Bundle ID, used to set up the Activity.
   * @param launcher Launcher to start Activity.
   */
  fun launchBundle(context: Context, bundleId: Long, launcher: ActivityResultLauncher<*>)

  /**
   * Takes a stored step's ID. The Result carries the backend's toast message, so any refreshed
   * data must be fetched separately afterwards.
   */
  suspend fun submitStep(stepId: Long,
                         surveySubmission: BundleServiceOuterClass.SurveySubmission,
                         stepStatus: BundleServiceOuterClass.StepStatus): Result<String>

  /**
   * Helper flow that listens fragment results and propagates them to a
   * [SharedFlow]. When this function is called, it should be scoped within
   * the appropriate lifecycle, meaning the value should:
   * - update at Lifecycle.State.CREATED
   * - dispose at Lifecycle.State.DESTROYED
   *
   * @return [SharedFlow] with bundle results
   */
  fun observeResults(): SharedFlow<BundleResult>

  /**
   * Register listener for [BundleResult] actions. Needs [LifecycleOwner]'s context for
   * result listener. Avoids multiple listener registration.
   *
   * @param navController current [NavController] context.
   * @param lifecycleOwner current [LifecycleOwner].
   * @param resultListener decoupled bundle result actions listener.
   */
  fun registerResultListeners(
    navController: NavController,
    lifecycleOwner: LifecycleOwner,
    resultListener: BundleResultObserver
  )

  /**
   * Empty companion object, giving a receiver for extensions declared on
   * BundleFeatureApi.Companion.
   */
  companion object
}
