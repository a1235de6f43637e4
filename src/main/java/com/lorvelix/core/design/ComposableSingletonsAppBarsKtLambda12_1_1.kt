/*
 * Kt4 uses this handler as its onClick. Its invoke does nothing.
 */
package com.lorvelix.core.design

/**
 * No-op click handler.
 */
internal class ComposableSingletonsAppBarsKtLambda12_1_1 : Function0<Unit> {
  override fun invoke() {
  }

  companion object {
    /**
     * Created once, so each Kt4 composition passes the same object.
     */
    val instance = ComposableSingletonsAppBarsKtLambda12_1_1()
  }
}
