/*
 * Holds a composable that shows LorvelixCheckbox unchecked and labelled "Option 1". It omits
 * isRequired and supportingText, so those take their defaults, and its onCheckedChange does
 * nothing.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Singleton composable lambda for preview.
 */
internal object CheckboxUncheckedPreview {
    val instance: @Composable () -> Unit = {
        LorvelixCheckbox(
            checked = false,
            label = "Option 1",
            modifier = Modifier,
            onCheckedChange = CheckboxUncheckedLambda.instance,
        )
    }
}
