/*
 * Composable content slot that draws the design system's snackbar host bound to the given state,
 * so snackbars shown through that state appear here.
 */
package com.lorvelix.feature.messaging

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.lorvelix.core.design.LorvelixSnackbarHost

internal class SnackbarHostContent(
    val snackbarHostState: SnackbarHostState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LorvelixSnackbarHost(hostState = snackbarHostState)
    }
}
