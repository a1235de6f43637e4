/*
 * Builds the consent signing sheet in Compose and keeps its form state across recompositions. The
 * sheet reads the first checkbox module and the first signature block module of the view model's
 * content. A reason toggle, a name edit or a finished signature each update the shared state and
 * rerun validate, which sets canSubmit through isFormValid. The signature pad is a classic view
 * inflated through view binding and hooked to the T1Autograph once per canvas view. The pad's
 * drawing is stored as PNG bytes on the view model.
 */
package com.lorvelix.feature.consent

import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.google.protobuf.ByteString
import com.lorvelix.core.design.LorvelixButton
import com.lorvelix.core.design.LorvelixCheckbox
import com.lorvelix.core.design.LorvelixTextField
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.markdown.MarkdownContent
import com.lorvelix.feature.consent.databinding.ConsentHandwrittenSignatureBinding
import com.solvilix.t1autograph.T1Autograph
import com.solvilix.t1autograph.T1CanvasView
import kotlin.jvm.internal.Ref
import raldano.app.bff.api.v1.BundleServiceOuterClass.Signature
import raldano.app.bff.api.v1.BundleServiceOuterClass.SigningReason

internal const val TEST_TAG_SUBMIT_SIGNATURE_BUTTON: String = "SubmitSignature"

internal const val TEST_TAG_LEGAL_NAME: String = "LegalName"

/**
 * The form can be submitted once every required reason is selected, a name is entered and a
 * handwritten signature is drawn.
 */
internal fun isFormValid(
  reasons: List<SigningReason>,
  selectedReasons: Set<String>,
  nameText: MutableState<String>,
  isSignatureAvailable: MutableState<Boolean>,
): Boolean =
  reasons.all { !it.isRequired || it.reasonId in selectedReasons } &&
    nameText.value.isNotBlank() &&
    isSignatureAvailable.value

