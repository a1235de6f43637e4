/*
 * Composable function object for the snackbar slot. It shows LorvelixSnackbarHost only when a host
 * state was supplied and emits nothing when the state is null.
 */
package com.lorvelix.feature.profile

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.lorvelix.core.design.LorvelixSnackbarHost

private class ProfileScreenSnackbarLambda(private val state: SnackbarHostState?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (state != null) LorvelixSnackbarHost(state)
    }
}
