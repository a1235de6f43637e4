/*
 * Holds two composable lambdas that render nothing when invoked.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable

val profileActivityLambda1: @Composable () -> Unit = { }
val profileActivityLambda2: @Composable () -> Unit = { }
