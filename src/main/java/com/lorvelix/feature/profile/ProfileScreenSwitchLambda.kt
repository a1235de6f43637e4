package com.lorvelix.feature.profile

import androidx.compose.runtime.MutableState

/**
 * Never passes false to onChange; unchecking only sets state to true, awaiting confirmation.
 */
private class ProfileScreenSwitchLambda(
    private val onChange: (Boolean) -> Unit,
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Turning on is applied right away.
        // Turning off requires confirmation.
        if (checked) {
            onChange(true)
        } else {
            // We don't call onChange(false) immediately. We only raise the confirmation flag.
            state.value = true
        }
    }
}
