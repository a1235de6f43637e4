/*
 * Lets the user compose a message, optionally with one attachment, and send it through a pluggable
 * handler. MessageInputField holds the draft text, focus flag and error flag in saveable state and
 * passes them to MessageInputFieldImpl, which is stateless and only reports changes back through
 * callbacks. A send clears the error flag and hands the current text, the attachment and a result
 * callback to the handler. On success the text is cleared and the caller is told to drop the
 * attachment; on error the field shows its error style and a snackbar when a host is given. The
 * previews at the end wrap sample layouts in the app theme.
 */
package com.lorvelix.feature.messaging.design

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.lorvelix.core.design.LorvelixHorizontalDivider
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.handleKeyNavigation
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.showLorvelixSnackbar
import com.lorvelix.core.design.stringResource
import com.lorvelix.core.design.withAnalytics
import com.lorvelix.feature.messaging.EmptyMessageSendHandler
import com.lorvelix.feature.messaging.MessageSendHandler
import com.lorvelix.feature.messaging.MessageSendResultHandler
import com.lorvelix.feature.messaging.MessagingThreadAnalyticsControlID
import kotlinx.coroutines.launch

/**
 * Text Field in which users can compose a message.
 *
 * Use [handler] to specify what action to take with the entered message.
 *
 * @param modifier [Modifier] for the message field.
 * @param showAttachments [Boolean] indicating whether to show attachment functionality.
 *   When `true`, displays a generic attachment button. When `false`, displays an image-specific attach button.
 * @param isDisabled [Boolean] indicating whether the field is disabled.
 * @param handler [MessageSendHandler].
 * @param snackbarHostState [SnackbarHostState] for displaying error messages. If not provided,
 *   error messages will not be displayed.
 * @param onAttachmentChange [Function] responsible for handling attachment selection from the photo picker.
 * @param attachmentState [AttachmentViewState] representing the current attachment state.
 * @param onHasContentChange [Function] responsible for executing custom actions when text field has content.
 * @param onAttach [Function] responsible for handling attachment functionality when [showAttachments] is `true`.
 */
@Composable
fun MessageInputField(
    modifier: Modifier = Modifier,
    showAttachments: Boolean = false,
    isDisabled: Boolean = false,
    handler: MessageSendHandler = EmptyMessageSendHandler,
    snackbarHostState: SnackbarHostState? = null,
    onAttachmentChange: (Uri?) -> Unit = {},
    attachmentState: AttachmentViewState,
    onHasContentChange: (Boolean) -> Unit = {},
    onAttach: () -> Unit = {},
) {
  // Needed because showing a snackbar suspends, while onError is a plain callback with no
  // coroutine of its own.
  val coroutineScope = rememberCoroutineScope()
  // Set only by onError and cleared at the start of every send, so the error style stays until the
  // user tries again; rememberSaveable keeps it across configuration changes.
  var messageInputFieldError by rememberSaveable { mutableStateOf(false) }
  var messageInputFieldFocused by rememberSaveable { mutableStateOf(false) }
  // TextFieldValue.Saver saves the selection as well as the text, so the draft and cursor survive
  // activity recreation.
  var messageValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
    mutableStateOf(TextFieldValue(""))
  }
  val context = LocalContext.current
  val view = LocalView.current
  // Rebuilt on every recomposition; it captures context, view and the state setters above, so a
  // late callback still writes to the same saved state.
  val messageSendResultHandler =
      object : MessageSendResultHandler {
        override fun onSuccess() {
          // The field empties with no other visible cue, so screen-reader users get a spoken
          // confirmation.
          val successMessage = context.getString(R.string.message_sent_accessibility_announcement)
          view.announceForAccessibility(successMessage)
          messageValue = TextFieldValue("")
          // Passing null asks the caller to clear attachmentState; once it is Empty and the text
          // is blank, the Impl sees isEmpty turn true and reports no content.
          onAttachmentChange(null)
        }

        // The draft text is left in place so the user can resend it unchanged.
        override fun onError() {
          messageInputFieldError = true
          // With no host the failure shows only through the ERROR field style.
          snackbarHostState?.let { state ->
            coroutineScope.launch {
              showLorvelixSnackbar(state, context.getString(R.string.message_send_failed_snackbar))
            }
          }
        }
      }

  // onSend reads messageValue when the button is clicked, so whatever was typed last is what gets
  // sent.
  MessageInputFieldImpl(
      modifier = modifier,
      showAttachments = showAttachments,
      value = messageValue,
      attachmentState = attachmentState,
      isError = messageInputFieldError,
      isDisabled = isDisabled,
      isFocused = messageInputFieldFocused,
      onValueChange = { updatedText -> messageValue = updatedText },
      onFocusChange = { messageInputFieldFocused = it.isFocused },
      onSend = {
        messageInputFieldError = false
        handler.sendMessage(messageValue.text, attachmentState.attachment, messageSendResultHandler)
      },
      onAttachmentChange = onAttachmentChange,
      onAttachmentRemove = { onAttachmentChange(null) },
      onHasContentChange = onHasContentChange,
      onAttach = onAttach,
  )
}

