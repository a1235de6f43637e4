/*
 * Sets the shared visibility flag to false when invoked and does nothing else.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.MutableState

internal class MessageCreateThreadDismiss (
    private val visibility: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke(): Unit {
      visibility.value = false
    }
}
