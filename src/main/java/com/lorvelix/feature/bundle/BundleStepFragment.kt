package com.lorvelix.feature.bundle

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.analytics.AnalyticsScreenID
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LorvelixFooter
import com.lorvelix.core.design.LorvelixFooterState
import com.lorvelix.core.design.LorvelixModalTopAppBar
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.core.design.LorvelixSnackbarHost
import com.lorvelix.core.design.showLorvelixSnackbar
import com.lorvelix.feature.common.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Base [BaseFragment] that should be extended from for any fragment shown as a step of a
 * bundle. Extending from this base class gives these features:
 *
 *    - Calls back to the host with Fragment Results to allow navigating between steps
 *    - Bundle args read in onCreate
 *    - [BundleStepViewModel] that has bundle state
 *    - Toolbar and footer are provided as [Composable]s with components that allow navigating
 *      forward and backwards between steps
 *    - [MainContent] that should have the body of fragments content in a [Composable]
 */
abstract class BundleStepFragment : BaseFragment() {
    /** ID of this task fragment. */
    var stepId: Long = -1

    /** Analytics screen ID of this step fragment. */
    abstract val screenId: AnalyticsScreenID

    /**
     * Created with no replay, so a value emitted while nothing is collecting is dropped.
     */
    val contentPresentedFlow = MutableSharedFlow<String>()

    @Inject lateinit var analyticsLogger: AnalyticsLogger

    val bundleViewModel: BundleStepViewModel by viewModels()

