package com.lorvelix.core.design

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The ColumnScope receiver matches LorvelixCard's content type. The text is padded by
 * Spacing.spacingSmallest.
 */
private val instance: @Composable ColumnScope.() -> Unit = {
    Text(text = "Goodbye Veeps", modifier = Modifier.padding(Spacing.spacingSmallest))
}

internal object CardTextLambda {
    fun get() = instance
}
