/*
 * Builds a LorvelixParentTopAppBar titled "Small title" with the Kt10 profile button. The bar's
 * state is a MutableState that holds a default CanScroll.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal object ComposableSingletonsAppBarsKt11 {
  val instance: @Composable () -> Unit = {
    val rememberTopAppBarStateCollapsed = remember { mutableStateOf(CanScroll()) }
    LorvelixParentTopAppBar(rememberTopAppBarStateCollapsed, Modifier, "Small title",
        ComposableSingletonsAppBarsKt10.instance)
  }
}
