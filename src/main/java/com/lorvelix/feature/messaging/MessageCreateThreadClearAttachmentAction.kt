package com.lorvelix.feature.messaging

import android.net.Uri

// Defines the callback action that clears the selected attachment URI.
internal class MessageCreateThreadClearAttachmentAction(
    private val callback: (Uri?) -> Unit
) : () -> Unit {
    // Invokes the wrapped callback with a null attachment URI to clear the current selection.
    override fun invoke() {
        // Null is the clear signal, which is why the wrapped callback takes a nullable URI.
        callback.invoke(null)
    }
}
