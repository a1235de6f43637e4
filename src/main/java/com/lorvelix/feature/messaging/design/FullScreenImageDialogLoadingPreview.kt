package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

// Loading slot for the dialog's SubcomposeAsyncImage.
internal val fullScreenImageDialogLoading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
    {
        FullScreenImageDialog_Loading()
    }
