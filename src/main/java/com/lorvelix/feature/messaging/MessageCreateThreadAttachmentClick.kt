/*
 * Sets the shared visibility flag to true when the attachment button is clicked, then writes a
 * debug log entry.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.MutableState
import com.lorvelix.core.logging.LorvelixLogger

internal class MessageCreateThreadAttachmentClick (
    private val visibility: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke(): Unit {
        visibility.value = true
        LorvelixLogger.logDebug("Clicked attachment button")
    }
}
