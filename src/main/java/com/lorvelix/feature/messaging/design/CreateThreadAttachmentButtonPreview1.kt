/*
 * Renders the button with all defaults, so the preview shows the enabled state with a click that
 * does nothing.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.design.LorvelixPreviewSurface

@Preview
@Composable
private fun CreateThreadAttachmentButton_Preview() = LorvelixPreviewSurface { CreateThreadAttachmentButton() }
