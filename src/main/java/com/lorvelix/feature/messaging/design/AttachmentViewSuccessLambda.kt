/*
 * Coil success slot: it passes the Success state on to AttachmentView_Success and sizes that view
 * to fill all the space given to the image.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

internal val attachmentViewSuccessLambda: @Composable
  SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
  { successState ->
    AttachmentView_Success(success = successState, modifier = Modifier.fillMaxSize())
  }
