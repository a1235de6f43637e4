/*
 * Login outcome: success with an email and an optional user id, cancelled, or failed.
 */
package com.lorvelix.core.auth

sealed class LoginState {
    data class Success(val email: String, val userId: String?) : LoginState()
    object Cancelled : LoginState()
    object Failed : LoginState()
}
