package com.lorvelix.feature.messaging.design

/** The look of a message input field, from its focus, content, errors and whether it is enabled. */
enum class MessageInputFieldState {
  DISABLED,
  ERROR,
  FOCUSED,
  EMPTY_UNFOCUSED,
  FILLED_UNFOCUSED,
  DEFAULT,
}
