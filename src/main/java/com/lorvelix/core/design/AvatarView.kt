package com.lorvelix.core.design

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImagePainter

/**
 * Displays avatar image or content.
 *
 * @param painter the [Painter] to supply the displayed image or null if the content is used exclusively
 * @param modifier container [Modifier] for this composable
 * @param alignment the alignment of the rendered content within the container view
 * @param scale the [ContentScale] used to display [Painter]'s image
 * @param content composable the content displayed for a null painter or when it is in some state other than success
 * e.g. loading, error, etc.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AvatarView(
  painter: AsyncImagePainter?,
  modifier: Modifier = Modifier,
  alignment: Alignment = Alignment.Center,
  scale: ContentScale = ContentScale.Crop,
  content: @Composable () -> Unit
) {
  val shape = CircleShape
  val border = BorderStroke(dimensionResource(R.dimen.BORDER_STROKE_SM), MaterialTheme.colorScheme.outline)
  // This is always null here, so the semantics block below always takes the invisibleToUser
  // branch.
  val contentDescription: String? = null

  Box(
    modifier
      .testTag("AvatarViewContainer")
      .clip(shape = shape)
      .background(MaterialTheme.colorScheme.surface, RectangleShape)
      .border(border.width, border.brush, shape)
      .semantics(mergeDescendants = true) {}
      .clearAndSetSemantics {
        // clearAndSetSemantics drops all child semantics; with no description the whole avatar is
        // hidden from accessibility services.
        if (contentDescription == null) invisibleToUser()
        else this.contentDescription = contentDescription
      },
    contentAlignment = alignment
  ) {
    if (painter == null) {
      content()
    } else {
      // Only Success counts; loading, error and empty states keep showing the content.
      val visible = painter.state is AsyncImagePainter.State.Success

      // The content stays underneath the image until the image has loaded.
      if (!visible) {
        content()
      }

      // The image is composed in every painter state and stacked above the content;
      // matchParentSize lets the content, not the image, set the container size.
      Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
          .matchParentSize()
          .testTag("AvatarView"),
        alignment = alignment,
        contentScale = scale
      )
    }
  }
}

@Preview
@Composable
private fun AvatarView_Preview() {
  LorvelixTheme {
    AvatarView(painter = null) {}
  }
}

@Preview
@Composable
private fun AvatarView_Preview_Small() {
  LorvelixTheme {
    AvatarView(painter = null) {}
  }
}
