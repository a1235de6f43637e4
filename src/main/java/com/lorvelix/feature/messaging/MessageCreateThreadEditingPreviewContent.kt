package com.lorvelix.feature.messaging

import androidx.compose.runtime.Composable
import com.lorvelix.core.design.LorvelixTheme

// Defines the preview content factory for the editing-state create-thread screen.
internal object MessageCreateThreadEditingPreviewContent : @Composable () -> Unit {
    // Renders the editing preview content inside the app theme.
    @Composable
    override fun invoke() {
        // All preview content comes from createThreadPreview. This object adds only the app theme.
        LorvelixTheme(content = createThreadPreview)
    }
}