    /**
     * Enabled from the start, so system back never reaches default handling while the view exists.
     * It always goes through onBackPressed.
     */
    private val onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }

    @Composable
    open fun MainContent(canScroll: MutableState<CanScroll>) {}

    /**
     * Final so the argument parsing and the step ID check always run for every step.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "step_id" argument falls back to -1, which the check below turns into a crash
        // in onCreate.
        stepId = arguments?.getLong("step_id", -1) ?: -1
        // Missing plan arguments fall back to "INVALID" rather than failing, so analytics still
        // gets a value.
        val bundlePlanId: String = arguments?.getString("bundle_plan_id") ?: "INVALID"
        val bundlePlanName: String = arguments?.getString("bundle_plan_name") ?: "INVALID"
        bundleViewModel.bundleAnalyticsInfo = BundleAnalyticsInfo(bundlePlanId = bundlePlanId, bundlePlanName = bundlePlanName)

        if (stepId == -1L) {
            throw IllegalStateException("Missing step ID in fragment, stepId: $stepId")
        }

        // Initialize the snackbar if the step includes a custom snackbar message
        arguments?.getString("snackbar_message")?.let {
            bundleViewModel.navigationState.postValue(StepSnackbarMessage.Text(it))
            // Clear the message so it is only shown once
            arguments?.putString("snackbar_message", null)
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    @Composable
    final override fun ContentView() {
        val progressValue by bundleViewModel.progressState.observeAsState()
        val errorState by bundleViewModel.errorState.observeAsState()
        val screenAnalyticsId = bundleViewModel.contentState.observeAsState()

        val canScrollState = remember { mutableStateOf(CanScroll()) }
        val focusRequester = remember { FocusRequester() }

        val contentPresented = contentPresentedFlow.collectAsStateWithLifecycle("")

        // The empty string is only the initial value before any emission, so no focus request
        // happens until new content has been announced.
        if (contentPresented.value.isNotEmpty()) {
            LaunchedEffect(contentPresented.value) {
                focusRequester.requestFocus()
            }
        }

        // The screen ID from contentState takes precedence once it is set. Before that, the step's
        // own screenId is used.
        LorvelixScreen(analyticsLogger, screenAnalyticsId.value ?: screenId) {
            Column {
                LorvelixModalTopAppBar(
                    canScroll = canScrollState,
                    onBack = ::requestExit,
                    modifier = Modifier.testTag("BundleToolbar"),
                    title = progressValue,
                    contentDescription = errorState ?: "",
                    requester = focusRequester,
                    analyticsId = BundleAnalyticsControlIDs.CLOSE_BUTTON_PRESSED,
                )

                BundleStepContent(canScrollState)
            }
        }
    }

    @Composable
    fun BundleStepContent(canScroll: MutableState<CanScroll>) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // DEFAULT gives the footer a state before the first value is observed.
            val footerState by bundleViewModel.footerState.observeAsState(initial = LorvelixFooterState.DEFAULT)
            val screenState by bundleViewModel.screenState.observeAsState()
            val snackbarMessage = bundleViewModel.navigationState.observeAsState()
            val context = LocalContext.current

            val snackbarHostState = remember { SnackbarHostState() }

            // weight(1f) gives the content all height not used by the footer, which keeps the
            // footer at the bottom.
            Scaffold(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                snackbarHost = { LorvelixSnackbarHost(snackbarHostState) }
            ) {
                MainContent(canScroll)
            }

            snackbarMessage.value?.let {
                // Keyed on the message, so a snackbar is shown only when the observed value
                // changes, not on every recomposition.
                LaunchedEffect(it) {
                    val text =
                        when (it) {
                            is StepSnackbarMessage.Text -> it.text
                            is StepSnackbarMessage.StringResource -> context.getString(it.resId)
                        }
                     launch {
                        showLorvelixSnackbar (snackbarHostState, text)
                    }
                }
            }

            // The footer is hidden while the screen is loading.
            if (screenState != StepScreenState.Loading) {
                val focusManager = LocalFocusManager.current
                val keyboardController = LocalSoftwareKeyboardController.current

                // Next hides the software keyboard as well as clearing focus. Back only clears
                // focus.
                LorvelixFooter(
                        state = footerState,
                        canScroll = canScroll.value,
                        analyticsId = footerState.nextAnalyticsId ?: BundleAnalyticsControlIDs.NEXT_BUTTON_PRESSED,
                        secondaryAnalyticsId = BundleAnalyticsControlIDs.BACK_BUTTON_PRESSED,
                        onNextClick = {
                            focusManager.clearFocus(true)
                            keyboardController?.hide()
                            onNextPressed()
                        },
                        onBackClick = {
                            focusManager.clearFocus(true)
                            onBackPressed()
                        }
                )
            }
        }
    }

    /**
     * Function that is called when the next button is pressed
     */
    open fun onNextPressed() {}

    /** Called when the back button or the system back is pressed */
    open fun onBackPressed() {
        requestPreviousStep()
    }

    /**
     * Request to the host fragment that the bundle should be closed.
     *
     * The current step is marked as in progress and the `exit_requested` flag is set to `true`
     * without a snackbar message.
     */
    open fun requestExit() {
        // The step is marked in progress before the exit result is sent to the host.
        bundleViewModel.updateStepInProgress(stepId)

        setFragmentResult(
            "bundle_exit_requested",
            bundleOf(
                "exit_requested" to true,
                "bundle_snackbar_message" to null,
            ),
        )
    }

    /**
     * Request to the host fragment that the current step should be marked complete and the next
     * step is open.
     *
     * The `step_complete` flag is set to `true` and [snackbarMessage] is passed along with the
     * result.
     */
    open fun completeStep(snackbarMessage: String?) {
        setFragmentResult(
            "bundle_step_complete",
            bundleOf(
                "step_complete" to true,
                "bundle_snackbar_message" to snackbarMessage,
            ),
        )
    }

    /**
     * Request to the host fragment that the bundle should look at the previous step and open that.
     */
    fun requestPreviousStep() {
        setFragmentResult(
            "bundle_previous_step_requested",
            bundleOf("previous_step_requested" to true),
        )
    }

    fun notifyContentPresented() {
        // A fresh random UUID is emitted on each call so the collected value always changes. The
        // LaunchedEffect keyed on it then reruns and moves focus to the toolbar again, even for
        // repeated calls.
        lifecycleScope.launch { contentPresentedFlow.emit(UUID.randomUUID().toString()) }
    }

    companion object {
        val TAG = BundleStepFragment::class.simpleName
    }
}
