/*
 * get returns one shared composable that calls LorvelixIconButtonPreviewData with no arguments.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable

private val instance: @Composable () -> Unit = { LorvelixIconButtonPreviewData() }

internal object ButtonPreviewTwo {
    fun get() = instance
}
