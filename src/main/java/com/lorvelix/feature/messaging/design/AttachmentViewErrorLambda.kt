/*
 * Coil error slot for an async image: it ignores the error details and shows the empty attachment
 * view, centered within the image's box scope.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

internal val attachmentViewErrorLambda: @Composable
  SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
  { errorState -> AttachmentView_Empty(modifier = Modifier.align(Alignment.Center)) }
