package com.lorvelix.feature.messaging.design

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource

import com.lorvelix.core.design.showLorvelixSnackbar

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Shows the "attachment too large" snackbar on [snackbarHostState] each time
 * [isPresented] emits `true`. Does nothing when no flow is given.
 */
@Composable
fun AttachmentTooLargeSnackbar(
    snackbarHostState: SnackbarHostState,
    isPresented: SharedFlow<Boolean>?,
) {
    val scope = rememberCoroutineScope()
    val bodyPre = stringResource(R.string.messaging_attachment_too_large_banner)
    // Keyed on the flow, so this restarts and collects a different flow passed on a
    // later recomposition.
    LaunchedEffect(isPresented) {
        val flow = isPresented ?: return@LaunchedEffect
        flow.collect {
            if (it) {
                // A separate coroutine, so the collector does not wait for the snackbar call
                // before taking the next emission.
                scope.launch {
                    showLorvelixSnackbar(snackbarHostState, message = bodyPre)
                }
            }
        }
    }
}
