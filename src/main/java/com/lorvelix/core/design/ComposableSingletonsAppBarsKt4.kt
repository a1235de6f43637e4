/*
 * Wraps the Kt3 close icon in an IconButton whose clicks go to the no-op
 * ComposableSingletonsAppBarsKtLambda12_1_1. Kt5 passes it to its bar.
 */
package com.lorvelix.core.design

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAppBarsKt4 {
  val instance: @Composable () -> Unit = {
    IconButton(onClick = ComposableSingletonsAppBarsKtLambda12_1_1.instance,
        content = ComposableSingletonsAppBarsKt3.instance)
  }
}
