// Stand-in for how the identity-verification SDK (com.garsavex, not served by any registry) is
// started: tg0 is a verification session (its URL and configuration), x20 makes the intent that
// opens the verification screen for it, and GeneralConfig names the intent extras, the session's
// on the way in and the Result's (status and error code, by name) on the way out.
package com.garsavex.sdk.internal

import android.app.Activity
import android.content.Intent
import com.garsavex.Configuration

object GeneralConfig {
  const val INTENT_EXTRA_SESSION_URL = "com.garsavex.session_url"
  const val INTENT_EXTRA_CONFIGURATION = "com.garsavex.configuration"
  const val INTENT_EXTRA_STATUS = "com.garsavex.status"
  const val INTENT_EXTRA_ERROR_CODE = "com.garsavex.error_code"
}

class tg0(val sessionUrl: String, val configuration: Configuration) {
  companion object {
    @JvmStatic fun a(sessionUrl: String, configuration: Configuration): tg0 = tg0(sessionUrl, configuration)
  }
}

object x20 {
  @JvmStatic
  fun a(activity: Activity, session: tg0): Intent =
    Intent(activity, VerificationActivity::class.java)
      .putExtra(GeneralConfig.INTENT_EXTRA_SESSION_URL, session.sessionUrl)
      .putExtra(GeneralConfig.INTENT_EXTRA_CONFIGURATION, session.configuration)
}
