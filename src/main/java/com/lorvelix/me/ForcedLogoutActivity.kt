package com.lorvelix.me

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.lorvelix.core.auth.Auth0LogoutTask
import com.lorvelix.feature.setup.api.PostLogoutDialogVariant
import com.lorvelix.feature.setup.api.SetupFeatureApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Started by [ExpiredCredentialsWorkflowImpl] once the refresh token has expired: logs out, then
 * shows setup with the session-expired dialog.
 */
@AndroidEntryPoint
class ForcedLogoutActivity : Hilt_ForcedLogoutActivity() {
  @Inject lateinit var auth0LogoutTask: Auth0LogoutTask
  @Inject lateinit var setupFeatureApi: SetupFeatureApi

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lifecycleScope.launch {
      // The logout is forced, and the credentials are no longer valid.
      auth0LogoutTask.logout(this@ForcedLogoutActivity, true, false)
      setupFeatureApi.showPostLogoutDialog(
        this@ForcedLogoutActivity,
        null,
        PostLogoutDialogVariant.SessionExpired,
      )
      finish()
    }
  }
}
