/*
 * Composables for a content card with a square image, plus a shimmer placeholder for the same
 * card. LorvelixContentCard wraps its layout in LorvelixCard, which gets the click handler and
 * analytics id. Accessibility is handled once at the card level: the card merges its descendants
 * and sets one description, and the inner layout clears its own semantics so nothing is read
 * twice. ShimmerContentCard follows the same top-to-bottom shape (square image area, title line,
 * then a row with items at both ends), so the loading state takes a similar footprint. Both
 * previews render inside LorvelixTheme.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorvelix.core.analytics.AnalyticsControlID
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

/**
 * Loading skeleton with no inputs; each block uses shimmerEffect or ShimmerText instead of real
 * content.
 */
@Composable
fun ShimmerContentCard(
) {
    ShimmerCard {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // aspectRatio(1f) together with fillMaxWidth makes the height equal the card width,
            // matching the square image slot of the real card.
            Box(
                modifier =
                    Modifier
                        .aspectRatio(1f)
                        .fillMaxWidth()
                        .shimmerEffect(),
            )
            Box(modifier = Modifier.padding(Spacing.spacingSmall)) {
                ShimmerText(
                    modifier =
                        Modifier
                            .width(200.dp)
                            .height(30.dp),
                )
            }
            // SpaceBetween pushes the two bars to opposite ends, like the source label and
            // subtitle in the real card's bottom row.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacingMedium),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerText(
                    modifier =
                        Modifier
                            .width(100.dp)
                            .height(20.dp),
                )
                ShimmerText(
                    modifier =
                        Modifier
                            .width(50.dp)
                            .height(20.dp),
                )
            }
        }
    }
}

/**
 * The image comes from raw bytes in imageData, which may be null and is passed to the request
 * as-is. The source favicon is supplied by the caller as a ready Painter.
 */
@Composable
fun LorvelixContentCard(
    analyticsId: AnalyticsControlID,
    onClick: () -> Unit,
    title: String,
    sourceName: String,
    sourceFaviconPainter: Painter,
    subtitle: String,
    imageData: ByteArray?,
    modifier: Modifier = Modifier,
) {
    // The type string is always the video one, whatever the inputs. It only feeds the spoken
    // description and is never drawn.
    val contentTypeString = stringResource(R.string.content_card_type_video)
    LorvelixCard(
        modifier =
            modifier.semantics(mergeDescendants = true) {
                role = Role.Button
                contentDescription =
                    "$title, $sourceName, $subtitle, $contentTypeString"
            },
        analyticsControlID = analyticsId,
        onClick = onClick,
    ) {
        // Clearing semantics here with an empty block removes the title and subtitle text nodes
        // from the accessibility tree. Without it, those texts would also be merged into the card,
        // so they would be announced alongside the explicit description.
        Column(
            modifier = Modifier.clearAndSetSemantics { },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This Box stacks its children, so the video badge added after the image is drawn on
            // top of it. The badge's TopEnd alignment only works inside this Box scope.
            Box(
                modifier =
                    Modifier.background(
                        color = MaterialTheme.colorScheme.surfaceVariant,
                        shape = RectangleShape,
                    ),
            ) {
                // ImageRequest.Builder needs an Android Context, taken from the composition.
                val context = LocalContext.current
                // Coil decodes the byte array asynchronously. The shimmer-colored placeholder
                // stays visible until a result is ready.
                AsyncImage(
                    ImageRequest
                        .Builder(context)
                        .data(imageData)
                        .build(),
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                    placeholder = ColorPainter(colorResource(R.color.shimmer_color)),
                    contentDescription = null, // Content is described by the card's semantics.
                )
                // A fixed video badge is drawn in the image's top-right corner. Its semantics are
                // cleared because the card description already names the content type.
                Image(
                    painter = painterResource(R.drawable.videocam_fill_1_24px),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(Spacing.spacingSmallest)
                            .align(Alignment.TopEnd)
                            .clearAndSetSemantics { },
                )
            }
            Column(
                modifier = Modifier.padding(Spacing.spacingSmallest),
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The source label sits at the start and the subtitle at the end. The row fills
                // the width, so the space between them grows with the card.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacingMedium),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    LorvelixContentCardSource(
                        sourceName = sourceName,
                        sourcePainter = sourceFaviconPainter,
                    )
                    Text(
                        text = subtitle,
                        color = LorvelixTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

/**
 * Draws a circular favicon followed by the source name on one vertically centred row.
 */
@Composable
fun LorvelixContentCardSource(
    sourceName: String,
    sourcePainter: Painter,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val shape = CircleShape
        // Clip comes first, so the painter, the onSurface fill behind any transparent pixels, and
        // the 1 dp outline all stay within the same circle. The size comes from a dimension
        // resource rather than a fixed dp value. The description is null because the name text
        // next to it already identifies the source.
        Image(
            painter = sourcePainter,
            modifier =
                Modifier
                    .clip(shape)
                    .background(
                        color = MaterialTheme.colorScheme.onSurface,
                        shape = shape,
                    ).border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.outline,
                        shape = shape,
                    ).size(dimensionResource(R.dimen.favicon_size)),
            contentDescription = null,
        )
        // Start padding separates the name from the favicon.
        Text(
            modifier = Modifier.padding(start = Spacing.spacingMedium),
            text = sourceName,
            color = LorvelixTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Reuses the video icon as the favicon and passes no image bytes.
 */
@Preview
@Composable
private fun LorvelixContentCard_Preview() {
    LorvelixTheme {
        LorvelixContentCard(
            analyticsId = PreviewAnalyticsControlID("content_card_preview"),
            onClick = {},
            title = "Sample title",
            sourceName = "Sample source",
            sourceFaviconPainter = painterResource(R.drawable.videocam_fill_1_24px),
            subtitle = "5 min",
            imageData = null,
        )
    }
}

/**
 * Shows the skeleton on its own so its layout can be compared with the real card preview.
 */
@Preview
@Composable
private fun ShimmerContentCard_Preview() {
    LorvelixTheme {
        ShimmerContentCard()
    }
}
