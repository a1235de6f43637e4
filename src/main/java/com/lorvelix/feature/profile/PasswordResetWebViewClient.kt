package com.lorvelix.feature.profile

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class PasswordResetWebViewClient(
  private val onResetSuccess: () -> Unit,
  private val deepLinkHandler: (String) -> Boolean,
) : WebViewClient() {
  // Called when a page is done loading. Check if the page title indicates that the
  // password was successfully reset.
  override fun onPageFinished(view: WebView?, url: String?) {
    val matchPasswordReset =
      (url == null) || url.contains(PASSWORD_RESET_PATH)
    if (!matchPasswordReset) {
      return
    }
    // Success is detected only from the page title. A null view or title counts as not found.
    val successContentFound =
      (view != null) && view.title?.contains(PASSWORD_RESET_SUCCESS_TEXT) ?: false

    if (successContentFound) {
      onResetSuccess()
    }
  }

  override fun shouldOverrideUrlLoading(
    view: WebView,
    request: WebResourceRequest
  ): Boolean {
    val urlToLoad = request.url.toString()

    // Links to the Auth0 login page are handed to the deep link handler first. Other links, and
    // login links the handler could not open, are loaded in the WebView.
    val isAuthDomain = urlToLoad.contains(
      "${view.context.getString(R.string.auth0_domain)}$LOGIN_PATH"
    )

    // The handler runs only for login links. loadUrl runs on any other link, or when the handler
    // returns false.
    if (!isAuthDomain || !deepLinkHandler.invoke(urlToLoad)) {
      view.loadUrl(urlToLoad)
    }

    // Always true: the WebView never navigates on its own; loading goes through loadUrl above.
    return true
  }

  companion object {
    protected const val PASSWORD_RESET_PATH: String = "reset-password"
    protected const val LOGIN_PATH: String = "/login"
    protected const val PASSWORD_RESET_SUCCESS_TEXT: String = "Password reset successful"
  }
}
