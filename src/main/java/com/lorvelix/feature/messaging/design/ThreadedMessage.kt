package com.lorvelix.feature.messaging.design

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.lorvelix.core.design.RefreshableError
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.RPCImageData
import com.lorvelix.core.platform.RPCImageGetter
import com.lorvelix.feature.messaging.MessageConstants
import com.lorvelix.feature.messaging.MessagePreviewData
import com.lorvelix.feature.messaging.MessagingThreadAnalyticsControlID
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.FocusPhotoData
import com.lorvelix.feature.messaging.data.LinkPreviewData
import com.lorvelix.feature.messaging.data.LinkPreviewDataState
import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.data.MessagePayload
import com.lorvelix.feature.messaging.data.Photo
import com.lorvelix.feature.messaging.data.PdfPreviewData
import com.lorvelix.feature.messaging.pdf.PdfPreviewRenderState

/**
 * Widget for a message in the thread.
 *
 * This widget represents a message in a thread and it can contains all kind of components; from
 * text to files.
 *
 * @param message The message to display.
 * @param showSenderName When true, link previews are shown for the links of this message.
 * @param showReadStatus When true, PDF attachments are rendered as a PDF preview bubble.
 * @param showActions When displaying actions.
 * @param linkPreviewStates The link preview states to resolve the uri that are in this message.
 * @param pdfPreviewStates The PDF preview states, keyed by message ID.
 * @param onPdfClick Called when the pdf preview bubble is clicked with the pdf preview data.
 * @param onPhotoClick Called when photo preview bubble is clicked with the image loader and photo.
 * @param onLinkClick Called when a link in the message or its preview bubble is clicked.
 * @param onOpenFile Called when opening a file in the thread.
 * @param onRetry Called when the play store button of an unsupported attachment is clicked.
 */
@Composable
internal fun ThreadedMessage(
    message: Message,
    showSenderName: Boolean = false,
    showReadStatus: Boolean = false,
    showActions: Boolean = false,
    linkPreviewStates: SnapshotStateMap<Uri, LinkPreviewDataState>? = null,
    pdfPreviewStates: SnapshotStateMap<String, PdfPreviewRenderState>? = null,
    onPdfClick: (PdfPreviewData) -> Unit = {},
    onPhotoClick: (FocusPhotoData) -> Unit = {},
    onLinkClick: (Uri) -> Unit = {},
    onOpenFile: (FileAttachment) -> Unit = {},
    onRetry: () -> Unit = {}
) {
  val payLoad = message.payload
  // Null and empty text both count as no text, but whitespace-only text still counts as text and
  // gets a bubble.
  val includesText = payLoad.text.isNullOrEmpty().not()
  val modifier =
      Modifier.testTag("threaded_message")
          .semantics(mergeDescendants = false) { isTraversalGroup = true }
          .fillMaxWidth()
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Text payloads draw nothing here. Their content comes from the MessageBubble below, which is
    // drawn for any payload type with non-empty text, so a file or picture that has text shows
    // both.
    when (payLoad) {
      is MessagePayload.File -> {
        // Reading the map inside derivedStateOf makes this recompose when the entry for message.id
        // is added or replaced. A null map or a missing entry both show Loading.
        val pdfPreviewRenderState by remember {
          derivedStateOf {
            pdfPreviewStates?.get(message.id) ?: PdfPreviewRenderState.Loading
          }
        }
        // PDF rendering is gated by showReadStatus, not by a separate flag.
        FileAttachmentBubble(
            isPdf = showReadStatus,
            attachment = payLoad.file,
            pdfPreviewState = pdfPreviewRenderState,
            onPdfClick = onPdfClick,
            onOpenAttachment = onOpenFile,
            onPlayStoreClick = onRetry)
      }
      is MessagePayload.Picture -> {
        // This string is the image's accessibility description. With text it fills the caption
        // template with that text, otherwise it uses the generic image label.
        val caption =
            if (!payLoad.text.isNullOrEmpty()) {
              stringResource(id = R.string.a11y_image_with_caption, payLoad.text)
            } else {
              stringResource(id = R.string.a11y_image)
            }
        // The caption is shown only when actions are on and there is no text. Since includesText
        // reads the same payLoad.text, a visible caption is always the generic label and never
        // repeats the text bubble.
        PhotoAttachmentBubble(
            photo = payLoad.picture,
            caption = caption,
            showCaption = showActions && !includesText,
            onPhotoClick = onPhotoClick)
      }
      is MessagePayload.Text -> {}
      else -> {}
    }
    if (includesText) {
      MessageBubble(
          fullMessage = message,
          modifier = Modifier.fillMaxWidth(),
          showSender = showActions,
          onAction = onLinkClick)
    }
    // Cards need both the flag and a state map, so a message with URIs shows none when the map is
    // null. Cards follow linkPreviewUris order, and a repeated URI gets a repeated card.
    if (showSenderName && linkPreviewStates != null) {
      message.linkPreviewUris.forEach { uri ->
        LinkPreview(uri = uri as Uri, linkPreviewStates = linkPreviewStates, onLinkClick = onLinkClick)
      }
    }
  }
}

