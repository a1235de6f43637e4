package com.lorvelix.core.design

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAppBarsKt16 {
  /**
   * Wraps the Kt15 close icon; clicks go to AppBarsEmptyLambda9.instance.
   */
  val instance: @Composable () -> Unit = {
    IconButton(onClick = AppBarsEmptyLambda9.instance,
        content = ComposableSingletonsAppBarsKt15.instance)
  }
}
