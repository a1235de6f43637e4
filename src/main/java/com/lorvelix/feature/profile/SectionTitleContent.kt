/*
 * A composable function object that draws SectionTitle with its stored title text.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable

internal class SectionTitleContent(
    private val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SectionTitle(title)
    }
}
