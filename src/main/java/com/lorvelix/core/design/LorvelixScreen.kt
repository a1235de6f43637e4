package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import com.lorvelix.core.analytics.AnalyticsActionID
import com.lorvelix.core.analytics.AnalyticsID
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.analytics.AnalyticsScreenID

/** Any composable will have access to screen name and analytics provider, via `LorvelixScreen`. */
public val LocalAnalyticsScreenID: ProvidableCompositionLocal<AnalyticsScreenID?> = compositionLocalOf { null }
/**
 * Defaults to null, so content outside a LorvelixScreen gets no logger and must handle null.
 */
public val LocalAnalyticsProvider: ProvidableCompositionLocal<AnalyticsLogger?> = compositionLocalOf { null }

/** `LorvelixScreen` is a root composable for a screen.
 *
 * It provides the screen ID and analytics logger to its content.
 *
 *  <code>
 *    LorvelixScreen(analyticsLogger = logger, analyticsScreenID = screenID) {
 *      ...
 *    }
 *  </code>
 *
 * Logs a `view` event.
 */
@Composable
public fun LorvelixScreen(
  analyticsLogger: AnalyticsLogger,
  analyticsScreenID: AnalyticsScreenID,
  content: @Composable () -> Unit,
) {
  // The key never changes, so the view event is tracked once on entering composition; a later
  // logger or screen ID does not track again.
  LaunchedEffect(true) {
    analyticsLogger.track(
      AnalyticsID(analyticsScreenID, null, AnalyticsActionID.VIEW))
  }

  CompositionLocalProvider(
    LocalAnalyticsProvider provides analyticsLogger,
    LocalAnalyticsScreenID provides analyticsScreenID,
    content = content,
  )
}
