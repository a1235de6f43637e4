/*
 * Draws a bottom bar with an optional back icon button and a main next button, each shown,
 * disabled or left out according to the ButtonState values in LorvelixFooterState. The back button
 * reports under secondaryAnalyticsId and the next button under analyticsId. A divider appears
 * above the bar when the content can still scroll forward.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.analytics.AnalyticsControlID

/**
 * The Box fills the row's height, which the row limits to its tallest child, and its end padding
 * keeps a gap before the next button.
 */
@Composable
private fun FooterBackButton(
  label: String,
  enabled: Boolean,
  analyticsId: AnalyticsControlID,
  onClick: () -> Unit,
) {

  Box(Modifier.fillMaxHeight().padding(end = Spacing.spacingLarge)) {
    LorvelixIconButton(
      onClick = onClick,
      contentDescription = label,
      icon = R.drawable.arrow_back,
      analyticsControlID = analyticsId,
      modifier = Modifier.testTag("LorvelixFooterBackButton"),
      type = LorvelixButtonType.TONAL_NEUTRAL,
      enabled = enabled,
    )
  }
}

/**
 * fillMaxSize makes the button take the width and height the row has left after the back button.
 */
@Composable
private fun FooterNextButton(
  label: String,
  enabled: Boolean,
  analyticsId: AnalyticsControlID,
  onClick: () -> Unit,
) {
  LorvelixButton(
    onClick = onClick,
    text = label,
    analyticsControlID = analyticsId,
    modifier = Modifier.testTag("LorvelixFooterNextButton").fillMaxSize(),
    type = LorvelixButtonType.FILLED,
    enabled = enabled,
  )
}

/**
 * Callers supply the labels and button states through state, and the click handlers through
 * onNextClick and onBackClick; both handlers default to doing nothing.
 */
@Composable
fun LorvelixFooter(
  state: LorvelixFooterState,
  canScroll: CanScroll,
  analyticsId: AnalyticsControlID,
  secondaryAnalyticsId: AnalyticsControlID,
  modifier: Modifier = Modifier,
  onNextClick: () -> Unit = {},
  onBackClick: () -> Unit = {},
) {
  Column(
    modifier = modifier.testTag("LorvelixFooter"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A divider separates the footer from content that can still scroll.
    if (canScroll.forward == true)
      // The comparison with true means a null or false value leaves the divider out.
      LorvelixHorizontalDivider(modifier = Modifier.testTag("LorvelixFooterScrollDivider"))
    // IntrinsicSize.Max gives the row the height of its tallest child, so the fillMaxHeight and
    // fillMaxSize children stretch to match that height.
    Row(
      modifier =
        Modifier.background(MaterialTheme.colorScheme.surface)
          .height(IntrinsicSize.Max)
          .padding(horizontal = Spacing.spacingLarge, vertical = Spacing.spacingMedium),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      when (state.backState) {
        LorvelixFooterState.ButtonState.ENABLED ->
          FooterBackButton(
            label = state.backLabel,
            enabled = true,
            analyticsId = secondaryAnalyticsId,
            onClick = onBackClick,
          )
        // An empty handler goes with enabled = false, so onBackClick can never run from a disabled
        // button.
        LorvelixFooterState.ButtonState.DISABLED ->
          FooterBackButton(
            label = state.backLabel,
            enabled = false,
            analyticsId = secondaryAnalyticsId,
            onClick = {},
          )
        // Nothing is drawn here, so the next button is the row's only child.
        LorvelixFooterState.ButtonState.HIDDEN -> {}
      }

      when (state.nextState) {
        LorvelixFooterState.ButtonState.ENABLED ->
          FooterNextButton(
            label = state.nextLabel,
            enabled = true,
            analyticsId = analyticsId,
            onClick = onNextClick,
          )
        // Like the back button, a disabled next button gets an empty handler instead of
        // onNextClick.
        LorvelixFooterState.ButtonState.DISABLED ->
          FooterNextButton(
            label = state.nextLabel,
            enabled = false,
            analyticsId = analyticsId,
            onClick = {},
          )
        LorvelixFooterState.ButtonState.HIDDEN -> {}
      }
    }
  }
}

/**
 * Each preview wraps a shared preview setup in LorvelixTheme so the colours and spacing of the
 * theme apply.
 */
@Preview
@Composable
fun LorvelixFooter_Preview() = LorvelixTheme { LorvelixFooterPreviews.footerEnabledPreview() }

@Preview
@Composable
fun LorvelixFooter_Disabled_Preview() = LorvelixTheme { LorvelixFooterPreviews.footerDisabledPreview() }

@Preview
@Composable
fun LorvelixFooter_scrolling_Preview() = LorvelixTheme { LorvelixFooterPreviews.footerScrollPreview() }
