package com.lorvelix.feature.messaging

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import com.lorvelix.core.design.LorvelixHorizontalDivider
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.withAnalytics
import com.lorvelix.feature.messaging.design.AttachmentViewState
import com.lorvelix.feature.messaging.design.MessageInputField
import java.time.ZonedDateTime

/**
 * Lays out the thread above a divider and the input field, filling the constraints of the
 * enclosing BoxWithConstraints.
 */
internal class MessageThreadContent(
    val state: MessageThreadScreenState,
    val time: ZonedDateTime,
    val flag: Boolean,
    val expandedState: MutableState<Boolean>,
    val onTextChange: (String) -> Unit,
    val onAttachmentPick: (Any) -> Unit,
    val onAttachmentClick: () -> Unit,
    val pendingReactions: SnapshotStateMap<Any, Any>,
    val onSelect: (Any) -> Unit,
    val expandedMap: SnapshotStateMap<Any, Any>,
    val onMessageAction: (Any) -> Unit,
    val onReactionSelected: (Any) -> Unit,
    val sendEnabled: Boolean,
    val attachEnabled: Boolean,
    val onRetry: (Any) -> Unit,
    val isLoading: Boolean,
    val isEditable: Boolean,
    val sendHandler: MessageSendHandler,
    val snackbarHostState: SnackbarHostState,
    val onInputChange: (String) -> Unit,
    val attachmentState: AttachmentViewState,
    val onAttachmentRemove: (Any) -> Unit,
    val attachmentSheetVisible: MutableState<Boolean>,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        Column(
            modifier = Modifier,
        ) {
            // The cast throws unless state is Success, so this must only be invoked for a loaded
            // thread. weight(1f) lets the thread take the height left after the divider and input
            // field are measured.
            MessageThread(
                state as MessageThreadScreenState.Success,
                time,
                flag,
                expandedState,
                Modifier.weight(1f),
                onTextChange,
                onAttachmentPick,
                onAttachmentClick,
                pendingReactions,
                onSelect,
                expandedMap,
                onMessageAction,
                onReactionSelected,
                sendEnabled,
                attachEnabled,
                onRetry,
            )
            LorvelixHorizontalDivider()

            // The height is the box's maxHeight less a fixed dimension, so it follows the space
            // available to the screen.
            MessageInputField(
                modifier = Modifier.size(
                    width = dimensionResource(2131165831),
                    height = scope.maxHeight - dimensionResource(2131165830),
                ),
                isLoading = isLoading,
                isEditable = isEditable,
                onSendClick = sendHandler,
                snackbarHostState = snackbarHostState,
                onTextChange = onInputChange,
                attachmentViewState = attachmentState,
                onAttachmentRemove = onAttachmentRemove,
                onAttachmentClick = withAnalytics(
                    remember { ShowAttachmentSheetAction(attachmentSheetVisible) },
                    MessagingThreadAnalyticsControlID.ATTACHMENT_BUTTON,
                ),
            )
        }
    }
}
