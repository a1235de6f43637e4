package com.lorvelix.feature.messaging

// Defines the no-op callback for the sending overlay.
internal object MessageCreateThreadSendingOverlayNoOp : () -> Unit {
    // Performs no cancellation work.
    override fun invoke() {}
}