/**
 * The signature sheet: the signing reasons, the legal name and the handwritten signature pad of the
 * consent's modules, and the submit button that hands the built [Signature] on.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ConsentSignatureConfirmationScreen(
  onReasonSelected: (String) -> Unit,
  onReasonDeselected: (String) -> Unit,
  onCloseClicked: () -> Unit,
  onSubmitClicked: (List<Signature>) -> Unit,
  autograph: T1Autograph,
  viewModel: ConsentViewModel,
  isRichTextDisplayEnabled: Boolean,
) {
  // Only the first module of each kind is used. When a kind is missing, the values that depend on
  // it are null and the parts of the sheet built from them are left out.
  val content = viewModel.content
  val checkboxModule = content.contentModulesList.firstOrNull { it.hasCheckboxModule() }?.checkboxModule
  val signatureBlock = content.contentModulesList.firstOrNull { it.hasSignatureBlockModule() }?.signatureBlockModule
  val handwrittenSignature = signatureBlock?.handwrittenSignature
  val padContent = handwrittenSignature?.signaturePadAccessibilityContent

  // Reasons and selected IDs are copied once, at first composition. The HashSet is not Compose
  // state, so adding to it redraws nothing; each row keeps its own checked state.
  val reasons = remember { ArrayList(checkboxModule?.reasonsList.orEmpty()) }
  val selectedReasons = remember { HashSet(viewModel.selectedReasonIds) }
  val nameText = remember { mutableStateOf("") }
  var nameField by remember { mutableStateOf(TextFieldValue()) }
  // Starts true when the view model already holds a signature image.
  val isSignatureAvailable = remember { mutableStateOf(viewModel.signatureImage != null) }
  // True while the pen is on the pad; it switches the column's vertical scrolling off.
  val isScrollBlockedForSigning = remember { mutableStateOf(false) }
  // Starts false and is recomputed by validate on a reason toggle, a name edit or a finished
  // signature.
  val canSubmit = remember { mutableStateOf(false) }
  // These are plain holders kept across recompositions, so writing to them triggers no
  // recomposition.
  val canvasViewRef = remember { Ref.ObjectRef<T1CanvasView>() }
  val clearListener = remember { Ref.ObjectRef<ClearSignatureClickListener>() }
  // Example: take reasons A (required) and B (optional), with {A} selected, the name "Ana" and a
  // drawn signature; validate gives true. Changing the name to spaces gives false, since
  // isNotBlank fails. B never affects the result.
  val validate = { canSubmit.value = isFormValid(reasons, selectedReasons, nameText, isSignatureAvailable) }

  LorvelixTheme {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState(), enabled = !isScrollBlockedForSigning.value)
        .padding(Spacing.spacingLarge),
    ) {
      // Closing drops the drawn signature too, as the sheet's view model does.
      IconButton(onClick = { clearListener.element?.onClick(null); onCloseClicked() }, modifier = Modifier.align(Alignment.End)) {
        ComposableSingletons.ConsentSignatureConfirmationScreenLambdas.lambda1()
      }
      handwrittenSignature?.title?.let { Text(it, style = MaterialTheme.typography.titleLarge) }

      checkboxModule?.let { Text(it.requiredLabel, style = MaterialTheme.typography.bodySmall) }
      reasons.forEach { reason ->
        var checked by remember(reason.reasonId) { mutableStateOf(reason.reasonId in selectedReasons) }
        // Keeps the row's checkbox, the local selection set and the caller's callbacks in step,
        // then revalidates. The local set is what isFormValid reads.
        val onCheckedChange = { isChecked: Boolean ->
          checked = isChecked
          if (isChecked) {
            selectedReasons.add(reason.reasonId)
            onReasonSelected(reason.reasonId)
          } else {
            selectedReasons.remove(reason.reasonId)
            onReasonDeselected(reason.reasonId)
          }
          validate()
        }
        // With rich text, the reason is rendered as markdown beside a plain Material checkbox.
        // Only the other branch tags the row with the reason ID for tests.
        if (isRichTextDisplayEnabled) {
          Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = checked, onCheckedChange = onCheckedChange)
            MarkdownContent(rawMarkdown = reason.reasonText)
          }
        } else {
          LorvelixCheckbox(
            checked = checked,
            label = reason.reasonText,
            modifier = Modifier.fillMaxWidth().testTag(reason.reasonId),
            onCheckedChange = onCheckedChange,
          )
        }
      }

      // The name field and the pad exist only with a signature block. Without one, nameText stays
      // empty, so isFormValid cannot pass.
      signatureBlock?.let { block ->
        LorvelixTextField(
          value = nameField,
          onValueChange = {
            nameField = it
            nameText.value = it.text
            validate()
          },
          label = block.nameTextbox.label,
          placeholder = block.nameTextbox.value,
          modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.spacingMedium).testTag(TEST_TAG_LEGAL_NAME),
          singleLine = true,
        )
        // While the pen is down the sheet does not scroll, so the strokes go to the pad.
        AndroidViewBinding(
          ConsentHandwrittenSignatureBinding::inflate,
          Modifier.fillMaxWidth().pointerInteropFilter {
            // Down and move block scrolling; up, cancel and any other action release it. Returning
            // false leaves the event unconsumed, so the pad view still receives it.
            isScrollBlockedForSigning.value =
              it.actionMasked == MotionEvent.ACTION_DOWN || it.actionMasked == MotionEvent.ACTION_MOVE
            false
          },
        ) {
          // The update block runs on every recomposition. Comparing against the stored view runs
          // the setup once per inflated canvas view, so the autograph is attached and listeners
          // set only when the binding creates a new view.
          if (canvasViewRef.element !== canvasView) {
            canvasViewRef.element = canvasView
            autograph.autographInView(canvasView)
            caption.text = handwrittenSignature?.description
            // Without a clear button in the content, the clear view keeps the label from its
            // layout.
            if (handwrittenSignature?.hasClearButton() == true) clearSignature.text = handwrittenSignature.clearButton.label
            clearSignature.contentDescription = padContent?.clearSignatureButtonHint
            canvasView.contentDescription = padContent?.empty
            // The listener is built with the shared form state. The close button above also calls
            // it, passing a null view.
            clearListener.element = ClearSignatureClickListener(
              canSubmit, autograph, this, viewModel, canvasViewRef, padContent?.empty.orEmpty(),
              isSignatureAvailable, isScrollBlockedForSigning, reasons, selectedReasons, nameText,
            )
            clearSignature.setOnClickListener(clearListener.element)
            // Each lifted pen asks for the signature, which the pad exports shortly after.
            autograph.setOptionalListeners {
              onLineEndWithSignaturePointCount { signing, _ -> signing.done() }
              onCompleteWithSignature { _, signature ->
                viewModel.signatureImage = ByteString.copyFrom(signature.pngData)
                // Marking the signature available and revalidating can enable submit. The clear
                // button becomes visible only after a signature has been exported.
                isSignatureAvailable.value = true
                validate()
                clearSignature.visibility = View.VISIBLE
                canvasView.contentDescription = padContent?.filled
              }
            }
          }
        }
      }

      // listOfNotNull turns a null from buildSignature into an empty list, and otherwise gives a
      // one-element list. The button is enabled only while canSubmit holds.
      LorvelixButton(
        onClick = { onSubmitClicked(listOfNotNull(viewModel.buildSignature(nameText.value))) },
        text = content.submitButton.label,
        analyticsControlID = ConsentAnalyticsControlID.SUBMIT_BUTTON,
        modifier = Modifier.fillMaxWidth().testTag(TEST_TAG_SUBMIT_SIGNATURE_BUTTON),
        enabled = canSubmit.value,
      )
    }
  }
}
