/*
 * Drives step-by-step navigation through a bundle. Either startBundle overload resolves a bundle
 * and its ordered steps, then splits the step ids around a current step into a stack of earlier
 * ids and a queue of later ones. advanceToNextStep and returnToPreviousStepIfAble move ids between
 * those two deques. Each public call posts Loading to loadState first, then posts a StepLoaded
 * state, an Error, or ExitBundle; stepLoaded only ever receives StepLoaded values. currentStepId
 * and bundleAnalyticsInfo are assigned only by a load that gets past its checks, so the navigation
 * calls need a successful start before them.
 */
package com.lorvelix.feature.bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.analytics.logEvent
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import raldano.app.bff.api.v1.BundleServiceOuterClass

@HiltViewModel
class BundleNavViewModel @Inject constructor(
  private val bundleRepository: BundleRepository,
  private val analyticsLogger: AnalyticsLogger,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

  val loadState = MutableLiveData<BundleNavLoadState>()
  val stepLoaded = MutableLiveData<BundleNavLoadState.StepLoaded>()
  /**
   * Delegates.notNull throws if this is read before loadBundleSteps assigns it.
   */
  var currentStepId: Long by Delegates.notNull()
    private set
  /**
   * Ids after the current step, in bundle order; the next step is at the front.
   */
  private var nextStepIds: ArrayDeque<Long> = ArrayDeque()
  /**
   * Ids before the current step, used as a stack: the step directly before the current one is at
   * the end.
   */
  private var previousStepIds: ArrayDeque<Long> = ArrayDeque()
  lateinit var bundleAnalyticsInfo: BundleAnalyticsInfo
    private set

  // Loads a stored bundle by its database id; the feed is not refreshed, which would renumber it.
  suspend fun startBundle(bundleId: Long): Unit = loadBundleSteps(bundleId)

  // Refreshes the Todo feed, then loads the bundle and all of its steps
  suspend fun startBundle(bundleId: String): Unit = withContext(ioDispatcher) {
    loadState.postValue(BundleNavLoadState.Loading)

    val result = bundleRepository.fetchTodoFeed()

    result
      .onSuccess {
        // This string lookup runs only after a successful refresh; its databaseId is then loaded
        // like the Long overload.
        val bundle = bundleRepository.getBundle(bundleId)
        if (bundle != null) {
          loadBundleSteps(bundle.databaseId)
        } else {
          LorvelixLogger.logErrorWithCause(
            "Failed to load bundle $bundleId",
            NoSuchElementException("Failed to load bundle $bundleId"),
          )
          // A missing bundle gets its own state instead of the retryable error used everywhere
          // else.
          loadState.postValue(BundleNavLoadState.BundleNotFoundError)
        }
      }
      .onFailure {
        LorvelixLogger.logErrorWithCause("Failed to refresh Todo Feed", it)
        // If the refresh fails, no bundle lookup is attempted.
        loadState.postValue(retryableLoadError)
      }
  }


  private suspend fun loadBundleSteps(id: Long): Unit = withContext(ioDispatcher) {
    loadState.postValue(BundleNavLoadState.Loading)
    val bundle = bundleRepository.getBundleById(id)
    if (bundle == null) {
      LorvelixLogger.logErrorWithCause(
        "No bundle found $id",
        NoSuchElementException("No bundle found $id"),
      )
      loadState.postValue(retryableLoadError)
      return@withContext
    }
    // Assigned as soon as the bundle exists, even if the step checks below then fail.
    bundleAnalyticsInfo = BundleAnalyticsInfo(bundle.bundlePlanId, bundle.bundlePlanName)

    val stepsToLoad = bundleRepository.getStepsForBundle(id)
    if (stepsToLoad.isEmpty()) {
      LorvelixLogger.logErrorWithCause(
        "No steps in bundle $id",
        NoSuchElementException("No steps in bundle $id"),
      )
      loadState.postValue(retryableLoadError)
      return@withContext
    }
    if (!bundleRepository.isBundleSupported(stepsToLoad)) {
      val message = "Bundle $id has unsupported steps"
      LorvelixLogger.logErrorWithCause(
        message,
        RuntimeException(message),
      )
      loadState.postValue(retryableLoadError)
      return@withContext
    }

    // Set currentStepId to the first step in "IN_PROGRESS" status, or the first step otherwise.
    // Set the rest of the steps accordingly in previousStepIds and nextStepIds.
    // Safe to get the index directly because we've already checked that stepsToLoad isn't empty.
    val currentStepIndex = stepsToLoad.indexOfFirst { step ->
      step.statusNumber == BundleServiceOuterClass.StepStatus.STEP_STATUS_IN_PROGRESS.number
    }
      .takeIf { it >= 0 } ?: 0
    // New deques replace those from any earlier load, so ids from another bundle are not carried
    // over.
    previousStepIds = ArrayDeque()
    nextStepIds = ArrayDeque()
    // Example: statuses [done, in progress, new] give index 1, so previous is [s0], current is s1
    // and next is [s2]; with no in-progress step, s0 is current and the rest go to next.
    stepsToLoad.forEachIndexed { index, step ->
      if (index < currentStepIndex) {
        previousStepIds.addLast(step.databaseId)
      } else if (index == currentStepIndex) {
        currentStepId = step.databaseId
      } else {
        nextStepIds.addLast(step.databaseId)
      }
    }

    updateCurrentStepLoadedState(null)
  }

  private suspend fun updateCurrentStepLoadedState(submittedTaskId: String?) {
    // A failed or null content lookup becomes the retryable error, and stepLoaded is not updated.
    val contentCategory = bundleRepository.getContentCase(currentStepId).getOrNull()
    if (contentCategory == null) {
      loadState.postValue(retryableLoadError)
    } else {
      val stepLoadedState = BundleNavLoadState.StepLoaded(currentStepId, contentCategory, submittedTaskId)
      loadState.postValue(stepLoadedState)
      stepLoaded.postValue(stepLoadedState)
    }
  }

  suspend fun advanceToNextStep(submittedTaskId: String?): Unit = withContext(ioDispatcher) {
    loadState.postValue(BundleNavLoadState.Loading)

    // With no later step, the bundle is marked completed and the exit carries the submitted task
    // id; the step deques are left as they are.
    if (nextStepIds.isEmpty()) {
      LorvelixLogger.logError("Exiting bundle since there are no more steps.")
      bundleRepository.setBundleCompleted()
      loadState.postValue(BundleNavLoadState.ExitBundle(submittedTaskId))
      analyticsLogger.logEvent(BundleAnalyticsScreenID(bundleAnalyticsInfo), BundleAnalyticsControlIDs.BUNDLE_COMPLETED)

    } else {
      // The current id is pushed before it is replaced, or it would be lost from the back stack.
      previousStepIds.addLast(currentStepId)
      currentStepId = nextStepIds.removeFirst()
      updateCurrentStepLoadedState(submittedTaskId)
      LorvelixLogger.logError("Advancing to the next step of the bundle: $currentStepId")
    }
  }

  suspend fun returnToPreviousStepIfAble(): Unit = withContext(ioDispatcher) {
    loadState.postValue(BundleNavLoadState.Loading)

    if (previousStepIds.isNotEmpty()) {
      val stepId = previousStepIds.last()
      // The previous id is only read here, so on the error path the deques and currentStepId stay
      // unchanged.
      if (bundleRepository.isStepSubmittable(stepId)) {
        // You shouldn't be able to go back to a submitted step
        loadState.postValue(nonRetryableLoadError)
      } else {
        // Example: previous [a, b], current c and next [d] become previous [a], current b and next
        // [c, d].
        nextStepIds.addFirst(currentStepId)
        currentStepId = previousStepIds.removeLast()
        updateCurrentStepLoadedState(null)
      }
    } else {
      // Going back from the first step exits the bundle without a task id.
      loadState.postValue(BundleNavLoadState.ExitBundle(null))
    }
  }

  companion object {
    /**
     * Shared error instances reused for every failure; the boolean separates the retryable one
     * from the non-retryable one.
     */
    private val retryableLoadError = BundleNavLoadState.Error(R.string.bundle_error_message, true)
    private val nonRetryableLoadError = BundleNavLoadState.Error(R.string.non_recoverable_error_message, false)
  }
}
