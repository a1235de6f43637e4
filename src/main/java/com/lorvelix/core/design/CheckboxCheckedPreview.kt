/*
 * Holds a composable that shows LorvelixCheckbox checked, marked required and labelled "Other".
 * Its onCheckedChange does nothing, so taps leave checked fixed at true.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Singleton composable lambda for preview.
 */
internal object CheckboxCheckedPreview {
    val instance: @Composable () -> Unit = {
        LorvelixCheckbox(
            checked = true,
            label = "Other",
            modifier = Modifier,
            isRequired = true,
            onCheckedChange = CheckboxCheckedLambda.instance,
        )
    }
}
