package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable

/**
 * Preview of a the message delete draft dialog.
 */
val deleteDraftDialogPreview =
  @Composable {
    // Both callbacks are no-ops, so the dialog's buttons do nothing here.
    MessageDeleteDraftDialog({}, {})
  }
