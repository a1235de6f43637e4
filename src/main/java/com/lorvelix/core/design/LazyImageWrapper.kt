/*
 * Shows an image slot that follows the state of a Coil AsyncImagePainter and picks loading,
 * success or error content from it, plus three previews that force each state. The caller owns the
 * painter and its request, and the wrapper only reads painter.state, which Coil keeps as Compose
 * state, so a state change recomposes the wrapper and swaps the content. Success drawing is handed
 * to the caller's content lambda. Every other non-loading state goes to a refreshable error view
 * that receives the caller's controlId and refresh callback. The previews use a painter transform
 * that replaces Coil's state with a fixed one, so no real load decides what they show.
 */
package com.lorvelix.core.design

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.DataSource
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.lorvelix.core.analytics.AnalyticsControlID
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

/**
 * Wrapper around AsyncImagePainter for use with coil_compose API
 *
 * This wrapper immediately renders a box container that can either show a loading spinner,
 * an image success state, or an error placeholder.
 *
 * A rounded border is drawn around the container until the image has loaded successfully.
 * When [enabled] is true, size constraints are applied to the container.
 */
@Composable
fun LazyImageWrapper(
    painter: AsyncImagePainter,
    content: @Composable (AsyncImagePainter.State.Success) -> Unit,
    controlId: AnalyticsControlID,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @StringRes contentDescriptionId: Int = com.lorvelix.core.design.R.string.image_placeholder,
    onRefreshClick: () -> Unit = {},
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda further down.
    val loadingContentDescription = stringResource(id = R.string.loading)
    val borderWidth = dimensionResource(id = R.dimen.spacing_md)

    // Read once into a local so the border check and the when branches see the same state, and so
    // it can be smart-cast to Success for content(state).
    val state = painter.state

    val containerShape = dimensionResource(id = R.dimen.image_wrapper_shape)

    val borderModifier = Modifier.border(borderWidth, LorvelixTheme.colorScheme.border, RoundedCornerShape(containerShape))

    val imageWidth = dimensionResource(id = R.dimen.image_wrapper_width)
    val imageHeight = dimensionResource(id = R.dimen.image_wrapper_height)

    // The caller's modifier comes first, then the size and then the border, so the border is drawn
    // at the fixed size when enabled. Loading, Error and Empty states all keep the border.
    val calculatedModifier = modifier
        .thenIf(enabled) { size(imageWidth, imageHeight) }
        .thenIf(state !is AsyncImagePainter.State.Success) { borderModifier }

    Box(
        modifier = calculatedModifier,
        contentAlignment = Alignment.Center
    ) {
        // Render based on the painter's current state.
        when (state) {
            is AsyncImagePainter.State.Loading -> {
                LorvelixProgressIndicator(
                    modifier = Modifier
                        .testTag("LazyImageLoading")
                        .semantics {
                            contentDescription = loadingContentDescription
                        },
                )
            }

            is AsyncImagePainter.State.Success -> {
                // matchParentSize fills the container after it is measured but does not add to the
                // container's own measured size.
                Box(
                    modifier = Modifier
                        .testTag("LazyImageSuccess")
                        .matchParentSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Here state is smart-cast to Success, so the caller gets the painter and the
                    // SuccessResult to draw from.
                    content(state)
                }
            }

            else -> {
                // The else branch covers Error and also Empty, so a painter that has not started a
                // request shows the error view and its refresh action.
                RefreshableError(
                    onRefreshClick,
                    controlId,
                    Modifier
                        .testTag("LazyImageError")
                        .matchParentSize(),
                    textResId = contentDescriptionId
                )
            }
        }
    }
}

/**
 * Previews of the various states this composable can display, while we are loading, the result of
 * success and what we render on error.
 */
@Preview(showBackground = true, name = "Lazy Image Loading")
@Composable
fun LazyImageWrapper_Preview_Loading() {
    val painter = rememberAsyncImagePainter(model = null)

    LorvelixPreviewSurface {
        LazyImageWrapper(
            painter = painter,
            content = {},
            controlId = PreviewAnalyticsControlID(null),
        )
    }
}

@Preview(showBackground = true, name = "Lazy Image Success")
@Composable
fun LazyImageWrapper_Preview_Success() {
    val context = LocalContext.current
    // The same drawable backs both the SuccessResult and the painter below. The !! makes the
    // preview throw if the resource cannot be resolved.
    val drawable = AppCompatResources.getDrawable(
        context,
        R.drawable.background_gradient_classic
    )!!
    val imageRequest = ImageRequest.Builder(context).build()
    // Builds a result reporting the drawable as served from memory, with no cache keys and both
    // flags false.
    val successResult = SuccessResult(
        drawable,
        imageRequest,
        DataSource.MEMORY,
        null,
        null,
        false,
        false,
    )
    val image = painterResource(R.drawable.background_gradient_classic)
    // The transform replaces every state Coil emits with this fixed Success, so the wrapper always
    // takes the success branch and draws no border.
    val previewPainter =
        rememberAsyncImagePainter(
            model = R.drawable.background_gradient_classic,
            transform = { AsyncImagePainter.State.Success(image, successResult) },
        )
    // Ignores the state it receives and draws the painter that was already resolved above.
    val imageComposable: @Composable (AsyncImagePainter.State.Success) -> Unit = { _ ->
        Image(painter = image, contentDescription = "lazy image wrapper preview")
    }
    LorvelixPreviewSurface {
        LazyImageWrapper(
            painter = previewPainter,
            content = imageComposable,
            controlId = PreviewAnalyticsControlID(null)
        )
    }
}

@Preview(showBackground = true, name = "Lazy Image Error")
@Composable
fun LazyImageWrapper_Preview_Error() {
    val context = LocalContext.current
    // The null drawable and the message-only Throwable exist only to satisfy the constructor.
    val errorResult = ErrorResult(
        null,
        ImageRequest.Builder(context).build(),
        Throwable("preview test")
    )
    // Every state is mapped to Error with no painter, so the wrapper shows RefreshableError with
    // the default placeholder text and an empty refresh callback.
    val previewPainter =
        rememberAsyncImagePainter(
            model = null,
            transform = { AsyncImagePainter.State.Error(null, errorResult) },
        )
    LorvelixPreviewSurface {
        LazyImageWrapper(
            painter = previewPainter,
            content = {},
            controlId = PreviewAnalyticsControlID(null),
        )
    }
}
