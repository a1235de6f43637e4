/*
 * Builds a centered error block: a message from a string resource, then a text-style refresh
 * button, with fixed spacers above and below. RefreshableError passes its click callback,
 * analytics id, button text, dark flag and icon flag straight into LorvelixRefreshButtonDark. That
 * button adds analytics to the callback only when an id is given. The isDark flag switches both
 * the message and button colors from theme colors to fixed night-mode color resources. Two
 * previews render the default and dark variants with no analytics.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvelix.core.analytics.AnalyticsControlID

/** Error message with a refresh button below it. */
@Composable
fun RefreshableError(
  onClickRefresh: () -> Unit,
  analyticsId: AnalyticsControlID?,
  modifier: Modifier = Modifier,
  textResId: Int = R.string.oops_something_went_wrong,
  buttonTextResId: Int = R.string.action_refresh,
  isDark: Boolean = false,
  showIcon: Boolean = true,
) {
  Column(
    modifier = modifier.testTag("RefreshableError"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The 55dp gap above the message and the 45dp gap below the button set this block's vertical
    // margins, whatever padding the caller's modifier adds.
    Spacer(modifier = Modifier.height(55.dp))
    Text(
      text = stringResource(textResId),
      color =
        if (isDark) colorResource(R.color.errorTextNightMode) else LorvelixTheme.colorScheme.onSurface,
      style = MaterialTheme.typography.bodyLarge,
      textAlign = TextAlign.Center,
    )
    LorvelixRefreshButtonDark(
      analyticsId = analyticsId,
      onClick = onClickRefresh,
      textResId = buttonTextResId,
      isDark = isDark,
      showIcon = showIcon,
    )
    Spacer(modifier = Modifier.height(45.dp))
  }
}

/**
 * Despite its name, this draws either variant: contentColor is the theme primary color unless
 * isDark selects the night-mode color resource.
 */
@Composable
fun LorvelixRefreshButtonDark(
  analyticsId: AnalyticsControlID?,
  onClick: () -> Unit,
  textResId: Int,
  isDark: Boolean,
  showIcon: Boolean,
) {
  // With a null analyticsId the callback passes through unchanged; otherwise each click goes
  // through withAnalytics for that id.
  TextButton(
    onClick = if (analyticsId != null) onClick.withAnalytics(analyticsId) else onClick,
    modifier =
      Modifier.testTag("RefreshableErrorRefreshButton")
        .padding(
          top = dimensionResource(R.dimen.error_button_top_margin),
        ),
    colors =
      ButtonDefaults.textButtonColors(
        contentColor =
          if (isDark)
            colorResource(R.color.analyticsDescriptionNightMode)
          else
            MaterialTheme.colorScheme.primary
      ),
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      if (showIcon) {
        // The icon is decorative, so its contentDescription is null and accessibility services
        // read only the label text beside it.
        Icon(
          painter = painterResource(R.drawable.ic_refresh_circle_filled),
          contentDescription = null,
          modifier =
            Modifier.testTag("RefreshableErrorRefreshIcon")
              .size(dimensionResource(R.dimen.error_icon_size)),
        )
      }
      Text(
        text = stringResource(textResId),
        modifier = Modifier.padding(Spacing.spacingMedium),
        style = MaterialTheme.typography.labelLarge,
        textAlign = TextAlign.Center,
      )
    }
  }
}

@Preview
@Composable
private fun RefreshableError_Preview() {
  LorvelixTheme { RefreshableError(onClickRefresh = {}, analyticsId = null) }
}

@Preview
@Composable
private fun RefreshableError_ForceNightMode_Preview() {
  LorvelixTheme { RefreshableError(onClickRefresh = {}, analyticsId = null, isDark = true) }
}
