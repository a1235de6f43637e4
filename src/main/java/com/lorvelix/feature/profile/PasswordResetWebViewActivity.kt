/*
 * Hosts a Compose WebView that loads the URL passed in the intent extra and reacts to two
 * callbacks from PasswordResetWebViewClient. When a reset success is detected, it starts a logout
 * on the injected application scope and sets the result to OK. Login links are first offered to
 * other apps as deep links. The logout job is kept so that a second success signal does not launch
 * another logout while one is still running. Content throws if the URL extra is missing.
 */
package com.lorvelix.feature.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.compose.runtime.Composable
import com.lorvelix.core.auth.Auth0LogoutTask
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.ApplicationScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PasswordResetWebViewActivity : Hilt_PasswordResetWebViewActivity() {
  @Inject @ApplicationScope lateinit var applicationScope: CoroutineScope
  @Inject lateinit var auth0LogoutTask: Auth0LogoutTask

  private var logoutJob: Job? = null

  override val isComposableContent: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    findViewById<TextView>(R.id.toolbar_title)?.text =
      getString(R.string.change_password_webview_title)
  }

  @Composable
  override fun Content() {
    // This is read on every composition, and a missing extra throws, so the screen cannot be shown
    // without a URL.
    val inputUrl = intent.getStringExtra(INTENT_EXTRA_URL)
      ?: throw IllegalArgumentException("A URL must be passed in to PasswordResetWebViewActivity.")

    PasswordResetWebViewScreen(
      inputUrl,
      PasswordResetWebViewClient(::onPasswordResetSuccess, ::onHandleDeepLink)
    )
  }

  private fun onPasswordResetSuccess() {
    // Log out unless a logout is already in progress.
    if ((logoutJob == null) || (logoutJob?.isActive == false)) {
      logoutJob = applicationScope.launch {
        auth0LogoutTask.logout(this@PasswordResetWebViewActivity, true, true)
          .onSuccess {
            LorvelixLogger.logDebug("Successfully logged out after resetting password")
          }
          .onFailure { error ->
            LorvelixLogger.logErrorWithCause("Failed to log out after resetting password", error)
          }
      }

      // This is set right after launching the logout, without waiting for it to finish, so the
      // caller sees RESULT_OK even if the logout later fails.
      setResult(RESULT_OK)
    }
  }

  /**
   * Returns true once another activity was started for the link, and false when nothing could
   * handle it, in which case the client loads the URL in the WebView instead.
   */
  private fun onHandleDeepLink(urlString: String): Boolean {
    try {
      val deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString)).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        // On API 30+, only open the link if a non-browser app can handle it.
        setFlags(
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
          } else {
            Intent.FLAG_ACTIVITY_NEW_TASK
          }
        )
      }
      startActivity(deepLinkIntent)
      return true
    } catch (error: ActivityNotFoundException) {
      LorvelixLogger.logErrorWithCause("Could not open deep link URL", error)
      return false
    }
  }

  companion object {
    /**
     * Callers must put the page URL under this key.
     */
    const val INTENT_EXTRA_URL = "intent_url"
  }
}
