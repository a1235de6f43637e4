/*
 * Returns true only while the observed screen state is Success. It reads the State anew on each
 * call, so null, Loading or Error give false.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.State

internal class MessageThreadScreenShouldClearFocus(private val focusState: State<MessageThreadScreenState?>) : () -> Boolean {
  override fun invoke() = focusState.value is MessageThreadScreenState.Success
}
