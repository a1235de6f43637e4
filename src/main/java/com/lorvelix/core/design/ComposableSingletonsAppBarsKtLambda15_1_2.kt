package com.lorvelix.core.design

/**
 * No-op handler.
 */
internal class ComposableSingletonsAppBarsKtLambda15_1_2 : Function0<Unit> {
  override fun invoke() {
  }

  companion object {
    /**
     * ComposableSingletonsAppBarsKt7 passes this to LorvelixModalTopAppBar; it is stateless, so one
     * instance is enough.
     */
    val instance = ComposableSingletonsAppBarsKtLambda15_1_2()
  }
}
