/*
 * Callback that writes true into the captured boolean state; repeated calls leave it true.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.MutableState

private class ProfileScreenSetTrueLambda(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
