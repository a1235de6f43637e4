/*
 * Diverts mailto: navigations from the WebView to an Android activity and lets other URLs load
 * normally; if no app handles the link, it logs the error and runs the fallback.
 */
package com.lorvelix.core.webview.capabilities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.webview.WebViewUrlLoader

/** Implements logic to open mailto: links in the WebView by redirecting them to the Android OS. */
class MailHandlingUrlLoader(private val fallbackAction: () -> Unit) : WebViewUrlLoader {
  override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
    return if (request.url.scheme == "mailto") {
      try {
        val intent = Intent(Intent.ACTION_VIEW, request.url)
        view.context.startActivity(intent)
      } catch (e: ActivityNotFoundException) {
        LorvelixLogger.logErrorWithCause("Unable to open mailto: link within WebView.", e)
        fallbackAction()
      }
      // True even after a failed launch, so the WebView never loads a mailto: URL itself.
      true
    } else {
      false
    }
  }
}
