package com.lorvelix.feature.messaging

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal class SheetDismissHandler(
    val sheetState: SheetState,
    val sheetVisible: MutableState<Boolean>,
) : (Throwable?) -> Unit {
    /**
     * cause is ignored, so cancellation and failure take the same path as normal completion.
     */
    override fun invoke(cause: Throwable?) {
        if (!sheetState.d()) sheetVisible.value = false
    }
}
