/*
 * Renders a chat link-preview card from a LinkPreviewDataState that is Loading, Success or Error.
 * LinkPreviewBubble derives a title and an enabled flag from the state, then stacks an image area,
 * a divider and a two-line text area inside a clickable LorvelixCard. The image area shows a
 * spinner, an image fetched asynchronously by Coil, or a camera placeholder. The card replaces its
 * children's semantics with a title, a URL and a test tag, and domainText supplies the card's
 * second line of text. The preview functions wrap their content in LorvelixTheme.
 */
package com.lorvelix.feature.messaging.design

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex

import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import coil.size.Scale

import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixCard
import com.lorvelix.core.design.LorvelixHorizontalDivider
import com.lorvelix.core.design.LorvelixIcon
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.withCustomFont
import com.lorvelix.feature.messaging.MessagingThreadAnalyticsControlID
import com.lorvelix.feature.messaging.data.LinkPreviewData
import com.lorvelix.feature.messaging.data.LinkPreviewDataState

/**
 * Custom semantics key; the delegated extension property lets a semantics block write it as a
 * plain assignment to title.
 */
private val titleKey = SemanticsPropertyKey<String>("LinkPreviewBubble_Title")
private var SemanticsPropertyReceiver.title by titleKey

private val urlKey = SemanticsPropertyKey<String>("LinkPreviewBubble_URL")
private var SemanticsPropertyReceiver.url by urlKey

@Composable
fun LinkPreviewBubble(linkPreviewDataState: LinkPreviewDataState, onClick: () -> Unit) {
  // A single flag drives two things: only a Success state enables the card's click and shows the
  // link icon.
  val isSuccess = linkPreviewDataState is LinkPreviewDataState.Success
  // An empty Success title falls back to the same text as Error, so Success with title "" reads
  // "no preview available".
  val title =
    when (linkPreviewDataState) {
      is LinkPreviewDataState.Success ->
        linkPreviewDataState.linkPreviewData.title.takeIf { it.isNotEmpty() }
          ?: stringResource(R.string.no_preview_available)
      is LinkPreviewDataState.Loading -> stringResource(R.string.loading)
      is LinkPreviewDataState.Error -> stringResource(R.string.no_preview_available)
    }
  // clearAndSetSemantics drops the descendants' semantics, including their inner test tags, so the
  // semantics tree shows only the three properties set here.
  LorvelixCard(
    modifier =
      Modifier.clearAndSetSemantics {
          // Exposes the shown title and the target URL as custom semantics properties.
          this.title = title
          this.url = linkPreviewDataState.uri.toString()
          testTag = "LinkPreviewBubble"
        }
        .fillMaxSize(),
    analyticsControlID = MessagingThreadAnalyticsControlID.HYPERLINK_PREVIEW,
    enabled = isSuccess,
    onClick = onClick,
  ) {
    Box(
      modifier =
        Modifier.background(color = LorvelixTheme.colorScheme.surface, shape = RectangleShape)
          .semantics(mergeDescendants = true) {}
          .fillMaxSize()
    ) {
      // LinkIcon needs BoxScope to align TopEnd over the Column, and its zIndex of 3 draws it
      // above the image area (1) and the text area (2).
      if (isSuccess) {
        LinkIcon()
      }
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The image area has a fixed height taken from a dimension resource, so the card's layout
        // keeps the same shape whether an image, a spinner or a placeholder fills it.
        Box(
          modifier =
            Modifier.fillMaxSize()
              .height(dimensionResource(R.dimen.link_preview_image_height))
              .zIndex(1f),
          contentAlignment = Alignment.TopStart,
        ) {
          // Only Success carries an image URI; every other state yields null and falls through to
          // the placeholder below.
          val imageUri =
            when (linkPreviewDataState) {
              is LinkPreviewDataState.Success -> linkPreviewDataState.linkPreviewData.imageUri
              else -> null
            }
          when {
            // Branch order matters. Loading shows a spinner. Success with an image starts a Coil
            // request. Success without an image, and Error, reach the else branch and show the
            // placeholder.
            linkPreviewDataState is LinkPreviewDataState.Loading -> LoadingView()
            // While Coil is fetching it shows the same LoadingView, and if the request fails it
            // shows ImagePlaceholder. Scale.FILL decodes the image to cover the requested size,
            // and FillWidth scales it to the box width.
            linkPreviewDataState is LinkPreviewDataState.Success && imageUri != null ->
              SubcomposeAsyncImage(
                model =
                  ImageRequest.Builder(LocalContext.current)
                    .data(imageUri)
                    .scale(Scale.FILL)
                    .build(),
                modifier = Modifier.testTag("LinkPreviewBubbleImageView").fillMaxSize(),
                contentDescription = null,
                loading = { LoadingView() },
                error = { ImagePlaceholder() },
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth,
              )
            else -> ImagePlaceholder()
          }
        }
        LorvelixHorizontalDivider()
        Box(
          modifier =
            Modifier.fillMaxSize()
              .zIndex(2f)
              .background(color = LorvelixTheme.colorScheme.surface, shape = RectangleShape)
        ) {
          Column(
            modifier = Modifier.padding(Spacing.spacingSmallest),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
          ) {
            // Long titles are cut after three lines with an ellipsis.
            Text(
              text = title,
              modifier = Modifier.testTag("LinkPreviewBubbleTitle"),
              color = LorvelixTheme.colorScheme.onSurface,
              overflow = TextOverflow.Ellipsis,
              maxLines = 3,
              style = MaterialTheme.typography.bodyLarge.withCustomFont(),
            )
            Spacer(modifier = Modifier.height(Spacing.spacingMedium))
            // The URL line is limited to one line, so a long host is ellipsized instead of growing
            // the card.
            Text(
              text = domainText(linkPreviewDataState),
              modifier = Modifier.testTag("LinkPreviewBubbleURL"),
              color = LorvelixTheme.colorScheme.onSurfaceVariant,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              style = MaterialTheme.typography.bodyMedium,
            )
          }
        }
      }
    }
  }
}

