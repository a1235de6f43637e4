/*
 * A no-argument click handler bound to one study. Invoking it passes that study's display name, id
 * and subject id, in that order.
 */
package com.lorvelix.feature.profile

import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyOverview

internal class ResearchStudyClick(
    private val onResearchStudyClick: (String, String, String) -> Unit,
    private val overview: ResearchStudyOverview,
) : () -> Unit {
    override fun invoke() {
        onResearchStudyClick(overview.displayName, overview.id, overview.subjectId)
    }
}
