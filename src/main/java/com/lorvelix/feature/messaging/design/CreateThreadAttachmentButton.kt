/*
 * Draws an outlined, rounded box that works as a button for starting a new thread, with a leading
 * icon and a label that fills the rest of the row. The one enabled flag controls both behaviour
 * and look: it gates the click and picks the icon tint, label string and text colour.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixIcon
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource

/**
 * With its defaults the button can be placed with no arguments; onClick does nothing unless one is
 * passed, and it fires only while enabled is true.
 */
@Composable
public fun CreateThreadAttachmentButton(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  onClick: () -> Unit = {},
) {
  // The outline takes its width and corner radius from dimension resources, and the button role
  // makes accessibility services announce the box as a button.
  Box(
    modifier =
      modifier
        .border(
          width = dimensionResource(R.dimen.borderSmall),
          color = MaterialTheme.colorScheme.outline,
          shape = RoundedCornerShape(dimensionResource(R.dimen.narrow)),
        )
        .clickable(
          enabled = enabled,
          onClickLabel = null,
          role = Role.Button,
          onClick = onClick,
        )
        .focusable(enabled = true),
  ) {
    // The end padding is larger than the other sides, which leaves room after the label.
    Row(
      modifier =
        Modifier
          .align(Alignment.CenterStart)
          .padding(
            start = Spacing.spacingSmallest,
            top = Spacing.spacingSmallest,
            end = Spacing.spacingLargest,
            bottom = Spacing.spacingSmallest,
          ),
      horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Both tints come from the app's own colour scheme rather than Material's.
      val tintColor = if (enabled) {
        LorvelixTheme.colorScheme.iconDefault
      } else {
        LorvelixTheme.colorScheme.iconDisabled
      }
      LorvelixIcon(
        resId = R.drawable.vd_new_thread,
        modifier = Modifier.align(Alignment.CenterVertically),
        tint = tintColor,
      )
      // fillMaxWidth(1f) lets the label take all the width left after the icon and spacing.
      Text(
        modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth(1f),
        text =
          if (enabled) {
            stringResource(R.string.f_messaging_button_text_enabled)
          } else {
            stringResource(R.string.f_messaging_button_text_disabled)
          },
        style = MaterialTheme.typography.bodyMedium.copy(
          color = if (enabled) {
            MaterialTheme.colorScheme.onSurface
          } else {
            LorvelixTheme.colorScheme.disabledText
          },
        ),
      )
    }
  }
}