@Composable
fun MessageInputFieldImpl(
    modifier: Modifier = Modifier,
    showAttachments: Boolean = false,
    value: TextFieldValue = TextFieldValue(),
    attachmentState: AttachmentViewState = AttachmentViewState.Empty,
    isError: Boolean = false,
    isDisabled: Boolean = false,
    isFocused: Boolean = false,
    onValueChange: (TextFieldValue) -> Unit = { _ -> },
    onFocusChange: (FocusState) -> Unit = { _ -> },
    onSend: () -> Unit = {},
    onAttachmentChange: (Uri) -> Unit = { _ -> },
    onAttachmentRemove: () -> Unit = {},
    onHasContentChange: (Boolean) -> Unit = {},
    onAttach: () -> Unit = {},
) {
  // Both parts must be empty; for example, blank text with an image attached is not empty, so an
  // attachment can be sent alone, and "  " counts as content.
  val isEmpty = (value.text.isEmpty()) && (attachmentState is AttachmentViewState.Empty)
  val hasContent = !isEmpty
  // Notify only when the emptiness of the field changes
  remember(isEmpty) {
    // The block runs on first composition as well, so the caller gets an initial value; it runs
    // during composition, not in an effect, and the stored true is never read.
    onHasContentChange(hasContent)
    true
  }

  // Order sets precedence: disabled beats error, and error beats focus, so a focused field after a
  // failed send still shows ERROR.
  val textFieldState: MessageInputFieldState =
      when {
        isDisabled -> MessageInputFieldState.DISABLED
        isError -> MessageInputFieldState.ERROR
        isFocused -> MessageInputFieldState.FOCUSED
        isEmpty -> MessageInputFieldState.EMPTY_UNFOCUSED
        else -> MessageInputFieldState.FILLED_UNFOCUSED
      }

  // Only one attachment at a time: the attach button turns off once any attachment is present.
  val attachButtonEnabled = !isDisabled && attachmentState is AttachmentViewState.Empty
  // Sending needs text or an attachment and a field that is not disabled.
  val sendButtonEnabled = !isEmpty && !isDisabled

  // Focus handling
  val focusManager = LocalFocusManager.current
  // Attached to the text field below, so focus can be moved back to it by code.
  val shouldFocusOnAttachment = remember { FocusRequester() }
  // Holds a requester only between an attachment removal and the next effect run; null means
  // nothing is pending.
  val attachmentRemoved = remember { mutableStateOf<FocusRequester?>(null) }
  // Keyed on the pending requester, so it runs after the recomposition that removes the attachment
  // view; resetting to null lets the next removal change the key again.
  LaunchedEffect(attachmentRemoved.value) {
    attachmentRemoved.value?.requestFocus()
    attachmentRemoved.value = null
  }

  Row(
      modifier
          .padding(
              start = 0.dp,
              top = Spacing.spacingSmallest,
              end = Spacing.spacingSmallest,
              bottom = Spacing.spacingSmallest,
          )
          .fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
  ) {
    // DESIGN: conditionally show attach button (generic vs image-specific)
    if (showAttachments) {
      // Traversal indexes order accessibility focus as attach button, then text field (4), then
      // send button (5).
      AttachmentButton(
          modifier = Modifier.semantics { traversalIndex = 1f },
          enabled = attachButtonEnabled,
          onClick = onAttach,
          analyticsId = MessagingThreadAnalyticsControlID.ATTACHMENT_BUTTON,
      )
    } else {
      // Selected images go straight to onAttachmentChange as a Uri.
      ImageAttachButton(
          modifier = Modifier.semantics { traversalIndex = 1f },
          enabled = attachButtonEnabled,
          onImageSelected = onAttachmentChange,
          analyticsControlId = MessagingThreadAnalyticsControlID.ATTACH_PHOTO,
      )
    }

    // The same rounded shape is used for the styled background and the clip, so the attachment
    // preview cannot draw past the rounded border.
    Column(
        modifier =
            Modifier
                .messageInputFieldStyle(
                    state = textFieldState,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.drawable_large_corner))
                )
                .clip(RoundedCornerShape(dimensionResource(R.dimen.drawable_large_corner)))
                .defaultMinSize(
                    minHeight = dimensionResource(R.dimen.imageSmall),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // DESIGN: show the attachment with its remove button if we have an attachment
      if (attachmentState !is AttachmentViewState.Empty) {
        // Arguments are positional; the boolean is true only in the DISABLED state.
        AttachmentView(
            attachmentState,
            MessagingThreadAnalyticsControlID.ATTACHMENT_REMOVE_BUTTON,
            Modifier.padding(dimensionResource(R.dimen.smallPadding)),
            (textFieldState == MessageInputFieldState.DISABLED),
            2f,
            3f,
            {
              // move focus back to the text field once the attachment is gone
              attachmentRemoved.value = shouldFocusOnAttachment
              // The focus request is queued before the caller removes the attachment, so the
              // effect sees it on the recomposition that drops this view.
              onAttachmentRemove()
            },
        )
        LorvelixHorizontalDivider()
      }

      Row(
          modifier = Modifier,
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start,
      ) {
        // Weighted to 1f so it takes the width the send button leaves.
        BasicTextField(
            value = value,
            onValueChange = { updatedText ->
              if (textFieldState != MessageInputFieldState.DISABLED) {
                // Edits are dropped while disabled, so the text cannot change during a send.
                onValueChange(updatedText)
              }
            },
            modifier =
                Modifier.testTag("MessageInputFieldTextField")
                    .padding(
                        start = dimensionResource(R.dimen.messageInputTextStartPadding),
                        top = dimensionResource(R.dimen.mediumPadding),
                        end = 0.dp,
                        bottom = dimensionResource(R.dimen.mediumPadding),
                    )
                    .weight(1f)
                    .onFocusChanged(onFocusChange)
                    .focusRequester(shouldFocusOnAttachment)
                    // handle keyboard 'enter' key
                    .onKeyEvent { it.handleKeyNavigation(value, focusManager) }
                    .semantics {
                      // Keeps the text field after the attach button and before the send button
                      // for screen readers.
                      traversalIndex = 4f
                      if (textFieldState == MessageInputFieldState.DISABLED) {
                        // Only the semantics are marked disabled; the field stays in the focus and
                        // traversal order.
                        disabled()
                      }
                    },
            textStyle = textFieldState.inputTextStyle(),
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            decorationBox = { innerTextField ->
              Box(contentAlignment = Alignment.TopStart) {
                // The placeholder depends only on the text, so it still shows when an attachment
                // is present.
                if (value.text.isEmpty()) {
                  PlaceholderText(textFieldState = textFieldState)
                }
                // Drawn after the placeholder so the cursor and text sit on top of it inside the
                // Box.
                innerTextField()
              }
            },
        )
        // isDisabled doubles as the sending flag, so a disabled field shows the button in its
        // sending look.
        MessageSendButton(
            modifier = Modifier.semantics { traversalIndex = 5f },
            sending = isDisabled,
            enabled = sendButtonEnabled,
            onClick =
                onSend.withAnalytics(
                    MessagingThreadAnalyticsControlID.SEND_BUTTON,
                ),
        )
      }
    }
  }
}

/**
 * Styled from the field state, so its colour follows the disabled, error and focus styling.
 */
@Composable
private fun PlaceholderText(textFieldState: MessageInputFieldState) {
  Text(
      text = stringResource(R.string.maestro_message_field_placeholder),
      style = textFieldState.placeholderTextStyle(),
  )
}

/**
 * Each preview wraps a sample helper in LorvelixTheme; PreviewLightDark renders it in both light
 * and dark themes.
 */
@Composable
@PreviewLightDark
fun MessageInputFieldImageAndMessage_Preview() {
  LorvelixTheme { inputFieldPreviewText() }
}

@Composable
@PreviewLightDark
fun MessageInputFieldImage_Preview() {
  LorvelixTheme { inputFieldPreviewPhotos() }
}

@Composable
@PreviewLightDark
fun MessageInputFieldMessage_Preview() {
  LorvelixTheme { inputFieldPreviewBasic() }
}

@Composable
@PreviewLightDark
fun MessageInputFieldPdf_Preview() {
  LorvelixTheme { inputFieldPreviewFile() }
}

@Composable
@PreviewLightDark
fun MessageInputField_Empty_Preview() {
  LorvelixTheme { inputFieldPreviewEmpty() }
}
