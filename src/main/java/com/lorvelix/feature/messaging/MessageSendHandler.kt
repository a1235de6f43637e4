package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.Attachment

/** Sends a message with text and an optional attachment, and reports how it went. */
interface MessageSendHandler {
  fun sendMessage(text: String, attachment: Attachment?, handler: MessageSendResultHandler)
}

/** Told whether a message was sent. */
interface MessageSendResultHandler {
  fun onSuccess()

  fun onError()
}
