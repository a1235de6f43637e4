package com.lorvelix.feature.messaging.design

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import com.lorvelix.feature.messaging.MessagePreviewData
import androidx.compose.ui.text.input.TextFieldValue

val inputFieldPreviewEmpty: (@Composable () -> Unit) = { inputFieldPreview1() }

val inputFieldPreviewBasic: (@Composable () -> Unit) = { inputFieldPreview2() }

/**
 * Four fields share one text and photo; each later one changes a single argument: camera option,
 * error, then loading.
 */
val inputFieldPreviewText: (@Composable () -> Unit) = {
  val photo = MessagePreviewData.photo
  val text = "This is a message that I may or may not choose to send"
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    MessageInputField(
      text = TextFieldValue(text),
      attachmentViewState = AttachmentViewState.PhotoAdded(photo),
    )
    MessageInputField(
      text = TextFieldValue(text),
      showCameraOption = true,
      attachmentViewState = AttachmentViewState.PhotoAdded(photo),
    )
    MessageInputField(
      text = TextFieldValue(text),
      attachmentViewState = AttachmentViewState.PhotoAdded(photo),
      isError = true
    )
    MessageInputField(
      text = TextFieldValue(text),
      attachmentViewState = AttachmentViewState.PhotoAdded(photo),
      loading = true
    )
  }
}

/**
 * The same four states as above, with no text, so only the attached photo shows.
 */
val inputFieldPreviewPhotos: (@Composable () -> Unit) = {
  val photo = MessagePreviewData.photo
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    MessageInputField(
      attachmentViewState = AttachmentViewState.PhotoAdded(photo)
    )
    MessageInputField(
      showCameraOption = true,
      attachmentViewState = AttachmentViewState.PhotoAdded(photo)
    )
    MessageInputField(
      attachmentViewState = AttachmentViewState.PhotoAdded(photo),
      isError = true
    )
    MessageInputField(
      attachmentViewState = AttachmentViewState.PhotoAdded(photo),
      loading = true
    )
  }
}

/**
 * LocalContext.current can only be read during composition, which is why the drawable is loaded
 * inside this composable lambda.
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
    MessageInputAttachment(
      attachmentViewState = AttachmentViewState.FileAdded(file, preview?.toBitmap())
    )
    // This shows the file attachment with no preview bitmap.
    MessageInputAttachment(
      attachmentViewState = AttachmentViewState.FileAdded(file, null)
    )
  }
}
