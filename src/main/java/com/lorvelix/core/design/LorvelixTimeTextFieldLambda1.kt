/*
 * Holds one shared composable lambda that draws the outlined time icon with its accessibility
 * description; the private constructor keeps the class from being created outside itself.
 */
package com.lorvelix.core.design

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Suppress("ClassName")
internal class LorvelixTimeTextFieldLambda1 private constructor() {

  companion object {
    val instance: @Composable () -> Unit =
      @Composable {
        Icon(
          painter = painterResource(R.drawable.lorvelix_outline_time_24),
          contentDescription = (stringResource(R.string.lorvelix_cd_icon_acc_time)),
        )
      }
  }
}
