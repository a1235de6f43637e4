/*
 * Opens the assistant screen through the caller's result launcher, so the outcome returns to
 * whatever callback the caller registered on it.
 */
package com.lorvelix.feature.assistant

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.lorvelix.feature.assistant.api.AssistantFeatureApi

class AssistantFeatureApiImpl : AssistantFeatureApi {
  override fun launchAssistant(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>) {
    launcher.launch(
      Intent(
        activity,
        AssistantWebViewActivity::class.java
      ),
      null,
    )
  }
}
