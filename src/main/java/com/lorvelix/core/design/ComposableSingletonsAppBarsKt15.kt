/*
 * Draws the close drawable as an Icon with a hardcoded "Close" description. Kt16 wraps it in an
 * IconButton.
 */
package com.lorvelix.core.design

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal object ComposableSingletonsAppBarsKt15 {
  val instance: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_close_18_24), contentDescription = "Close")
  }
}
