/*
 * Content for a subcompose image's Error state: shows ImagePlaceholder in place of the image and
 * ignores the error details.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

@Suppress("ktlint:standard:property-naming")
internal val LinkPreviewLambda2: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    ImagePlaceholder()
}
