/*
 * A themed single-field text input wraps Material3 OutlinedTextField. The caller owns the
 * TextFieldValue: edits go back through onValueChange, and the field keeps only whether it
 * currently has focus. On each composition the label and placeholder may get a required marker
 * from string resources. The caller's modifier is extended with a key handler and a focus
 * listener, and one of two colour palettes is chosen by whether the text is empty. Private helpers
 * draw the suffix text and the supporting text, and two previews show the icon layout and the
 * suffix layout.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The field holds no text state of its own, so value must be updated from onValueChange or edits
 * and the cursor-to-end move never show. modifier has no default, so every caller must pass one.
 * suffixContentDescription and supportingTextContentDescription default to the visible text, and
 * they fall back to it again when null is passed explicitly.
 */
@Composable
public fun LorvelixTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String? = null,
    modifier: Modifier,
    enabled: Boolean = true,
    placeholder: String? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    suffix: String? = null,
    suffixContentDescription: String? = suffix,
    supportingText: String? = null,
    supportingTextContentDescription: String? = supportingText,
    isError: Boolean = false,
    isRequired: Boolean = false,
    singleLine: Boolean = false,
    readOnly: Boolean = false,
    colors: TextFieldColors? = null,
    isTrailingIcon: Boolean = false
) {
    val focusManager = LocalFocusManager.current
    // Remembered across recompositions so the focus listener can tell a fresh focus gain from a
    // repeated focused callback.
    var isFocused by remember { mutableStateOf(false) }
    // Recomputed on every composition, so the palette switches as soon as the first character is
    // typed or the last one is deleted.
    val isEmpty = value.text.isEmpty()

    // The shadowing keeps the caller's raw label out of later code, so everything below uses the
    // marked version.
    @Suppress("NAME_SHADOWING")
    val label = if (isRequired && label != null) {
        stringResource(id = R.string.required, label)
    } else {
        label
    }

    // The required marker shows only while unfocused, so a focused required field with placeholder
    // "Name" shows plain "Name".
    @Suppress("NAME_SHADOWING")
    val placeholder = if (placeholder != null && isRequired && !isFocused) {
        stringResource(id = R.string.required, placeholder)
    } else {
        placeholder
    }

    // Each key event goes to handleKeyNavigation with the current value and focus manager, and its
    // Boolean result tells Compose whether the event is consumed.
    val onKeyEvent =
        modifier.onKeyEvent { nativeKeyEvent -> nativeKeyEvent.handleKeyNavigation(value, focusManager) }

    // This chains onto the key modifier, so the final modifier runs caller modifier, then key
    // handling, then focus tracking.
    val onFocusChanged = onKeyEvent.onFocusChanged { focusState ->
        if (focusState.isFocused && !isFocused) {
            // move cursor to the end only when the field has just received focus
            val end = value.text.length
            // For value "70" with the cursor at 0, this emits a copy with selection TextRange(2,
            // 2), and the cursor moves only once the caller passes that copy back as value.
            onValueChange(value.copy(selection = TextRange(end, end)))
        }
        // The assignment comes after the check. If it came first, the check would always see focus
        // as already gained and the cursor would never move.
        isFocused = focusState.isFocused
    }

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = MaterialTheme.typography.bodyLarge,
        label = label?.let { label -> {
            // The description is built from the label that may already carry the required marker,
            // and it is attached only when isRequired is set.
            val requiredDescription = stringResource(R.string.required_content_description, label)
            Text(label, Modifier.semantics { if (isRequired) contentDescription = requiredDescription })
        } },
        placeholder = placeholder?.let { { Text(it) } },
        // unless the caller asks for a trailing icon, the suffix text takes the trailing slot
        trailingIcon = if (isTrailingIcon) {
            // With isTrailingIcon set, the suffix text is not shown at all, even when suffix is
            // non-null.
            trailingIcon
        } else {
            // A null suffix leaves the trailing slot empty.
            suffix?.let { { Suffix(it, suffixContentDescription ?: it) } }
        },
        suffix = if (isTrailingIcon) {
            null
        } else {
            trailingIcon
        },
        supportingText = supportingText?.let { { SupportingText(it, supportingTextContentDescription ?: it, isError) } },
        isError = isError,
        singleLine = singleLine,
        shape = RoundedCornerShape(dimensionResource(R.dimen.lorvelix_border_radius)),
        colors = colors ?: if (isEmpty) {
            // Palette for empty text: an unfocused field has a transparent container and
            // secondary-coloured text and icons, so it reads as blank until focused or filled.
            OutlinedTextFieldDefaults.colors(
                focusedTextColor = MaterialTheme.colorScheme.onSurface,
                unfocusedTextColor = LorvelixTheme.colorScheme.textSecondary,
                disabledTextColor = LorvelixTheme.colorScheme.disabled,
                errorTextColor = MaterialTheme.colorScheme.onSurface,
                focusedContainerColor = LorvelixTheme.colorScheme.inputBackground,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                errorContainerColor = LorvelixTheme.colorScheme.inputBackground,
                unfocusedBorderColor = MaterialTheme.colorScheme.outline,
                disabledBorderColor = MaterialTheme.colorScheme.outline,
                focusedTrailingIconColor = MaterialTheme.colorScheme.onSurface,
                unfocusedTrailingIconColor = LorvelixTheme.colorScheme.textSecondary,
                disabledTrailingIconColor = LorvelixTheme.colorScheme.disabled,
                errorTrailingIconColor = MaterialTheme.colorScheme.onSurface,
                unfocusedLabelColor = LorvelixTheme.colorScheme.textSecondary,
                disabledLabelColor = LorvelixTheme.colorScheme.disabled,
                focusedPlaceholderColor = LorvelixTheme.colorScheme.textSecondary,
                unfocusedPlaceholderColor = LorvelixTheme.colorScheme.textSecondary,
                disabledPlaceholderColor = LorvelixTheme.colorScheme.disabled,
                errorPlaceholderColor = MaterialTheme.colorScheme.onSurface,
                unfocusedSupportingTextColor = LorvelixTheme.colorScheme.textSecondary,
                disabledSupportingTextColor = LorvelixTheme.colorScheme.disabled,
                focusedSuffixColor = MaterialTheme.colorScheme.onSurfaceVariant,
                disabledSuffixColor = LorvelixTheme.colorScheme.disabledSuffix,
                errorSuffixColor = MaterialTheme.colorScheme.onSurfaceVariant
            )
        } else {
            // Palette for non-empty text: the container stays inputBackground and the text and
            // icons stay onSurface even when unfocused. For example, typing "7" into an empty
            // unfocused field switches it from a transparent container to inputBackground.
            OutlinedTextFieldDefaults.colors(
                focusedTextColor = MaterialTheme.colorScheme.onSurface,
                unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
                disabledTextColor = LorvelixTheme.colorScheme.disabled,
                errorTextColor = MaterialTheme.colorScheme.onSurface,
                focusedContainerColor = LorvelixTheme.colorScheme.inputBackground,
                unfocusedContainerColor = LorvelixTheme.colorScheme.inputBackground,
                disabledContainerColor = Color.Transparent,
                errorContainerColor = LorvelixTheme.colorScheme.inputBackground,
                unfocusedBorderColor = MaterialTheme.colorScheme.outline,
                disabledBorderColor = MaterialTheme.colorScheme.outline,
                focusedTrailingIconColor = MaterialTheme.colorScheme.onSurface,
                unfocusedTrailingIconColor = MaterialTheme.colorScheme.onSurface,
                disabledTrailingIconColor = LorvelixTheme.colorScheme.disabled,
                errorTrailingIconColor = MaterialTheme.colorScheme.onSurface,
                unfocusedLabelColor = LorvelixTheme.colorScheme.textSecondary,
                disabledLabelColor = LorvelixTheme.colorScheme.disabled,
                unfocusedSupportingTextColor = LorvelixTheme.colorScheme.textSecondary,
                disabledSupportingTextColor = LorvelixTheme.colorScheme.disabled,
                focusedSuffixColor = MaterialTheme.colorScheme.onSurfaceVariant,
                unfocusedSuffixColor = MaterialTheme.colorScheme.onSurfaceVariant,
                disabledSuffixColor = LorvelixTheme.colorScheme.disabledSuffix,
                errorSuffixColor = MaterialTheme.colorScheme.onSurfaceVariant
            )
        },
        modifier = onFocusChanged
    )
}

