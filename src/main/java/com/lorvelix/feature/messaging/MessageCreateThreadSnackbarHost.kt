package com.lorvelix.feature.messaging

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.lorvelix.core.design.LorvelixSnackbarHost

// Defines a composable lambda that renders the standard design-system snackbar host using the given
// host state.
internal class MessageCreateThreadSnackbarHost(
    private val snackbarHostState: SnackbarHostState
) : @Composable () -> Unit {
    // Renders the design-system snackbar host bound to the provided snackbar state.
    @Composable
    override fun invoke() { LorvelixSnackbarHost(snackbarHostState) }
}
