/*
 * Shows a chat image in a rounded, focusable box whose content depends on the Coil painter's
 * state: a progress indicator while loading, an error message with a refresh button for any other
 * unfinished state, and the cropped image once loading succeeds. A loaded image is framed as
 * landscape or portrait from the painter's intrinsic size, and its height-to-width ratio as a
 * percentage is published in semantics under imageRatioKey. Focus is requested once on entry when
 * requestFocus is true. The two previews draw only an empty preview surface.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter

import com.lorvelix.core.design.LorvelixButton
import com.lorvelix.core.design.LorvelixButtonSize
import com.lorvelix.core.design.LorvelixButtonType
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.imageRatioKey
import com.lorvelix.core.design.safeRequestFocus
import com.lorvelix.core.design.stringResource
import com.lorvelix.core.design.thenIf
import com.lorvelix.feature.messaging.MessagingThreadAnalyticsControlID

import kotlin.math.roundToInt

/**
 * onRefresh is wired only to the error view's button, and onClick only to the loaded image, so
 * neither fires while loading.
 */
@Composable
fun ImageBubble(
  painter: AsyncImagePainter,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  requestFocus: Boolean = false,
  onRefresh: () -> Unit = {},
  onClick: () -> Unit = {},
) {
  // Resolved here in composition because the semantics block below is not a composable scope and
  // cannot call stringResource itself.
  val loadingDescription =
    androidx.compose.ui.res.stringResource(R.string.imageBubble_image_loading_message)
  // remember keeps one requester across recompositions, so the instance focused by the effect is
  // the one attached through focusRequester below.
  val focusRequester = remember { FocusRequester() }
  if (requestFocus) {
    // Effects run after the composition is applied, so the focusRequester modifier is already
    // attached. Keyed on Unit, it runs once each time this branch enters composition, for example
    // when requestFocus goes from false back to true.
    LaunchedEffect(Unit) { focusRequester.safeRequestFocus(logTag = "ImageBubble") }
  }
  // mergeDescendants folds the loading description or image description into this single focusable
  // node for accessibility services.
  Box(
    modifier =
      modifier
        .testTag("ImageBubble")
        .clip(RoundedCornerShape(dimensionResource(R.dimen.imageBubble_maxSize_cornerRadius)))
        .focusRequester(focusRequester)
        .focusable()
        .semantics(mergeDescendants = true) {},
    contentAlignment = Alignment.CenterEnd,
  ) {
    // Empty, Loading and Error states all take this placeholder branch, which is fixed at the
    // portrait maximum size and outlined.
    if (painter.state !is AsyncImagePainter.State.Success) {
      Box(
        modifier =
          Modifier.border(
              dimensionResource(R.dimen.border_width),
              MaterialTheme.colorScheme.outline,
              RoundedCornerShape(dimensionResource(R.dimen.imageBubble_maxSize_cornerRadius)),
            )
            .size(dimensionResource(R.dimen.imageBubble_portraitImageMaxSize))
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
      ) {
        // Only Loading shows the spinner; Empty and Error both fall through to the error view with
        // the refresh button.
        if (painter.state is AsyncImagePainter.State.Loading) {
          LorvelixProgressIndicator(
            Modifier.testTag("ImageBubbleLoadingView").semantics {
              this.contentDescription = loadingDescription
            }
          )
        } else {
          // matchParentSize keeps the error column inside the fixed placeholder size instead of
          // letting its content enlarge the box.
          Column(modifier = Modifier.testTag("ImageBubbleErrorView").matchParentSize()) {
            Spacer(Modifier.height(55.dp))
            Text(
              text = stringResource(R.string.imageBubble_imageLoad_failed),
              color = LorvelixTheme.colorScheme.textColor,
              textAlign = TextAlign.Center,
              style = MaterialTheme.typography.bodyLarge,
            )
            LorvelixButton(
              onClick = onRefresh,
              text = stringResource(R.string.imageBubble_imageLoad_failed_refresh),
              analyticsControlID = MessagingThreadAnalyticsControlID.REFRESH_IMAGE_PREVIEW_BUTTON,
              modifier =
                Modifier.testTag("ImageBubbleErrorRefreshButton")
                  .then(Modifier.padding(top = dimensionResource(R.dimen.space_16))),
              type = LorvelixButtonType.TEXT,
              size = LorvelixButtonSize.MEDIUM,
              icon = R.drawable.ic_refresh,
            )
            Spacer(Modifier.height(45.dp))
          }
        }
      }
    } else {
      // A null painter gives a null size, so isLandscape is false and the image uses the square
      // portrait frame.
      val imageSize = painter.state.painter?.intrinsicSize
      // Strictly wider than tall counts as landscape: 400x300 is landscape, while a square 300x300
      // takes the portrait frame.
      val isLandscape = imageSize != null && imageSize.width > imageSize.height
      val landscapeImageMaxWidth = dimensionResource(R.dimen.imageBubble_landscapeImageMaxWidth)
      val landscapeImageMaxHeight = dimensionResource(R.dimen.imageBubble_landscapeImageMaxHeight)
      val portraitImageMaxDimension = dimensionResource(R.dimen.imageBubble_portraitImageMaxSize)
      Image(
        painter = painter,
        contentDescription = contentDescription,
        alignment = Alignment.CenterEnd,
        contentScale = ContentScale.Crop,
        modifier =
          Modifier.testTag("ImageBubbleImageView")
            // Configure the frame dimensions and allow for scaling.
            .thenIf(isLandscape) {
              // Width is fixed but the height is only a minimum, so a landscape frame can grow
              // taller; ContentScale.Crop then fills whichever frame applies.
              width(landscapeImageMaxWidth).defaultMinSize(minHeight = landscapeImageMaxHeight)
            }
            .thenIf(!isLandscape) { size(portraitImageMaxDimension) }
            // Let the user take action after clicking.
            .clickable(onClick = onClick)
            // Convert the image dimensions to a percentage and expose it in semantics.
            .semantics {
              if (imageSize != null) {
                // Size fields are Float, so 300 high by 400 wide gives 0.75 * 100 = 75 rather than
                // truncating to zero.
                val imageRatio = (imageSize.height / imageSize.width * 100).roundToInt()
                set(imageRatioKey, imageRatio)
              }
            },
      )
    }
  }
}

@Preview("Empty")
@Composable
private fun ImageBubble_Preview_Empty() {
  LorvelixPreviewSurface {}
}

/**
 * Identical to the Empty preview; neither composes an ImageBubble.
 */
@Preview("Loading")
@Composable
private fun ImageBubble_Preview_Loading() {
  LorvelixPreviewSurface {}
}
