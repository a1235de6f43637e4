/*
 * Renders the footer with chosen back and next button states, finds each button by its test tag,
 * and counts the clicks that reach the callbacks. ENABLED buttons forward one click each. DISABLED
 * buttons stay in the tree but swallow clicks. A HIDDEN back button is absent altogether. The
 * counters are instance fields, so JUnit's new instance per test starts them at zero.
 */
package com.lorvelix.core.design

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.lorvelix.core.analytics.PreviewAnalyticsControlID
import com.lorvelix.core.design.LorvelixFooterState.ButtonState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LorvelixFooterTest {
  @get:Rule val compose = createComposeRule()

  private var nextClicks = 0
  private var backClicks = 0

  /**
   * The footer state is positional: back state, back label, next state, next label.
   */
  private fun showFooter(back: ButtonState, next: ButtonState) = compose.setContent {
    LorvelixTheme {
      LorvelixFooter(
        state = LorvelixFooterState(back, "Back", next, "Next"),
        canScroll = CanScroll(),
        analyticsId = PreviewAnalyticsControlID("next"),
        secondaryAnalyticsId = PreviewAnalyticsControlID("back"),
        onNextClick = { nextClicks++ },
        onBackClick = { backClicks++ },
      )
    }
  }

  @Test
  fun enabledButtonsForwardTheirClicks() {
    showFooter(ButtonState.ENABLED, ButtonState.ENABLED)
    compose.onNodeWithTag("LorvelixFooterNextButton").assertIsEnabled().performClick()
    compose.onNodeWithTag("LorvelixFooterBackButton").assertIsEnabled().performClick()
    // Each enabled button was clicked once, so both counters must read exactly 1.
    assertEquals(1 to 1, nextClicks to backClicks)
  }

  @Test
  fun disabledButtonsStayShownAndIgnoreClicks() {
    showFooter(ButtonState.DISABLED, ButtonState.DISABLED)
    // performClick still runs on a disabled node, so counters left at zero show the callback was
    // never called.
    compose.onNodeWithTag("LorvelixFooterNextButton").assertIsNotEnabled().performClick()
    compose.onNodeWithTag("LorvelixFooterBackButton").assertIsNotEnabled().performClick()
    assertEquals(0 to 0, nextClicks to backClicks)
  }

  @Test
  fun hiddenBackLeavesOnlyNext() {
    showFooter(ButtonState.HIDDEN, ButtonState.ENABLED)
    // A hidden button is not merely disabled: no node with its tag exists.
    compose.onNodeWithTag("LorvelixFooterBackButton").assertDoesNotExist()
    compose.onNodeWithTag("LorvelixFooterNextButton").assertIsEnabled()
  }
}
