/*
 * Shows an image from an ImageRequest in a full-screen dialog over an 80% opaque overlay, with a
 * close button at the top end and an optional attachments bar below the image. Coil's
 * SubcomposeAsyncImage loads the request and fills its slot with one of three composables: a sized
 * progress indicator while loading, a refreshable error on failure, or the success view. The
 * success view stores the laid-out height of the loaded image in remembered state and passes it to
 * a dark backdrop image drawn beneath it. zIndex values set draw order among siblings, such as the
 * loaded image at 3 over its backdrop at 2.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.lorvelix.core.design.RefreshableError
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixButtonSize
import com.lorvelix.core.design.LorvelixButtonType
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.LorvelixIconButton
import com.lorvelix.feature.messaging.MessagingThreadAnalyticsControlID

/**
 * A composable dialog that displays a full-screen image.
 *
 * @param request A [SubcomposeAsyncImage] [ImageRequest] to load the image from a local or remote source.
 * @param modifier [Modifier] for styling.
 * @param onDismiss A lambda to handle the close button click and dismiss event.
 */
@Composable
public fun FullScreenImageDialog(
  request: ImageRequest,
  contentDescription: String,
  showAttachments: Boolean,
  modifier: Modifier = Modifier,
  onDismiss: () -> Unit = {},
  onRetry: () -> Unit = {},
  onAttachments: () -> Unit = {},
): Unit = Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
  // The dialog is built with usePlatformDefaultWidth = false, so this Box with fillMaxSize can
  // span the whole window instead of the platform's default dialog width.
  Box(
    modifier = modifier
      .testTag("FullScreenImageDialog")
      .background(colorResource(R.color.surface_overlay).copy(alpha = 0.8f), RectangleShape)
      .fillMaxSize(),
  ) {
    // Close Button
    LorvelixIconButton(
      onClick = onDismiss,
      contentDescription = stringResource(R.string.message_thread_media_close_button_label),
      icon = R.drawable.ic_baseline_close_24,
      analyticsControlID = MessagingThreadAnalyticsControlID.CLOSE_IMAGE_FULLSCREEN_BUTTON,
      modifier = Modifier
        .testTag("FullScreenImageDialogCloseButton")
        .zIndex(4f)
        .align(Alignment.TopEnd)
        .padding(Spacing.spacingSmallest),
      type = LorvelixButtonType.TONAL,
      size = LorvelixButtonSize.MEDIUM,
    )
    // The image slot has weight(1f), so it takes whatever height the attachments bar leaves. When
    // the bar is hidden, the image gets the full column.
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Image
      SubcomposeAsyncImage(
        model = request,
        contentDescription = null,
        contentScale = ContentScale.Fit,
        alignment = Alignment.Center,
        loading = { FullScreenImageDialog_Loading() },
        success = { FullScreenImageDialog_Success(it, contentDescription) },
        error = { FullScreenImageDialog_Error(onRetry) },
        modifier = Modifier
          .zIndex(1f)
          .weight(1f)
          .fillMaxSize(),
      )
      // When showAttachments is false the bar is not composed at all, so there is no space
      // reserved for it and onAttachments can never fire.
      if (showAttachments) {
        LorvelixAttachmentBottomAppBar(
          onActionClick = onAttachments,
        )
      }
    }
  }
}

/**
 * Loading slot: a progress indicator centred in a fixed square whose side comes from the loader
 * size dimension resource.
 */
@Composable
public fun FullScreenImageDialog_Loading(): Unit = Box(
  modifier = Modifier.size(dimensionResource(R.dimen.message_thread_media_full_screen_loader_size)),
  contentAlignment = Alignment.Center,
) {
  LorvelixProgressIndicator(modifier = Modifier.testTag("FullScreenImageDialogLoading"))
}

/**
 * Error slot: the refresh action is wired straight to the caller's onRetry. Nothing here rebuilds
 * or reissues the request, so any reload depends on what the caller does in that lambda.
 */
@Composable
public fun FullScreenImageDialog_Error(onRetry: () -> Unit): Unit = RefreshableError(
  onClickRefresh = onRetry,
  analyticsId = MessagingThreadAnalyticsControlID.REFRESH_FULL_SCREEN_BUTTON,
  modifier = Modifier.testTag("FullScreenImageDialogError"),
  textResId = R.string.message_thread_media_load_error,
)

/**
 * Success slot: draws the loaded painter and, behind it, a dark backdrop that is given the image's
 * measured height.
 */
@Composable
public fun FullScreenImageDialog_Success(success: AsyncImagePainter.State.Success, contentDescription: String): Unit {
  // Height of the loaded image, updated once it is laid out.
  val height = remember { mutableIntStateOf(0) }
  val painter = success.painter
  Image(
    painter = painter,
    contentScale = ContentScale.Fit,
    contentDescription = contentDescription,
    modifier = Modifier
      .testTag("FullScreenImageDialogSuccess")
      .fillMaxSize()
      .zIndex(3f)
      .onGloballyPositioned {
        // The size is in pixels. Each layout pass writes it back into state, which recomposes the
        // backdrop below, where LocalDensity converts it to dp. For example, 1200 px at density 3
        // becomes 400 dp.
        height.intValue = it.size.height
      },
  )

  // Drawn behind the loaded image, sized to its measured height.
  Image(
    painter = painterResource(R.drawable.ic_dialog_dark),
    contentDescription = null,
    contentScale = ContentScale.Crop,
    modifier = Modifier
      .fillMaxSize()
      .size(with(LocalDensity.current) { height.intValue.toDp() })
      .zIndex(2f),
  )
}

/**
 * Preview with the attachments bar shown. The request is built with no data set, so the dialog
 * renders whatever state Coil reports for that request.
 */
@Composable
@Preview
public fun FullScreenImageDialog_Preview() {
  LorvelixTheme {
    FullScreenImageDialog(
      request = ImageRequest.Builder(LocalContext.current).build(),
      contentDescription = "Preview image",
      showAttachments = true,
    )
  }
}

/**
 * Same preview as above but with showAttachments = false, so the image column has no bar beneath
 * it.
 */
@Composable
@Preview
public fun FullScreenImageDialog_pdfFlagDisabled_Preview() {
  LorvelixTheme {
    FullScreenImageDialog(
      request = ImageRequest.Builder(LocalContext.current).build(),
      contentDescription = "Preview image",
      showAttachments = false,
    )
  }
}
