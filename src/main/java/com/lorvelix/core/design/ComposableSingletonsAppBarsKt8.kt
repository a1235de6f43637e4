package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal object ComposableSingletonsAppBarsKt8 {
  /**
   * Omits Modifier and title, so this relies on LorvelixModalTopAppBar accepting a call without them.
   */
  val instance: @Composable () -> Unit = {
    val rememberTopAppBarStateCollapsed = remember { mutableStateOf(CanScroll()) }
    LorvelixModalTopAppBar(rememberTopAppBarStateCollapsed,
        ComposableSingletonsAppBarsKtLambda16_1_2.instance)
  }
}
