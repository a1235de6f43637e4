/*
 * Packages the create-thread editor's data and callbacks into an object that can be passed
 * wherever a composable lambda is expected. On invocation, it hands every captured value unchanged
 * to MessageCreateThreadScreen_Editing. The text values and flags are fixed vals, so showing new
 * input needs a new instance. The scroll MutableState is passed as the same object, so its current
 * value stays shared with the caller.
 */
package com.lorvelix.feature.messaging

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvelix.core.design.CanScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.lorvelix.feature.messaging.data.Organization
import com.lorvelix.feature.messaging.design.AttachmentViewState

// Defines the composable factory for the create-thread editor component.
internal class MessageCreateThreadEditorContent(
    private val organization: Organization,
    private val modifier: Modifier,
    private val isEnabled: Boolean,
    private val primaryValue: TextFieldValue,
    private val secondaryValue: TextFieldValue,
    private val attachmentState: AttachmentViewState,
    private val mutableState: MutableState<CanScroll>,
    private val onCancel: () -> Unit,
    private val onPrimaryValueChange: (TextFieldValue) -> Unit,
    private val onSecondaryValueChange: (TextFieldValue) -> Unit,
    private val onAttachmentChange: (Uri?) -> Unit,
    private val onSend: () -> Unit
) : @Composable () -> Unit {
    // Renders the editor UI for composing the create-thread messages with the provided state and
    // action handlers.
    @Composable
    override fun invoke() {
        // The arguments are positional, so the order matters. Swapping primaryValue with
        // secondaryValue, the two value-change handlers, or onCancel with onSend would still
        // compile, because each pair has the same type.
        MessageCreateThreadScreen_Editing(
            organization,
            modifier,
            isEnabled,
            primaryValue,
            secondaryValue,
            attachmentState,
            mutableState,
            onCancel,
            onPrimaryValueChange,
            onSecondaryValueChange,
            onAttachmentChange,
            onSend
        )
    }
}
