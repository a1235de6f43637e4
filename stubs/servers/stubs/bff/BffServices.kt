// Stand-in for the backend's services (the "BFF", raldano.app.bff.api.v1): each RPC that the app's
// service clients call, built on the API's own coroutine service bases and answered from BffState.
package stubs.bff

import com.google.protobuf.MessageLite
import io.grpc.Context
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException
import java.time.Instant
import java.util.UUID
import raldano.app.bff.api.v1.BlobServiceGrpcKt.BlobServiceCoroutineImplBase
import raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobRequest
import raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobResponse
import raldano.app.bff.api.v1.BundleServiceGrpcKt.BundleServiceCoroutineImplBase
import raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesRequest
import raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesResponse
import raldano.app.bff.api.v1.BundleServiceOuterClass.StepStatus
import raldano.app.bff.api.v1.BundleServiceOuterClass.Survey
import raldano.app.bff.api.v1.BundleServiceOuterClass.SurveySubmission
import raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepRequest
import raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepResponse
import raldano.app.bff.api.v1.DiscoverServiceGrpcKt.DiscoverServiceCoroutineImplBase
import raldano.app.bff.api.v1.DiscoverServiceOuterClass.ListContentCardsRequest
import raldano.app.bff.api.v1.DiscoverServiceOuterClass.ListContentCardsResponse
import raldano.app.bff.api.v1.DiscoverServiceOuterClass.RecordContentCardInteractionRequest
import raldano.app.bff.api.v1.DiscoverServiceOuterClass.RecordContentCardInteractionResponse
import raldano.app.bff.api.v1.MessagingServiceGrpcKt.MessagingServiceCoroutineImplBase
import raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateMessageRequest
import raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateThreadRequest
import raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistRequest
import raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.GetMessageAttachmentRequest
import raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadRequest
import raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.HumanNameMessaging
import raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesRequest
import raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.ListRequestFilter
import raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsRequest
import raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsSupportingData
import raldano.app.bff.api.v1.MessagingServiceOuterClass.MarkThreadAsReadRequest
import raldano.app.bff.api.v1.MessagingServiceOuterClass.Message
import raldano.app.bff.api.v1.MessagingServiceOuterClass.MessageAttachment
import raldano.app.bff.api.v1.MessagingServiceOuterClass.MessagePayload
import raldano.app.bff.api.v1.MessagingServiceOuterClass.OrganizationMessaging
import raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceGrpcKt.NotificationUserPreferencesServiceCoroutineImplBase
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesRequest
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesResponse
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesRequest
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesResponse
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.NotificationUserPreference.NotificationChannel
import raldano.app.bff.api.v1.TokenServiceGrpcKt.TokenServiceCoroutineImplBase
import raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest
import raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenResponse
import raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenRequest
import raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenResponse
import raldano.app.bff.api.v1.UserProfileServiceGrpcKt.UserProfileServiceCoroutineImplBase
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetEnrollmentStateRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetEnrollmentStateResponse
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetEnrollmentStateResponse.EnrollmentState
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetPasswordResetUrlRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetResearchStudyPageRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetUserProfileRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ListOrganizationsRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ListOrganizationsResponse
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.PasswordResetUrl
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyPage
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.UserProfile
import stubs.bff.BffState.Companion.toTimestamp

/** The caller's "Authorization" header, put in the call's context by BffServer. */
internal val AUTHORIZATION: Context.Key<String> = Context.key("authorization")

/** The sign-in parameters a caller must meet again, sent as response headers before UNAUTHENTICATED. */
internal val CIAM_AQP: Metadata.Key<String> = Metadata.Key.of("ciam-aqp", Metadata.ASCII_STRING_MARSHALLER)

private fun fail(status: Status, description: String): Nothing = throw StatusException(status.withDescription(description))

/** Every service of the backend over one state; calls are answered one at a time. */
internal fun services(state: BffState) = listOf(
  BlobService(state), BundleService(state), DiscoverService(state), MessagingService(state),
  NotificationUserPreferencesService(state), TokenService(state), UserProfileService(state),
).map { it.bindService() }

