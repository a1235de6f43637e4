package com.lorvelix.feature.messaging

import android.net.Uri

// Defines the callback handler that stores a selected attachment URI.
internal class MessageCreateThreadAttachmentSelected(
    private val callback: (Uri) -> Unit
) : (Uri) -> Unit {
    // Forwards the selected attachment URI to the wrapped callback implementation.
    override fun invoke(uri: Uri) {
        // This path accepts only a non-null URI. Clearing goes through
        // MessageCreateThreadClearAttachmentAction instead.
        callback.invoke(uri)
    }
}
