package com.lorvelix.feature.info

import com.lorvelix.core.analytics.AnalyticsControlID

/** The info step's controls: the refresh of an image that failed to load. */
enum class InfoAnalyticsControlID : AnalyticsControlID {
    REFRESH_IMAGE_BUTTON,
}
