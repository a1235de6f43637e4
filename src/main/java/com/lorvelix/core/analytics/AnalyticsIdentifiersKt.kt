package com.lorvelix.core.analytics

/*
AnalyticsScreenID, AnalyticsControlID, and AnalyticsActionID help provide type safety when logging
analytics events on the frontend.
 */

typealias AnalyticsPropertiesMap = MutableMap<String, Any>
