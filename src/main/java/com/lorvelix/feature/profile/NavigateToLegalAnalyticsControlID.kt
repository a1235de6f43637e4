/*
 * Identifies a legal-card tap for analytics under the fixed name legal.
 */
package com.lorvelix.feature.profile

import com.lorvelix.core.analytics.AnalyticsControlID

/**
 * ID for the legal cards on the profile screen.
 */
data class NavigateToLegalAnalyticsControlID(
    val legalDocID: String,
    val docButtonTitle: String,
) : AnalyticsControlID {
    override val name: String
        get() = "legal"

    /**
     * Rebuilt on each read; pairs legalDocID and docButtonTitle with their vme_ keys.
     */
    override val properties: Map<String, String>
        get() = mapOf(
            "vme_legal_id" to legalDocID,
            "vme_view_doc_button_title" to docButtonTitle,
        )
}
