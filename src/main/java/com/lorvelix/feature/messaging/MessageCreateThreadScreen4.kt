/*
 * A singleton no-argument callback whose invoke has no effect.
 */
package com.lorvelix.feature.messaging

internal object MessageCreateThreadScreen4 : Function0<Unit> {
  override fun invoke() {
  }
}
