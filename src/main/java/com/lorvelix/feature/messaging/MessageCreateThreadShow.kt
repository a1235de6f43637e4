/*
 * Sets the shared visibility flag to true when invoked and does nothing else.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.MutableState

internal class MessageCreateThreadShow (
    private val visibility: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke(): Unit {
        visibility.value = true
    }
}
