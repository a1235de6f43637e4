package com.lorvelix.feature.messaging

internal class MessageCreateThreadScreenBooleanCallback {

  /**
   * Shared no-op listener, so callers without a handler need not allocate one.
   */
  companion object {
    // Default callback that ignores the value.
    val instance: (Boolean) -> Unit = { p: Boolean ->
    }
  }
}
