package com.lorvelix.feature.messaging

import androidx.compose.ui.text.input.TextFieldValue

// Defines the default no-op handler used for primary text input changes in editing mode.
internal object MessageCreateThreadEditingIgnoreTextValue : (TextFieldValue) -> Unit {
    // Ignores changes to the primary message text value.
    override fun invoke(value: TextFieldValue) {}
}
