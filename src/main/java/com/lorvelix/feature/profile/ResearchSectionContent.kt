/*
 * Packs a research section and its study-click callback into a composable function object that
 * draws ResearchSection when invoked.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable

internal class ResearchSectionContent(
    private val research: ProfileSection.Research,
    private val onResearchStudyClick: (String, String, String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ResearchSection(research, onResearchStudyClick)
    }
}
