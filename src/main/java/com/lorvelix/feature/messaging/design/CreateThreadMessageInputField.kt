/*
 * Renders a message input for creating a thread where the caller owns both the text value and the
 * attachment state. The public wrapper keeps only a focus flag and feeds it to the Impl. The Impl
 * reduces enabled, focus, text and attachment to one MessageInputFieldState, which drives the
 * container style, text style, placeholder style and whether the attachment can be removed. Edits
 * leave through onValueChange, and focus changes from the text field come back to update the
 * wrapper's flag. Four previews render the Impl with different contents.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue

import com.lorvelix.core.design.CombinedPreviewsGenerated
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.handleKeyNavigation
import com.lorvelix.core.design.stringResource
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.feature.messaging.MessagePreviewData
import com.lorvelix.feature.messaging.NewMessageAnalyticsControlID

/**
 * A version of the message input field which does not actually maintain or manage the 'value' of
 * the input field being displayed. This component is just a 'design' piece, so to speak, which
 * implements just the approximate design of a message input field. The consumer is responsible for
 * managing the value of the input field, and supplying it as an argument when using this composable
 * function, as if it were an ordinary 'input' View.
 */
@Composable
fun CreateThreadMessageInputField(
  value: TextFieldValue,
  attachmentViewState: AttachmentViewState,
  onValueChange: (TextFieldValue) -> Unit,
  onRemoveAttachment: () -> Unit,
  modifier: Modifier
) {
  // rememberSaveable keeps this flag across recreation. It starts false, so the field is styled as
  // unfocused until onFocusChanged reports focus.
  var isFocused by rememberSaveable { mutableStateOf(false) }
  CreateThreadMessageInputFieldImpl(
    modifier = modifier,
    value = value,
    state = attachmentViewState,
    focused = isFocused,
    onValueChange = onValueChange,
    onFocusChanged = { isFocused = it.isFocused },
    onRemoveAttachment = onRemoveAttachment
  )
}

/**
 * Every parameter has a default so previews can pass only what they show. The wrapper never passes
 * enabled, so through it the field is always enabled, and DISABLED arises only when this is called
 * directly with enabled = false.
 */
@Composable
fun CreateThreadMessageInputFieldImpl(
  modifier: Modifier = Modifier,
  value: TextFieldValue = TextFieldValue(),
  state: AttachmentViewState = AttachmentViewState.Empty,
  focused: Boolean = false,
  enabled: Boolean = true,
  onValueChange: (TextFieldValue) -> Unit = {},
  onFocusChanged: (FocusState) -> Unit = {},
  onRemoveAttachment: () -> Unit = {}
) {
  val focusManager = LocalFocusManager.current
  // An attachment alone counts as content: empty text with a PhotoAdded state gives false here, so
  // an unfocused field then falls through to FILLED_UNFOCUSED.
  val emptyAndNoAttachment = value.text.isEmpty() && (state is AttachmentViewState.Empty)
  // Focus is checked first after the enabled flag, so a focused field uses FOCUSED styling
  // whatever its content.
  val fieldState =
    when {
      !enabled -> MessageInputFieldState.DISABLED
      focused -> MessageInputFieldState.FOCUSED
      emptyAndNoAttachment -> MessageInputFieldState.EMPTY_UNFOCUSED
      else -> MessageInputFieldState.FILLED_UNFOCUSED
    }

  // The height is fixed to the min-height dimension, and the text field below takes weight(1f), so
  // the attachment view gets its own height first and the text gets the rest. The clip uses the
  // same radius as the style so the padded content is cut to the rounded outline.
  Column(
    modifier =
      modifier
        .fillMaxWidth(1f)
        .height(dimensionResource(R.dimen.message_text_field_min_height))
        .messageInputFieldStyle(
          fieldState,
          RoundedCornerShape(dimensionResource(R.dimen.message_text_field_corner_radius))
        )
        .clip(RoundedCornerShape(dimensionResource(R.dimen.message_text_field_corner_radius)))
        .padding(Spacing.spacingSmallest)
  ) {
    // Key events go to handleKeyNavigation with the current value and focus manager, and its
    // Boolean result decides whether the event is consumed. The enabled check on fieldState is
    // equal to the enabled parameter, since DISABLED comes only from that flag.
    BasicTextField(
      modifier =
        Modifier.testTag("create_thread_message_input_field_text")
          .onFocusChanged(onFocusChanged)
          .fillMaxWidth(1f)
          .weight(1f)
          .onKeyEvent { keyEvent -> keyEvent.handleKeyNavigation(value, focusManager) },
      value = value,
      enabled = (fieldState != MessageInputFieldState.DISABLED),
      onValueChange = onValueChange,
      textStyle = fieldState.inputTextStyle(),
      cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
      decorationBox = { innerTextField ->
        Box {
          // The placeholder shows whenever the text is empty, even while focused or with an
          // attachment. It is drawn before innerTextField in the Box, so the cursor and input sit
          // on top of it.
          if (value.text.isEmpty()) {
            PlaceholderText(fieldState)
          }
          innerTextField()
        }
      }
    )

    // The attachment row exists only for non-Empty states. It is disabled together with the field,
    // and removal goes straight to the caller's callback.
    if (state !is AttachmentViewState.Empty) {
      val isDisabled = fieldState == MessageInputFieldState.DISABLED
      AttachmentView(
        attachmentViewState = state,
        analyticsId = NewMessageAnalyticsControlID.ATTACHMENT_REMOVE_BUTTON,
        modifier =
          Modifier.padding(top = dimensionResource(R.dimen.message_text_field_inner_vertical_padding)),
        disabled = isDisabled,
        onRemove = onRemoveAttachment
      )
    }
  }
}

@Composable
private fun PlaceholderText(state: MessageInputFieldState) {
  // The style comes from the same field state as the input text, so the placeholder follows the
  // disabled, focused and unfocused looks.
  Text(text = stringResource(R.string.enter_text_field_placeholder), style = state.placeholderTextStyle())
}

/**
 * Empty text and no attachment give EMPTY_UNFOCUSED with the placeholder visible.
 */
@CombinedPreviewsGenerated
@Composable
private fun CreateThreadMessageInputFieldEmpty_Preview() {
  LorvelixTheme {
    CreateThreadMessageInputFieldImpl(
      modifier = Modifier.padding(Spacing.spacingLarge)
    )
  }
}

@CombinedPreviewsGenerated
@Composable
private fun CreateThreadMessageInputFieldMessage_Preview() {
  LorvelixTheme {
    CreateThreadMessageInputFieldImpl(
      modifier = Modifier.padding(Spacing.spacingLarge),
      value = TextFieldValue(stringResource(id = R.string.lorem_ipsum_long)))
  }
}

@CombinedPreviewsGenerated
@Composable
private fun CreateThreadMessageInputFieldImage_Preview() {
  LorvelixTheme {
    CreateThreadMessageInputFieldImpl(
      modifier = Modifier.padding(Spacing.spacingLarge),
      state = AttachmentViewState.PhotoAdded(MessagePreviewData.photo)
    )
  }
}

/**
 * Text plus a photo shows the text field and the attachment view sharing the fixed height.
 */
@CombinedPreviewsGenerated
@Composable
private fun CreateThreadMessageInputFieldImageAndMessage_Preview() {
  LorvelixTheme {
    CreateThreadMessageInputFieldImpl(
      modifier = Modifier.padding(Spacing.spacingLarge),
      value = TextFieldValue(stringResource(id = R.string.lorem_ipsum_medium)),
      state = AttachmentViewState.PhotoAdded(MessagePreviewData.photo)
    )
  }
}
