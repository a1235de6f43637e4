package com.lorvelix.core.webview.capabilities

import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.webview.WebViewErrorHandler
import com.lorvelix.core.webview.WebViewRequestInterceptor

/**
 * Intercepts calls to get specific file dependencies from the local app assets.
 */
class AssetLoadingRequestInterceptor(
    context: Context,
    private val errorCallback: (Int?, Any?) -> Unit,
) : WebViewRequestInterceptor, WebViewErrorHandler {
  // This loader loads local assets like stylesheet files, webfonts, images etc. This allows the WebView to access the
  // files as if they were served from a real domain. Typically, this should only be used for fetching static resources.
  private val assetLoader =
      WebViewAssetLoader.Builder()
          .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
          .build()

  /**
   * Returns null for any URL outside the "/assets/" path on the loader's domain, so the WebView
   * then fetches that URL normally.
   */
  override fun intercept(view: WebView, request: WebResourceRequest): WebResourceResponse? {
    return assetLoader.shouldInterceptRequest(request.url)
  }

  /**
   * Only failures on URLs the asset loader would serve reach errorCallback. All other failures are
   * only logged at info level.
   */
  override fun handleError(request: WebResourceRequest, e: WebResourceError) {
    if (request != null && assetLoader.shouldInterceptRequest(request.url) != null) {
      val errorCode = e?.errorCode
      val errorMessage = e?.description?.toString()
      errorCallback(errorCode, errorMessage)
    } else {
      val errorCode = e?.errorCode
      val errorMessage = e?.description
      LorvelixLogger.logInfo(
          "Failed to load WebView URL. Code=$errorCode, Description=$errorMessage. URL=${request?.url}",
      )
    }
  }
}
