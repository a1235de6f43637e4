/*
 * Renders LinkPreviewBubble in its Loading state for a fixed URI, with a click action that does
 * nothing.
 */
package com.lorvelix.feature.messaging.design

import android.net.Uri
import androidx.compose.runtime.Composable
import com.lorvelix.feature.messaging.data.LinkPreviewDataState

@Suppress("ktlint:standard:property-naming")
internal val LinkPreviewLambda3: @Composable () -> Unit = {
    val uri = Uri.parse("http://example.com/123")
    LinkPreviewBubble(LinkPreviewDataState.Loading(uri), LinkPreviewClick3)
}
