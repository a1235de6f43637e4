package com.lorvelix.feature.messaging

// Defines the default no-op callback handler for create-thread screen state or action callbacks.
internal object MessageCreateThreadEditingEmptyCallback : () -> Unit {
    // Performs no operation for default create-thread callbacks.
    override fun invoke() {}
}