/**
 * A close icon used only by the icon preview to fill the trailing slot.
 */
@Composable
private fun PreviewHelper_Icon() {
    Icon(
        painter = painterResource(id = R.drawable.baseline_close_24),
        contentDescription = "Clear text",
    )
}

/**
 * Text for the trailing slot, with end padding so it does not touch the border.
 */
@Composable
private fun Suffix(
    suffix: String,
    suffixContentDescription: String
) {
    // Setting contentDescription lets screen readers hear the description in place of the short
    // visible unit, such as "kg".
    Text(
        suffix,
        Modifier
            .padding(end = dimensionResource(R.dimen.input_field_suffix_padding))
            .semantics { contentDescription = suffixContentDescription }
    )
}

/**
 * Supporting line under the field, with an optional warning icon in front of the text.
 */
@Composable
private fun SupportingText(
    supportingText: String,
    supportingTextContentDescription: String,
    isError: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacingLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon appears only in error state. It has a null description because the text beside
        // it already carries the message.
        if (isError) {
            Icon(
                painterResource(id = R.drawable.baseline_warning_24),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.icon_size))
            )
        }
        // Uses its own semantics description, which defaults to the visible supporting text.
        Text(
            supportingText,
            Modifier.semantics { contentDescription = supportingTextContentDescription },
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Preview with isTrailingIcon set, so the close icon takes the trailing slot and the suffix slot
 * is empty.
 */
@CombinedPreviewsGenerated
@Composable
internal fun LorvelixTextField_Preview_Icon() =
    LorvelixPreviewSurface {
        LorvelixTextField(
            value = TextFieldValue("Text"),
            onValueChange = {},
            label = "Label",
            modifier = Modifier,
            trailingIcon = { PreviewHelper_Icon() },
            isTrailingIcon = true
        )
    }

/**
 * Preview with suffix "kg" and no trailing icon, so "kg" fills the trailing slot and also serves
 * as its content description.
 */
@CombinedPreviewsGenerated
@Composable
internal fun LorvelixTextField_Preview_Unit() =
    LorvelixPreviewSurface {
        LorvelixTextField(
            value = TextFieldValue("70"),
            onValueChange = {},
            label = "Label",
            modifier = Modifier,
            suffix = "kg"
        )
    }
