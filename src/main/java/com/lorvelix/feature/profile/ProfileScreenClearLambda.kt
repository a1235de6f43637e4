/*
 * Callback that sets the captured boolean state to false; Compose recomposes anything reading that
 * state.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.MutableState

private class ProfileScreenClearLambda(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
