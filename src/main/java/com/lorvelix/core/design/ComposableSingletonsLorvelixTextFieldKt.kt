/*
 * Lays out a column of four labelled rows, each pairing a text label with a LorvelixTextField, so
 * the empty, filled, error and disabled looks of the field can be compared side by side. Every row
 * passes an onValueChange that does nothing, so typing never changes the shown text, and each
 * field keeps the value it was built with. All rows share the same label, full-width modifier and
 * the mg/dL suffix with its spoken description. They differ only in value, supportingText, isError
 * and enabled.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A composable lambda with no parameters and no remembered state, so each call draws the same four
 * rows.
 */
internal val textFieldPreview6 = @Composable {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmallest),
        horizontalAlignment = Alignment.Start
    ) {
        // Row measures the label first, so the field's fillMaxWidth takes only the width left
        // after the label and the medium spacing.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium)
        ) {
            Text("Empty")
            // The empty TextFieldValue and missing supportingText give the bare field with only
            // its label and suffix.
            LorvelixTextField(
                value = TextFieldValue(""),
                onValueChange = {},
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                suffix = "mg/dL",
                suffixContentDescription = "milligrams per deciliter"
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium)
        ) {
            Text("Filled")
            LorvelixTextField(
                value = TextFieldValue("This field is filled"),
                onValueChange = {},
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                suffix = "mg/dL",
                suffixContentDescription = "milligrams per deciliter",
                supportingText = "Supporting text"
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium)
        ) {
            Text("Error")
            // Apart from the value, isError = true is the only change from the filled row.
            LorvelixTextField(
                value = TextFieldValue("There is an error"),
                onValueChange = {},
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                suffix = "mg/dL",
                suffixContentDescription = "milligrams per deciliter",
                supportingText = "Supporting text",
                isError = true
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium)
        ) {
            Text("Disabled")
            // With enabled = false this row shows the field's disabled look.
            LorvelixTextField(
                value = TextFieldValue("This is disabled"),
                onValueChange = {},
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                suffix = "mg/dL",
                suffixContentDescription = "milligrams per deciliter",
                supportingText = "Supporting text"
            )
        }
    }
}
