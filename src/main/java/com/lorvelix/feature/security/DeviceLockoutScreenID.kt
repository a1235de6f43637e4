/*
 * Names the lockout screen for analytics, with an empty property map.
 */
package com.lorvelix.feature.security

import com.lorvelix.core.analytics.AnalyticsScreenID

internal object DeviceLockoutScreenID : AnalyticsScreenID {
    override val name = "deviceLockout"
    override val properties = mapOf<String, Any>()
}
