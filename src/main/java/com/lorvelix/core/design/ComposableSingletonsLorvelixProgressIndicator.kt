/*
 * Holds one preview lambda rendering LorvelixProgressIndicator with all default arguments.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable

internal val progressIndicatorLambda1: @Composable () -> Unit = {
   LorvelixProgressIndicator()
}
