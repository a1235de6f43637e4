/*
 * Runs the bundle flow inside either BundleActivity or a navigation graph, taking the starting
 * bundle from the activity intent or the current route and asking BundleNavViewModel to start it.
 * BundleScreen renders the flow and calls back into this fragment to place the current step's
 * fragment, pass it snackbar messages and deliver the final result. Step fragments are created
 * from the injected content-case map under one shared tag, which is how later calls find the
 * current step again.
 */
package com.lorvelix.feature.bundle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.lorvelix.core.common.showToast
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.bundle.api.BundleResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import raldano.app.bff.api.v1.BundleServiceOuterClass

/** Hosts the bundle screen and the [BundleStepFragment] for the current step. */
@AndroidEntryPoint
internal class BundleFragment : Hilt_BundleFragment() {
  /** Maps each step content case to the fragment class that is instantiated for it. */
  @Inject internal lateinit var fragmentClassMap:
    Map<BundleServiceOuterClass.Step.ContentCase, @JvmSuppressWildcards KClass<out BundleStepFragment>>
  @Inject internal lateinit var bundleResultFlowProvider: BundleResultFlowProvider

  internal val viewModel: BundleNavViewModel by viewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    /** Step fragments report navigation requests to this fragment through fragment results. */
    childFragmentManager.setFragmentResultListener(
      "bundle_previous_step_requested",
      this,
      BundleFragmentResultListener(this, 0),
    )
    childFragmentManager.setFragmentResultListener(
      "bundle_step_complete",
      this,
      BundleFragmentResultListener(this, 1),
    )
    childFragmentManager.setFragmentResultListener(
      "bundle_exit_requested",
      this,
      BundleFragmentResultListener(this, 2),
    )

    // Runs only on first creation, so restoring from saved state does not start the bundle a
    // second time.
    if (savedInstanceState == null) {
      val route: BundleRoute? =
        if (activity is BundleActivity) {
          // -1 is the fallback when the intent has no id extra, and the checks below treat -1 as
          // no id.
          val bundleId =
            requireActivity().intent.getLongExtra("bundle_id", -1L)
          val bundleName =
            requireActivity().intent.getStringExtra("bundle_name")
          BundleRoute(bundleId = bundleId, bundleName = bundleName)
        } else {
          // Outside BundleActivity the arguments come from the navigation route; with no current
          // back stack entry, route is null and nothing starts.
          findNavController().currentBackStackEntry?.toRoute<BundleRoute>()
        }

      // The id takes precedence; the name is used only when no valid id is present, so
      // startBundle runs once.
      route?.bundleId?.let {
        if (it != -1L) {
          viewModel.viewModelScope.launch { viewModel.startBundle(it) }
        }
      }
      route?.bundleName?.let {
        // For example, id 42 with name "a" starts by id only, id -1 with name "a" starts by name,
        // and id -1 with an empty name starts nothing.
        if (it.isNotEmpty() && (route?.bundleId ?: -1L) == -1L) {
          viewModel.viewModelScope.launch { viewModel.startBundle(it) }
        }
      }
    }
  }

  @Composable
  override fun ContentView() {
    BundleScreen(
      content = this::createBundleStepFragment,
      onResult = this::setSnackbarMessageOnFragment,
      onExit = this::handleResult,
      bundleNavViewModel = viewModel,
    )
  }

  /**
   * Called by the container in the BundleScreen to create a step fragment as a child of this
   * fragment at the container provided.
   */
  private fun createBundleStepFragment(
    container: FragmentContainerView,
    stepId: Long,
    stepContentCase: BundleServiceOuterClass.Step.ContentCase,
    snackbarMessage: String?
  ) {
    // A content case with no bound fragment class only logs and shows an error toast; no fragment
    // is created.
    val fragmentClass = fragmentClassMap[stepContentCase]
    val containerId: Int = container.id
    if (fragmentClass == null) {
      LorvelixLogger.logInfo("No fragment for content case $stepContentCase")
      requireContext().showToast(R.string.error_invalid_step)
    } else {
      val fragment = findStepFragment()
      // The fragment is replaced only when none exists or the step id changed, so a repeated call
      // for the same step keeps the existing fragment and its state.
      if (fragment == null || fragment.stepId != stepId) {
        val stepTransaction =
          childFragmentManager.beginTransaction().apply { setReorderingAllowed(true) }
        val analyticsInfo = viewModel.bundleAnalyticsInfo
        val stepFragmentArgs =
          bundleOf(
            "step_id" to stepId,
            "bundle_plan_id" to analyticsInfo.bundlePlanId,
            "bundle_plan_name" to analyticsInfo.bundlePlanName,
            "snackbar_message" to snackbarMessage,
          )
        stepTransaction.replace(
          containerId,
          fragmentClass.java,
          stepFragmentArgs,
          BundleStepFragment.TAG
        )
        // commitNow runs the transaction synchronously, so findStepFragment below already sees the
        // new fragment.
        stepTransaction.commitNow()
      }
    }
    // This runs on every call, including when the fragment was reused or when no class matched but
    // an earlier step fragment is still shown.
    findStepFragment()?.notifyContentPresented()
  }

  private fun setSnackbarMessageOnFragment(messageId: Int) {
    val fragment = findStepFragment()
    // The message is dropped when no step fragment is attached; postValue allows the call from any
    // thread.
    if (fragment != null && fragment.isAdded) {
      fragment.bundleViewModel.navigationState.postValue(StepSnackbarMessage.StringResource(messageId))
    }
  }

  /** Retrieves the current fragment hosting step content. */
  @VisibleForTesting internal fun findStepFragment() =
    childFragmentManager.findFragmentByTag(BundleStepFragment.TAG) as? BundleStepFragment

  fun handleResult(bundleResult: BundleResult) {
    val activity = requireActivity()
    if (activity !is BundleActivity) {
      // The result is stored in the previous destination's saved state, keyed by the BundleResult
      // class name, before popping, so that destination can read it after it returns to the top.
      val backStackEntry = findNavController().previousBackStackEntry

      backStackEntry?.let {
        it.savedStateHandle[BundleResult::class.java.name] = bundleResult
      }

      // If nothing could be popped, finish the hosting activity
      val firstEntry = !findNavController().popBackStack()

      // popBackStack returns false when nothing could be popped, so the activity is finished
      // instead.
      if (firstEntry) {
        requireActivity().finish()
      }
      bundleResultFlowProvider.resultFlow.tryEmit(bundleResult)
      return
    }
    // Inside BundleActivity, BundleExit finishes with result code 1 and adds the message extra
    // only when it is non-empty, BundleNotFound finishes with code 2, and any other result leaves
    // the activity open.
    when (bundleResult) {
      is BundleResult.BundleExit -> {
        val snackbarMessage = bundleResult.snackbarMessage
        val returnIntent = Intent()
        if (!snackbarMessage.isNullOrEmpty()) {
          returnIntent.putExtra(
            "bundle_snackbar_message",
            snackbarMessage
          )
        }
        activity.setResult(1, returnIntent)
        activity.finish()
      }
      BundleResult.BundleNotFound -> {
        activity.setResult(2, Intent())
        activity.finish()
      }
      else -> {}
    }
  }
}
