/*
 * Builds a LorvelixChildTopAppBar titled "Small title" over a remembered default CanScroll. It
 * passes the no-op ComposableSingletonsAppBarsKtLambda10_1_2 handler, and the Kt16 close button as
 * the last argument.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal object ComposableSingletonsAppBarsKt2 {
  val instance: @Composable () -> Unit = {
    val rememberTopAppBarStateCollapsed = remember { mutableStateOf(CanScroll()) }
    LorvelixChildTopAppBar(rememberTopAppBarStateCollapsed, Modifier, "Small title",
        ComposableSingletonsAppBarsKtLambda10_1_2.instance,
        ComposableSingletonsAppBarsKt16.instance)
  }
}
