/*
 * Opens a bottom sheet by launching a coroutine that animates it into view. When that coroutine
 * ends, whether by finishing, failing or being cancelled, the visibility flag is cleared if the
 * sheet is not showing.
 */
package com.lorvelix.feature.messaging

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class OpenSheetAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val sheetVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scope
            .launch(
                block = ShowSheetSuspend(sheetState),
            ).invokeOnCompletion(SheetDismissHandler(sheetState, sheetVisible))
    }
}
