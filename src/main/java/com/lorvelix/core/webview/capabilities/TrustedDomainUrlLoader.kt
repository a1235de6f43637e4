package com.lorvelix.core.webview.capabilities

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.webview.WebViewUrlLoader

/** Records whether the user is navigating to the trusted domain. */
class TrustedDomainUrlLoader : WebViewUrlLoader {
  /** True if the user has navigated to a URL whose host name matches the trusted host. */
  var trusted = false

  /**
   * Overwrites trusted on every navigation, so it reflects only the latest URL. The host match is
   * exact, so subdomains and a null host count as untrusted.
   */
  override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
    trusted =
        if (request.url.host == view.context.getString(R.string.host)) {
          true
        } else {
          LorvelixLogger.logError(
              "Host name ${request.url.host} is untrusted.",
          )
          false
        }
    // This is intercepted but not actively overridden, so return false.
    return false
  }
}
