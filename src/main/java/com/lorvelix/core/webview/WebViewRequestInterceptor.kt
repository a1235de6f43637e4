package com.lorvelix.core.webview

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/** Interface for intercepting WebView resource requests. */
interface WebViewRequestInterceptor {
  /**
   * Intercepts a resource request made by the WebView.
   * @param view The WebView that is initiating the request.
   * @param request The [WebResourceRequest] to be intercepted.
   * @return A [WebResourceResponse] to provide a custom response, or `null` to allow the request
   *   to be handled by the default mechanism.
   */
  fun intercept(
    view: WebView,
    request: WebResourceRequest,
  ): WebResourceResponse?
}
