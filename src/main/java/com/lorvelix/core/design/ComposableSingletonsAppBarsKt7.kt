/*
 * Builds a LorvelixModalTopAppBar over a remembered CanScroll(true) state, with the handler placed
 * before Modifier and title as in Kt6. Only the true argument and the no-op
 * ComposableSingletonsAppBarsKtLambda15_1_2 differ from Kt6.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal object ComposableSingletonsAppBarsKt7 {
  val instance: @Composable () -> Unit = {
    val rememberTopAppBarStateLarge = remember { mutableStateOf(CanScroll(true)) }
    LorvelixModalTopAppBar(rememberTopAppBarStateLarge,
        ComposableSingletonsAppBarsKtLambda15_1_2.instance, Modifier, "Small title")
  }
}
