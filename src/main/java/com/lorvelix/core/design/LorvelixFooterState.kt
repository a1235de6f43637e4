package com.lorvelix.core.design

import com.lorvelix.core.analytics.AnalyticsControlID

/**
 * What [LorvelixFooter] shows: the state and label of its back and next buttons, and the analytics
 * ID that the next button logs under when the screen gives one.
 */
data class LorvelixFooterState(
  val backState: ButtonState,
  val backLabel: String,
  val nextState: ButtonState,
  val nextLabel: String,
  val nextAnalyticsId: AnalyticsControlID? = null,
) {
  enum class ButtonState { ENABLED, DISABLED, HIDDEN }

  companion object {
    /** Both buttons hidden, until a screen posts its own state. */
    val DEFAULT = LorvelixFooterState(ButtonState.HIDDEN, "", ButtonState.HIDDEN, "")
  }
}
