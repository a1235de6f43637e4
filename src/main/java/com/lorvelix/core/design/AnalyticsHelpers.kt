package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import com.lorvelix.core.analytics.AnalyticsControlID
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.analytics.AnalyticsScreenID
import com.lorvelix.core.analytics.logClick

/**
 * Decorates this button handler such that when invoked it will log a click for an [AnalyticsControlID]
 * using the current [AnalyticsScreenID] and [AnalyticsLogger].
 *
 * @param controlID the [AnalyticsControlID] to demark with log entries
 * @return the wrapped function to invoke
 */
@Composable
fun (() -> Unit).withAnalytics(controlID: AnalyticsControlID): () -> Unit {
  // These locals are read during composition and captured; the returned lambda runs later, outside
  // composition, where they cannot be read.
  val logger = LocalAnalyticsProvider.current
  val screenId = LocalAnalyticsScreenID.current

  return {
    // Without a logger or a screen ID the click goes unlogged, but the wrapped handler still runs.
    if (screenId != null && logger != null) {
      logger.logClick(screenId, controlID)
    }

    this()
  }
}

/**
 * Decorates this boolean handler such that when invoked it will log a click for an [AnalyticsControlID]
 * using the current [AnalyticsScreenID] and [AnalyticsLogger], then pass the value on.
 *
 * @param controlID the [AnalyticsControlID] to demark with log entries
 * @return the wrapped function to invoke
 */
@Composable
fun ((Boolean) -> Unit).withAnalytics(controlID: AnalyticsControlID): (Boolean) -> Unit {
  val logger = LocalAnalyticsProvider.current
  val screenId = LocalAnalyticsScreenID.current

  // Same capture rule as the plain handler above; the Boolean is passed through unchanged.
  return { value ->
    if (screenId != null && logger != null) {
      logger.logClick(screenId, controlID)
    }

    this(value)
  }
}
