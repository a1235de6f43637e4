/*
 * Supplies the shared no-op onClick for the Kt13 IconButton. The companion instance is created
 * once and reused.
 */
package com.lorvelix.core.design

/**
 * No-op click handler.
 */
internal class ComposableSingletonsAppBarsKtLambda6_1_1 : Function0<Unit> {
  override fun invoke() {
  }

  companion object {
    val instance = ComposableSingletonsAppBarsKtLambda6_1_1()
  }
}
