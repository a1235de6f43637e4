/*
 * Makes the same LorvelixChildTopAppBar call as Kt2, but its state holds CanScroll(true) instead
 * of the default. It passes the no-op ComposableSingletonsAppBarsKtLambda13_1_2 handler and the
 * Kt4 close button.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal object ComposableSingletonsAppBarsKt5 {
  val instance: @Composable () -> Unit = {
    val rememberTopAppBarStateLarge = remember { mutableStateOf(CanScroll(true)) }
    LorvelixChildTopAppBar(rememberTopAppBarStateLarge, Modifier, "Small title",
        ComposableSingletonsAppBarsKtLambda13_1_2.instance,
        ComposableSingletonsAppBarsKt4.instance)
  }
}
