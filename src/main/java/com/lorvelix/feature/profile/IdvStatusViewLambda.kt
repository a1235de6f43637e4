/*
 * Composable function object that draws IdvStatusView for the status captured at construction.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable

private class IdvStatusViewLambda(
    private val status: IdvStatus
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IdvStatusView(status = status)
    }
}
