package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

/**
 * All three footer previews share labels and analytics IDs. They differ only in button states and
 * CanScroll.
 */
internal object LorvelixFooterPreviews {

  // Displays the Footer composable
  internal val footerEnabledPreview: @Composable () -> Unit = {
    Footer(
      state = LorvelixFooterState(
        forwardButtonState = LorvelixFooterState.ButtonState.ENABLED,
        forwardButtonLabel = "Next",
        backwardButtonState = LorvelixFooterState.ButtonState.ENABLED,
        backwardButtonLabel = "Back",
      ),
      canScroll = CanScroll(),
      forwardButtonAnalyticsID = PreviewAnalyticsControlID("Next"),
      backwardButtonAnalyticsID = PreviewAnalyticsControlID("Back"),
    )
  }

  /**
   * Both buttons are DISABLED with a default CanScroll(), mirroring footerEnabledPreview.
   */
  internal val footerDisabledPreview: @Composable () -> Unit = {
    Footer(
      state = LorvelixFooterState(
        forwardButtonState = LorvelixFooterState.ButtonState.DISABLED,
        forwardButtonLabel = "Next",
        backwardButtonState = LorvelixFooterState.ButtonState.DISABLED,
        backwardButtonLabel = "Back",
      ),
      canScroll = CanScroll(),
      forwardButtonAnalyticsID = PreviewAnalyticsControlID("Next"),
      backwardButtonAnalyticsID = PreviewAnalyticsControlID("Back"),
    )
  }

  /**
   * Both buttons stay ENABLED. Only CanScroll changes, which marks the content as scrollable
   * forward but not backward.
   */
  internal val footerScrollPreview: @Composable () -> Unit = {
    Footer(
      state = LorvelixFooterState(
        forwardButtonState = LorvelixFooterState.ButtonState.ENABLED,
        forwardButtonLabel = "Next",
        backwardButtonState = LorvelixFooterState.ButtonState.ENABLED,
        backwardButtonLabel = "Back",
      ),
      canScroll = CanScroll(forward = true, backward = false),
      forwardButtonAnalyticsID = PreviewAnalyticsControlID("Next"),
      backwardButtonAnalyticsID = PreviewAnalyticsControlID("Back"),
    )
  }
}
