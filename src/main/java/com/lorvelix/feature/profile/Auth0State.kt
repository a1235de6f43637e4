/*
 * Closed set of outcomes for password reset, login, logout and reauthentication; the data classes
 * carry the reset url, the failure cause or the headers for a new sign-in.
 */
package com.lorvelix.feature.profile

sealed class Auth0State {
  object PasswordResetSuccess : Auth0State()
  object PasswordResetCancelled : Auth0State()
  data class PasswordResetStart(val url: String) : Auth0State()
  data class PasswordResetFailure(val error: Throwable) : Auth0State()
  object LogoutSuccess : Auth0State()
  object LogoutFailure : Auth0State()
  object LoginSuccess : Auth0State()
  object LoginCancelled : Auth0State()
  object LoginFailure : Auth0State()
  data class RequiresReauthentication(val ciamHeaders: Map<String, String>?) : Auth0State()
}
