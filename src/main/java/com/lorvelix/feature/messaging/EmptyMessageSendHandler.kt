package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.Attachment

/**
 * A MessageSendHandler that drops every send and never calls the result handler.
 */
object EmptyMessageSendHandler : MessageSendHandler {

    override fun sendMessage(text: String, attachment: Attachment?, handler: MessageSendResultHandler) {
        // do nothing
    }
}
