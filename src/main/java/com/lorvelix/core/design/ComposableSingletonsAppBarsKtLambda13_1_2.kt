package com.lorvelix.core.design

/**
 * No-op handler.
 */
internal class ComposableSingletonsAppBarsKtLambda13_1_2 : Function0<Unit> {
  override fun invoke() {
  }

  companion object {
    /**
     * Handed to LorvelixChildTopAppBar from ComposableSingletonsAppBarsKt5; it ignores every call.
     */
    val instance = ComposableSingletonsAppBarsKtLambda13_1_2()
  }
}
