/*
 * Acts only when threadId is non-null. It then sets the visibility flag to false and launches a
 * coroutine in scope that shows message in a snackbar.
 */
package com.lorvelix.feature.messaging

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.lorvelix.core.design.showLorvelixSnackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MessageCreateThreadSend (
    private val threadId: Long?,
    private val scope: CoroutineScope,
    private val visibility: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
) {

    suspend operator fun invoke(): Unit {
        if (threadId != null) {
          visibility.value = false
          // The snackbar runs in its own launched job, so invoke returns without waiting for it to
          // finish.
          scope.launch {
            showLorvelixSnackbar(
              snackbarHostState,
              message = message,
            )
          }
        }
    }
}
