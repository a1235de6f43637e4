/*
 * Previews the footer in three states that share the same labels and analytics IDs: both buttons
 * enabled, both disabled, and both enabled with an explicit forward-only scroll flag. Each
 * analytics ID is named after its paired button label, Next for the main action and Back for the
 * secondary one.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

internal object LorvelixFooterPreviews {

  // Displays the Footer composable
  internal val footerEnabledPreview: @Composable () -> Unit = {
    LorvelixFooter(
      state = LorvelixFooterState(
        nextState = LorvelixFooterState.ButtonState.ENABLED,
        nextLabel = "Next",
        backState = LorvelixFooterState.ButtonState.ENABLED,
        backLabel = "Back",
      ),
      canScroll = CanScroll(),
      analyticsId = PreviewAnalyticsControlID("Next"),
      secondaryAnalyticsId = PreviewAnalyticsControlID("Back"),
    )
  }

  /**
   * Both button states are DISABLED, and the scroll flags stay at the CanScroll defaults as in the
   * enabled preview.
   */
  internal val footerDisabledPreview: @Composable () -> Unit = {
    LorvelixFooter(
      state = LorvelixFooterState(
        nextState = LorvelixFooterState.ButtonState.DISABLED,
        nextLabel = "Next",
        backState = LorvelixFooterState.ButtonState.DISABLED,
        backLabel = "Back",
      ),
      canScroll = CanScroll(),
      analyticsId = PreviewAnalyticsControlID("Next"),
      secondaryAnalyticsId = PreviewAnalyticsControlID("Back"),
    )
  }

  /**
   * Sets forward to true and backward to false, the only preview that passes explicit scroll
   * values.
   */
  internal val footerScrollPreview: @Composable () -> Unit = {
    LorvelixFooter(
      state = LorvelixFooterState(
        nextState = LorvelixFooterState.ButtonState.ENABLED,
        nextLabel = "Next",
        backState = LorvelixFooterState.ButtonState.ENABLED,
        backLabel = "Back",
      ),
      canScroll = CanScroll(forward = true, backward = false),
      analyticsId = PreviewAnalyticsControlID("Next"),
      secondaryAnalyticsId = PreviewAnalyticsControlID("Back"),
    )
  }
}
