/*
 * Styles a message input box from its state. Each state gets its own test tag, and the state also
 * picks the border width and color and the fill color. The border and the background use the same
 * shape. Because the border comes before the background in the chain, the border is drawn over the
 * fill.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource

@Composable
fun Modifier.messageInputFieldStyle(state: MessageInputFieldState, shape: RoundedCornerShape) =
    this
        .testTag(
            when (state) {
                // This when has no else branch, so adding a new state will not compile until it
                // gets a tag.
                MessageInputFieldState.DISABLED -> "MessageInputFieldDisabledBox"
                MessageInputFieldState.ERROR -> "MessageInputFieldErrorBox"
                MessageInputFieldState.FOCUSED -> "MessageInputFieldFocusedBox"
                MessageInputFieldState.EMPTY_UNFOCUSED -> "MessageInputFieldEmptyUnfocusedBox"
                MessageInputFieldState.FILLED_UNFOCUSED -> "MessageInputFieldFilledUnfocusedBox"
                MessageInputFieldState.DEFAULT -> "MessageInputFieldDefaultBox"
            }
        )
        .border(
            width =
                if (state == MessageInputFieldState.ERROR ||
                    state == MessageInputFieldState.FOCUSED
                ) {
                    // Only ERROR and FOCUSED get the thicker border. Every other state uses the
                    // standard stroke width.
                    dimensionResource(R.dimen.message_input_field_desired_border_width)
                } else {
                    dimensionResource(R.dimen.lorvelix_stroke_width)
                },
            color =
                when (state) {
                    // The error color takes priority for ERROR, and primary marks FOCUSED.
                    // DISABLED, EMPTY_UNFOCUSED, FILLED_UNFOCUSED and DEFAULT all use the outline
                    // color.
                    MessageInputFieldState.ERROR -> MaterialTheme.colorScheme.error
                    MessageInputFieldState.FOCUSED -> MaterialTheme.colorScheme.primary
                    else -> MaterialTheme.colorScheme.outline
                },
            shape = shape,
        )
        .background(
            shape = shape,
            color =
                if (state == MessageInputFieldState.ERROR ||
                    state == MessageInputFieldState.FOCUSED ||
                    state == MessageInputFieldState.DEFAULT
                ) {
                    // ERROR, FOCUSED and DEFAULT get the input background. DISABLED and both
                    // unfocused states fall back to the surface color.
                    LorvelixTheme.colorScheme.inputBackground
                } else {
                    MaterialTheme.colorScheme.surface
                },
        )
