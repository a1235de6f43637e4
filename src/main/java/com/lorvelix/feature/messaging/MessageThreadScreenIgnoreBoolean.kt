/*
 * Singleton callback that discards its Boolean argument and does nothing.
 */
package com.lorvelix.feature.messaging

internal object MessageThreadScreenIgnoreBoolean : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) = Unit
}
