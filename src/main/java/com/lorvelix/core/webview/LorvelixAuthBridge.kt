package com.lorvelix.core.webview

import android.webkit.JavascriptInterface
import androidx.core.util.Supplier

/**
 * A bridge that exposes authentication tokens to the JavaScript environment within a WebView.
 * @param accessTokenProvider A [Supplier] that provides the access token for the current user.
 * @param idTokenProvider A [Supplier] that provides the ID token for the current user.
 */
class LorvelixAuthBridge(
  private val accessTokenProvider: TrustedUrlSupplier,
  private val idTokenProvider: TrustedUrlSupplier,
) {
  /**
   * Retrieves the access token for the current user. This method is called from JavaScript.
   * @return The access token as a [String].
   */
  @JavascriptInterface
  fun getAccessToken(): String = accessTokenProvider.get()

  /**
   * Retrieves the ID token for the current user. This method is called from JavaScript.
   * @return The ID token as a [String].
   */
  @JavascriptInterface
  fun getIdToken(): String = idTokenProvider.get()
}
