/*
 * Holds composable lambda singletons for snackbars: an empty swipe background, content that turns
 * SnackbarData into a LorvelixSnackbar, and a preview with fixed text.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Empty background shown behind a snackbar while it is swiped away.
val ComposableSingletonsLorvelixSnackbarBackground = composableLambdaInstance(
  -1229152269,
  false,
  @Composable fun RowScope.() { })

/**
 * Only the first line of the message is shown, so "Saved\nRetry later" displays as "Saved".
 */
val ComposableSingletonsLorvelixSnackbarContent = composableLambdaInstance(
  -148020292, false, @Composable { snackbarData: SnackbarData ->
  val message = snackbarData.visuals.message.split("\n").first()
  // The dismiss callback calls SnackbarData.dismiss() to close this snackbar in its host.
  LorvelixSnackbar(message, snackbarData.visuals.actionLabel,
    onDismiss = { snackbarData.dismiss() })
})

val ComposableSingletonsLorvelixSnackbarPreview = composableLambdaInstance(
  -2011651811, false, @Composable {
  LorvelixSnackbar("Lorem ipsum dolor sit amet.")
})
