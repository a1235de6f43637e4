/*
 * Singleton no-argument callback that does nothing when it is invoked.
 */
package com.lorvelix.feature.messaging

internal object MessageThreadScreenEmptyAction : () -> Unit {
  override fun invoke() = Unit
}
