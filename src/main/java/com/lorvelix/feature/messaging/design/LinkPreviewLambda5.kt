/*
 * Renders LinkPreviewBubble in its Success state: the page URI plus data holding a separate image
 * URI and two short text fields, with an empty click action.
 */
package com.lorvelix.feature.messaging.design

import android.net.Uri
import androidx.compose.runtime.Composable
import com.lorvelix.feature.messaging.data.LinkPreviewData
import com.lorvelix.feature.messaging.data.LinkPreviewDataState

/**
 * Uri.parse does not validate its input, so both strings are passed on as given.
 */
@Suppress("ktlint:standard:property-naming")
internal val LinkPreviewLambda5: @Composable () -> Unit = {
    val uri = Uri.parse("http://example.com/123")
    val imageUri = Uri.parse("https://img.example.com/123/image.png")
    val data = LinkPreviewData(imageUri, "Example", "www.example.com")
    LinkPreviewBubble(LinkPreviewDataState.Success(uri, data), LinkPreviewClick5)
}
