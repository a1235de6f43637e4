/*
 * Coil loading slot: while the image loads, it shows the loading view centered in the image's box,
 * and the Loading state is unused.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

internal val attachmentViewLoadingLambda: @Composable
  SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
  {
    AttachmentView_Loading(modifier = Modifier.align(Alignment.Center))
  }
