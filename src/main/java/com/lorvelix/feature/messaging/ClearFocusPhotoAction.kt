/*
 * Clears the focused photo by setting the shared state to null when invoked.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.MutableState
import com.lorvelix.feature.messaging.data.FocusPhotoData

internal class ClearFocusPhotoAction(
    private val state: MutableState<FocusPhotoData?>
) : () -> Unit {
    override operator fun invoke() {
        state.value = null
    }
}
