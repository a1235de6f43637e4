package com.lorvelix.core.auth

import android.app.Activity
import kotlinx.coroutines.flow.SharedFlow
import java.util.LinkedHashMap

/** A task that kicks off the login process with Auth0 */
interface Auth0LoginTask {
  /** Starts the login process. Login state is provided with the login state flow. */
  fun startLogin(activity: Activity)

  /**
   * Returns the shared flow that provides the login state.
   *
   * Use startLogin and startLoginWithParameters to start this flow.
   */
  fun getLoginStateFlow(): SharedFlow<LoginState>

  /**
   * Starts the login process with app specified arguments. Login state is provided with the login
   * state flow.
   */
  fun startLoginWithParameters(activity: Activity, additionalParameters: LinkedHashMap<String, Any>)
}
