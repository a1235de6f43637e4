/*
 * Holds two preview lambdas for the dialog that share the analytics ID, text and button labels,
 * and differ only in whether a title is given.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object LorvelixDialogPreviews {

  internal val dialogPreview: @Composable () -> Unit = {
    LorvelixDialog(
      analyticsBaseID = "ComposablePreview",
      modifier = Modifier,
      title = "Test",
      text = "Test",
      primaryButtonText = "Exit",
      secondaryButtonText = "Cancel",
    )
  }

  /**
   * Same as dialogPreview except that title is null, the only preview here that exercises that
   * nullable parameter.
   */
  internal val dialogPreviewNullTitle: @Composable () -> Unit = {
    LorvelixDialog(
      analyticsBaseID = "ComposablePreview",
      modifier = Modifier,
      title = null,
      text = "Test",
      primaryButtonText = "Exit",
      secondaryButtonText = "Cancel",
    )
  }
}
