/*
 * Registers a launcher for starting an activity for a result under a fixed registry key. onResult
 * runs each time the launched activity returns, whatever its result code or data.
 */
package com.lorvelix.feature.consent

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts

internal class ConsentWebViewActivityResultContract(
    registry: ActivityResultRegistry,
    onResult: () -> Unit
) {
    val launcher: ActivityResultLauncher<Intent> =
        registry.register(
            "consent-web-view-visited-registry-key",
            ActivityResultContracts.StartActivityForResult(),
        ) {
            onResult()
        }

    companion object
}
