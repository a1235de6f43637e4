/*
 * Renders a Success bubble like LinkPreviewLambda5, but the second text field of the data is a
 * long string split by three embedded newline characters.
 */
package com.lorvelix.feature.messaging.design

import android.net.Uri
import androidx.compose.runtime.Composable
import com.lorvelix.feature.messaging.data.LinkPreviewData
import com.lorvelix.feature.messaging.data.LinkPreviewDataState

/**
 * The long string keeps its newlines, so LinkPreviewBubble receives text that already spans four
 * lines before any wrapping it applies.
 */
@Suppress("ktlint:standard:property-naming")
internal val LinkPreviewLambda7: @Composable () -> Unit = {
    val uri = Uri.parse("http://example.com/123")
    val imageUri = Uri.parse("https://img.example.com/123/image.png")
    val data =
        LinkPreviewData(
            imageUri,
            "A very long website title - it was so long that when it started to download,\nthey had to go outside, walk down the street, wait in line at Subway, consult with a\nsandwich artist, pay for the sandwich, come back, eat it, and then wait 2 more hours\nbefore it finished downloading.",
            "www.example.com",
        )
    LinkPreviewBubble(LinkPreviewDataState.Success(uri, data), LinkPreviewClick7)
}
