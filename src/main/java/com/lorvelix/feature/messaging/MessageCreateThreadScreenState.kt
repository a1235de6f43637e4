package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.Organization

// Defines the sealed UI state model for the create-thread destination flow.
sealed class MessageCreateThreadScreenState {
    // Represents the editing context content and interaction state needed to compose and send a thread.
    data class Editing(
        val organization: Organization,
        val isInputEmpty: Boolean,
        val isWarningBeforeExit: Boolean
    ) : MessageCreateThreadScreenState()

    // Represents the loading state before organization content is available.
    object Loading: MessageCreateThreadScreenState()
}
