/*
 * Names the messaging screen for analytics with a fixed name and no properties.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.core.analytics.AnalyticsScreenID

object MessagingAnalyticsScreenID : AnalyticsScreenID {
  override val name = "messagingScreen"
  override val properties = mapOf<String, String>()
}
