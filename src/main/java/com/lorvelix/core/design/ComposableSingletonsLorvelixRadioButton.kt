/*
 * Holds one preview lambda showing a labeled LorvelixRadioButton with true as its first argument
 * and a no-op click.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val radioButtonLambda1: @Composable () -> Unit = {
   LorvelixRadioButton(true, "Radio button text", Modifier.padding(Spacing.spacingSmallest), onClick = {})
}
