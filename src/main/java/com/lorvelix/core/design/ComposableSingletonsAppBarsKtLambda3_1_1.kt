/*
 * Supplies the shared no-op onClick for the Kt10 IconButton. It implements () -> Unit, the same
 * type as Function0<Unit>.
 */
package com.lorvelix.core.design

/**
 * No-op click handler.
 */
internal class ComposableSingletonsAppBarsKtLambda3_1_1 : () -> Unit {
  override fun invoke() {
  }

  companion object {
    val instance = ComposableSingletonsAppBarsKtLambda3_1_1()
  }
}
