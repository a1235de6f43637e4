/*
 * Renders a square camera-icon control that opens the system content picker for images and passes
 * the chosen image's Uri to the caller. A click launches an activity-result launcher whose
 * GetContent contract also attaches the MIME list from MessageConstants; a cancelled pick yields
 * null, and nothing is forwarded. The enabled flag sets the icon tint, whether clicks are handled
 * and which content description is used. An optional analytics id wraps the click action. Two
 * previews show the enabled and disabled states.
 */
package com.lorvelix.feature.messaging.design

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.analytics.AnalyticsControlID
import com.lorvelix.core.design.LorvelixIcon
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.stringResource
import com.lorvelix.core.design.withAnalytics
import com.lorvelix.feature.messaging.MessageConstants

/** A button that lets the user pick an image to include in a message. */
@Composable
fun ImageAttachButton(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  onImageSelected: (Uri) -> Unit = { _ -> },
  analyticsControlId: AnalyticsControlID? = null,
) {
  val iconColor =
    if (enabled) MaterialTheme.colorScheme.primary else LorvelixTheme.colorScheme.iconDisabled
  val launcher =
    rememberLauncherForActivityResult(
      contract =
        object : ActivityResultContracts.GetContent() {
          override fun createIntent(context: Context, input: String): Intent =
            super.createIntent(context, input)
              .putExtra(Intent.EXTRA_MIME_TYPES, MessageConstants.imageMimeTypes)
        },
    ) { uri ->
      uri?.let(onImageSelected)
    }
  val onClickAction = { launcher.launch("image/*") }
  // Clicks stop when enabled is false, but focusable stays true, so the disabled button can still
  // take focus and announce its disabled description.
  Box(
    modifier =
      modifier
        .testTag("ImageAttachButton")
        .size(dimensionResource(R.dimen.imageAttachButtonSize))
        .clickable(
          enabled = enabled,
          role = Role.Button,
          onClick =
            if (analyticsControlId != null) onClickAction.withAnalytics(analyticsControlId)
            else onClickAction,
        )
        .focusable(enabled = true),
  ) {
    // The content description switches to a separate string when disabled, so the state shows in
    // accessibility output as well as in the tint.
    LorvelixIcon(
      R.drawable.ic_camera,
      Modifier.align(Alignment.Center),
      iconColor,
      if (enabled) stringResource(R.string.attachImage)
      else stringResource(R.string.attachImage_disabled),
    )
  }
}

@Preview
@Composable
private fun ImageAttachButton_Preview() {
  LorvelixPreviewSurface { ImageAttachButton() }
}

@Preview
@Composable
private fun ImageAttachButtonDisabled_Preview() {
  // Exercises the disabled tint and description.
  LorvelixPreviewSurface { ImageAttachButton(enabled = false) }
}
