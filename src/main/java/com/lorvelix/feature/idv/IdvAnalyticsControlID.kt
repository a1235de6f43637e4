package com.lorvelix.feature.idv

import com.lorvelix.core.analytics.AnalyticsControlID

/** The identity verification step's events: the SDK's verification completed or cancelled. */
enum class IdvAnalyticsControlID : AnalyticsControlID {
  COMPLETE,
  CANCEL,
}
