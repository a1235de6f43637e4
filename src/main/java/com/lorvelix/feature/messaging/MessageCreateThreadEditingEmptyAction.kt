package com.lorvelix.feature.messaging

// Defines the default no-op editing action.
internal object MessageCreateThreadEditingEmptyAction : () -> Unit {
    // Performs no operation for default editing actions.
    override fun invoke() {}
}
