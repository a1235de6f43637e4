/*
 * Supplies a preview composable that renders LorvelixBottomSheet with a preview SheetState, a
 * no-op dismissal callback and empty column content.
 */
package com.lorvelix.core.design

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Singleton composable lambda for preview.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object BottomSheetPreview {
    /**
     * LocalDensity is read inside the composable so that the 56.dp positional threshold and the
     * 125.dp velocity threshold convert to pixels at the current density. The state starts
     * Expanded with skipHiddenState true and skipPartiallyExpanded false, so the partially
     * expanded stop stays available.
     */
    val instance: @Composable () -> Unit = {
        val density = LocalDensity.current
        val previewSheetState =
            SheetState(
                skipPartiallyExpanded = false,
                positionalThreshold = { with(density) { 56.dp.toPx() } },
                velocityThreshold = { with(density) { 125.dp.toPx() } },
                initialValue = SheetValue.Expanded,
                skipHiddenState = true,
            )

        LorvelixBottomSheet(
            sheetState = previewSheetState,
            modifier = Modifier,
            onDismiss = BottomSheetEmptyLambda.instance,
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = LorvelixTheme.colorScheme.onSurface,
            content = BottomSheetColumnContent.instance,
        )
    }
}