/** Renders a file attachment.
 *
 * @param isPdf When true and the attachment has the PDF mime type, it is rendered as a PDF bubble.
 * @param attachment The [FileAttachment] to display.
 * @param pdfPreviewState The render state of the PDF preview of this attachment.
 * @param onPdfClick [Function] invoked when a PDF message bubble is tapped. Contains the info
 *   necessary to display the PDF.
 * @param onOpenAttachment [Function] invoked when a file attachment is opened.
 * @param onPlayStoreClick Function called when play store button is clicked.
 */
@Composable
private fun FileAttachmentBubble(
    isPdf: Boolean,
    attachment: FileAttachment,
    pdfPreviewState: PdfPreviewRenderState,
    onPdfClick: (PdfPreviewData) -> Unit,
    onOpenAttachment: (FileAttachment) -> Unit,
    onPlayStoreClick: () -> Unit
) {
  // Only a PDF mime type with isPdf true reaches PdfBubble. Every other file, including a PDF when
  // isPdf is false, gets the unsupported-attachment card whose button calls onPlayStoreClick.
  if (isPdf && attachment.mimeType == MessageConstants.pdfMimeType) {
    PdfBubble(
        fileAttachment = attachment,
        pdfPreviewRenderState = pdfPreviewState,
        onClick = { onOpenAttachment(attachment) },
        onSuccessClick = onPdfClick)
  } else {
    RefreshableError(
        onClickRefresh = onPlayStoreClick,
        analyticsId = MessagingThreadAnalyticsControlID.PLAY_STORE_BUTTON,
        modifier =
            Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape)
                .border(
                    width = dimensionResource(R.dimen.divider_width),
                    color = MaterialTheme.colorScheme.outline,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium)))
                .heightIn(min = dimensionResource(R.dimen.bubble_min_height))
                .padding(horizontal = Spacing.spacingSmall)
                .fillMaxWidth(),
        textResId = R.string.unsupported_attachment_label,
        buttonTextResId = R.string.unsupported_attachment_action)
  }
}

/** Renders a basic website card for a preview.
 *
 * @param uri A uri extracted from the text message.
 * @param linkPreviewStates The link preview data state for each URI in the text message.
 * @param onLinkClick Function called when the bubble is clicked.
 */
@Composable
private fun LinkPreview(
    uri: Uri,
    linkPreviewStates: SnapshotStateMap<Uri, LinkPreviewDataState>,
    onLinkClick: (Uri) -> Unit
) {
  // A URI with no entry yet shows Loading for that URI. The derived state limits recomposition to
  // changes of this URI's own entry.
  val linkPreviewDataState = remember {
    derivedStateOf { linkPreviewStates[uri] ?: LinkPreviewDataState.Loading(requestedUri = uri) }
  }
  LinkPreviewBubble(
      linkPreviewDataState = linkPreviewDataState.value, onClick = { onLinkClick(uri) })
}

