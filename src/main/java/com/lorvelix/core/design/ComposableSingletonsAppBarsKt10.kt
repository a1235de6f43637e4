/*
 * Wraps the Kt9 profile icon in an IconButton whose clicks go to the no-op
 * ComposableSingletonsAppBarsKtLambda3_1_1. Kt11 passes this button to its bar.
 */
package com.lorvelix.core.design

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAppBarsKt10 {
  val instance: @Composable () -> Unit = {
    IconButton(onClick = ComposableSingletonsAppBarsKtLambda3_1_1.instance,
        content = ComposableSingletonsAppBarsKt9.instance)
  }
}
