package com.lorvelix.feature.messaging

import androidx.compose.runtime.Composable

// Defines the composable factory for loading-state content.
internal object MessageCreateThreadLoadingContent : @Composable () -> Unit {
    // Renders the create-thread loading content.
    @Composable
    override fun invoke() {
        // There are no arguments, so one shared object serves every loading render.
        MessageCreateThreadScreen_Loading()
    }
}
