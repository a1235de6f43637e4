package com.lorvelix.core.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

/** Composable lambdas shared by the task card. */
object `ComposableSingletons$LorvelixTaskCardKt` {
    /**
     * The number is the group key Compose uses to identify this lambda, so the four fields each
     * pass a different one. false means the instance does not track reads for recomposition. Each
     * lambda is held once in a field and reused instead of being rebuilt.
     */
    @JvmField
    val taskCardLambda1: ComposableLambda =
        composableLambdaInstance(1522824095, false, LorvelixTaskCardLambda1.INSTANCE)

    @JvmField
    val taskCardLambda2: ComposableLambda =
        composableLambdaInstance(528175901, false, LorvelixTaskCardLambda2.INSTANCE)

    @JvmField
    val taskCardLambda3: ComposableLambda =
        composableLambdaInstance(404618311, false, LorvelixTaskCardLambda3.INSTANCE)

    @JvmField
    val taskCardLambda4: ComposableLambda =
        composableLambdaInstance(1719542969, false, LorvelixTaskCardLambda4.INSTANCE)
}

/** Icon shown by the text field previews. */
@JvmField
val textFieldPreview1: @Composable () -> Unit = { TextFieldPreviewIcon() }

/**
 * This is the same icon as textFieldPreview1, but each row gets its own field.
 */
@JvmField
val textFieldPreview2: @Composable () -> Unit = { TextFieldPreviewIcon() }

@JvmField
val textFieldPreview3: @Composable () -> Unit = { TextFieldPreviewIcon() }

@JvmField
val textFieldPreview4: @Composable () -> Unit = { TextFieldPreviewIcon() }

/** Shows the text field in its empty, filled, error and disabled states. */
@JvmField
val textFieldPreview5: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.columnGap())) {
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.rowGap())) {
            Text("Empty")
            // onValueChange does nothing in every row, so typing never changes the shown text.
            // TextFieldValue() starts with empty text.
            LorvelixTextField(
                value = TextFieldValue(),
                onValueChange = {},
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                trailingIcon = textFieldPreview1,
                supportingText = "Supporting text",
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.rowGap())) {
            Text("Filled")
            LorvelixTextField(
                value = TextFieldValue("This field is filled"),
                onValueChange = {},
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                trailingIcon = textFieldPreview2,
                supportingText = "Supporting text",
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.rowGap())) {
            Text("Error")
            // isError is the only change from the filled row, so this row shows the error styling
            // alone.
            LorvelixTextField(
                value = TextFieldValue("There is an error"),
                onValueChange = {},
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                trailingIcon = textFieldPreview3,
                supportingText = "Supporting text",
                isError = true,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.rowGap())) {
            Text("Disabled")
            // enabled = false blocks editing and focus, unlike the other rows.
            LorvelixTextField(
                value = TextFieldValue("This is disabled"),
                onValueChange = {},
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                trailingIcon = textFieldPreview4,
                supportingText = "Supporting text",
            )
        }
    }
}
