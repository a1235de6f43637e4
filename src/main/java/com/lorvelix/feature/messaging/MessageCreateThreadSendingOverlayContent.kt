package com.lorvelix.feature.messaging

import androidx.compose.runtime.Composable

// Defines the composable factory for the sending overlay with a cancel callback.
internal class MessageCreateThreadSendingOverlayContent(
    private val onCancel: () -> Unit
) : @Composable () -> Unit {
    // Renders the sending overlay UI and forwards user cancel actions to the wrapped callback.
    @Composable
    override fun invoke() {
        // onCancel is fixed at construction, so a changed handler needs a new instance.
        MessageCreateThreadSendingOverlay(onCancel)
    }
}
