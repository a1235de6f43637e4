package com.lorvelix.feature.messaging

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Defines the default remembered mutable state lambda used for cancel-in-progress UI state.
internal object MessageCreateThreadIsCancelingSend : () -> MutableState<Boolean> {
    // Creates the default false-valued mutable state instance for isCancelingSend.
    override fun invoke(): MutableState<Boolean> {
        // Each call returns a new state object, so separate callers never share one flag. It
        // starts false.
        return mutableStateOf(false)
    }
}
