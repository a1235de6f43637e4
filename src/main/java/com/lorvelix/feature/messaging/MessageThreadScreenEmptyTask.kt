/*
 * Singleton no-argument task that returns Unit and does nothing.
 */
package com.lorvelix.feature.messaging

internal object MessageThreadScreenEmptyTask : () -> Unit {
  override fun invoke() = Unit
}
