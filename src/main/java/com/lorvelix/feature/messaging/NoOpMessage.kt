/*
 * Accepts a message and ignores it; a do-nothing message callback.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.Message

internal object NoOpMessage : (Message) -> Unit {
    override fun invoke(message: Message) {
        /* NO-OP */
    }
}
