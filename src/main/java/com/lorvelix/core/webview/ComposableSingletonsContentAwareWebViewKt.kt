package com.lorvelix.core.webview

import androidx.compose.runtime.Composable

/** A singleton to store the [Composable] in order to not create new anonymous classes each time. */
internal object ComposableSingletonsContentAwareWebViewKt {
  /**
   * Shows an external page with the default callbacks, which do nothing.
   */
  @JvmField
  val externalUrlContent: @Composable () -> Unit = {
    ContentAwareWebView(
      mode = WebViewLaunchMode.ExternalUrl("https://clips.example/Asset/View/WN11690/heart-failure-and-depression"),
    )
  }
}
