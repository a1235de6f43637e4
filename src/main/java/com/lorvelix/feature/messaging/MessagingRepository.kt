/*
 * Wraps the messaging backend for callers. Each thread, message and attachment call switches to
 * the IO dispatcher, checks its ids and filters, sends the request to the fake or the real service
 * client, and turns the proto reply into a domain type inside a Result. The fake-or-real choice
 * reads debugPreferences.isFakeMessagingEnabled on every call, so changing the flag affects the
 * next request. A hostname allowlist for link previews is cached in MessagingPreferences and
 * refetched only when the cache is empty or over a day old. Link previews themselves are built
 * from Open Graph meta tags in a fetched HTML page.
 */
package com.lorvelix.feature.messaging

import android.net.Uri
import androidx.core.net.toUri
import androidx.core.util.Supplier
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.network.HtmlDocumentFetcher
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.protos.serviceclient.MessagingServiceClient
import com.lorvelix.core.protos.toProtoTimestamp
import com.lorvelix.core.sharedpreferences.DebugPreferences
import com.lorvelix.feature.messaging.data.Attachment
import com.lorvelix.feature.messaging.data.LinkPreviewData
import com.lorvelix.feature.messaging.data.LinkPreviewData.Companion.getMetaContent
import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.data.MessagePayload
import com.lorvelix.feature.messaging.data.MessageThread
import com.lorvelix.feature.messaging.data.Organization
import java.time.Clock
import java.time.ZonedDateTime
import java.util.Locale
import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Required leading text of organization ids; validateOrganizationId rejects any id without it.
 */
private const val PREFIX_ORGANIZATIONS = "organizations/"

/**
 * Required leading text of thread ids, checked for single ids and for every entry of a list
 * filter.
 */
private const val PREFIX_THREADS = "message_threads/"

private const val PREFIX_ATTACHMENTS = "messageAttachments/"

/**
 * One day in milliseconds, 86,400,000, compared with the age of the cached allowlist.
 */
private val MS_BETWEEN_LINK_PREVIEW_REFRESHES = 1.days.inWholeMilliseconds

