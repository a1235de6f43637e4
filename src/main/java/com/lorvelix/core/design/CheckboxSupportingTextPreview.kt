/*
 * Holds a composable that shows LorvelixCheckbox checked, required and labelled "Other", with
 * "Lorem ipsum" as supporting text. Its onCheckedChange does nothing, so checked stays true.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Singleton composable lambda for preview.
 */
internal object CheckboxSupportingTextPreview {
    val instance: @Composable () -> Unit = {
        LorvelixCheckbox(
            checked = true,
            label = "Other",
            modifier = Modifier,
            supportingText = "Lorem ipsum",
            isRequired = true,
            onCheckedChange = CheckboxSupportingTextLambda.instance,
        )
    }
}
