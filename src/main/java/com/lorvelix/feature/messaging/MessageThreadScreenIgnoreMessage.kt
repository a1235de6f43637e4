/*
 * Singleton callback that accepts a Message, ignores it and does nothing.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.Message

internal object MessageThreadScreenIgnoreMessage : (Message) -> Unit {
  override fun invoke(p1: Message) = Unit
}