class MessagingRepository @Inject constructor(
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  private val clockSupplier: Supplier<Clock>,
  private val messagingServiceClient: MessagingServiceClient,
  private val fakeMessagingServiceClient: FakeMessagingServiceClient,
  private val htmlDocumentFetcher: HtmlDocumentFetcher,
  private val messagingPreferences: MessagingPreferences,
  private val debugPreferences: DebugPreferences,
) {

  /**
   * Does nothing while the cache is fresh. On a service failure it logs and returns without
   * touching the cache, so the previous allowlist stays in use and the caller sees no exception.
   */
  suspend fun cacheLinkPreviewAllowlist() {
    if (!shouldRefreshLinkPreviewAllowlist()) {
      LorvelixLogger.logDebug("Hyperlink preview allowlist cache is fresh - not going to fetch")
      return
    }

    val allowlistResult =
      if (debugPreferences.isFakeMessagingEnabled) {
        fakeMessagingServiceClient.getLinkPreviewAllowlist()
      } else {
        messagingServiceClient.getLinkPreviewAllowlist()
      }

    val error = allowlistResult.exceptionOrNull()
    if (error != null) {
      LorvelixLogger.logErrorWithCause("Failed to fetch hyperlink preview allowlist", error)
      return
    }

    // toSet drops duplicate hostnames, so a reply listing the same host twice stores it once.
    val allowedHosts = allowlistResult.getOrThrow().hostnamesList.toSet()
    messagingPreferences.setLinkPreviewAllowlist(allowedHosts)

    LorvelixLogger.logDebug("Refreshed hyperlink preview allowlist")
  }

  /**
   * Returns a failure without calling the service when the thread id is malformed; ownerId is
   * passed on unchecked. Service errors are returned as they are, with no log line here.
   */
  suspend fun createMessage(
    ownerId: String,
    threadId: String,
    payload: MessagePayload,
  ): Result<Message> =
    withContext(ioDispatcher) {
      try {
        // Throws IllegalArgumentException when threadId lacks the thread prefix; the catch below
        // turns it into Result.failure.
        validateThreadId(threadId)
      } catch (validationException: IllegalArgumentException) {
        LorvelixLogger.logErrorWithCause(
          "Invalid inputs to create message",
          validationException,
        )
        return@withContext Result.failure(validationException)
      }

      val result =
        if (debugPreferences.isFakeMessagingEnabled) {
          fakeMessagingServiceClient.createMessage(ownerId, threadId, payload.toProto())
        } else {
          messagingServiceClient.createMessage(ownerId, threadId, payload.toProto())
        }

      val error = result.exceptionOrNull()
      if (error == null) {
        val message = result.getOrThrow().toMessage()
        Result.success(message)
      } else {
        Result.failure(error)
      }
    }

  /**
   * Only title and organizationId are checked; parentId goes to the service unchecked. Service
   * failures are logged and then returned.
   */
  suspend fun createThread(
    parentId: String,
    title: String,
    organizationId: String,
    payload: MessagePayload,
  ): Result<MessageThread> =
    withContext(ioDispatcher) {
      try {
        // isBlank treats whitespace as blank, so a title of three spaces fails here. The
        // organization id check is then skipped because require throws first.
        require(!title.isBlank()) { "You cannot create a thread with a blank title" }
        validateOrganizationId(organizationId)
      } catch (validationException: IllegalArgumentException) {
        LorvelixLogger.logErrorWithCause(
          "Invalid inputs to create thread",
          validationException,
        )
        return@withContext Result.failure(validationException)
      }

      val result =
        if (debugPreferences.isFakeMessagingEnabled) {
          fakeMessagingServiceClient.createThread(
            parentId,
            title,
            organizationId,
            payload.toProto(),
          )
        } else {
          messagingServiceClient.createThread(
            parentId,
            title,
            organizationId,
            payload.toProto(),
          )
        }

      val error = result.exceptionOrNull()
      if (error == null) {
        val messageThread = result.getOrThrow().toMessageThread()
        Result.success(messageThread)
      } else {
        LorvelixLogger.logErrorWithCause("Failed to create thread", error)
        Result.failure(error)
      }
    }

  /**
   * Runs on the caller's dispatcher. Any fetch failure is logged and returned. Otherwise the
   * result always succeeds, even when the page has no Open Graph tags.
   */
  suspend fun fetchLinkPreviewData(
    url: Uri,
    locale: Locale,
  ): Result<LinkPreviewData> {
    val fetchDocumentResult = htmlDocumentFetcher.fetchDocument(url, locale)
    val fetchError = fetchDocumentResult.exceptionOrNull()
    if (fetchError != null) {
      LorvelixLogger.logErrorWithCause("Failed to fetch document", fetchError)
      return Result.failure(fetchError)
    }

    val document = fetchDocumentResult.getOrThrow()
    val imageUriString = document.getMetaContent("og:image")
    // A missing og:image tag gives a null image and no parsing is attempted.
    val image = if (imageUriString == null) null else imageUriString.toUri()
    // Falls back to the HTML title element when og:title is absent.
    val title = document.getMetaContent("og:title") ?: document.title()

    val urlString = document.getMetaContent("og:url")
    // The domain comes from the page's own og:url, not from the url argument. A missing tag, or a
    // value with no host part, leaves it null.
    val domain = if (urlString == null) null else urlString.toUri().host
    return Result.success(LinkPreviewData(image, title, domain))
  }

  /**
   * Attachment ids must start with the attachments prefix. The check is case-sensitive, so other
   * capitalisations are rejected.
   */
  suspend fun getMessageAttachment(attachmentId: String): Result<Attachment> =
    withContext(ioDispatcher) {
      try {
        validateAttachmentId(attachmentId)
      } catch (validationException: IllegalArgumentException) {
        LorvelixLogger.logErrorWithCause(
          "Invalid inputs to get message attachment",
          validationException,
        )
        return@withContext Result.failure(validationException)
      }

      val result =
        if (debugPreferences.isFakeMessagingEnabled) {
          fakeMessagingServiceClient.getMessageAttachment(attachmentId)
        } else {
          messagingServiceClient.getMessageAttachment(attachmentId)
        }

      val error = result.exceptionOrNull()
      if (error == null) {
        val attachment = result.getOrThrow().toAttachment()
        Result.success(attachment)
      } else {
        LorvelixLogger.logErrorWithCause("Failed request to get message attachment", error)
        Result.failure(error)
      }
    }

  /**
   * An empty threadIdsFilter passes validation, and either date bound may be null. Only a range
   * whose end is earlier than its start is rejected.
   */
  suspend fun listMessageThreads(
    threadIdsFilter: List<String>,
    dateTimeFromFilter: ZonedDateTime?,
    dateTimeToFilter: ZonedDateTime?,
    pageToken: String?,
    markMessagesAsRead: Boolean,
  ): Result<ListThreadsResult> =
    withContext(ioDispatcher) {
      try {
        validateListFilters(threadIdsFilter, dateTimeFromFilter, dateTimeToFilter)
      } catch (validationException: IllegalArgumentException) {
        LorvelixLogger.logErrorWithCause("Invalid inputs to list threads", validationException)
        return@withContext Result.failure(validationException)
      }

      // Null bounds stay null and are sent to the service as absent filters.
      val dateTimeFromFilterProto = dateTimeFromFilter?.toProtoTimestamp()
      val dateTimeToFilterProto = dateTimeToFilter?.toProtoTimestamp()

      val result =
        if (debugPreferences.isFakeMessagingEnabled) {
          fakeMessagingServiceClient.listThreads(
            threadIdsFilter,
            dateTimeFromFilterProto,
            dateTimeToFilterProto,
            pageToken,
            markMessagesAsRead,
          )
        } else {
          messagingServiceClient.listThreads(
            threadIdsFilter,
            dateTimeFromFilterProto,
            dateTimeToFilterProto,
            pageToken,
            markMessagesAsRead,
          )
        }

      val error = result.exceptionOrNull()
      if (error == null) {
        val threads = result.getOrThrow()
        // Thread order from the reply is kept.
        val messageThreads = threads.threadsList.map { thread -> thread.toMessageThread() }
        val professionalNamesById = threads.professionalsByIdMap.toProfessionalMap()
        val nextPageToken = threads.nextPageToken
        // Supporting data is optional in the reply. When it is missing, the result carries null
        // rather than an empty object.
        val supportingData =
          if (threads.hasSupportingData()) {
            val supportingDataProto = threads.supportingData
            // Each organization is rebuilt from only its id and display name, keeping the same
            // keys.
            val organizationsById =
              supportingDataProto
                .organizationsByIdMap
                .mapValues { organization ->
                  Organization(organization.value.id, organization.value.displayName)
                }
                .toOrganizationMap()
            // Only the participant's initials are taken from the participant name.
            ListThreadsResultSupportingData(
              organizationsById,
              supportingDataProto.participantName.initials,
            )
          } else {
            null
          }
        Result.success(
          ListThreadsResult(messageThreads, professionalNamesById, nextPageToken, supportingData),
        )
      } else {
        LorvelixLogger.logErrorWithCause("Failed request to list threads", error)
        Result.failure(error)
      }
    }

  /**
   * Validation matches listMessageThreads. The reply has no supporting data and no read-marking
   * option, so the result holds just messages, professionals and the next page token.
   */
  suspend fun listMessages(
    threadIds: List<String>,
    dateTimeFromFilter: ZonedDateTime?,
    dateTimeToFilter: ZonedDateTime?,
    pageToken: String?,
  ): Result<ListMessagesResult> =
    withContext(ioDispatcher) {
      try {
        validateListFilters(threadIds, dateTimeFromFilter, dateTimeToFilter)
      } catch (validationException: IllegalArgumentException) {
        LorvelixLogger.logErrorWithCause("Invalid inputs to list messages", validationException)
        return@withContext Result.failure(validationException)
      }

      val dateTimeFromFilterProto = dateTimeFromFilter?.toProtoTimestamp()
      val dateTimeToFilterProto = dateTimeToFilter?.toProtoTimestamp()

      val result =
        if (debugPreferences.isFakeMessagingEnabled) {
          fakeMessagingServiceClient.listMessages(
            threadIds,
            dateTimeFromFilterProto,
            dateTimeToFilterProto,
            pageToken,
          )
        } else {
          messagingServiceClient.listMessages(
            threadIds,
            dateTimeFromFilterProto,
            dateTimeToFilterProto,
            pageToken,
          )
        }

      val error = result.exceptionOrNull()
      if (error == null) {
        val messages = result.getOrThrow()
        val messagesList = messages.messagesList.map { message -> message.toMessage() }
        val professionals = messages.professionalsByIdMap.toProfessionalMap()
        val nextPageToken = messages.nextPageToken
        Result.success(ListMessagesResult(messagesList, professionals, nextPageToken))
      } else {
        LorvelixLogger.logErrorWithCause("Failed request to list messages", error)
        Result.failure(error)
      }
    }

  /**
   * Validates the thread id like createMessage, but logs service failures before returning them.
   */
  suspend fun markThreadAsRead(threadId: String): Result<MessageThread> =
    withContext(ioDispatcher) {
      try {
        validateThreadId(threadId)
      } catch (validationException: IllegalArgumentException) {
        LorvelixLogger.logErrorWithCause(
          "Invalid inputs to mark thread as read",
          validationException,
        )
        return@withContext Result.failure(validationException)
      }

      val result =
        if (debugPreferences.isFakeMessagingEnabled) {
          fakeMessagingServiceClient.markThreadAsRead(threadId)
        } else {
          messagingServiceClient.markThreadAsRead(threadId)
        }

      val error = result.exceptionOrNull()
      if (error == null) {
        val thread = result.getOrThrow().toMessageThread()
        Result.success(thread)
      } else {
        LorvelixLogger.logErrorWithCause("Failed request to mark thread as read", error)
        Result.failure(error)
      }
    }

  /**
   * An empty cached allowlist always forces a refresh, whatever the stored update time.
   */
  suspend fun shouldRefreshLinkPreviewAllowlist(): Boolean {
    return if (messagingPreferences.linkPreviewAllowlistFlow.first().isEmpty()) {
      // We don't have anything in the cache - we definitely need to fetch an initial allowlist.
      true
    } else {
      // ...else we check whether it's been long enough to want to get new data.
      val currentEpochMs = clockSupplier.get().millis()
      // Worked example: a last update at 1,000 ms and a current time of 86,401,000 ms differ by
      // exactly 86,400,000, which counts as recent, so there is no refresh. One millisecond later
      // a refresh is due. A clock behind the stored time gives a negative difference, which also
      // counts as recent.
      val lastUpdateEpochMs = messagingPreferences.getLinkPreviewAllowlistUpdateTime().first()
      val hasBeenRefreshedRecently =
        currentEpochMs - lastUpdateEpochMs <= MS_BETWEEN_LINK_PREVIEW_REFRESHES
      !hasBeenRefreshedRecently
    }
  }

  /**
   * Every validator signals a bad input by throwing IllegalArgumentException. Each public method
   * catches it and returns it as Result.failure, so none of these exceptions reach callers.
   */
  companion object {
    private fun validateListFilters(
      threadIdsFilter: List<String>,
      dateTimeFromFilter: ZonedDateTime?,
      dateTimeToFilter: ZonedDateTime?,
    ) {
      // Stops at the first thread id without the prefix, and the exception names that id.
      threadIdsFilter.forEach(this::validateThreadId)
      // isBefore compares instants, so equal bounds pass, as do bounds in different zones that
      // describe the same moment. A range with only one bound is never rejected.
      if (
        dateTimeFromFilter != null &&
          dateTimeToFilter != null &&
          dateTimeToFilter.isBefore(dateTimeFromFilter)
      ) {
        throw IllegalArgumentException(
          "Cannot filter time range where dateTimeTo \"$dateTimeToFilter\" is before " +
            "dateTimeFrom \"$dateTimeFromFilter\"",
        )
      }
    }

    /**
     * An id made of the prefix alone still passes, since only the start of the string is checked.
     */
    private fun validateOrganizationId(organizationId: String) {
      require(organizationId.startsWith(PREFIX_ORGANIZATIONS)) {
        "Organization id \"$organizationId\" does not start with the right prefix " +
          "\"$PREFIX_ORGANIZATIONS\""
      }
    }

    /**
     * Shared by single-thread calls and by list filters through validateListFilters.
     */
    private fun validateThreadId(threadId: String) {
      require(threadId.startsWith(PREFIX_THREADS)) {
        "Thread id \"$threadId\" does not start with the right prefix \"$PREFIX_THREADS\""
      }
    }

    /**
     * Same prefix-only rule as the other validators.
     */
    private fun validateAttachmentId(attachmentId: String) {
      require(attachmentId.startsWith(PREFIX_ATTACHMENTS)) {
        "Attachment id \"$attachmentId\" does not start with the right prefix " +
          "\"$PREFIX_ATTACHMENTS\""
      }
    }
  }
}
