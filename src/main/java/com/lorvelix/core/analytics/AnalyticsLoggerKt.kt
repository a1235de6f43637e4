/*
 * Shortcuts that wrap track: logClick requires a screen and control and tags CLICK, while logEvent
 * accepts nulls and tags EVENT.
 */
package com.lorvelix.core.analytics

fun AnalyticsLogger.logClick(
  screenID: AnalyticsScreenID,
  controlID: AnalyticsControlID,
) {
  track(
    AnalyticsID(
      screenID,
      controlID,
      AnalyticsActionID.CLICK,
    ),
  )
}

fun AnalyticsLogger.logEvent(
  screenID: AnalyticsScreenID?,
  controlID: AnalyticsControlID?,
) {
  track(AnalyticsID(screenID, controlID, AnalyticsActionID.EVENT))
}
