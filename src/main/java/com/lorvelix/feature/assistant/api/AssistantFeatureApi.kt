/*
 * Declares a single operation that starts the assistant from a FragmentActivity, using an
 * ActivityResultLauncher<Intent> that the caller supplies.
 */
package com.lorvelix.feature.assistant.api

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

interface AssistantFeatureApi {
    fun launchAssistant(
        activity: FragmentActivity,
        assistantPolicyResultLauncher: ActivityResultLauncher<Intent>
    )
}
