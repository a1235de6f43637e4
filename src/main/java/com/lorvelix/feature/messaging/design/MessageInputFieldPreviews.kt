/*
 * Previews the message input field in its default, focused, error and disabled forms: first empty,
 * then with fixed text, then with a photo attachment, both with and without text and with the
 * attachment option shown. The last preview draws the attachment view alone for a PDF file, once
 * with a bitmap made from a drawable resource and once without one. The first two previews are
 * also exposed through typed lambda wrappers.
 */
package com.lorvelix.feature.messaging.design

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.graphics.drawable.toBitmap
import com.lorvelix.feature.messaging.MessagePreviewData
import com.lorvelix.feature.messaging.MessagingThreadAnalyticsControlID

/**
 * Preview of a empty message input field.
 */
val messageInputFieldPreviewOne =
  @Composable {
    Column {

      // Defaults only; each following call sets one flag, so each state is seen on its own.
      MessageInputFieldImpl()

      MessageInputFieldImpl(isFocused = true)

      MessageInputFieldImpl(isError = true)

      MessageInputFieldImpl(isDisabled = true)
    }
  }

/**
 * Preview of a message input field with text.
 */
val messageInputFieldPreviewTwo =
  @Composable {
    Column {

      // Every call uses the same long sentence, so wrapping can be compared across states.
      MessageInputFieldImpl(
        value = TextFieldValue(text = "This is a message that I may or may not choose to send"),
      )

      MessageInputFieldImpl(
        value = TextFieldValue(text = "This is a message that I may or may not choose to send"),
        isFocused = true,
      )

      MessageInputFieldImpl(
        value = TextFieldValue(text = "This is a message that I may or may not choose to send"),
        isError = true,
      )

      MessageInputFieldImpl(
        value = TextFieldValue(text = "This is a message that I may or may not choose to send"),
        isDisabled = true,
      )
    }
  }

val inputFieldPreviewEmpty: (@Composable () -> Unit) = { messageInputFieldPreviewOne() }

val inputFieldPreviewBasic: (@Composable () -> Unit) = { messageInputFieldPreviewTwo() }

/**
 * Four fields share one text and photo; each later one changes a single argument: the generic
 * attachment option, error, then disabled.
 */
val inputFieldPreviewText: (@Composable () -> Unit) = {
  val photo = MessagePreviewData.photo
  val text = "This is a message that I may or may not choose to send"
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // A photo is attached but showAttachments is left at its default, the baseline the next call
    // changes.
    MessageInputFieldImpl(
      value = TextFieldValue(text),
      attachmentState = AttachmentViewState.PhotoAdded(photo),
    )
    MessageInputFieldImpl(
      value = TextFieldValue(text),
      showAttachments = true,
      attachmentState = AttachmentViewState.PhotoAdded(photo),
    )
    MessageInputFieldImpl(
      value = TextFieldValue(text),
      attachmentState = AttachmentViewState.PhotoAdded(photo),
      isError = true
    )
    MessageInputFieldImpl(
      value = TextFieldValue(text),
      attachmentState = AttachmentViewState.PhotoAdded(photo),
      isDisabled = true
    )
  }
}

/**
 * Same four variants as the text preview, but with no value argument, so only the photo attachment
 * differs from the defaults.
 */
val inputFieldPreviewPhotos: (@Composable () -> Unit) = {
  val photo = MessagePreviewData.photo
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    MessageInputFieldImpl(
      attachmentState = AttachmentViewState.PhotoAdded(photo)
    )
    MessageInputFieldImpl(
      showAttachments = true,
      attachmentState = AttachmentViewState.PhotoAdded(photo)
    )
    MessageInputFieldImpl(
      attachmentState = AttachmentViewState.PhotoAdded(photo),
      isError = true
    )
    MessageInputFieldImpl(
      attachmentState = AttachmentViewState.PhotoAdded(photo),
      isDisabled = true
    )
  }
}

/**
 * Builds an optional bitmap from a drawable resource; getDrawable can return null, and then
 * FileAdded receives null, as in the second view.
 */
val inputFieldPreviewFile: (@Composable () -> Unit) = {
  val file = MessagePreviewData.pdfAttachment
  val preview =
    AppCompatResources.getDrawable(
      LocalContext.current,
      com.lorvelix.feature.messaging.R.drawable.baseline_collections_24
    )
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The remove button in both views reports under the same analytics id.
    AttachmentView(
      attachmentViewState = AttachmentViewState.FileAdded(file, preview?.toBitmap()),
      analyticsId = MessagingThreadAnalyticsControlID.ATTACHMENT_REMOVE_BUTTON,
    )
    // Passes null for the preview bitmap to show the file without one.
    AttachmentView(
      attachmentViewState = AttachmentViewState.FileAdded(file, null),
      analyticsId = MessagingThreadAnalyticsControlID.ATTACHMENT_REMOVE_BUTTON,
    )
  }
}
