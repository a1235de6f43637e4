package com.lorvelix.feature.messaging

import androidx.compose.runtime.State

// Defines whether focus should be cleared based on current screen state.
internal class MessageCreateThreadShouldClearFocus(
    private val screenState: State<MessageCreateThreadScreenState?>
) : () -> Boolean {
    // Reports true while the editor is active and false while loading.
    override fun invoke(): Boolean {
        // This checks the type only, so any Editing contents count. Loading, and any later
        // subclass, yields false.
        return screenState.value is MessageCreateThreadScreenState.Editing
    }
}
