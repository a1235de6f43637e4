/*
 * Wraps the Kt12 profile icon in an IconButton whose clicks go to the no-op
 * ComposableSingletonsAppBarsKtLambda6_1_1. Kt14 passes this button to its bar.
 */
package com.lorvelix.core.design

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAppBarsKt13 {
  val instance: @Composable () -> Unit = {
    IconButton(onClick = ComposableSingletonsAppBarsKtLambda6_1_1.instance,
        content = ComposableSingletonsAppBarsKt12.instance)
  }
}
