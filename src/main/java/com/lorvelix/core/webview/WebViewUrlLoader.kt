package com.lorvelix.core.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView

/** Interface for handling URL loading within a WebView. */
interface WebViewUrlLoader {
  /**
   * Gives the host application a chance to handle the URL loading itself.
   * @param view The WebView that is initiating the URL loading.
   * @param request The [WebResourceRequest] containing information about the URL to be loaded.
   * @return `true` if the host application wants to handle the URL loading itself, `false`
   *   otherwise.
   */
  fun shouldOverrideUrlLoading(
    view: WebView,
    request: WebResourceRequest,
  ): Boolean
}
