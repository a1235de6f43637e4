package com.lorvelix.feature.common

import android.content.ActivityNotFoundException
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.webview.WebViewUrlLoader

/**
 * @property onOpened invoked after the link is opened successfully.
 * @property onFailed invoked after the link failed to open.
 */
class WebLinkHandlingUrlLoader(
  private val onOpened: () -> Unit,
  private val onFailed: () -> Unit
) : WebViewUrlLoader {
  override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
    // Only https links open in WebViewActivity. Returning false lets the WebView load other
    // schemes itself.
    if (request.url.scheme == "https") {
      try {
        view.context.startActivity(
          WebViewActivity.createIntent(
            title = "",
            url = request.url.toString(),
            // The application context can't be used here, since we need the parent activity to
            // launch our activity
            applicationContext = view.context
          )
        )
        onOpened()
      } catch (e: ActivityNotFoundException) {
        LorvelixLogger.logErrorWithCause("Unable to open weblink within WebView.", e)
        onFailed()
      }
      // Return true here, as we're already handling the weblink
      return true
    }
    return false
  }
}
