/*
 * Composable send button for the message composer, built on an IconButton with a fixed minimum
 * touch-target size, a test tag and the Button role. Its flags choose what is shown: loading swaps
 * the icon for a progress indicator, while enabled and sending pick the icon's tint and spoken
 * description. Three preview lambdas render the default, enabled-while-sending and disabled states
 * inside LorvelixPreviewSurface.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.lorvelix.core.design.CombinedPreviewsGenerated
import com.lorvelix.core.design.LorvelixIcon
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.stringResource

@Composable
fun MessageSendButton(
  modifier: Modifier = Modifier,
  sending: Boolean = false,
  enabled: Boolean = true,
  loading: Boolean = false,
  onClick: () -> Unit = {},
) {
  // The tint depends only on enabled: the primary color when true, the theme's disabled icon color
  // otherwise. The sending flag never changes the color.
  val enabledTextColor: Color =
    if (enabled) MaterialTheme.colorScheme.primary else LorvelixTheme.colorScheme.iconDisabled
  IconButton(
    onClick = onClick,
    modifier =
      modifier
        .testTag("MessageSendButton")
        .size(dimensionResource(R.dimen.lorvelix_theme_interactive_min_target_size))
        .semantics(mergeDescendants = false) { role = Role.Button },
    enabled = enabled,
  ) {
    // While loading, no icon or content description is drawn, so the progress indicator tagged
    // MessageSendButtonLoading is the only content. Clicks still reach onClick if enabled is true.
    if (loading) {
      LorvelixProgressIndicator(
        modifier = Modifier.testTag("MessageSendButtonLoading"),
        R.dimen.lorvelix_theme_interactive_icon_size,
      )
    } else {
      // The branches are checked in order, so enabled outranks sending. With enabled=true and
      // sending=true, the active description is used. The sending text appears only when enabled
      // is false and sending is true.
      val contentDescription =
        if (enabled) {
          stringResource(R.string.message_send_button_active_content_description)
        } else if (sending) {
          stringResource(R.string.message_send_button_sending_content_description)
        } else {
          stringResource(R.string.message_send_button_not_active_content_description)
        }
      LorvelixIcon(
        R.drawable.ic_send,
        contentDescription = contentDescription,
        tint = enabledTextColor,
      )
    }
  }
}

val sendButtonPreviewDefault: @Composable () -> Unit = @Composable { MessageSendButton() }

@CombinedPreviewsGenerated
@Composable
private fun MessageSendButton_Preview() {
  LorvelixPreviewSurface(sendButtonPreviewDefault)
}

/**
 * Because enabled is true here, the icon gets the primary tint and the active description, even
 * though sending is also true.
 */
val sendButtonPreviewActive: @Composable () -> Unit = @Composable {
  MessageSendButton(
    sending = true,
    enabled = true,
  )
}

@CombinedPreviewsGenerated
@Composable
private fun MessageSendButtonSending_Preview() {
  LorvelixPreviewSurface(sendButtonPreviewActive)
}

/**
 * Disabled and not sending, so the icon gets the iconDisabled tint and the not-active description.
 */
val sendButtonPreviewSecondary: @Composable () -> Unit = @Composable {
  MessageSendButton(
    sending = false,
    enabled = false,
  )
}

@CombinedPreviewsGenerated
@Composable
private fun MessageSendButtonDisabled_Preview() {
  LorvelixPreviewSurface(sendButtonPreviewSecondary)
}