// Falls back to the URI host when no domain name is available.
private fun domainText(state: LinkPreviewDataState) =
  if (state is LinkPreviewDataState.Success && !state.linkPreviewData.domainName.isNullOrBlank()) {
    state.linkPreviewData.domainName
  } else {
    state.uri?.host ?: ""
  }

/**
 * Fills its parent with the surfaceVariant colour and centres a fixed-size camera drawable. It
 * serves both as the else branch and as Coil's error slot.
 */
@Composable
fun ImagePlaceholder() {
  Box(
    modifier =
      Modifier.background(color = LorvelixTheme.colorScheme.surfaceVariant, shape = RectangleShape)
        .fillMaxSize()
  ) {
    Image(
      modifier =
        Modifier.testTag("LinkPreviewBubblePlaceholderView")
          .padding(Spacing.spacingSmallest)
          .align(Alignment.Center)
          .size(dimensionResource(R.dimen.link_preview_image_view_placeholder_size)),
      painter = painterResource(R.drawable.baseline_photo_camera_24),
      contentDescription = null,
      contentScale = ContentScale.Crop,
    )
  }
}

/**
 * Declared on BoxScope so that align can pin it to the top-end corner. It can only be called from
 * inside a Box.
 */
@Composable
fun BoxScope.LinkIcon() {
  LorvelixIcon(
    modifier =
      Modifier.testTag("LinkPreviewBubbleLinkIcon")
        .align(Alignment.TopEnd)
        .zIndex(3f)
        .padding(Spacing.spacingMedium)
        .size(dimensionResource(R.dimen.link_preview_holder_size)),
    resId = R.drawable.link_75,
  )
}

/**
 * Fills its parent and centres a progress indicator. It is reused for the Loading state and for
 * Coil's in-flight slot.
 */
@Composable
fun LoadingView() {
  Box(modifier = Modifier.fillMaxSize()) {
    LorvelixProgressIndicator(
      modifier =
        Modifier.testTag("LinkPreviewBubbleLoadingView")
          .padding(Spacing.spacingSmall)
          .align(Alignment.Center)
    )
  }
}

/**
 * Each preview renders one state inside LorvelixTheme, so the bubble's theme colours resolve.
 */
@Preview
@Composable
fun LinkPreviewBubble_Success_Preview() = LorvelixTheme {
  LinkPreviewLambda5()
}

@Preview
@Composable
fun LinkPreviewBubble_NoDataYet_Preview() = LorvelixTheme {
  LinkPreviewLambda3()
}

@Preview
@Composable
fun LinkPreviewBubble_Error_Preview() = LorvelixTheme {
  LinkPreviewLambda4()
}

@Preview
@Composable
fun LinkPreviewBubble_ImageLoading_Preview() = LorvelixTheme {
  LinkPreviewLambda6()
}

@Preview
@Composable
fun LinkPreviewBubble_NoImage_Preview() = LorvelixTheme {
  // Builds a Success state inline for a fixed URL, with a null first argument to LinkPreviewData.
  // With no image URI the image area falls through to the placeholder.
  LinkPreviewBubble(
    LinkPreviewDataState.Success(Uri.parse("http://example.com/123"), LinkPreviewData(null, "Example", "www.example.com")),
    onClick = {},
  )
}
