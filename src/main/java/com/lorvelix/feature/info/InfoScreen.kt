/*
 * Renders one information step from a StepScreenState: null or Loading show a progress indicator,
 * Success hands off to InfoScreenSuccess, and Error shows an empty column. InfoScreenSuccess reads
 * the content as a BundleServiceOuterClass.Info and lays out an optional image, a heading title,
 * the Markdown description and an optional attribution in one vertically scrolling column. The
 * image is fetched through Coil from RPCImageData and passed to LazyImageWrapper, whose refresh
 * callback raises a remembered counter that is written into the request. InfoScreenSuccess_Image
 * draws the loaded painter with rounded corners.
 */
package com.lorvelix.feature.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.lorvelix.core.design.BindTo
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LazyImageWrapper
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.markdown.MarkdownContent
import com.lorvelix.core.platform.RPCImageData
import com.lorvelix.core.platform.RPCImageGetter
import com.lorvelix.feature.bundle.StepScreenState
import raldano.app.bff.api.v1.BundleServiceOuterClass

/**
 * A screen represents an UI of Information Step.
 */
@Composable
fun InfoScreen(
    stepScreenState: StepScreenState?,
    canScroll: MutableState<CanScroll>,
    showImage: Boolean,
) {
    Surface {
        // null is handled the same as Loading, so a state that has not arrived yet shows the
        // progress indicator rather than blank content.
        when (stepScreenState) {
            null,
            StepScreenState.Loading,
            -> LorvelixProgressIndicator()

            is StepScreenState.Success<*> ->
                InfoScreenSuccess(stepScreenState, canScroll, showImage)

            is StepScreenState.Error ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {}
        }
    }
}
/**
 * Builds the loaded layout only; the caller has already chosen the Success branch, so loading and
 * error cases never reach here.
 */
@Composable
internal fun InfoScreenSuccess(
    stepScreenState: StepScreenState.Success<*>,
    canScroll: MutableState<CanScroll>,
    showImage: Boolean,
) {
    // Precondition: content must be an Info, since this unchecked cast throws ClassCastException
    // for any other type.
    val info = stepScreenState.content as BundleServiceOuterClass.Info
    // Survives recomposition; each refresh tap raises it, for example from 0 to 1, and the new
    // value changes the "refresh_count" parameter, so the painter gets a different request and
    // loads the image again.
    var refreshCount by remember { mutableIntStateOf(0) }

    val scrollState = rememberScrollState()
    // The same scrollState goes to BindTo here and to verticalScroll below, so BindTo is given
    // this column's scroll position.
    canScroll.BindTo(scrollState)
    val modifier =
        Modifier
            .testTag("InfoScreen")
            .padding(horizontal = dimensionResource(R.dimen.spacing_large_12))
            .fillMaxWidth()
            .verticalScroll(scrollState)
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both the caller's flag and the proto's field presence must be true; if either is false,
        // no image request is made and the title becomes the first child.
        if (showImage && info.hasImage()) {
            val context = LocalContext.current
            val imagePainter =
                rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(
                            RPCImageData(
                                info.image.name,
                                RPCImageGetter.ImageGetterType.BLOB,
                                info.image.blobKey,
                                null,
                            ),
                        )
                        .setParameter("refresh_count", refreshCount)
                        .size(Size.ORIGINAL)
                        .build(),
                )
            val imageModifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = dimensionResource(R.dimen.spacing_huge_24),
                        bottom = dimensionResource(R.dimen.spacing_large_16),
                    )

            // The content lambda only runs with a successful painter state, and the proto's alt
            // text becomes the image's content description.
            LazyImageWrapper(
                painter = imagePainter,
                content = { successState ->
                    InfoScreenSuccess_Image(
                        imageSuccessState = successState,
                        altText = info.image.altText,
                    )
                },
                contentDescriptionId = R.string.content_desc_refresh_thumbnail,
                controlId = InfoAnalyticsControlID.REFRESH_IMAGE_BUTTON,
                modifier = imageModifier,
                onRefreshClick = { refreshCount++ },
            )
        }
        // The heading semantics let accessibility services jump to the title.
        Text(
            modifier =
                Modifier
                    .testTag("InfoTitle")
                    .padding(bottom = Spacing.spacingSmallest)
                    .semantics { heading() },
            text = info.title,
            style = MaterialTheme.typography.titleLarge,
        )
        MarkdownContent(
            modifier =
                Modifier
                    .testTag("InfoDescription"),
            rawMarkdown = info.description,
        )

        Spacer(Modifier.weight(1f))
        // A blank or empty attribution, which includes text made only of whitespace, hides this
        // Text entirely, so no extra padding is added at the bottom.
        if (info.attribution.isNotBlank()) {
            Text(
                modifier =
                Modifier
                    .testTag("InfoAttribution")
                    .padding(top = Spacing.spacingLargest, bottom = Spacing.spacingMedium),
                text = info.attribution,
                style = MaterialTheme.typography.bodySmall,
                color = LorvelixTheme.colorScheme.typeMuted,
            )
        }
    }
}
@Composable
internal fun InfoScreenSuccess_Image(
    imageSuccessState: AsyncImagePainter.State.Success,
    altText: String,
) {
    // Crop scales the image to fill the bounds, trimming the overflow, and the clip then rounds
    // the corners of the visible area.
    Image(
        painter = imageSuccessState.painter,
        contentDescription = altText,
        modifier =
            Modifier
                .testTag("InfoImage")
                .clip(
                    shape = RoundedCornerShape(dimensionResource(R.dimen.thumbnail_image_corners)),
                ),
        contentScale = ContentScale.Crop,
    )
}