internal class BlobService(private val state: BffState) : BlobServiceCoroutineImplBase() {
  override suspend fun getBlob(request: GetBlobRequest): GetBlobResponse {
    val blob = state.blobs[request.name to request.blobKey] ?: fail(Status.NOT_FOUND, "no blob ${request.name} with that key")
    return GetBlobResponse.newBuilder().setRawBlob(blob).build()
  }
}

internal class BundleService(private val state: BffState) : BundleServiceCoroutineImplBase() {
  override suspend fun listBundles(request: ListBundlesRequest): ListBundlesResponse = synchronized(state) {
    ListBundlesResponse.newBuilder().addAllBundles(state.bundles.values).build()
  }

  /**
   * Sets the step's status (and a survey's answers and resume point) and the card's status text; the
   * step marked last submittable, once completed, takes its bundle out of the feed with a toast.
   */
  override suspend fun updateStep(request: UpdateStepRequest): UpdateStepResponse = synchronized(state) {
    val bundle = state.bundles[request.bundleName]?.takeIf { it.participantRecordId == request.participantRecordId }
      ?: fail(Status.NOT_FOUND, "no open bundle ${request.bundleName} of record ${request.participantRecordId}")
    if (bundle.version != request.bundleVersion) {
      fail(Status.FAILED_PRECONDITION, "bundle ${bundle.name} is at version ${bundle.version}, not ${request.bundleVersion}")
    }
    val index = bundle.stepsList.indexOfFirst { it.name == request.stepName && it.actionName == request.actionName }
    if (index < 0) fail(Status.NOT_FOUND, "no step ${request.stepName} with action ${request.actionName} in ${bundle.name}")
    if (request.stepStatus == StepStatus.STEP_STATUS_UNSPECIFIED || request.stepStatus == StepStatus.UNRECOGNIZED) {
      fail(Status.INVALID_ARGUMENT, "no step status")
    }
    val step = bundle.getSteps(index)
    val requiredReasons = step.consent.contentModulesList.flatMap { it.checkboxModule.reasonsList }.filter { it.isRequired }
    if (request.consentRecord.signatureList.any { signature -> !signature.reasonsList.map { it.reasonId }.containsAll(requiredReasons.map { it.reasonId }) }) {
      fail(Status.INVALID_ARGUMENT, "a signature lacks a required reason")
    }
    val updatedStep = step.toBuilder().setStatus(request.stepStatus)
    if (request.hasSurveySubmission()) updatedStep.survey = step.survey.answered(request.surveySubmission)
    val updated = state.withStatusText(bundle.toBuilder().setSteps(index, updatedStep).build())
    state.stepUpdates += request
    val completed = step.lastSubmittableStep && request.stepStatus == StepStatus.STEP_STATUS_COMPLETED
    if (completed) {
      state.bundles.remove(bundle.name)
      state.completedBundles[bundle.name] = updated
    } else {
      state.bundles[bundle.name] = updated
    }
    val toast = if (completed) state.texts.getValue("bundleCompleted").format(bundle.taskCard.title) else ""
    UpdateStepResponse.newBuilder().setToast(toast).build()
  }

  /** The survey with the submitted answers on their questions, resuming at the question saved at. */
  private fun Survey.answered(submission: SurveySubmission): Survey {
    val answers = submission.answersList.associateBy { it.id }
    val unknown = answers.keys - questionsList.map { it.id }.toSet()
    if (unknown.isNotEmpty()) fail(Status.INVALID_ARGUMENT, "no questions $unknown in survey $name")
    return toBuilder().apply {
      questionsList.forEachIndexed { i, question -> answers[question.id]?.let { setQuestions(i, question.toBuilder().setAnswer(it)) } }
      if (submission.saveQuestionId.isEmpty()) clearResumeQuestionId() else resumeQuestionId = submission.saveQuestionId
    }.build()
  }
}

