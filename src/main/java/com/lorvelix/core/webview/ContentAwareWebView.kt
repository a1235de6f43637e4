/*
 * Hosts a WebView inside Compose and configures it for one of three launch modes: an external URL,
 * an in-app PDF viewer fed with document bytes, or an authenticated page with an auth bridge. The
 * AndroidView factory builds the WebView once, registers URL loaders and a request interceptor on
 * a ContentAwareWebViewClient, and then loads content for the mode. Compose state shared with the
 * view stores the WebView for back navigation, the last loaded external URL and whether the
 * pinch-to-zoom hint is visible. The update block reloads only when the external URL changes.
 */
package com.lorvelix.core.webview

import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.lorvelix.core.common.getVersionName
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixIcon
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.webview.capabilities.AssetLoadingRequestInterceptor
import com.lorvelix.core.webview.capabilities.MailHandlingUrlLoader
import com.lorvelix.core.webview.capabilities.TrustedDomainUrlLoader
import java.util.Timer
import java.util.TimerTask

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun ContentAwareWebView(
  mode: WebViewLaunchMode,
  modifier: Modifier = Modifier,
  onLoadFailed: () -> Unit = {},
  onBack: () -> Unit = {},
  onCreated: (WebView) -> Unit = {},
  urlLoaders: MutableList<WebViewUrlLoader> = mutableListOf(),
  onDownload: (String, String) -> Unit = { _, _ -> },
) {
  // True only inside the hint window that the PDF load timers open; any touch on the WebView
  // clears it.
  var hasZoomed by remember { mutableStateOf(false) }
  // Holds the factory-built WebView so the BackHandler can walk its history.
  var webViewRef: WebView? by remember { mutableStateOf(null) }
  // Records which external URL was last loaded, so the factory load and later updates don't load
  // the same URL twice.
  var loadedExternalUrl: String? by remember { mutableStateOf(null) }

  BackHandler {
    // Pages back through WebView history first and calls onBack only when there is no history
    // left.
    if (webViewRef?.canGoBack() == true) webViewRef?.goBack() else onBack()
  }

  Box(
    modifier = modifier
      .fillMaxSize()
      .background(MaterialTheme.colorScheme.background, shape = RectangleShape),
    contentAlignment = Alignment.Center,
  ) {
    // This is a static WebView call, so it turns off content debugging for every WebView in the
    // process.
    WebView.setWebContentsDebuggingEnabled(false)
    AndroidView(
      factory = { context ->
        WebView(context).apply {
          layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
          )
          settings.javaScriptEnabled = true
          settings.userAgentString = "Acme Health Android ${context.getVersionName()}"
          settings.domStorageEnabled = true

          // Load failures from the interceptor are logged with their error code and description,
          // then reported through onLoadFailed.
          val assetLoadingRequestInterceptor =
            AssetLoadingRequestInterceptor(this.context) { code, description ->
              LorvelixLogger.logInfo("Failed to load WebView URL. Code=$code, Description=$description")
              onLoadFailed()
            }
          // When a mailto link cannot be opened, the fallback logs it and reports it through the
          // same onLoadFailed callback.
          val mailHandlingUrlLoader = MailHandlingUrlLoader(fallbackAction = {
            LorvelixLogger.logInfo("Unable to open mailTo link in WebView.")
            onLoadFailed()
          })

          val trustedDomainUrlLoader = TrustedDomainUrlLoader()
          trustedDomainUrlLoader.trusted = true

          // These loaders are appended to the caller's list, so the caller's list also holds them
          // after the factory runs.
          urlLoaders.add(mailHandlingUrlLoader)
          // The trusted-domain loader is registered only for authenticated pages, whose auth bridge
          // hands out tokens only while it trusts the page.
          if (mode is WebViewLaunchMode.AuthenticatedWebMFE) {
            urlLoaders.add(trustedDomainUrlLoader)
          }

          webViewClient = ContentAwareWebViewClient(
            listOf(assetLoadingRequestInterceptor),
            urlLoaders,
            listOf(assetLoadingRequestInterceptor),
          )

          when (mode) {
            is WebViewLaunchMode.ExternalUrl -> {
              // External pages get a download listener bound to this WebView, unlike the
              // authenticated mode, which sends downloads to onDownload.
              setDownloadListener(PdfDownloadListener(this, 0))
              loadedExternalUrl = mode.url
              loadUrl(mode.url)
            }
            is WebViewLaunchMode.DocumentBytes -> {
              // The document is decoded as UTF-8 text and passed to the bridge as a string for the
              // viewer page to read.
              val encoded = mode.document.toStringUtf8()
              addJavascriptInterface(LorvelixPdfBridge(
                null,
                pdfDocument = encoded,
                onScrollToPdfEnd = mode.onScrollToPdfEnd,
                onPdfLoaded = {
                  val timer = Timer()
                  timer.schedule(
                    object : TimerTask() {
                      override fun run() {
                        // This fires 100 ms after the PDF loads and shows the hint.
                        hasZoomed = true
                      }
                    },
                    100,
                  )
                  // 3000ms is how long the PinchToZoomOverlay will show for.
                  timer.schedule(
                    object : TimerTask() {
                      override fun run() {
                        // At 3100 ms the hint hides, so it is shown for about 3000 ms plus a 300
                        // ms fade each way. Cancelling here ends the timer's thread.
                        hasZoomed = false
                        timer.cancel()
                      }
                    },
                    3100,
                  )
                },
              ), "LorvelixPdfBridge")
              // The viewer page is loaded only after the bridge is registered, under the name
              // "LorvelixPdfBridge".
              loadUrl("https://appassets.androidplatform.net/assets/pdf_viewer/viewer.html")
            }
            is WebViewLaunchMode.AuthenticatedWebMFE -> {
              // The bridge is added before loadUrl because a JavaScript interface only appears in
              // pages loaded after it is registered.
              addJavascriptInterface(
                LorvelixAuthBridge(
                  TrustedUrlSupplier(trustedDomainUrlLoader, mode, 0),
                  TrustedUrlSupplier(trustedDomainUrlLoader, mode, 1),
                ),
                "LorvelixAuthBridge",
              )
              loadUrl(mode.url)

              setDownloadListener(PdfDownloadListener(onDownload, 1))
            }
          }

          // The reference is published only after setup, so back handling always sees a fully
          // configured view.
          webViewRef = this
          onCreated(this)
        }
      },
      modifier = Modifier.testTag("ContentAwareWebView")
        .pointerInteropFilter() {
          // Any touch hides the hint. Returning false leaves the event unconsumed, so the WebView
          // still scrolls and zooms.
          hasZoomed = false
          false
        },
      update = { view ->
        if (mode is WebViewLaunchMode.ExternalUrl && mode.url != loadedExternalUrl) {
          loadedExternalUrl = mode.url
          // For example, if the mode changes from URL A to URL B, B loads once and is recorded,
          // and recompositions with B again do nothing.
          view.loadUrl(mode.url)
        }
      },
    )
    // The hint applies only to the PDF viewer. The Box centres it over the WebView.
    if (mode is WebViewLaunchMode.DocumentBytes) {
      AnimatedVisibility(
        visible = hasZoomed,
        enter = fadeIn(animationSpec = tween(300)),
        exit = fadeOut(animationSpec = tween(300)),
      ) {
        PinchToZoomOverlay(text = mode.pinchToZoomText)
      }
    }
  }
}

/**
 * Draws a fixed-size, 80% opaque black rounded box with a white zoom icon, plus centred white text
 * below it only when text is non-null.
 */
@Composable
private fun PinchToZoomOverlay(
  text: String?,
) {
  val radius = dimensionResource(R.dimen.radiusLarge)
  Column(
    modifier = Modifier
      .size(dimensionResource(R.dimen.sizeLargest))
      .background(
        colorResource(R.color.black).copy(alpha = 0.8f),
        shape = RoundedCornerShape(radius),
      )
      .padding(Spacing.spacingLargest),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    val color = colorResource(R.color.white)
    LorvelixIcon(R.drawable.zoom_in_white_24dp, tint = color)
    if (text != null) {
      Text(
        text = text,
        modifier = Modifier.padding(top = Spacing.spacingMedium),
        color = color,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
      )
    }
  }
}

/**
 * Previews the composable in external-URL mode inside the app theme.
 */
@Preview
@Composable
private fun WebViewScreen_Preview() {
  LorvelixTheme {
    ContentAwareWebView(mode = WebViewLaunchMode.ExternalUrl(url = "https://preview.example"))
  }
}
