/*
 * A single shared analytics control named profileButton that carries an empty property map.
 */
package com.lorvelix.feature.home

import com.lorvelix.core.analytics.AnalyticsControlID

object NavigateToProfileAnalyticsControlID : AnalyticsControlID {
  override val name
    get() = "profileButton"

  override val properties
    get() = mapOf<String, String>()
}
