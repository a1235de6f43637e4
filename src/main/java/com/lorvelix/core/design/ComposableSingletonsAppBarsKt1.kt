/*
 * Holds one shared composable lambda that draws the add drawable as a Material 3 Icon.
 */
package com.lorvelix.core.design

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsAppBarsKt1 {
  /**
   * The description is read from a string resource, so it follows the device locale.
   */
  val instance: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_add_18_24),
        contentDescription = stringResource(id = R.string.action_add),
    )
  }
}
