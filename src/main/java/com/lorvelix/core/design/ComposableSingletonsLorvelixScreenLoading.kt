/*
 * Holds a single composable lambda that fills the whole screen with a Box and centres a
 * LorvelixProgressIndicator inside it.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Shows a loading indicator on entire screen.
 */
val ComposableSingletonsLorvelixScreenLoading = composableLambdaInstance(-1762125860, false, @Composable {
  // The "ScreenLoading" test tag lets UI tests find this loading state.
  Box(modifier = Modifier
    .fillMaxSize()
    .testTag("ScreenLoading"), contentAlignment = Alignment.Center) {
    LorvelixProgressIndicator()
  }
})
