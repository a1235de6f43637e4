/*
 * Identifies the messaging thread screen to analytics as messagingThread, with no extra
 * properties.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.core.analytics.AnalyticsScreenID

object MessagingThreadAnalyticsScreenID : AnalyticsScreenID {
  override val properties: Map<String, Any>
    get() = emptyMap()

  override val name: String
    get() = "messagingThread"
}
