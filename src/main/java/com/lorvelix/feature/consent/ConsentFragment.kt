/*
 * Runs one consent step of a bundle, working with the shared bundle view model and the
 * activity-scoped consent view model. On first creation it asks the bundle view model to load the
 * step's content, then follows that model's screen state to set the footer, title and analytics
 * ID. The next button stays disabled until the composable reports the PDF scrolled to its end.
 * Pressing next shows or reuses a signature confirmation sheet. Submit outcomes from the consent
 * view model decline the step, complete it and dismiss the sheet, toast an error, or post an exit
 * result to the parent.
 */
package com.lorvelix.feature.consent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.lorvelix.core.analytics.AnalyticsScreenID
import com.lorvelix.core.analytics.logEvent
import com.lorvelix.core.common.isNetworkAvailable
import com.lorvelix.core.design.LorvelixFooterState
import com.lorvelix.core.design.CanScroll
import com.lorvelix.feature.bundle.BundleStepFragment
import com.lorvelix.feature.bundle.StepScreenState
import dagger.hilt.android.AndroidEntryPoint
import raldano.app.bff.api.v1.BundleServiceOuterClass

/** The [BundleStepFragment] implementation for consent steps.
 *
 * Shows the consent content together with a ready-to-sign footer
 * button that stays disabled until the participant has scrolled to
 * the end of the document.
 *
 * Pressing next shows the [ConsentSignatureConfirmationFragment]
 * bottom sheet. */
