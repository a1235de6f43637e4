package com.lorvelix.core.auth

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * An activity that kicks off the login process with Auth0 and finishes with the response code. If
 * the login succeeds, the result code will be RESULT_OK otherwise, RESULT_CANCELED.
 */
@AndroidEntryPoint final internal class Auth0LoginActivity : Hilt_Auth0LoginActivity() {
  @Inject internal lateinit var auth0LoginTask: Auth0LoginTask

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The flow has no replay, so collection starts before startLogin; a state emitted while
    // nothing collects is lost.
    lifecycleScope.launch {
      auth0LoginTask.getLoginStateFlow().collect({ loginState: LoginState ->
        if (loginState is LoginState.Success) {
          setResult(Activity.RESULT_OK)
        } else if (loginState == LoginState.Cancelled) {
          setResult(Activity.RESULT_CANCELED)
        } else if (loginState == LoginState.Failed) {
          setResult(Activity.RESULT_CANCELED)
        }

        finish()
      })
    }

    // On recreation the earlier login is still pending, so only a fresh create starts one.
    if (savedInstanceState == null) {
      auth0LoginTask.startLogin(this)
    }
  }
}
