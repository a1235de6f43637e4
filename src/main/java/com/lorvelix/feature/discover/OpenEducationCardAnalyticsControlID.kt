/*
 * Analytics control identifier for opening an education card, reported as educationCard with the
 * card's id and title as event properties.
 */
package com.lorvelix.feature.discover

import com.lorvelix.core.analytics.AnalyticsControlID

internal data class OpenEducationCardAnalyticsControlID(
    val cardId: String,
    val cardTitle: String,
) : AnalyticsControlID {
    override val properties: Map<String, String>
        get() =
            mapOf(
                "vme_education_card_id" to cardId,
                "vme_education_card_title" to cardTitle,
            )

    override val name: String
        get() = "educationCard"
}
