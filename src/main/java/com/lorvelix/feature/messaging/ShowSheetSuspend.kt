/*
 * Coroutine block that animates a bottom sheet into view. The launched coroutine ends when show
 * returns, and that is when completion handlers such as the dismiss check run.
 */
package com.lorvelix.feature.messaging

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class ShowSheetSuspend(
    val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the sheet state change has finished.
        sheetState.show()
    }
}
