package com.lorvelix.feature.messaging.design

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.design.LorvelixIcon
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.withAnalytics
import com.lorvelix.feature.messaging.MessageConstants
import com.lorvelix.feature.messaging.NewMessageAnalyticsControlID
import com.lorvelix.feature.messaging.R

/**
 * Button used to attach a photo to a thread.
 *
 * @param isEnabled Whether the button is enabled.
 */
@Composable
fun CreateThreadImageAttachButton(
  modifier: Modifier = Modifier,
  isEnabled: Boolean = true,
  onImageSelected: (Uri) -> Unit = { _ -> },
) {

  // The icon tint follows isEnabled, so the disabled state is visible even though the border never
  // changes.
  val buttonIconColor =
    if (isEnabled) {
      LorvelixTheme.colorScheme.iconDefault
    } else {
      LorvelixTheme.colorScheme.iconDisabled
    }

  // rememberLauncherForActivityResult keeps the same registered launcher across recompositions, so
  // the click lambda below can launch it at any time. The result is delivered through onResult.
  val launcher =
    rememberLauncherForActivityResult(
      object : ActivityResultContracts.GetContent() {
        override fun createIntent(context: Context, input: String): Intent {
          return super.createIntent(context, input)
            .putExtra(Intent.EXTRA_MIME_TYPES, MessageConstants.imageMimeTypes)
        }
      },
      onResult = { uri ->
        // A cancelled picker delivers no uri.
        uri?.let { onImageSelected(it) }
      },
    )

  // With enabled = isEnabled on clickable, a disabled button never launches the picker and never
  // runs the analytics-wrapped handler. The border is drawn in the outline color in both states.
  Box(
    modifier =
      modifier
        .testTag("MessageCreateThreadImageAttachButton")
        .border(
          dimensionResource(R.dimen.border_width_small),
          color = MaterialTheme.colorScheme.outline,
          shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_round)),
        )
        .clickable(
          enabled = isEnabled,
          onClick =
            { launcher.launch("image/*") }.withAnalytics(NewMessageAnalyticsControlID.ATTACH_PHOTO),
          role = Role.Button,
        )
        .focusable(),
  ) {
    // The padding is uneven: the end uses spacingLargest while the other three sides use
    // spacingSmallest, leaving extra room after the label.
    Row(
      modifier =
        Modifier.align(Alignment.Center)
          .padding(
            start = Spacing.spacingSmallest,
            top = Spacing.spacingSmallest,
            end = Spacing.spacingLargest,
            bottom = Spacing.spacingSmallest,
          ),
      horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      LorvelixIcon(
        resId = R.drawable.ic_add,
        tint = buttonIconColor,
        modifier = Modifier.align(Alignment.CenterVertically),
      )
      // The label text and its color both switch on isEnabled, so the disabled string appears
      // together with the disabledText color. fillMaxWidth lets the text take the remaining row
      // width.
      Text(
        text =
          if (isEnabled) {
            stringResource(R.string.message_create_thread_attach_photo_label)
          } else {
            stringResource(R.string.message_create_thread_attach_photo_disabled_label)
          },
        style =
          MaterialTheme.typography.bodyMedium.copy(
            color =
              if (isEnabled) {
                MaterialTheme.colorScheme.onSurface
              } else {
                LorvelixTheme.colorScheme.disabledText
              },
          ),
        modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth(),
      )
    }
  }
}

/**
 * Previews the enabled state with the default no-op callback.
 */
@Preview @Composable
private fun CreateThreadImageAttachButton_Preview() {
  LorvelixTheme { CreateThreadImageAttachButton() }
}

/**
 * Previews the disabled state, which shows the disabled label, text color and icon tint.
 */
@Preview @Composable
private fun CreateThreadImageAttachButtonDisabled_Preview() {
  LorvelixTheme { CreateThreadImageAttachButton(isEnabled = false) }
}