internal class DiscoverService(private val state: BffState) : DiscoverServiceCoroutineImplBase() {
  override suspend fun listContentCards(request: ListContentCardsRequest): ListContentCardsResponse {
    state.contentCardListings.incrementAndGet()
    return ListContentCardsResponse.newBuilder().addAllContentCards(state.contentCards).build()
  }

  override suspend fun recordContentCardInteraction(request: RecordContentCardInteractionRequest): RecordContentCardInteractionResponse =
    synchronized(state) {
      if (state.contentCards.none { it.id == request.contentCardId }) fail(Status.NOT_FOUND, "no content card ${request.contentCardId}")
      state.contentCardInteractions += request.contentCardId
      RecordContentCardInteractionResponse.getDefaultInstance()
    }
}

/**
 * Threads newest first by their last message, messages newest first; a page token is the offset of
 * the page's first item. A create request seen before answers as it did the first time.
 */
internal class MessagingService(private val state: BffState) : MessagingServiceCoroutineImplBase() {
  override suspend fun listThreads(request: ListThreadsRequest): ListThreadsResponse = synchronized(state) {
    val threads = state.threads.values.filter { request.filter.matches(it.id, it.lastMessage) }
      .sortedByDescending { it.lastMessage.sentTime.seconds }
    val (page, next) = page(threads, request.pageToken)
    ListThreadsResponse.newBuilder()
      .addAllThreads(page.map { it.toBuilder().setLastMessage(it.lastMessage.withoutBlobs()).build() })
      .putAllProfessionalsById(professionalsOf(page.map { it.lastMessage }))
      .setNextPageToken(next)
      .apply {
        if (request.isSupportingDataRequired) {
          val name = state.profile.name
          supportingData = ListThreadsSupportingData.newBuilder()
            .putAllOrganizationsById(state.organizations.associate { it.id to OrganizationMessaging.newBuilder().setId(it.id).setDisplayName(it.displayName).build() })
            .setParticipantName(HumanNameMessaging.newBuilder().addAllGivenNames(name.givenNamesList).setFamilyName(name.familyName).setInitials(name.initials))
            .build()
        }
      }
      .build()
  }

  override suspend fun listMessages(request: ListMessagesRequest): ListMessagesResponse = synchronized(state) {
    val messages = state.messages.values.flatten().filter { request.filter.matches(it.threadId, it) }
      .sortedByDescending { it.sentTime.seconds }
    val (page, next) = page(messages, request.pageToken)
    ListMessagesResponse.newBuilder()
      .addAllMessages(if (request.filter.noAttachmentBlob) page.map { it.withoutBlobs() } else page)
      .putAllProfessionalsById(professionalsOf(page))
      .setNextPageToken(next)
      .build()
  }

  override suspend fun getThread(request: GetThreadRequest): GetThreadResponse = synchronized(state) {
    val thread = thread(request.threadId)
    GetThreadResponse.newBuilder().setThread(thread).putAllProfessionalsById(professionalsOf(listOf(thread.lastMessage))).build()
  }

  override suspend fun createMessage(request: CreateMessageRequest): Message = created(request.requestId) {
    thread(request.message.threadId)
    add(request.message.threadId, request.message.payload)
  }

  override suspend fun createThread(request: CreateThreadRequest): Thread = created(request.requestId) {
    if (request.thread.title.isBlank()) fail(Status.INVALID_ARGUMENT, "a thread needs a title")
    if (state.organizations.none { it.id == request.thread.organizationId }) {
      fail(Status.NOT_FOUND, "no organization ${request.thread.organizationId}")
    }
    requireContent(request.thread.lastMessage.payload)
    val id = "message_threads/${UUID.randomUUID()}"
    state.threads[id] = request.thread.toBuilder().setId(id).setPatientId(state.participantId).build()
    state.messages[id] = ArrayList()
    add(id, request.thread.lastMessage.payload)
    state.threads.getValue(id)
  }

