/*
 * Draws the person drawable as an Icon with a hardcoded "Profile" description, the same as Kt12.
 * Kt10 wraps this copy.
 */
package com.lorvelix.core.design

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal object ComposableSingletonsAppBarsKt9 {
  val instance: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_person_18_24), contentDescription = "Profile")
  }
}
