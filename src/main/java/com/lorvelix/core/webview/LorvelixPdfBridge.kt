package com.lorvelix.core.webview

import android.webkit.JavascriptInterface

/**
 * A bridge that exposes PDF-related data and functionality to the JavaScript environment within a
 * WebView.
 *
 * @param pdfUrl The URL of the PDF document, if applicable.
 * @param pdfDocument The content of the PDF document, if applicable.
 * @param onScrollToPdfEnd A callback to be invoked when the user scrolls to the end of the PDF.
 * @param onPdfLoaded A callback to be invoked when the PDF has finished loading in the viewer.
 */
class LorvelixPdfBridge(
  private val pdfUrl: String?,
  private val pdfDocument: String?,
  private val onScrollToPdfEnd: () -> Unit = {},
  private val onPdfLoaded: () -> Unit = {},
) {
  /**
   * Retrieves the content of the PDF document. This method is called from JavaScript.
   * @return The PDF content as a [String], or `null` if not available.
   */
  @JavascriptInterface fun getPdfDocument(): String? = pdfDocument

  /**
   * Retrieves the URL of the PDF document. This method is called from JavaScript.
   * @return The PDF URL as a [String], or `null` if not available.
   */
  @JavascriptInterface fun getPdfUrl(): String? = pdfUrl

  /**
   * Determines whether the footer in the PDF viewer should be visible. This method is called from
   * JavaScript.
   * @return `true` if the footer should be visible, `false` otherwise.
   */
  @JavascriptInterface fun isFooterVisible(): Boolean = pdfUrl != null

  /** Notifies the native code that the user has scrolled to the end of the PDF. */
  @JavascriptInterface fun scrolledToPdfEnd() = onScrollToPdfEnd()

  /** Notifies the native code that the PDF has finished loading in the viewer. */
  @JavascriptInterface fun pdfLoaded() = onPdfLoaded()
}
