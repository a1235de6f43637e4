package com.lorvelix.core.analytics

/** Default Screen ID to use in Composable Previews. */
class PreviewAnalyticsScreenID : AnalyticsScreenID {
  /**
   * A fixed name replaces the class-name default.
   */
  override val name: String = "PreviewScreen"
}
