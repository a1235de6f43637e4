/*
 * Renders the button with enabled set to false, showing the disabled tint, label and text colour.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.design.LorvelixPreviewSurface

@Preview
@Composable
private fun CreateThreadAttachmentButtonDisabled_Preview() =
  LorvelixPreviewSurface { CreateThreadAttachmentButton(enabled = false) }
