package com.lorvelix.core.design

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Singleton composable lambda for empty column content.
 */
internal object BottomSheetColumnContent {
    /**
     * Empty content, so the sheet is shown with no children in its column.
     */
    val instance: @Composable ColumnScope.() -> Unit = { }
}
