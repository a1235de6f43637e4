/*
 * Shows a bottom sheet where the user picks either an image or a document to attach to a message.
 * Two activity-result launchers are registered during composition, and each list card launches one
 * of them. A non-null Uri from the system picker goes to onAttachmentPicked, while a cancelled
 * pick does nothing. The isNewMessage flag only changes which analytics control ID each card
 * reports, and the close button and the sheet share one onDismiss callback.
 */
package com.lorvelix.feature.messaging

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixBottomSheet
import com.lorvelix.core.design.LorvelixListItemCard
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.stringResource

/** Action bottom sheet for selecting the appropriate message attachment. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageChooseAttachmentBottomSheet(
  sheetState: SheetState,
  isNewMessage: Boolean,
  modifier: Modifier,
  onAttachmentPicked: (Uri) -> Unit = {},
  onDismiss: () -> Unit = {},
) {
  // The launcher is remembered across recompositions and must be registered here, during
  // composition, because launching it from a click handler only works if it is already registered;
  // the callback drops a null Uri, which GetContent returns when the user backs out.
  val photoLibraryLauncher =
    rememberLauncherForActivityResult(
      object : ActivityResultContracts.GetContent() {
        override fun createIntent(context: Context, input: String): Intent {
          return super.createIntent(context, input)
            .putExtra(Intent.EXTRA_MIME_TYPES, MessageConstants.imageMimeTypes)
        }
      },
      { uri -> if (uri != null) onAttachmentPicked(uri) },
    )
  // OpenDocument takes an array of MIME types as its launch input and returns null on cancel, so
  // its result is filtered the same way as the photo picker's.
  val documentLauncher =
    rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
      if (uri != null) onAttachmentPicked(uri)
    }

  LorvelixBottomSheet(
    sheetState = sheetState,
    modifier = modifier.testTag("message_choose_attachment_bottom_sheet"),
    onDismiss = onDismiss,
    true,
  ) {
    // Close row, title and the two option cards stack in this order inside one full-width padded
    // column.
    Column(modifier = Modifier.fillMaxWidth().padding(Spacing.spacingSmallest)) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Closing uses the same onDismiss callback the sheet passes to LorvelixBottomSheet.
        IconButton(
          onClick = onDismiss,
          modifier = Modifier.testTag("message_choose_attachment_close_button"),
        ) {
          Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "")
        }
      }
      // The heading semantics let accessibility services announce the title as a heading and jump
      // to it.
      Text(
        text = stringResource(R.string.message_choose_attachment_title),
        modifier =
          Modifier.testTag("message_choose_attachment_title")
            .padding(vertical = Spacing.spacingMedium)
            .semantics { heading() },
        style = MaterialTheme.typography.titleLarge,
      )
      // For example, with isNewMessage true, a tap on this card is tagged
      // NewMessageAnalyticsControlID.PHOTO_LIBRARY_BUTTON; with false, it is tagged with the
      // thread's ID.
      LorvelixListItemCard(
        title = stringResource(R.string.message_choose_attachment_photo_library),
        analyticsControlID =
          if (isNewMessage) {
            NewMessageAnalyticsControlID.PHOTO_LIBRARY_BUTTON
          } else {
            MessagingThreadAnalyticsControlID.PHOTO_LIBRARY_BUTTON
          },
        onClickAction = { photoLibraryLauncher.launch("image/*") },
        modifier = Modifier.testTag("message_choose_attachment_photo_library_button"),
        icon = painterResource(R.drawable.ic_photo_library),
        iconColor = LorvelixTheme.colorScheme.iconDefault,
        textWeight = FontWeight.Medium,
      )
      // This card follows the same analytics rule as the photo card but starts documentLauncher
      // with MessageConstants.pdfMimeTypes as the allowed types.
      LorvelixListItemCard(
        title = stringResource(R.string.message_choose_attachment_document),
        analyticsControlID =
          if (isNewMessage) {
            NewMessageAnalyticsControlID.DOCUMENT_BUTTON
          } else {
            MessagingThreadAnalyticsControlID.DOCUMENT_BUTTON
          },
        onClickAction = { documentLauncher.launch(MessageConstants.pdfMimeTypes) },
        modifier = Modifier.testTag("message_choose_attachment_document_button"),
        icon = painterResource(R.drawable.ic_upload_file),
        iconColor = LorvelixTheme.colorScheme.iconDefault,
        textWeight = FontWeight.Medium,
      )
    }
  }
}

/**
 * Renders once in the light theme and once in the dark theme inside LorvelixTheme.
 */
@PreviewLightDark
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MessageChooseAttachmentBottomSheet_Preview() {
  LorvelixTheme { expandedSheetPreview() }
}
