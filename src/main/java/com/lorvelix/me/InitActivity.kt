/*
 * Entry activity that waits for the startup workflows, then routes with any deep link. It goes to
 * the root feature when a current account is stored, and to the setup feature's post-logout dialog
 * otherwise, finishing itself either way. The workflows run in the application scope, so they keep
 * going if this activity is destroyed; only the waiting and routing are tied to its lifecycle.
 */
package com.lorvelix.me

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.AppStartupWorkflowsContainer
import com.lorvelix.core.platform.ApplicationScope
import com.lorvelix.core.platform.MainDispatcher
import com.lorvelix.core.sharedpreferences.GlobalPreferences
import com.lorvelix.feature.root.api.RootFeatureApi
import com.lorvelix.feature.setup.api.SetupFeatureApi
import com.lorvelix.me.databinding.ActivityInitBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Executes startup workflows, then hands off to the root or setup feature and finishes.
 */
@AndroidEntryPoint
class InitActivity : Hilt_InitActivity() {
  @Inject @MainDispatcher lateinit var mainDispatcher: CoroutineDispatcher

  @Inject lateinit var rootFeatureApi: RootFeatureApi

  @Inject lateinit var setupFeatureApi: SetupFeatureApi
  @Inject lateinit var startupWorkflowsContainer: AppStartupWorkflowsContainer
  @Inject @ApplicationScope lateinit var applicationScope: CoroutineScope
  @Inject lateinit var globalPreferences: GlobalPreferences

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(ActivityInitBinding.inflate(layoutInflater).root)

    // If the workflows were already started by an earlier call, runWorkflows returns at once, so
    // this job can complete before that earlier run has finished.
    val workflowsJob = applicationScope.launch {
          LorvelixLogger.logDebug("Triggering all startup workflows.")
          startupWorkflowsContainer.runWorkflows()
    }
    lifecycleScope.launch {
      workflowsJob.join()
      withContext(mainDispatcher) {
        // Deep link from the intent data, or else from the "link" extra.
        var data = intent.data
        if (data == null) {
          val link = intent.extras?.getString("link")
          data = if (link == null) null else Uri.parse(link)
        }

        // An empty account string counts the same as a missing one and leads to the setup path.
        val currentAccount = globalPreferences.sharedPreferences.getString("current_account", null)
        if (currentAccount != null && !currentAccount.isEmpty()) {
          rootFeatureApi.openRoot(this@InitActivity, data)
          finish()
        } else {
          setupFeatureApi.showPostLogoutDialog(this@InitActivity, data, null)
          finish()
        }
      }
    }
  }
}