/** Renders a photo bubble.
 *
 * @param photo The thumbnail of the image attachment to display.
 * @param caption The content description for the image bubble.
 * @param showCaption When true, the caption is displayed below the image content.
 * @param onPhotoClick Function called when the photo bubble is clicked and its loaded with image
 *   loader and photo.
 */
@Composable
private fun PhotoAttachmentBubble(
    photo: Photo,
    caption: String,
    showCaption: Boolean,
    onPhotoClick: (FocusPhotoData) -> Unit
) {
  // The counter is remembered per bubble, so it survives recomposition but starts again at 0 when
  // the bubble leaves composition and returns.
  val retryHash = remember { mutableIntStateOf(0) }
  val context = LocalContext.current
  // The request is rebuilt on every recomposition. Size.ORIGINAL makes Coil load the image at full
  // resolution instead of the laid-out size.
  val imageRequest =
      ImageRequest.Builder(context)
          .data(
              RPCImageData(
                  id = photo.id,
                  mimeType = photo.mimeType))
          // Ties the request to the current retry hash so a retry triggers a new fetch.
          .setParameter("retry_hash", retryHash.intValue)
          .size(Size.ORIGINAL)
          .build()
  val painter = rememberAsyncImagePainter(imageRequest)
  ImageBubble(
      painter = painter,
      contentDescription = caption,
      onRefresh = {
        retryHash.intValue++
        LorvelixLogger.logDebug(
            message =
                "Retrying Coil image fetch for ${photo.id}, retry hash is now ${retryHash.intValue}")
      },
      onClick = {
        onPhotoClick(
            FocusPhotoData(
                rpcImageData =
                    RPCImageData(
                        id = photo.id,
                        mimeType = photo.mimeType),
                coilHashCode = retryHash.intValue,
                contentDescription = caption,
                photo = photo))
      })
}

@Preview(name = "DefaultThreadedMessage", showSystemUi = true, showBackground = true)
@Composable
private fun ThreadedMessage_Text_Preview() {
  LorvelixTheme { defaultThreadedMessagePreview() }
}

@Preview(name = "HighlightedThreadedMessage", showSystemUi = true, showBackground = true)
@Composable
private fun ThreadedMessage_PDF_Preview() {
  LorvelixTheme { highlightedThreadedMessagePreview() }
}

@Preview(name = "UnsupportedFile", showSystemUi = true, showBackground = true)
@Composable
private fun ThreadedMessage_UnsupportedFile_Preview() {
  LorvelixTheme { unsupportedFileThreadedMessagePreview() }
}

@Preview(name = "Photo", showSystemUi = true, showBackground = true)
@Composable
private fun ThreadedMessage_Photo_Preview() {
  LorvelixTheme { pictureThreadedMessagePreview() }
}

@Preview(name = "PhotoAndText", showSystemUi = true, showBackground = true)
@Composable
private fun ThreadedMessage_PhotoAndText_Preview() {
  LorvelixTheme { pictureWithTextThreadedMessagePreview() }
}

@Preview(name = "WithLinks", showBackground = true)
@Composable
private fun ThreadedMessage_Text_WithLinks_Preview() {
  val uri = Uri.parse("https://example.com/link1")
  val uri2 = Uri.parse("https://example.com/link2")
  val uri3 = Uri.parse("https://example.com/link3")
  // Three URIs are mapped to Loading, Error and Success so that one preview shows each link card
  // state.
  val message =
      MessagePreviewData.firstMessage.copy(
          linkPreviewUris = arrayListOf(uri, uri2, uri3))
  val linkPreviewDataStates = remember {
    mutableStateMapOf<Uri, LinkPreviewDataState>(
        uri to LinkPreviewDataState.Loading(uri),
        uri2 to LinkPreviewDataState.Error(uri2),
        uri3 to
            LinkPreviewDataState.Success(
                uri3,
                LinkPreviewData(Uri.parse("https://example.com/image.jpg"), "Title", "example.com")))
  }

  LorvelixTheme {
    // showSenderName must be true here, or no link preview cards are drawn.
    ThreadedMessage(
        message = message,
        showSenderName = true,
        linkPreviewStates = linkPreviewDataStates)
  }
}
