package com.lorvelix.core.webview

import android.webkit.DownloadListener
import android.webkit.WebView

/**
 * Handles PDF downloads. With [kind] 0, [target] is the [WebView], which then shows the PDF in the
 * bundled viewer; otherwise [target] is a callback that receives the URL and the MIME type.
 */
class PdfDownloadListener(
  private val target: Any,
  private val kind: Int,
) : DownloadListener {
  override fun onDownloadStart(
    url: String?,
    userAgent: String?,
    contentDisposition: String?,
    mimetype: String?,
    contentLength: Long,
  ) {
    when (kind) {
      0 -> {
        // With kind 0, a target that is not a WebView throws ClassCastException.
        val webView = target as WebView
        if (mimetype == "application/pdf") {
          // Registered before loading the viewer, since an added interface only becomes visible to
          // the next page load.
          webView.addJavascriptInterface(LorvelixPdfBridge(url, null), "LorvelixPdfBridge")
          webView.loadUrl("https://appassets.androidplatform.net/assets/pdf_viewer/viewer.html")
        }
      }
      else -> {
        // Downloads that are not PDFs are ignored.
        if (mimetype == "application/pdf") {
          @Suppress("UNCHECKED_CAST")
          (target as (String, String) -> Unit).invoke(url!!, mimetype!!)
        }
      }
    }
  }
}
