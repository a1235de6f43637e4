package com.lorvelix.core.webview

import androidx.core.util.Supplier
import com.lorvelix.core.webview.capabilities.TrustedDomainUrlLoader

/** Supplies the access token ([kind] 0) or the ID token (any other [kind]) while the domain is trusted. */
class TrustedUrlSupplier(
  private val trustedDomainUrlLoader: TrustedDomainUrlLoader,
  private val mode: WebViewLaunchMode,
  private val kind: Int,
) : Supplier<String> {
  override fun get(): String =
    when (kind) {
      // Returns "" while untrusted. The cast only runs when trusted, and then it throws for any
      // other mode.
      0 -> if (trustedDomainUrlLoader.trusted) (mode as WebViewLaunchMode.AuthenticatedWebMFE).accessTokenProvider.get() else ""
      else -> if (trustedDomainUrlLoader.trusted) (mode as WebViewLaunchMode.AuthenticatedWebMFE).idTokenProvider.get() else ""
    }
}
