/*
 * Checks that token suppliers hand out tokens only while the last URL their shared loader saw is
 * on the trusted host read from resources. The loader records each navigation in
 * shouldOverrideUrlLoading, and each supplier reads that record when get is called. Index 0
 * selects the access token from the launch mode and index 1 the id token.
 */
package com.lorvelix.core.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.util.Supplier
import androidx.test.core.app.ApplicationProvider
import com.lorvelix.core.webview.capabilities.TrustedDomainUrlLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrustedUrlSupplierTest {
  private val webView = WebView(ApplicationProvider.getApplicationContext())

  /**
   * Only the URL varies between requests; the other fields are fixed main-frame GET values.
   */
  private fun request(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
  }

  @Test
  fun tokensAreHandedOutOnlyWhileTheLastPageIsOnTheTrustedHost() {
    val loader = TrustedDomainUrlLoader()
    val mode = WebViewLaunchMode.AuthenticatedWebMFE(Supplier { "access" }, Supplier { "id" }, "https://x")
    val accessToken = TrustedUrlSupplier(loader, mode, 0)
    val idToken = TrustedUrlSupplier(loader, mode, 1)
    val host = webView.context.getString(com.lorvelix.core.webview.capabilities.R.string.host)

    // The loader returns false for the trusted host, so the WebView loads that page itself.
    assertFalse(loader.shouldOverrideUrlLoading(webView, request("https://$host/consent")))
    assertEquals("access", accessToken.get())
    assertEquals("id", idToken.get())

    // A subdomain of the trusted host counts as leaving it: afterwards both suppliers return empty
    // strings instead of tokens.
    loader.shouldOverrideUrlLoading(webView, request("https://sub.$host/page"))
    assertEquals("", accessToken.get())
    assertEquals("", idToken.get())
  }
}