  /** Marks every message of the thread read. */
  override suspend fun markThreadAsRead(request: MarkThreadAsReadRequest): Thread = synchronized(state) {
    thread(request.threadId)
    val now = Instant.now().toTimestamp()
    state.messages.getValue(request.threadId).replaceAll { if (it.isRead) it else it.toBuilder().setIsRead(true).setUpdateTime(now).build() }
    updateLastMessage(request.threadId)
  }

  override suspend fun getMessageAttachment(request: GetMessageAttachmentRequest): MessageAttachment =
    synchronized(state) { state.attachments[request.name] ?: fail(Status.NOT_FOUND, "no attachment ${request.name}") }

  override suspend fun getLinkPreviewAllowlist(request: GetLinkPreviewAllowlistRequest): GetLinkPreviewAllowlistResponse =
    GetLinkPreviewAllowlistResponse.newBuilder().addAllHostnames(state.linkPreviewAllowlist).build()

  private fun thread(id: String): Thread = state.threads[id] ?: fail(Status.NOT_FOUND, "no thread $id")

  /** Whether a thread (by id) or message passes the filter; time bounds are exclusive, unset ones open. */
  private fun ListRequestFilter.matches(threadId: String, message: Message): Boolean =
    (threadIdsCount == 0 || threadId in threadIdsList) &&
      (!timeRange.hasLowerBound() || message.sentTime.seconds > timeRange.lowerBound.seconds) &&
      (!timeRange.hasUpperBound() || message.sentTime.seconds < timeRange.upperBound.seconds)

  private fun <T> page(items: List<T>, pageToken: String): Pair<List<T>, String> {
    val start = if (pageToken.isEmpty()) 0 else pageToken.toIntOrNull()?.takeIf { it in 0..items.size }
      ?: fail(Status.INVALID_ARGUMENT, "bad page token $pageToken")
    val end = minOf(items.size, start + state.pageSize)
    return items.subList(start, end) to (if (end < items.size) end.toString() else "")
  }

  private fun professionalsOf(messages: List<Message>) =
    messages.mapNotNull { state.professionals[it.senderId] }.associateBy { it.id }

  private fun Message.withoutBlobs(): Message =
    toBuilder().setPayload(payload.toBuilder().clearAttachments().addAllAttachments(payload.attachmentsList.map { it.toBuilder().clearBlob().build() })).build()

  @Suppress("UNCHECKED_CAST")
  private fun <T : MessageLite> created(requestId: String, create: () -> T): T = synchronized(state) {
    state.createdByRequestId[requestId] as T? ?: create().also { state.createdByRequestId[requestId] = it }
  }

  /** Adds the participant's message to the thread, its attachments stored under names of their own. */
  private fun add(threadId: String, payload: MessagePayload): Message {
    requireContent(payload)
    val attachments = payload.attachmentsList.map { it.toBuilder().setName("messageAttachments/${UUID.randomUUID()}").build() }
    attachments.forEach { state.attachments[it.name] = it }
    val now = Instant.now().toTimestamp()
    val message = Message.newBuilder()
      .setId("$threadId/messages/${UUID.randomUUID()}").setPatientId(state.participantId).setThreadId(threadId)
      .setSentTime(now).setUpdateTime(now).setSenderId(state.participantId).setIsRead(true)
      .setPayload(payload.toBuilder().clearAttachments().addAllAttachments(attachments))
      .build()
    state.messages.getValue(threadId).add(0, message)
    updateLastMessage(threadId)
    return message
  }

  private fun requireContent(payload: MessagePayload) {
    if (payload.messageText.isBlank() && payload.attachmentsCount == 0) fail(Status.INVALID_ARGUMENT, "an empty message")
  }

  private fun updateLastMessage(threadId: String): Thread =
    state.threads.getValue(threadId).toBuilder().setLastMessage(state.messages.getValue(threadId).first()).build()
      .also { state.threads[threadId] = it }
}

internal class NotificationUserPreferencesService(private val state: BffState) : NotificationUserPreferencesServiceCoroutineImplBase() {
  override suspend fun listNotificationUserPreferences(request: ListNotificationUserPreferencesRequest): ListNotificationUserPreferencesResponse =
    synchronized(state) { ListNotificationUserPreferencesResponse.newBuilder().addAllPreferences(state.notificationPreferences.values).build() }

