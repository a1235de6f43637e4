/*
 * Routes WebView callbacks to ordered lists of capability objects: the first interceptor returning
 * a response supplies it, the first URL loader returning true claims the navigation, and every
 * error handler is told of each error.
 */
package com.lorvelix.core.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A custom [WebViewClient] that delegates request interception, URL loading, and error handling to
 * registered capability implementations.
 */
class ContentAwareWebViewClient(
  private val interceptors: List<WebViewRequestInterceptor>,
  private val urlLoaders: List<WebViewUrlLoader>,
  private val errorHandlers: List<WebViewErrorHandler>,
) : WebViewClient() {

  override fun shouldInterceptRequest(
    view: WebView,
    request: WebResourceRequest,
  ): WebResourceResponse? {
    // List order sets priority, so later interceptors never run once one answers.
    interceptors.forEach { interceptor ->
      val response = interceptor.intercept(view, request)
      if (response != null) {
        return response
      }
    }
    // Null lets the WebView load the resource itself, including when the list is empty.
    return null
  }

  override fun shouldOverrideUrlLoading(
    view: WebView,
    request: WebResourceRequest,
  ): Boolean {
    urlLoaders.forEach { loader ->
      if (loader.shouldOverrideUrlLoading(view, request)) {
        return true
      }
    }
    return false
  }

  override fun onReceivedError(
    view: WebView,
    request: WebResourceRequest,
    error: WebResourceError,
  ) {
    // Unlike the other callbacks, no handler stops the rest.
    errorHandlers.forEach { handler ->
      handler.handleError(request, error)
    }
  }
}
