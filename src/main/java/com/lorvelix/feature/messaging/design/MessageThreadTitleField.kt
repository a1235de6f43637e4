/*
 * A single-line title field that cuts input to 100 characters, shows a live character count with a
 * separate plural wording for accessibility, and offers a clear button only while text is present.
 * The caller owns the value and must pass each onValueChange result back in. Clearing sends an
 * empty value and puts the field's focus requester into shared state. The LaunchedEffect keyed on
 * that state then requests focus once and resets the state to null.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.lorvelix.core.design.ClearTextIcon
import com.lorvelix.core.design.LorvelixTextField
import com.lorvelix.core.design.LorvelixTheme
import androidx.compose.ui.tooling.preview.PreviewLightDark

/** Maximum number of characters allowed in a thread title */
private const val MAX_TITLE_LENGTH = 100
@Composable
@Suppress("LongMethod")
fun MessageThreadTitleField(
    modifier: Modifier,
    value: TextFieldValue = TextFieldValue(),
    onValueChange: (TextFieldValue) -> Unit = {},
) {
    // Holds a requester to focus once, after the clear button was used
    val focusRequesterHolder: MutableState<FocusRequester?> = remember { mutableStateOf(null) }
    // Keyed on the holder, so this effect runs when a clear stores a requester. Resetting the
    // holder to null restarts the effect, but that run finds null and does nothing, so focus is
    // requested only once per clear.
    LaunchedEffect(focusRequesterHolder.value) {
        focusRequesterHolder.value?.requestFocus()
        focusRequesterHolder.value = null
    }

    val focusRequester = remember { FocusRequester() }
    // Rebuilt only when onValueChange changes. Every edit is cut to the first 100 characters
    // before it reaches the caller, so pasting 120 characters into an empty field passes on only
    // the first 100.
    val onValueChangeLimited: (TextFieldValue) -> Unit =
        remember(onValueChange) {
            { newValue ->
                onValueChange(
                    newValue.copy(text = newValue.text.take(MAX_TITLE_LENGTH))
                )
            }
        }

    val label = stringResource(R.string.message_title_field_label)
    val finalModifier =
        modifier
            .testTag("MessageThreadTitleField")
            .focusRequester(focusRequester)

    // Used as the click label, so accessibility services can announce what the clear icon does.
    val clearDescription = com.lorvelix.core.design.stringResource(R.string.message_title_field_clear_button_description)
    // A null trailing icon hides the clear button, so it appears only when the title has text.
    val clearText: (@Composable () -> Unit)? =
        if (value.text.isNotEmpty()) {
            {
                val onClear =
                    remember(onValueChange) {
                        {
                            // The empty value skips the length limit, which is harmless because
                            // nothing is there to cut.
                            onValueChange(TextFieldValue())
                            // Hands the requester to the effect above, so focus returns to the
                            // field after clearing.
                            focusRequesterHolder.value = focusRequester
                        }
                    }
                ClearTextIcon(
                    modifier =
                        Modifier
                            .testTag("MessageThreadTitleFieldClear")
                            .clickable(onClickLabel = clearDescription, onClick = onClear)
                )
            }
        } else {
            null
        }

    val currentLength = value.text.length

    // For a five-character title the count gets 5 and 100. The readable form picks its plural
    // wording by the current length.
    val charCountText = stringResource(R.string.message_title_field_chars_remaining, currentLength, MAX_TITLE_LENGTH)
    val charCountReadable = pluralStringResource(R.plurals.message_title_field_chars_remaining_readable, currentLength, currentLength, MAX_TITLE_LENGTH)

    LorvelixTextField(
        value = value,
        onValueChange = onValueChangeLimited,
        label = label,
        modifier = finalModifier,
        trailingIcon = clearText,
        supportingText = charCountText,
        supportingTextContentDescription = charCountReadable,
        singleLine = true,
        isTrailingIcon = true,
    )
}

@PreviewLightDark
@Composable
fun MessageThreadTitleField_Empty_Preview() {
    LorvelixTheme {
        MessageThreadTitleField(modifier = Modifier)
    }
}

/**
 * A filled value makes the clear icon visible in this preview.
 */
@PreviewLightDark
@Composable
fun MessageThreadTitleField_Filled_Preview() {
    LorvelixTheme {
        MessageThreadTitleField(modifier = Modifier, value = TextFieldValue("An Existing Title"))
    }
}
