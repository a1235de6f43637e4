/*
 * get returns one shared composable that stacks LorvelixButtonPreviewData and
 * LorvelixIconButtonPreviewData, each called with false, in a Column.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

private val instance: @Composable () -> Unit = {
    Column {
        LorvelixButtonPreviewData(false)
        LorvelixIconButtonPreviewData(false)
    }
}

internal object ButtonPreviewColumn {
    fun get() = instance
}
