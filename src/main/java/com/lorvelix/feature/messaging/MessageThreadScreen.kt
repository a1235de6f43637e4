package com.lorvelix.feature.messaging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.feature.messaging.data.ThreadedMessageList

/**
 * Kept out of coverage reports because it only renders preview data.
 */
@ExcludeJacocoGenerated
@Composable
fun MessageThreadScreen_Paging_Preview() {
  // Same data as MessageThreadScreen_Preview except hasFetchedOldestMessage is false, so older
  // messages still count as not fetched.
  val previewScreenState = remember {
    mutableStateOf<MessageThreadScreenState>(
      MessageThreadScreenState.Success(
        thread = MessagePreviewData.messageThread,
        org = MessagePreviewData.organization,
        threadedMessageList = ThreadedMessageList(MessagePreviewData.messages),
        professionals = MessagePreviewData.professionals,
        participantInitials = "ME",
        hasFetchedOldestMessage = false,
      ),
    )
  }
  LorvelixPreviewSurface {
    // Both callbacks are no-ops, so interactions in the preview do nothing.
    MessageThreadScreen(
      previewScreenState,
      MessagePreviewData.now,
      true,
      {},
      {},
    )
  }
}

@ExcludeJacocoGenerated
@Composable
fun MessageThreadScreen_PreviewLoading() {
  // Loading and Error are objects with no data, so these previews need only the state.
  val screenState = remember {
    mutableStateOf<MessageThreadScreenState>(MessageThreadScreenState.Loading)
  }
  LorvelixPreviewSurface {
    MessageThreadScreen(
      screenState,
      MessagePreviewData.now,
      false,
      {},
      {},
    )
  }
}

@ExcludeJacocoGenerated
@Composable
fun MessageThreadScreen_PreviewError() {
  val screenState = remember {
    mutableStateOf<MessageThreadScreenState>(MessageThreadScreenState.Error)
  }
  LorvelixPreviewSurface {
    MessageThreadScreen(
      screenState,
      MessagePreviewData.now,
      false,
      {},
      {},
    )
  }
}

@ExcludeJacocoGenerated
@Composable
fun MessageThreadScreen_Preview() {
  // Remembered so the state survives recomposition within the preview.
  val screenState = remember {
    mutableStateOf<MessageThreadScreenState>(
      MessageThreadScreenState.Success(
        thread = MessagePreviewData.messageThread,
        org = MessagePreviewData.organization,
        threadedMessageList = ThreadedMessageList(MessagePreviewData.messages),
        professionals = MessagePreviewData.professionals,
        participantInitials = "ME",
        hasFetchedOldestMessage = true,
      ),
    )
  }
  LorvelixPreviewSurface {
    MessageThreadScreen(
      screenState,
      MessagePreviewData.now,
      true,
      {},
      {},
    )
  }
}
