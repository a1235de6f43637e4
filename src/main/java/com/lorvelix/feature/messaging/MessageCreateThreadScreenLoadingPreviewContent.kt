package com.lorvelix.feature.messaging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.lorvelix.core.design.LorvelixTheme

// Defines the preview content factory for the loading-state create-thread screen.
internal object MessageCreateThreadScreenLoadingPreviewContent : @Composable () -> Unit {
    // Creates an in-composition loading state and renders the app-themed create-thread screen.
    @Composable
    override fun invoke() {
        // The explicit base type lets this state later hold Editing, not only Loading. remember
        // keeps one instance across recompositions.
        val state = remember { mutableStateOf<MessageCreateThreadScreenState>(MessageCreateThreadScreenState.Loading) }

        LorvelixTheme {
            MessageCreateThreadScreen(state)
        }
    }
}
