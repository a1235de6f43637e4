/*
 * Builds the same Success state as LinkPreviewLambda5, field for field, and passes
 * LinkPreviewClick6 as its empty click action.
 */
package com.lorvelix.feature.messaging.design

import android.net.Uri
import androidx.compose.runtime.Composable
import com.lorvelix.feature.messaging.data.LinkPreviewData
import com.lorvelix.feature.messaging.data.LinkPreviewDataState

/**
 * Only the click object differs from LinkPreviewLambda5, so both bubbles get the same URI and
 * data.
 */
@Suppress("ktlint:standard:property-naming")
internal val LinkPreviewLambda6: @Composable () -> Unit = {
    val uri = Uri.parse("http://example.com/123")
    val imageUri = Uri.parse("https://img.example.com/123/image.png")
    val data = LinkPreviewData(imageUri, "Example", "www.example.com")
    LinkPreviewBubble(LinkPreviewDataState.Success(uri, data), LinkPreviewClick6)
}
