/*
 * Renders a filled Material 3 button with fixed label text and an optional trailing image, plus a
 * preview that shows it inside LorvelixTheme. The click lambda is passed through withAnalytics
 * with the caller's ID before Button receives it.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.analytics.PreviewAnalyticsControlID

/**
 * Generic filled Button component.
 * @param modifier is the given modifier
 * @param iconResId right image is only supported if this is provided
 */
@Composable
fun LorvelixButtonFilled(
    analyticsId: PreviewAnalyticsControlID,
    modifier: Modifier,
    iconResId: Int?
) {
  // The lambda itself only prints the label text, and withAnalytics wraps it with the given
  // analytics ID.
  Button(
      onClick = { println("This is a filled button") }.withAnalytics(analyticsId),
      modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          Text(
              "This is a filled button",
              modifier = Modifier.padding(Spacing.spacingMedium),
              textAlign = TextAlign.Center,
              style = MaterialTheme.typography.bodyLarge)
          // The image follows the text in the Row, so it sits to the right; its null content
          // description marks it as decorative.
          if (iconResId != null) {
            Image(painterResource(iconResId), null)
          }
        }
      }
}

@Preview(name = "Lorvelix Button", showBackground = true)
@Composable
fun LorvelixButtonFilled_Preview() {
  // A bare Modifier and a null icon mean the preview shows the text only.
  LorvelixTheme { LorvelixButtonFilled(PreviewAnalyticsControlID("test-button"), Modifier, null) }
}
