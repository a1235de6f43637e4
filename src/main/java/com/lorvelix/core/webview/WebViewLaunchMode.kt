package com.lorvelix.core.webview

import androidx.core.util.Supplier
import com.google.protobuf.ByteString

/**
 * A sealed class representing the different modes in which a WebView can be launched.
 *
 * Each mode defines how the WebView is loaded and what capabilities are enabled.
 */
sealed class WebViewLaunchMode {
  /**
   * Loads content from the given [url].
   */
  data class ExternalUrl(val url: String) : WebViewLaunchMode()

  /**
   * Loads content from the given [url] (MFE) and attaches the Lorvelix Auth Bridge.
   * This allows the loaded web app to retrieve authentication tokens from the native app.
   * @property accessTokenProvider A supplier that provides the access token.
   * @property idTokenProvider A supplier that provides the ID token.
   * @property url The URL of the authenticated web MFE.
   */
  data class AuthenticatedWebMFE(
    val accessTokenProvider: Supplier<String>,
    val idTokenProvider: Supplier<String>,
    val url: String,
  ) : WebViewLaunchMode()

  /**
   * Loads content from raw [document] bytes.
   * @property document The raw byte content of the document.
   * @property pinchToZoomText The content pinch-to-zoom text.
   * @property onScrollToPdfEnd A callback to be invoked when the user scrolls to the end of the PDF.
   */
  data class DocumentBytes(val document: ByteString, val pinchToZoomText: String? = null, val onScrollToPdfEnd: () -> Unit = {}) : WebViewLaunchMode()
}
