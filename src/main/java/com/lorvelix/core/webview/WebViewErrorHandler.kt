package com.lorvelix.core.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

/** Interface for handling WebView errors. */
interface WebViewErrorHandler {
  /**
   * Handles errors that occur during the WebView's resource loading.
   * @param request The [WebResourceRequest] that resulted in the error.
   * @param error The [WebResourceError] containing details about the error.
   */
  fun handleError(
    request: WebResourceRequest,
    error: WebResourceError,
  )
}
