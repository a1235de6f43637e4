/*
 * Renders AttachmentView in its PhotoAdded state with the sample photo, passing an analytics id
 * built from null.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import com.lorvelix.core.analytics.PreviewAnalyticsControlID
import com.lorvelix.feature.messaging.MessagePreviewData

internal val attachmentViewPreviewLambda: @Composable () -> Unit =
  {
    AttachmentView(
      attachmentViewState = AttachmentViewState.PhotoAdded(MessagePreviewData.photo),
      analyticsId = PreviewAnalyticsControlID(null),
    )
  }
