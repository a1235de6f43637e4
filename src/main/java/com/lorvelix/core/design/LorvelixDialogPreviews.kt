package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object LorvelixDialogPreviews {

  /**
   * The analytics ID is a fixed placeholder string used only by these previews.
   */
  internal val dialogPreview: @Composable () -> Unit = {
    LorvelixDialog(
      confirmButtonAnalyticsID = "ComposablePreview",
      modifier = Modifier,
      title = "Test",
      message = "Test",
      confirmButtonText = "Exit",
      cancelButtonText = "Cancel",
    )
  }

  /**
   * Same as dialogPreview except that the title is null.
   */
  internal val dialogPreviewNullTitle: @Composable () -> Unit = {
    LorvelixDialog(
      confirmButtonAnalyticsID = "ComposablePreview",
      modifier = Modifier,
      title = null,
      message = "Test",
      confirmButtonText = "Exit",
      cancelButtonText = "Cancel",
    )
  }
}
