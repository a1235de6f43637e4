package com.lorvelix.feature.messaging

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.BindTo
import com.lorvelix.core.design.LorvelixButton
import com.lorvelix.core.design.LorvelixHorizontalDivider
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.stringResource
import android.net.Uri
import com.lorvelix.feature.messaging.data.CreateThreadData
import com.lorvelix.feature.messaging.data.Organization
import com.lorvelix.feature.messaging.design.AttachmentViewState
import com.lorvelix.feature.messaging.design.CreateThreadAttachmentButton
import com.lorvelix.feature.messaging.design.CreateThreadImageAttachButton
import com.lorvelix.feature.messaging.design.CreateThreadMessageInputField
import com.lorvelix.feature.messaging.design.MessageThreadTitleField
import com.lorvelix.feature.messaging.design.OrganizationAvatarPlaceholder
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Shows the organization avatar and name above the new thread fields.
 * The displayed name comes from the given organization, or from the current context when none is given.
 */
@Composable
internal fun MessageCreateThreadOrganization(
    organization: Organization?,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OrganizationAvatarPlaceholder(
            modifier = Modifier.testTag("message_create_thread_screen_org_icon")
        )
        // The displayed name comes from the organization parameter, falling back to
        // Organization.fromContext when it is null.
        val displayedOrganization = organization ?: Organization.fromContext(LocalContext.current)
        Text(
            text = displayedOrganization.displayName,
            modifier = Modifier
                .semantics { heading() }
                .testTag("message_create_thread_screen_org_title")
                .fillMaxWidth(),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * The create-thread screen the activity shows: the editor, the attachment sheet, the sending
 * overlay, the cancel and discard dialogs and the snackbars.
 *
 * @param enablePdf Whether the attachment button offers documents as well as photos.
 * @param errorTimestamp Set anew on each failure to create the thread, which shows the error.
 * @param setIsInputEmpty Told whether title, message and attachment are all empty after a change.
 * @param createThread Called with the thread to create when send is clicked.
 * @param navigateBack Called by the close button.
 * @param finish Leaves the screen, from the discard and stop-sending dialogs.
 * @param exitWarningDismissed Called when the discard dialog is dismissed.
 * @param selectAttachmentUri Called with a picked attachment, or null to remove it.
 * @param events Emits true when a picked attachment is too large to send.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageCreateThreadScreen(
    screenState: State<MessageCreateThreadScreenState?>,
    enablePdf: Boolean,
    errorTimestamp: Long?,
    createThread: (CreateThreadData) -> Unit,
    setIsInputEmpty: (Boolean) -> Unit,
    navigateBack: () -> Unit,
    finish: () -> Unit,
    exitWarningDismissed: () -> Unit,
    selectAttachmentUri: (Uri?) -> Unit,
    attachmentState: AttachmentViewState,
    events: SharedFlow<Boolean>,
) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Shared by the top bar, which reads it, and the editor, which writes it.
    val canScroll = remember { mutableStateOf(CanScroll()) }
    val showAttachmentSheet = remember { mutableStateOf(false) }
    val showCancelDialog = remember { mutableStateOf(false) }
    val isSending = rememberSaveable(init = MessageCreateThreadIsSending)
    val focusManager = LocalFocusManager.current
    val isInputFocused = remember(screenState) { derivedStateOf(MessageCreateThreadShouldClearFocus(screenState)) }
    val errorMessage = stringResource(id = R.string.lorvelix_message_create_thread_error)
    Scaffold(
        modifier = Modifier
            .testTag("message_create_thread_screen")
            .pointerInput(Unit, MessageCreateThreadScreen7(focusManager, isInputFocused)),
        // The slot classes are called as composables; the slots take no class instances.
        topBar = { MessageCreateThreadScreen8(canScroll, navigateBack)() },
        snackbarHost = { MessageCreateThreadSnackbarHost(snackbarHostState)() },
    ) { padding ->
        MessageCreateThreadScreen10(
            sheetState, selectAttachmentUri, showAttachmentSheet, scope, errorTimestamp,
            snackbarHostState, events, finish, showCancelDialog, screenState.value,
            exitWarningDismissed, enablePdf, attachmentState, canScroll, isSending, createThread,
            setIsInputEmpty, errorMessage,
        )(padding)
    }
}

/**
 * The screen to render when a new thread is being created.
 *
 * @param screenState Screen state containing thread info and organization info.
 * @param useAttachmentButton Flag to use attachment file picker instead of image attach button.
 *   Defaults to `false`.
 * @param organizationId Organization id of the new thread.
 * @param onThreadCreated Callback triggered once the thread has been created
 * @param onTitleChanged Called when the thread title text changes, so the application may do custom validation
 * @param onExitClick Callback triggered when the user exits the create screen.
 * @param onSendClick Callback triggered when the user clicks the send button, with the title,
 *   message and attachment to send
 * @param onCancelSend Callback triggered when the user cancels sending a message.
 * @param onAttachmentSelected Callback triggered when the attachment has changed.
 * @param attachment The attachment that has been added.
 * @param events Flow of events to listen
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ComplexMethod") // Renders all sub components
@Composable
public fun MessageCreateThreadScreen(
    screenState: State<MessageCreateThreadScreenState>,
    useAttachmentButton: Boolean = false,
    organizationId: Long? = null,
    onThreadCreated: (threadId: Long) -> Unit = {},
    onTitleChanged: (TextFieldValue) -> Unit = {},
    onExitClick: () -> Unit = {},
    onSendClick: (CreateThreadData) -> Unit = {},
    onCancelSend: () -> Unit = {},
    onAttachmentSelected: (Uri?) -> Unit = {},
    attachment: AttachmentViewState = AttachmentViewState.Empty,
    events: SharedFlow<MessageCreateThreadScreenEvent>? = null,
) {
    // Reading screenState.value here makes the whole Scaffold recompose on every state change.
    val state = screenState.value
    // Tapping outside of a field clears the focus only while this is true.
    val shouldClearFocus by remember {
        // derivedStateOf means readers are only invalidated when the Loading/non-Loading result
        // flips, not on every state update.
        derivedStateOf { screenState.value !is MessageCreateThreadScreenState.Loading }
    }
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Resolved during composition because stringResource cannot be called from the coroutine that
    // shows the snackbar.
    val snackbarTitle = stringResource(id = R.string.lorvelix_message_create_thread_error)

    // Remembered without saving, so a snackbar that is showing is lost on recreation.
    val snackbarHostState = remember { SnackbarHostState() }
    // Shared between the editor, which writes it, and the top bar, which reads it.
    val canScroll = remember { mutableStateOf(CanScroll()) }

    // Saved so the sending overlay and the cancel flag survive configuration changes while a send
    // is in flight.
    var isSending by rememberSaveable { mutableStateOf(false) }
    var isCancelingSend by rememberSaveable { mutableStateOf(false) }

    val sheetState = rememberModalBottomSheetState()
    // Plain remember, so the sheet is closed again after the activity is recreated.
    var showAttachmentSheet by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .testTag("message_create_thread_screen")
            .pointerInput(Unit) {
                // pointerInput(Unit) never restarts, so this handler lives for the whole screen.
                // It reads shouldClearFocus at tap time rather than capturing a value, which keeps
                // it in step with the latest state.
                detectTapGestures(
                    onTap = {
                        if (shouldClearFocus) {
                            focusManager.clearFocus()
                        }
                    }
                )
            },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        topBar = {
            MessageCreateThreadScreen8(canScroll, onExitClick)()
        },
    ) { innerPadding ->
        var title by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
        // TextFieldValue.Saver keeps both the text and the selection across recreation.
        var message by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }

        // Collection restarts whenever events or organizationId changes. A SharedFlow never
        // completes, so this runs until the screen leaves composition, and events emitted while no
        // collector is active are only seen if the flow replays them.
        LaunchedEffect(events, organizationId) {
            events?.collect { event ->
                isSending = false
                if (event is MessageCreateThreadScreenEvent.ThreadCreated) {
                    onThreadCreated(event.threadId)
                } else if (!isCancelingSend) {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                    // coroutine and the collector keeps receiving events in the meantime.
                    scope.launch { snackbarHostState.showSnackbar(snackbarTitle) }
                }
                // Reset after each event, so a cancel mutes only the first error that follows it.
                isCancelingSend = false
            }
        }

        Box(modifier = Modifier.padding(innerPadding)) {
            // The screenState bound here shadows the parameter and holds the value read above,
            // which is smart-cast per branch.
            when (val screenState = state) {
                is MessageCreateThreadScreenState.Loading -> {
                    MessageCreateThreadScreen_Loading()
                }

                is MessageCreateThreadScreenState.Editing -> {
                    // The send handler clears isCancelingSend first, so a cancel from an earlier
                    // attempt cannot hide the error of this one. It then raises the overlay before
                    // notifying the caller.
                    MessageCreateThreadScreen_Editing(
                        organization = screenState.organization,
                        isAttachmentAllowed = useAttachmentButton,
                        value = title,
                        messageValue = message,
                        attachment = attachment,
                        canScroll = canScroll,
                        onSendClick = {
                            isCancelingSend = false
                            isSending = true
                            onSendClick(CreateThreadData(title.text, message.text, attachment.attachment))
                        },
                        onTitleChanged = {
                            title = it
                            onTitleChanged(it)
                        },
                        onMessageChanged = { message = it },
                        onAttachmentSelected = onAttachmentSelected,
                        onAttachClick = { showAttachmentSheet = true },
                    )
                }
            }
        }

        if (isSending) {
            // The overlay has no cancel button of its own. Cancelling happens only through the
            // dialog's dismiss request.
            MessageCreateThreadSendingOverlay(
                onCancel = {
                    isCancelingSend = true
                    isSending = false
                    onCancelSend()
                }
            )
        }

        if (showAttachmentSheet) {
            // The sheet always offers the image picker, and picking an image closes it. It only
            // opens through onAttachClick, which only the attachment button triggers.
            ModalBottomSheet(
                onDismissRequest = { showAttachmentSheet = false },
                sheetState = sheetState,
            ) {
                CreateThreadImageAttachButton(
                    modifier = Modifier.fillMaxWidth(),
                    isEnabled = attachment is AttachmentViewState.Empty,
                    onImageSelected = {
                        onAttachmentSelected(it)
                        showAttachmentSheet = false
                    }
                )
            }
        }
    }
}

/**
 * Footer for the empty create thread screen
 */
@Composable
internal fun MessageCreateThreadScreenDisclaimer(
    modifier: Modifier,
) {
    Text(
        text = stringResource(id = R.string.lorvelix_message_create_thread_disclaimer),
        modifier = modifier.testTag("message_create_thread_screen_disclaimer"),
        color = LorvelixTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * The component that allows a user to enter the title and message
 * and send the message.
 *
 * @param modifier Modifier for the scrolling editor content.
 * @param isAttachmentAllowed Flag to use attachment file picker instead of image attach button.
 * Defaults to `false`.
 * @param value Text currently displayed in the title input
 * @param messageValue Text currently displayed in the message input
 * @param attachment The attachment that has been added.
 * @param canScroll Updated with the scroll state of the editor.
 * @param onSendClick Callback triggered when the user clicks the send button
 * @param onTitleChanged Called when the thread title text changes, so the application may do custom validation
 * @param onMessageChanged Called when the message text changes, so the application may do custom validation
 * @param onAttachmentSelected Callback triggered when the attachment has changed or was removed.
 * @param onAttachClick Callback triggered when the attachment button is clicked.
 */
@Composable
@Suppress("ComplexMethod")
internal fun MessageCreateThreadScreen_Editing(
    organization: Organization?,
    modifier: Modifier = Modifier,
    isAttachmentAllowed: Boolean = false,
    value: TextFieldValue,
    messageValue: TextFieldValue,
    attachment: AttachmentViewState = AttachmentViewState.Empty,
    canScroll: MutableState<CanScroll> = remember { mutableStateOf(CanScroll()) },
    onSendClick: () -> Unit = {},
    onTitleChanged: (TextFieldValue) -> Unit = {},
    onMessageChanged: (TextFieldValue) -> Unit = {},
    onAttachmentSelected: (Uri?) -> Unit = {},
    onAttachClick: () -> Unit = {},
) {
    val scrollState = rememberScrollState()
    // canScroll is the same state the app bar reads in MessageCreateThreadScreen, so scrolling
    // this column can change the bar.
    canScroll.BindTo(scrollState)
    Column(
        modifier = modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.padding(Spacing.spacingSmallest),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MessageCreateThreadOrganization(
                organization = organization,
                modifier = Modifier.padding(vertical = Spacing.spacingMedium)
            )
            MessageThreadTitleField(
                modifier = Modifier
                    .testTag("message_create_thread_screen_title_field")
                    .fillMaxWidth()
                    .padding(top = Spacing.spacingMedium),
                value = value,
                onValueChange = onTitleChanged,
            )
            CreateThreadMessageInputField(
                value = messageValue,
                attachmentViewState = attachment,
                onValueChange = onMessageChanged,
                onRemoveAttachment = { onAttachmentSelected(null) },
                modifier = Modifier
                    .testTag("message_create_thread_screen_message_field")
                    .padding(top = Spacing.spacingMedium)
                    .fillMaxWidth(),
            )
            // Chooses between the button that opens the attachment sheet and the inline image
            // picker. Both report the empty state from the same attachment.
            if (isAttachmentAllowed) {
                CreateThreadAttachmentButton(
                    modifier = Modifier
                        .testTag("message_create_thread_screen_attachment_button")
                        .padding(top = Spacing.spacingMedium)
                        .fillMaxWidth(),
                    enabled = attachment is AttachmentViewState.Empty,
                    onClick = onAttachClick,
                )
            } else {
                CreateThreadImageAttachButton(
                    modifier = Modifier
                        .testTag("message_create_thread_screen_image_attach_button")
                        .padding(top = Spacing.spacingMedium)
                        .fillMaxWidth(),
                    isEnabled = attachment is AttachmentViewState.Empty,
                    onImageSelected = { onAttachmentSelected(it) }
                )
            }
            MessageCreateThreadScreenDisclaimer(
                modifier = Modifier.padding(top = Spacing.spacingLargest)
            )
        }
        LorvelixHorizontalDivider()
        val contentDescription =
            stringResource(id = R.string.lorvelix_message_create_thread_send_button_content_description)
        val sendButtonText = stringResource(id = R.string.lorvelix_message_create_thread_send_button)
        // Built from the current title text, message text and attachment only to decide whether
        // sending is enabled. The send callback itself receives none of these values.
        val messageState =
            CreateThreadData(
                threadTitle = value.text,
                messageText = messageValue.text,
                attachment = attachment.attachment,
            )
        LorvelixButton(
            text = sendButtonText,
            onClick = onSendClick,
            analyticsControlID = NewMessageAnalyticsControlID.SEND_BUTTON,
            modifier = Modifier
                .testTag("message_create_thread_screen_send_button")
                .semantics { this.contentDescription = contentDescription }
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacingSmallest, vertical = Spacing.spacingLargest),
            enabled = !messageState.isEmpty,
        )
    }
}

/**
 * The screen to display a loading state.
 */
@Composable
internal fun MessageCreateThreadScreen_Loading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LorvelixProgressIndicator(
            modifier = Modifier.testTag("message_create_thread_screen_loading_indicator")
        )
    }
}

/**
 * Renders a dialog shown while a message is being sent.
 */
@Composable
internal fun MessageCreateThreadSendingOverlay(
    onCancel: () -> Unit,
) {
    // With default DialogProperties, a back press or a tap outside the card both dismiss the
    // dialog and so cancel the send.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties()
    ) {
        Card(
            colors = CardDefaults.cardColors()
                .copy(containerColor = MaterialTheme.colorScheme.inverseOnSurface),
            modifier = Modifier
                .padding(horizontal = Spacing.spacingLarge)
                .padding(top = Spacing.spacingLarge)
                .fillMaxWidth()
        ) {
            Column(modifier = Modifier.padding(Spacing.spacingLarge)) {
                Text(
                    text = stringResource(id = R.string.lorvelix_message_create_thread_sending),
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacingLarge)
                        .semantics { heading() }
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.headlineSmall,
                    color = LorvelixTheme.colorScheme.onSurface
                )
                Text(
                    text = stringResource(id = R.string.lorvelix_message_create_thread_loading_body),
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacingLarge)
                        .padding(top = Spacing.spacingLarge)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.bodyLarge,
                    color = LorvelixTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
