/*
 * Callback that writes false into the captured boolean state; repeated calls leave it false.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.MutableState

private class ProfileScreenSetFalseLambda(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
