package com.lorvelix.feature.messaging

import androidx.compose.ui.text.input.TextFieldValue

// Defines the default no-op handler used for secondary text input changes in editing mode.
internal object MessageCreateThreadEditingIgnoreSecondaryValue : (TextFieldValue) -> Unit {
    // Ignores changes to the secondary message text value.
    override fun invoke(value: TextFieldValue) {}
}
