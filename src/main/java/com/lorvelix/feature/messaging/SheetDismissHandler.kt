/*
 * Completion callback that ignores the cause and checks the sheet itself. If the sheet ended
 * hidden, the visibility flag is set to false; if it is still showing, the flag is left unchanged.
 */
package com.lorvelix.feature.messaging

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetDismissHandler(
    val sheetState: SheetState,
    val sheetVisible: MutableState<Boolean>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheetState.isVisible) sheetVisible.value = false
    }
}
