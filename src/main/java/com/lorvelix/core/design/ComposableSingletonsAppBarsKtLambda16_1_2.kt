package com.lorvelix.core.design

/**
 * No-op handler.
 */
internal class ComposableSingletonsAppBarsKtLambda16_1_2 : Function0<Unit> {
  override fun invoke() {
  }

  companion object {
    /**
     * ComposableSingletonsAppBarsKt8 passes this to LorvelixModalTopAppBar; it keeps no state between
     * calls.
     */
    val instance = ComposableSingletonsAppBarsKtLambda16_1_2()
  }
}
