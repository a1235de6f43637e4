/*
 * Shows the consent signature step in a bottom-sheet dialog whose content is a Compose screen. The
 * screen's callbacks change state in an activity-scoped ConsentViewModel: they add or remove
 * selected reason ids, clear the signature, or submit a ConsentRecord. Closing hides the dialog
 * instead of dismissing it. The visibility flag is saved with the instance state, read back in
 * onCreateDialog and applied again in onStart, so a recreated dialog that was closed stays hidden.
 * Hilt injects the feature flags and the analytics logger.
 */
package com.lorvelix.feature.consent

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvilix.t1autograph.T1Autograph
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.flags.RICH_TEXT_RENDERING
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import raldano.app.bff.api.v1.BundleServiceOuterClass.ConsentRecord
import raldano.app.bff.api.v1.BundleServiceOuterClass.Signature

@AndroidEntryPoint
class ConsentSignatureConfirmationFragment : Hilt_ConsentSignatureConfirmationFragment() {
  /**
   * Because the view model is scoped to the activity, the content, selected reasons and signature
   * outlive this fragment's view and its hidden dialog.
   */
  private val viewModel: ConsentViewModel by activityViewModels()

  @Inject
  internal lateinit var localFeatureFlags: LocalFeatureFlags

  @Inject
  internal lateinit var analyticsLogger: AnalyticsLogger

  /**
   * Only onCloseClicked sets this to false; otherwise it changes only when the saved value is
   * restored in onCreateDialog.
   */
  var dialogVisible = true

  /**
   * Stores whether the dialog was visible so it can be hidden again in onStart() after recreation.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    outState.putBoolean(
        DIALOG_VISIBILITY,
        dialogVisible,
    )
    super.onSaveInstanceState(outState)
  }

  override fun onStart() {
    super.onStart()
    // DialogFragment.onStart shows the dialog, so a dialog the user closed must be hidden again
    // after super.onStart.
    if (!dialogVisible) {
      dialog?.hide()
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The cast throws ClassCastException if the superclass returns any other kind of Dialog.
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.setCanceledOnTouchOutside(false)
    dialog.behavior.apply {
      isDraggable = false
      state = 3
      // Limits the sheet to 90% of the screen height; for example, a 2000 px display gives 1800
      // px.
      maxHeight = (requireContext().resources.displayMetrics.heightPixels * 0.9).toInt()
    }
    // The flag is restored only on recreation, and getBoolean returns false if the key is absent.
    if (savedInstanceState != null) {
      savedInstanceState.getBoolean(DIALOG_VISIBILITY).also { dialogVisible = it }
    }
    return dialog
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    // The content is read once when the view is created, and its id and title label the analytics
    // screen.
    val consentContent = viewModel.content
    return ComposeView(requireContext()).apply {
      setContent {
        LorvelixScreen(
            analyticsLogger = analyticsLogger,
            analyticsScreenID =
                ConsentAnalyticsScreenID(
                    viewModel.analyticsInfo!!,
                    consentId = consentContent.consentId,
                    consentTitle = consentContent.title,
                ),
        ) {
          // The flag starts as false, so the first frames render without rich text until the flow
          // emits.
          val richTextEnabled by localFeatureFlags.isFeatureEnabled(
              RICH_TEXT_RENDERING.flag,
          ).collectAsState(initial = false)
          ConsentSignatureConfirmationScreen(
              onReasonSelected = ::onReasonSelected,
              onReasonDeselected = ::onReasonDeselected,
              onCloseClicked = ::onCloseClicked,
              onSubmitClicked = ::onSubmitClicked,
              autograph = T1Autograph(requireActivity()),
              viewModel = viewModel,
              isRichTextDisplayEnabled = richTextEnabled,
          )
        }
      }
    }
  }

  private fun onReasonSelected(reason: String) {
    // Selections are stored in the view model, so they are still there after the dialog is hidden.
    viewModel.selectedReasonIds.add(reason)
  }

  private fun onReasonDeselected(reason: String) {
    viewModel.selectedReasonIds.remove(reason)
  }

  private fun onCloseClicked() {
    // The flag is set before hiding so that a state save afterwards records false; only the
    // signature is cleared, and the selected reasons stay.
    dialogVisible = false
    dialog?.hide()
    viewModel.clearSignature()
  }

  private fun onSubmitClicked(signatures: List<Signature>) {
    // Only the signatures are put into this record before it is handed to the view model.
    viewModel.submitConsentStep(
        ConsentRecord
            .newBuilder()
            .addAllSignature(signatures)
            .build(),
    )
  }

  private companion object {
    const val DIALOG_VISIBILITY = "dialog_visibility"
  }
}
