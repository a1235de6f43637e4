/*
 * Stateless singleton no-argument callback whose invocation has no effect.
 */
package com.lorvelix.feature.messaging

internal object MessageThreadScreenEmptyCallback : () -> Unit {
  override fun invoke() = Unit
}
