/*
 * Launches sheetState.hide() in scope and, once that job completes, sets sheetVisible to false
 * only if the sheet is no longer visible.
 */
package com.lorvelix.feature.messaging

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class MessageCreateThreadSheetShow (
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val sheetVisible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke(): Unit {
      scope.launch { sheetState.hide() }.invokeOnCompletion {
          // The completion handler also runs when the job is cancelled, so this check leaves the
          // flag true if the sheet stayed shown.
          if (!sheetState.isVisible) {
            sheetVisible.value = false
          } // else no-op
      }
    }
}
