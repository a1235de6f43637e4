package com.lorvelix.core.design

/**
 * No-op handler.
 */
internal class ComposableSingletonsAppBarsKtLambda14_1_2 : Function0<Unit> {
  override fun invoke() {
  }

  companion object {
    /**
     * ComposableSingletonsAppBarsKt6 passes this to LorvelixModalTopAppBar; invoking it changes nothing.
     */
    val instance = ComposableSingletonsAppBarsKtLambda14_1_2()
  }
}
