/*
 * A composable function object that draws SupportSection for one support section with the given
 * two-string link callback.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable

internal class SupportSectionContent(
    private val support: ProfileSection.Support,
    private val onLinkClick: (String, String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SupportSection(support, onLinkClick)
    }
}
