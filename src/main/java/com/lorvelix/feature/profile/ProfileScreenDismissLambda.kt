/*
 * Dismiss handler that first reports false through onChange and then clears the captured boolean
 * state.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.MutableState

private class ProfileScreenDismissLambda(
    private val onChange: (Boolean) -> Unit,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onChange(false)
        state.value = false
    }
}
