package com.lorvelix.core.auth

import android.app.Activity
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.LoginWorkflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts an Auth0 based login process.
 *
 * If the login process succeeds, a [LoginState.Success] is emitted. If it fails, it will emit
 * [LoginState.Failed] and if cancelled, [LoginState.Cancelled].
 */
@Singleton internal class Auth0LoginTaskImpl
@Inject
constructor(
    private val auth0Wrapper: Auth0Wrapper,
    private val cache: Auth0TokenCache,
    private val loginWorkflows: Set<@JvmSuppressWildcards LoginWorkflow>,
) : Auth0LoginTask {
  // With no collector, an emitted state is dropped. The one-slot buffer lets tryEmit succeed while
  // a collector is still handling the previous state.
  private val loginState: MutableSharedFlow<LoginState> =
      // No replay here to support one time emission.
      MutableSharedFlow(replay = 0, extraBufferCapacity = 1)

  /** A Callback called when Auth0 completes login request. */
  private val callback =
      object : Callback<Credentials, AuthenticationException> {
        override fun onFailure(error: AuthenticationException) {
          // A user cancel is reported as Cancelled and not logged. Every other error is logged and
          // reported as Failed.
          if (USER_CANCELED_ERROR_CODE == error.getCode()) {
            loginState.tryEmit(LoginState.Cancelled)
          } else {
            LorvelixLogger.logErrorWithCause("Failed to login with Auth0", error)
            loginState.tryEmit(LoginState.Failed)
          }
        }

        override fun onSuccess(result: Credentials) {
          // Credentials are stored and workflows run before the claim check, so both happen even
          // when the claim check fails.
          cache.wrapper.credentialsManager.saveCredentials(result)
          LorvelixLogger.logError("Triggering login workflows")

          loginWorkflows.forEach { it.runLogin() }

          // Only emit a success when a claim is present.
          val claim: String? = result.user.email
          // Without a claim or subject id a failure is emitted, so collectors still get a state for
          // this login.
          if (claim != null) {
            // Export the subject id to the rest of the app.
            val subjectId = result.user.getId()

            // Subject id is never expected to be null here. Report a failure if it is.
            if (subjectId == null) {
              loginState.tryEmit(LoginState.Failed)
              return
            }
            loginState.tryEmit(LoginState.Success(email = claim, userId = subjectId))
          } else {
            loginState.tryEmit(LoginState.Failed)
          }
        }
      }

  override fun startLogin(activity: Activity) {
    auth0Wrapper.login(context = activity, parameters = null, callback = callback)
  }

  override fun getLoginStateFlow(): SharedFlow<LoginState> {
    return loginState
  }

  override fun startLoginWithParameters(
      activity: Activity,
      additionalParameters: LinkedHashMap<String, Any>,
  ) {
    auth0Wrapper.login(
        context = activity,
        parameters = additionalParameters,
        callback = callback,
    )
  }

  companion object {
    private const val USER_CANCELED_ERROR_CODE: String = "a0.authentication_canceled"
  }
}
