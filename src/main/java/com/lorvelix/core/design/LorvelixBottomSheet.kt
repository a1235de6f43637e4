/*
 * Wraps Material 3 ModalBottomSheet with fixed Lorvelix styling, so callers supply only the sheet
 * state, colours, dismiss callback, back-press behaviour and content. The caller owns the
 * SheetState and passes it straight through, and a preview shows the sheet opened fully expanded.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy

/**
 * Lorvelix-styled modal bottom sheet with rounded top corners.
 *
 * @param sheetState State of the sheet
 * @param modifier Modifier
 * @param onDismiss Called when sheet is dismissed
 * @param shouldShow Whether a back press dismisses the sheet
 * @param containerColor Background color
 * @param contentColor Text/Content color
 * @param content Content
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LorvelixBottomSheet(
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    shouldShow: Boolean = false,
    containerColor: Color = LorvelixTheme.colorScheme.surface,
    contentColor: Color = LorvelixTheme.colorScheme.onSurface,
    content: @Composable ColumnScope.() -> Unit
) {
    // Only the two top corners use this radius, so the bottom corners stay square against the
    // screen edge.
    val radius = dimensionResource(R.dimen.dp_16)
    // Fixed choices: no drag handle, zero tonal elevation, a black scrim at 60% alpha, and
    // Dp.Unspecified so the sheet width is not capped. Back press dismisses only when shouldShow
    // is true; with the default false it is ignored. SecureFlagPolicy.Inherit takes the secure
    // flag from the parent window.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        sheetMaxWidth = Dp.Unspecified,
        shape = RoundedCornerShape(topStart = radius, topEnd = radius),
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = 0.dp,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = shouldShow,
            securePolicy = SecureFlagPolicy.Inherit
        ),
        content = content
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@CombinedPreviewsGenerated
@Composable
private fun BottomSheet_Preview() = LorvelixPreviewSurface {
    // skipPartiallyExpanded = true removes the half-height state, so the sheet shows only fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    LorvelixBottomSheet(
        sheetState = sheetState,
        shouldShow = false,
        onDismiss = {},
        content = {
            Text(text = "Official Sheet Content")
        }
    )
}