  /** Stores each preference as set by the participant, and answers with all of them. */
  override suspend fun batchUpdateNotificationUserPreferences(
    request: BatchUpdateNotificationUserPreferencesRequest,
  ): BatchUpdateNotificationUserPreferencesResponse = synchronized(state) {
    val preferences = request.requestsList.map { it.preference }
    if (preferences.any { it.channel == NotificationChannel.NOTIFICATION_CHANNEL_UNSPECIFIED || it.channel == NotificationChannel.UNRECOGNIZED || !it.hasValue() }) {
      fail(Status.INVALID_ARGUMENT, "a preference needs a channel and a value")
    }
    preferences.forEach { state.notificationPreferences[it.channel] = it.toBuilder().setStatusSet(true).build() }
    BatchUpdateNotificationUserPreferencesResponse.newBuilder().addAllPreferences(state.notificationPreferences.values).build()
  }
}

internal class TokenService(private val state: BffState) : TokenServiceCoroutineImplBase() {
  override suspend fun registerToken(request: RegisterTokenRequest): RegisterTokenResponse = synchronized(state) {
    if (request.fcmToken.token.isEmpty() || request.fcmToken.deviceUuid.isEmpty()) fail(Status.INVALID_ARGUMENT, "a token needs its device")
    state.registeredTokens[request.fcmToken.deviceUuid] = request.fcmToken.token
    RegisterTokenResponse.getDefaultInstance()
  }

  override suspend fun unregisterToken(request: UnregisterTokenRequest): UnregisterTokenResponse = synchronized(state) {
    state.registeredTokens.remove(request.fcmToken.deviceUuid, request.fcmToken.token)
    UnregisterTokenResponse.getDefaultInstance()
  }
}

internal class UserProfileService(private val state: BffState) : UserProfileServiceCoroutineImplBase() {
  override suspend fun getUserProfile(request: GetUserProfileRequest): UserProfile = synchronized(state) { state.profile }

  override suspend fun getEnrollmentState(request: GetEnrollmentStateRequest): GetEnrollmentStateResponse = synchronized(state) {
    val enrollment = if (state.enrolled) EnrollmentState.ENROLLMENT_STATE_ENROLLED else EnrollmentState.ENROLLMENT_STATE_NOT_ENROLLED
    GetEnrollmentStateResponse.newBuilder().setState(enrollment).build()
  }

  override suspend fun listOrganizations(request: ListOrganizationsRequest): ListOrganizationsResponse =
    ListOrganizationsResponse.newBuilder().addAllOrganizations(state.organizations).build()

  /** The page of a study that the profile lists for that subject. */
  override suspend fun getResearchStudyPage(request: GetResearchStudyPageRequest): ResearchStudyPage = synchronized(state) {
    state.profile.researchStudyOverviewsList.singleOrNull { it.id == request.studyId && it.subjectId == request.subjectId }
      ?.let { state.researchStudyPages[it.id] }
      ?: fail(Status.NOT_FOUND, "no study ${request.studyId} for subject ${request.subjectId}")
  }

  /**
   * Asks the caller to sign in again (UNAUTHENTICATED with the sign-in parameters) unless its access
   * token is a fresh one, i.e. not the one last asked.
   */
  override suspend fun getPasswordResetUrl(request: GetPasswordResetUrlRequest): PasswordResetUrl = synchronized(state) {
    val token = AUTHORIZATION.get()
    val asked = state.reauthenticationRequestedFor
    if (asked != null && token != asked) {
      state.reauthenticationRequestedFor = null
      return PasswordResetUrl.newBuilder().setUrl(state.passwordResetUrl).build()
    }
    state.reauthenticationRequestedFor = token
    val parameters = Metadata().apply { state.reauthenticationParams.forEach { put(CIAM_AQP, it) } }
    throw StatusException(Status.UNAUTHENTICATED.withDescription("a recent sign-in is needed"), parameters)
  }
}
