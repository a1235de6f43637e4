/*
 * Wraps an Android WebView in Compose, sized to fill its parent, with a user agent that carries
 * the app version and the given client attached. The factory loads the URL when the view is
 * created, and update loads the URL again on each recomposition.
 */
@file:JvmName("PasswordResetWebViewActivityKt")

package com.lorvelix.feature.profile

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.lorvelix.core.common.getVersionName

@Composable
internal fun PasswordResetWebViewScreen(
  url: String,
  client: PasswordResetWebViewClient,
) {
  AndroidView(
    modifier = Modifier.testTag("ContentAwareWebView"),
    factory = { context ->
      WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT,
        )
        settings.userAgentString = "Example Health Android ${context.getVersionName()}"
        webViewClient = client
        loadUrl(url)
      }
    },
    update = { webView ->
      webView.loadUrl(url)
    },
  )
}