@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment() {

    /**
     * Scoped to the hosting activity, so it outlives this fragment's view, and other fragments of
     * the same activity that use activityViewModels get this same instance.
     */
    val viewModel by activityViewModels<ConsentViewModel>()

    override fun onNextPressed() {
        // Show the signature confirmation page.
        // It reuses the prior instance of
        // [ConsentSignatureConfirmationFragment] if it exists.
        val existingBottomSheet = requireActivity()
            .supportFragmentManager
            .findFragmentByTag(TAG_BOTTOM_SHEET)
        // The lookup can return null or a fragment of another type under the same tag; both cases
        // fall through to creating a new sheet.
        if (existingBottomSheet is ConsentSignatureConfirmationFragment) {
            // Mark the existing bottom sheet as visible and show its dialog again.
            existingBottomSheet.dialogVisible = true
            // If the sheet has no dialog at the moment, only the flag changes.
            existingBottomSheet.dialog?.show()
        } else {
            ConsentSignatureConfirmationFragment().show(
                requireActivity().supportFragmentManager,
                TAG_BOTTOM_SHEET
            )
        }
    }

    /**
     * Before content loads, the consent fields are null, so analytics still gets an ID carrying
     * only the bundle info.
     */
    override val screenId: AnalyticsScreenID
        get() = if (viewModel.isContentLoaded) {
            ConsentAnalyticsScreenID(
                bundleAnalyticsInfo = bundleViewModel.bundleAnalyticsInfo,
                consentId = viewModel.content.consentId,
                consentTitle = viewModel.content.title
            )
        } else {
            ConsentAnalyticsScreenID(
                bundleAnalyticsInfo = bundleViewModel.bundleAnalyticsInfo,
                consentId = null,
                consentTitle = null
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Loads the consent content only when not restoring from a saved state.
        if (savedInstanceState == null) {
            // Skipped on recreation, so a restored step does not request its content again.
            bundleViewModel.updateConsentContent(stepId)
        }

        // Both are reassigned each time a view is created; bundleId receives the step ID.
        viewModel.analyticsInfo = bundleViewModel.bundleAnalyticsInfo
        viewModel.bundleId = stepId

        // Update the footer and the step state as the screen state changes.
        bundleViewModel.screenState.observe(viewLifecycleOwner) { stepScreenState ->
            if (stepScreenState is StepScreenState.Loading ||
                stepScreenState == StepScreenState.Error) {
                // Hide the footer buttons until the content is ready.
                bundleViewModel.setFooterState(
                    LorvelixFooterState(
                        backState = LorvelixFooterState.ButtonState.HIDDEN,
                        backLabel = "",
                        nextState = LorvelixFooterState.ButtonState.HIDDEN,
                        nextLabel = getString(R.string.button_text_next),
                        nextAnalyticsId = null
                    )
                )
            } else if (stepScreenState is StepScreenState.Success<*>) {
                // The Success payload must be a ConsentContent; any other type throws
                // ClassCastException at this cast.
                val consentContent =
                    stepScreenState.content as BundleServiceOuterClass.ConsentContent
                viewModel.content = consentContent
                // postValue delivers on the main thread later, so observers see the title after
                // this callback returns.
                bundleViewModel.progressState.postValue(consentContent.title)
                bundleViewModel.errorState.postValue(
                    resources.getString(R.string.error_content_not_available)
                )
                // Next starts disabled, with the label taken from the content's ready-to-sign
                // button, until the scroll observer below enables it.
                bundleViewModel.setFooterState(
                    LorvelixFooterState(
                        backState = LorvelixFooterState.ButtonState.ENABLED,
                        backLabel = getString(R.string.navigation_menu_icon_label),
                        nextState = LorvelixFooterState.ButtonState.DISABLED,
                        nextLabel = consentContent.readyToSignButton.label,
                        nextAnalyticsId = null
                    )
                )
                // Publish the analytics screen ID.
                bundleViewModel.contentState.postValue(screenId)
                // Listen for scroll-to-bottom events.
                viewModel.contentState.observe(viewLifecycleOwner) {
                    // Only true enables next; false leaves the disabled footer unchanged.
                    if (it) {
                        bundleViewModel.setFooterState(
                            LorvelixFooterState(
                                backState = LorvelixFooterState.ButtonState.ENABLED,
                                backLabel = getString(R.string.navigation_menu_icon_label),
                                nextState = LorvelixFooterState.ButtonState.ENABLED,
                                nextLabel = consentContent.readyToSignButton.label,
                                nextAnalyticsId = ConsentAnalyticsControlID.READY_TO_SIGN_BUTTON
                            )
                        )
                    }
                }
            }
        }

        // Listen for submitState events and take appropriate actions based
        // on the submit event.
        viewModel.submitState.observe(viewLifecycleOwner) {
            // Record a declined consent.
            if (it == ConsentSubmitState.Decline) {
                // The decline is recorded with an empty default ConsentRecord rather than any
                // participant data.
                viewModel.declineConsentStep(stepId, BundleServiceOuterClass.ConsentRecord.getDefaultInstance())
            } else if (it is ConsentSubmitState.CompleteBundle) {
                // A blank toast becomes null, so "  " completes the step without a message.
                completeStep(it.toast.ifBlank { null })
                val existingBottomSheet = requireActivity()
                    .supportFragmentManager
                    .findFragmentByTag(TAG_BOTTOM_SHEET)
                // Only act on the bottom sheet if it is the
                // consent signature confirmation.
                if (existingBottomSheet is ConsentSignatureConfirmationFragment) {
                    existingBottomSheet.dismiss()
                }
            } else if (it is ConsentSubmitState.Error) {
                // A detached fragment has a null context, which also selects the network text; the
                // toast below is then skipped.
                val errorText = if (context?.isNetworkAvailable() == true) {
                    it.staticContent.submitFailedGenericErrorText
                } else {
                    it.staticContent.submitFailedNetworkErrorText
                }
                context?.let { context ->
                    Toast.makeText(
                        context,
                        errorText,
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else if (it == ConsentSubmitState.ExitBundle) {
                // The parent listens under this key; exit is requested with no snackbar message.
                setFragmentResult(
                    "bundle_exit_requested",
                    bundleOf(
                        "exit_requested" to true,
                        "bundle_snackbar_message" to null
                    )
                )
            }
        }
        // All observers are registered before the base class builds and returns the view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Screen and submit state are read from the bundle view model, while user actions go to the
     * consent view model's submitState, which the observer in onCreateView handles.
     */
    @Composable
    override fun MainContent(canScroll: MutableState<CanScroll>) {
        // Collect LiveData as Compose state
        val consentSubmitState = bundleViewModel.submitState.observeAsState().value
        val screenState = bundleViewModel.screenState.observeAsState().value
        ConsentScreen(viewState = screenState,
            submitState = consentSubmitState,
            onAccessPdf = ::onPdfScrollToEnd,
            eventHandler = viewModel.submitState
        )
    }

    /**
     * Setting true triggers the contentState observer that enables the next button.
     */
    private fun onPdfScrollToEnd() {
        viewModel.contentState.postValue(true)
    }

    /**
     * Runs the base completion first, then logs COMPLETE using the content stored when the Success
     * state arrived.
     */
    override fun completeStep(toastMessage: String?) {
        super.completeStep(toastMessage)
        // Log the completion event.
        val consentContent = viewModel.content
        analyticsLogger.logEvent(
            ConsentAnalyticsScreenID(
                bundleViewModel.bundleAnalyticsInfo,
                consentContent.consentId,
                consentContent.title
            ),
            ConsentAnalyticsControlID.COMPLETE
        )
    }

    companion object {
        /**
         * Shared by the show call and both lookups, so the sheet can be found again for reuse and
         * dismissal.
         */
        private const val TAG_BOTTOM_SHEET = "bottom_sheet"
    }
}
