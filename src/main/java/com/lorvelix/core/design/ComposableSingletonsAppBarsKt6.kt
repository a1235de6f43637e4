package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal object ComposableSingletonsAppBarsKt6 {
  /**
   * Here the handler comes before Modifier and title. In LorvelixChildTopAppBar the title comes first.
   */
  val instance: @Composable () -> Unit = {
    val rememberTopAppBarStateCollapsed = remember { mutableStateOf(CanScroll()) }
    LorvelixModalTopAppBar(rememberTopAppBarStateCollapsed,
        ComposableSingletonsAppBarsKtLambda14_1_2.instance, Modifier, "Small title")
  }
}
