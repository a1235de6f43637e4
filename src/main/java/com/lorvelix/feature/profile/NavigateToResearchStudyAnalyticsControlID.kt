/*
 * Identifies a research study button tap for analytics under the fixed name researchButton.
 */
package com.lorvelix.feature.profile

import com.lorvelix.core.analytics.AnalyticsControlID

/**
 * ID for the navigate to research study button control ID.
 */
data class NavigateToResearchStudyAnalyticsControlID(
    val researchStudyId: String,
    val localizedTitle: String,
    val studyStatus: String,
) : AnalyticsControlID {
    override val name: String
        get() = "researchButton"

    /**
     * A new three-entry map on each read, carrying the study id, localized title and status text
     * unchanged.
     */
    override val properties: Map<String, String>
        get() = mapOf(
            "vme_view_study_id" to researchStudyId,
            "vme_view_study_title" to localizedTitle,
            "vme_view_study_status" to studyStatus,
        )
}
