/*
 * Composable function object that draws BuildVersionLabel with the label text it captured.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable

private class BuildVersionLabelLambda(private val label: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BuildVersionLabel(label)
    }
}
