/*
 * Composable function object that draws LegalSection with the captured legal data. It hands
 * onLegalClick to LegalSection as its onNavigate callback.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable

private class LegalSectionLambda(
    private val legal: ProfileSection.Legal,
    private val onLegalClick: (String, String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LegalSection(legalSection = legal, onNavigate = onLegalClick)
    }
}
