/*
 * Makes the same call as Kt11: a LorvelixParentTopAppBar titled "Small title" over a remembered
 * default CanScroll. Here the bar's content is the Kt13 button.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal object ComposableSingletonsAppBarsKt14 {
  val instance: @Composable () -> Unit = {
    val rememberTopAppBarStateCollapsed = remember { mutableStateOf(CanScroll()) }
    LorvelixParentTopAppBar(rememberTopAppBarStateCollapsed, Modifier, "Small title",
        ComposableSingletonsAppBarsKt13.instance)
  }
}
