/*
 * Renders AttachmentButton with its defaults, and a second time with enabled = false.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable

internal val defaultAttachmentButtonLambda: @Composable () -> Unit =
  { AttachmentButton() }

internal val flaggedAttachmentButtonLambda: @Composable () -> Unit =
  { AttachmentButton(enabled = false) }
