package com.lorvelix.core.design

/**
 * No-op handler.
 */
internal class ComposableSingletonsAppBarsKtLambda10_1_2 : Function0<Unit> {
  override fun invoke() {
  }

  companion object {
    /**
     * Shared instance that ComposableSingletonsAppBarsKt2 passes to LorvelixChildTopAppBar; calls to it
     * have no effect.
     */
    val instance = ComposableSingletonsAppBarsKtLambda10_1_2()
  }
}
