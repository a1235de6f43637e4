package com.lorvelix.feature.messaging

import android.net.Uri

// Defines the default no-op handler used when attachment state changes in editing mode.
internal object MessageCreateThreadEditingIgnoreAttachment : (Uri?) -> Unit {
    // Ignores attachment URI updates from editor controls.
    override fun invoke(uri: Uri?) {}
}
