/*
 * Content for a subcompose image's Loading state: a box that fills the available space and sits
 * centred, holding LoadingView.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * align is reachable because the receiver, SubcomposeAsyncImageScope, is a BoxScope.
 */
@Suppress("ktlint:standard:property-naming")
internal val LinkPreviewLambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(modifier = Modifier.fillMaxSize().align(Alignment.Center)) { LoadingView() }
}
