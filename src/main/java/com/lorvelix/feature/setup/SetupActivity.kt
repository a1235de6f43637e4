/*
 * Runs the login screen: the Compose content shows SetupScreen, whose login action turns on
 * loading and starts the Auth0 login task, while onCreate collects that task's login state flow.
 * On success the view model checks enrollment. If the participant is enrolled, the email is saved
 * as the current account, the root screen opens with the deep link (dropped when its path is
 * /login), and this activity finishes. Cancellation only clears loading. Failure or a non-enrolled
 * participant clears loading and shows an enrollment error snackbar. createIntent carries the deep
 * link and post-logout dialog variant as extras.
 */
package com.lorvelix.feature.setup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope

import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.auth.Auth0LoginTask
import com.lorvelix.core.auth.LoginState
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.DebugMenuLauncher
import com.lorvelix.core.sharedpreferences.GlobalPreferences
import com.lorvelix.feature.root.api.RootFeatureApi
import com.lorvelix.feature.setup.api.PostLogoutDialogVariant

import dagger.hilt.android.AndroidEntryPoint

import java.util.Optional

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SetupActivity : Hilt_SetupActivity() {
  companion object {
    /**
     * Each extra is written only when non-null. The variant is stored by enum name so ContentView
     * can match it back. NEW_TASK plus CLEAR_TASK starts a fresh task with only this activity in
     * it.
     */
    fun createIntent(context: Context, deepLinkUri: Uri?, postLogoutDialogVariant: PostLogoutDialogVariant?): Intent =
      Intent(context, SetupActivity::class.java).apply {
        deepLinkUri?.let { putExtra("deep_link_uri", deepLinkUri) }
        postLogoutDialogVariant?.let { putExtra("post_logout_dialog", it.name) }
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
      }
  }

  @Inject lateinit var loginTask: Auth0LoginTask
  @Inject lateinit var globalPreferences: GlobalPreferences
  @Inject lateinit var rootFeatureApi: RootFeatureApi
  @Inject lateinit var debugMenuLauncher: Optional<DebugMenuLauncher>
  @Inject lateinit var analyticsLogger: AnalyticsLogger

  private val viewModel: SetupViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    layoutInflater.inflate(R.layout.activity_setup, baseBinding.container)

    // Collection runs for as long as the lifecycle scope does, so every emitted state is handled
    // while the activity is alive.
    lifecycleScope.launch {
      loginTask.getLoginStateFlow().collect { loginState ->
        when (loginState) {
          is LoginState.Success -> onAuth0LoginSuccess(loginState.email)
          LoginState.Cancelled -> setLoading(false)
          LoginState.Failed -> showEnrollmentError()
        }
      }
    }
  }

  @Composable
  override fun ContentView() {
    // A missing or unmatched name yields null, meaning no post-logout dialog.
    val postLogoutDialogVariant = PostLogoutDialogVariant.entries.find {
      it.name == intent.getStringExtra("post_logout_dialog")
    }
    val context = LocalContext.current
    // Without a debug menu launcher the logo gets no long-press handler.
    val onIconLongPress: (() -> Unit)? = if (debugMenuLauncher.isPresent) {
      { debugMenuLauncher.get().launch() }
    } else {
      null
    }
    val snackbarMessage by viewModel.snackbarLiveData.observeAsState()

    LorvelixScreen(analyticsLogger, SetupAnalyticsScreenID) {
      SetupScreen(
        onLogin = {
          setLoading(true)
          loginTask.startLogin(this@SetupActivity)
        },
        variant = postLogoutDialogVariant,
        onLogoClick = onIconLongPress,
        message = snackbarMessage,
      )
    }
  }

  private fun onAuth0LoginSuccess(email: String) {
    lifecycleScope.launch {
      val isParticipantEnrolled = viewModel.isParticipantEnrolled()
      if (isParticipantEnrolled) {
        // Save current account information before letting the user enter the main experience.
        globalPreferences.sharedPreferences.edit()
          .putString("current_account", email)
          .apply()
        // Strip the /login deep link before opening the root screen.
        if (intent.deepLinkUri?.path == "/login") {
          // Reassigning intent means the next line's deepLinkUri reads the stripped copy, so
          // openRoot gets null for a /login link.
          intent = intent.apply { removeExtra("deep_link_uri") }
        }
        rootFeatureApi.openRoot(this@SetupActivity, intent.deepLinkUri)
        finish()
      } else {
        LorvelixLogger.logInfo("Could not verify that the participant was fully enrolled. Login flow cancelled.")
        showEnrollmentError()
      }
    }
  }

  /**
   * Shared by the failed-login and not-enrolled paths, so loading is always cleared before the
   * message appears.
   */
  private fun showEnrollmentError() {
    setLoading(false)
    LorvelixLogger.logInfo("Could not verify that the participant was fully enrolled. Login flow cancelled.")
    viewModel.showSnackbar(getString(R.string.enrollment_error))
  }

  val isLoginFlowEnabled = true
  // The setup screen is Compose content, and as the login flow it comes before any unlocking, so
  // the lockout doesn't watch it.
  override val isComposableContent = true
  override val isSecurityEnabled = false
  val isDebugMenuEnabled = false
  val isFullScreen = false
}

// Reads the deep link extra with the typed API where it is available.
private val Intent.deepLinkUri: Uri?
  get() = if (Build.VERSION.SDK_INT >= 33) {
    // From API 33 the typed overload is used. Older versions cast the untyped result, giving null
    // if it isn't a Uri.
    getParcelableExtra("deep_link_uri", Uri::class.java)
  } else {
    @Suppress("DEPRECATION")
    getParcelableExtra<Parcelable>("deep_link_uri") as? Uri
  }
