/*
 * Simulates a messaging backend in memory for development. Threads, messages, attachments,
 * professionals and organizations live in mutable maps seeded from the companion's sample data,
 * and every public suspend method returns a Result instead of throwing. Each public call first
 * passes through delayAndMaybeFail, which sleeps for a random time and may fail with INTERNAL;
 * debug preferences control both. Create calls are deduplicated by request id, and writes keep
 * each thread's lastMessage equal to the first entry of its message list, which is ordered newest
 * first. List calls filter by thread id and sent time, then return one page, using integer string
 * tokens and a page size taken from preferences.
 */
package com.lorvelix.feature.messaging

import androidx.core.util.Supplier
import com.google.protobuf.Timestamp
import com.google.protobuf.timestamp
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.sharedpreferences.DebugPreferences
import io.grpc.Status.FAILED_PRECONDITION
import io.grpc.Status.INTERNAL
import io.grpc.StatusException
import java.time.Clock
import java.time.ZonedDateTime
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min
import kotlin.random.Random
import kotlin.random.nextLong
import kotlinx.coroutines.delay
import raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.Message
import raldano.app.bff.api.v1.MessagingServiceOuterClass.MessageAttachment
import raldano.app.bff.api.v1.MessagingServiceOuterClass.MessagePayload
import raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread
import raldano.app.bff.api.v1.copy
import raldano.app.bff.api.v1.fileAttachmentMeta
import raldano.app.bff.api.v1.getLinkPreviewAllowlistResponse
import raldano.app.bff.api.v1.getThreadResponse
import raldano.app.bff.api.v1.humanNameMessaging
import raldano.app.bff.api.v1.listMessagesResponse
import raldano.app.bff.api.v1.listThreadsResponse
import raldano.app.bff.api.v1.listThreadsSupportingData
import raldano.app.bff.api.v1.message
import raldano.app.bff.api.v1.messageAttachment
import raldano.app.bff.api.v1.messagePayload
import raldano.app.bff.api.v1.organizationMessaging
import raldano.app.bff.api.v1.professional
import raldano.app.bff.api.v1.thread

/**
 * A client for the fake MessagingService.
 *
 * This class is useful for development only!
 */
@Singleton
class FakeMessagingServiceClient @Inject constructor(
  private val clockSource: Supplier<Clock>,
  private val prefs: DebugPreferences,
) {
  /**
   * Sample data is built once, when the companion is initialized. The seeded sentTime and
   * updateTime values all sit near that moment and do not change afterwards.
   */
  companion object {
    private val sampleHumanName = humanNameMessaging {
      givenNames += "Jane"
      familyName = "Doe"
      initials = "JD"
    }
    private val sampleOrganization = organizationMessaging {
      id = "organizations/1"
      displayName = "Test Lorvelix Team"
    }
    private val sampleProfessional = professional {
      id = "professionals/1"
      name = "Tiger King"
    }
    private val sampleMessageOne = message {
      id = "message_threads/1/messages/1"
      patientId = "patients/1"
      sentTime = ZonedDateTime.now().toEpochSecond().toTimestamp()
      updateTime = ZonedDateTime.now().toEpochSecond().toTimestamp()
      senderId = sampleProfessional.id
      payload = messagePayload {
        messageText = "I really appreciate the fact that none of these people like me"
      }
      isRead = false
    }
    private val sampleMessageTwo = message {
      id = "message_threads/1/messages/2"
      patientId = "patients/1"
      sentTime = ZonedDateTime.now().toEpochSecond().toTimestamp()
      updateTime = ZonedDateTime.now().toEpochSecond().toTimestamp()
      senderId = sampleProfessional.id
      payload = messagePayload {
        messageText = "https://www.mayoclinic.org/symptoms/nasal-congestion/basics/definition/sym-20050644\nhttps://www.nih.gov/news-events/news-releases/experimental-gene-therapy-giant-axonal-neuropathy-shows-promise-nih-clinical-trial\nhttps://wwwnc.cdc.gov/travel/notices/level2/chikungunya-timor-leste\nhttps://www.who.int/news/item/25-03-2024-working-together-for-a-healthier-safer-world-who-and-ipu-renew-partnership"
      }
      isRead = false
    }
    private val sampleMessageThree = message {
      id = "message_threads/2/messages/1"
      patientId = "patients/1"
      sentTime = ZonedDateTime.now().toEpochSecond().toTimestamp()
      updateTime = ZonedDateTime.now().toEpochSecond().toTimestamp()
      senderId = sampleProfessional.id
      payload = messagePayload {
        messageText = "This is a stale meme"
        attachments += messageAttachment {
          name = "stale-meme.pdf"
          mimeType = "application/pdf"
          fileMeta = fileAttachmentMeta {
            title = "Stale Meme"
            size = 123
          }
        }
      }
      isRead = true
    }
    /**
     * Each seeded thread's lastMessage is the first element of its list in messagesByThreadId.
     * markThreadAsRead relies on that pairing when it replaces index 0.
     */
    private val sampleBigCatThread = thread {
      id = "message_threads/1"
      title = "Big cat sanctuary"
      patientId = "patients/1"
      organizationId = sampleOrganization.id
      lastMessage = sampleMessageOne
    }
    private val sampleSmallCatThread = thread {
      id = "message_threads/2"
      title = "Small cat sanctuary"
      patientId = "patients/1"
      organizationId = sampleOrganization.id
      lastMessage = sampleMessageThree
    }

    private val linkPreviewHostnames: Set<String> =
      setOf("mayoclinic.org", "nih.gov", "cdc.gov", "who.int")

    /**
     * Builds a message as sent by the patient. The id ends in a random UUID, sentTime and
     * updateTime are both the given epoch seconds, and isRead starts true. A null text or
     * attachment leaves that payload field unset.
     */
    private fun buildMessage(
      threadId: String, timestamp: Long, messageText: String?, attachment: MessageAttachment?
    ): Message =
      message {
        id = "message_threads/$threadId/messages/${UUID.randomUUID()}"
        patientId = "patients/1"
        this.threadId = threadId
        sentTime = timestamp.toTimestamp()
        updateTime = timestamp.toTimestamp()
        senderId = "patients/1"
        payload = messagePayload {
          messageText?.let { this.messageText = it }
          attachment?.let { this.attachments += it }
        }
        isRead = true
      }

    /**
     * Converts whole epoch seconds to a protobuf Timestamp with nanos left at zero. Callers divide
     * millis by 1000 first, so 1_700_000_123_456 ms becomes 1_700_000_123 s.
     */
    private fun Long.toTimestamp() = timestamp { this.seconds = this@toTimestamp }
  }

  private val participantName = sampleHumanName

  // in-memory cache of organizations
  private val organizationsById = mutableMapOf(
    sampleOrganization.id to sampleOrganization
  )

  // in-memory cache of professionals
  private val professionalsById = mutableMapOf(
    sampleProfessional.id to sampleProfessional
  )

  // in-memory cache of threads
  private val threadsById = mutableMapOf(
    sampleBigCatThread.id to sampleBigCatThread,
    sampleSmallCatThread.id to sampleSmallCatThread,
  )

  // in-memory cache of messages
  private val messagesByThreadId = mutableMapOf(
    sampleBigCatThread.id to mutableListOf(sampleMessageOne, sampleMessageTwo),
    sampleSmallCatThread.id to mutableListOf(sampleMessageThree),
  )

  /**
   * Only createMessage fills this map, keyed by the generated "messageAttachments/..." name;
   * getMessageAttachment reads from it.
   */
  private val attachmentsByName = mutableMapOf<String, MessageAttachment>()
  /**
   * Keeps the first result for each request id, so a retried create returns the same object
   * instead of making a duplicate.
   */
  private val threadsByRequestId = mutableMapOf<String, Thread>()
  private val messagesByRequestId = mutableMapOf<String, Message>()

  suspend fun createMessage(
    requestId: String,
    threadId: String,
    payload: MessagePayload,
  ): Result<Message> {
    // The simulated latency and random failure run first, so even a retry of an already stored
    // request id can fail.
    delayAndMaybeFail().onFailure { return Result.failure(it) }

    // A repeated requestId returns the stored message without checking that threadId or payload
    // match the first call.
    if (messagesByRequestId.containsKey(requestId)) {
      return Result.success(messagesByRequestId[requestId]!!)
    }

    // An unknown thread is treated as a caller error (FAILED_PRECONDITION). A known thread with no
    // message list means the two maps disagree, which is reported as INTERNAL.
    val thread = threadsById[threadId] ?: return Result.failure(StatusException(FAILED_PRECONDITION))
    val messages = messagesByThreadId[threadId] ?: return Result.failure(StatusException(INTERNAL))

    // A message needs text or at least one attachment; text alone, an attachment alone or both are
    // accepted.
    if (payload.messageText.isEmpty() && payload.attachmentsCount == 0) {
      return Result.failure(StatusException(FAILED_PRECONDITION))
    }

    // Only the first attachment is kept. It gets a freshly generated name so that
    // getMessageAttachment can fetch it later.
    val attachment = payload.attachmentsList.firstOrNull()?.let {
      it.toBuilder().apply {
        name = "messageAttachments/${UUID.randomUUID()}"
      }.build()
    }

    val message = buildMessage(
      threadId,
      clockSource.get().millis() / 1000,
      payload.messageText,
      attachment
    )
    // Inserting at index 0 keeps the list newest first. It also puts the new message where
    // markThreadAsRead expects the thread's lastMessage to be.
    messages.add(0, message)
    messagesByThreadId[threadId] = messages
    // Protobuf threads are immutable, so the stored thread is rebuilt with the new lastMessage and
    // put back under the same id.
    threadsById[threadId] = thread.toBuilder().apply {
      lastMessage = message
    }.build()
    messagesByRequestId[requestId] = message
    attachment?.let { attachmentsByName[it.name] = it }

    return Result.success(message)
  }

  /**
   * Creates a thread holding one initial patient message and stores it under a random
   * "message_threads/<uuid>" id. The organizationId is stored as given, without checking
   * organizationsById.
   */
  suspend fun createThread(
    requestId: String, title: String, organizationId: String, payload: MessagePayload
  ): Result<Thread> {
    delayAndMaybeFail().onFailure { return Result.failure(it) }

    // Same replay rule as createMessage: a known requestId returns the first thread, but only
    // after the delay and the failure roll.
    if (threadsByRequestId.containsKey(requestId)) {
      return Result.success(threadsByRequestId[requestId]!!)
    }

    if (payload.messageText.isEmpty() && payload.attachmentsCount == 0) {
      return Result.failure(StatusException(FAILED_PRECONDITION))
    }

    val timestamp = clockSource.get().millis() / 1000
    val threadId = "message_threads/${UUID.randomUUID()}"
    // The first attachment, if any, is used unchanged. It keeps the caller's name and is not added
    // to attachmentsByName.
    val initialMessage =
      buildMessage(threadId, timestamp, payload.messageText, payload.attachmentsList.firstOrNull())
    val messages = mutableListOf(initialMessage)

    val thread = thread {
      this.id = threadId
      this.title = title
      this.patientId = "patients/1"
      this.organizationId = organizationId
      this.lastMessage = initialMessage
    }

    threadsById[threadId] = thread
    messagesByThreadId[threadId] = messages
    threadsByRequestId[requestId] = thread
    return Result.success(thread)
  }

  /**
   * Reads the delay bounds and the failure percentage from debug preferences on every call, so a
   * changed value applies to the next RPC.
   */
  private suspend fun delayAndMaybeFail(): Result<Unit> {
    val minDelay = prefs.preferences.getLong("fake_messaging_min_delay", 200L)
    val maxDelay = prefs.preferences.getLong("fake_messaging_max_delay", 1500L)
    // The range includes both ends, so the defaults give a delay of 200 to 1500 ms. A minimum
    // larger than the maximum makes the range empty, and Random.nextLong then throws.
    val delay = Random.nextLong(minDelay..maxDelay)
    delay(delay)

    // nextInt(100) yields 0 to 99, so the preference acts as a percentage. With 10, rolls of 0..9
    // fail; 0 never fails, and 100 or more always fails.
    if (Random.nextInt(100) < prefs.preferences.getInt("fake_messaging_fail_percentage", 10)) {
      LorvelixLogger.logDebug("Randomly failing FakeMessagingServiceClient RPC")
      return Result.failure(StatusException(INTERNAL))
    }
    return Result.success(Unit)
  }

  suspend fun getLinkPreviewAllowlist(): Result<GetLinkPreviewAllowlistResponse> {
    delayAndMaybeFail().onFailure { return Result.failure(it) }

    return Result.success(getLinkPreviewAllowlistResponse { hostnames.addAll(linkPreviewHostnames) })
  }

  /**
   * Only names issued by createMessage resolve. Seeded attachments and attachments sent through
   * createThread are not in attachmentsByName, so asking for them fails with FAILED_PRECONDITION.
   */
  suspend fun getMessageAttachment(name: String): Result<MessageAttachment> {
    delayAndMaybeFail().onFailure { return Result.failure(it) }
    val attachment = attachmentsByName[name] ?: return Result.failure(StatusException(FAILED_PRECONDITION))
    return Result.success(attachment)
  }

  /**
   * Read from preferences on every access rather than cached; the default is 10 items per page.
   */
  private val pageSize: Int
    get() = prefs.preferences.getInt("fake_messaging_page_size", 10)

  suspend fun getThread(threadId: String): Result<GetThreadResponse> {
    delayAndMaybeFail().onFailure { return Result.failure(it) }

    val thread = threadsById[threadId] ?: return Result.failure(StatusException(FAILED_PRECONDITION))
    // A sender is looked up only when the last message came from a professional. Patient-sent
    // messages, including every message buildMessage creates, leave the response's professional
    // map empty. A professional id missing from professionalsById is reported as INTERNAL.
    val sender = if (thread.lastMessage.senderId.startsWith("professionals/")) {
      professionalsById[thread.lastMessage.senderId] ?: return Result.failure(StatusException(INTERNAL))
    } else {
      null
    }

    return Result.success(getThreadResponse {
      this.thread = thread
      sender?.let {
        // Here this is the response builder, so the entry goes into the builder's
        // professionalsById map, not the client's field.
        this.professionalsById[thread.lastMessage.senderId] = sender
      }
    })
  }

  /**
   * Returns messages from the given threads, or from all threads when the list is empty, filtered
   * by sent time and then cut to one page.
   */
  suspend fun listMessages(
    threadIds: List<String>,
    sentAfter: Timestamp?,
    sentBefore: Timestamp?,
    pageToken: String?,
  ): Result<ListMessagesResponse> {
    delayAndMaybeFail().onFailure { return Result.failure(it) }

    // A page token is the decimal page index taken from a previous nextPageToken. No token means
    // page 0, and a non-numeric token fails with FAILED_PRECONDITION.
    val page = if (pageToken == null) {
      0
    } else {
      try {
        pageToken.toInt()
      } catch (e: NumberFormatException) {
        LorvelixLogger.logErrorWithCause("Expected an int pageToken, got $pageToken instead", e)
        return Result.failure(StatusException(FAILED_PRECONDITION))
      }
    }

    // Flattening follows the insertion order of threads in the map, and within each thread the
    // stored newest-first order. No sort is applied.
    var messages = (if (threadIds.isEmpty()) {
      messagesByThreadId.values
    } else {
      messagesByThreadId.filterKeys { threadIds.contains(it) }.values
    }).flatten()

    // Both bounds are exclusive and compare whole seconds only. With sentAfter = 100, a message
    // sent at second 100 is dropped.
    messages = if (sentAfter == null) {
      messages
    } else {
      messages.filter { it.sentTime.seconds > sentAfter.seconds }
    }

    messages = if (sentBefore == null) {
      messages
    } else {
      messages.filter { it.sentTime.seconds < sentBefore.seconds }
    }

    // Both indices are clamped to the list size, so a page past the end yields an empty list. For
    // example, pageSize 10, page 2 and 25 messages give subList(20, 25).
    val pagedMessages = messages
      .subList(min(messages.size, pageSize * page), min(messages.size, pageSize * (page + 1)))
      .map {
        if (it.hasPayload()) {
          // The copy strips each attachment's blob, so list responses carry only metadata. The
          // stored messages keep their blobs because copy builds new objects.
          it.copy {
            payload = payload.copy {
              attachments.clear()
              it.payload.attachmentsList.forEach { attachment ->
                attachments.add(attachment.copy { clearBlob() })
              }
            }
          }
        } else {
          it
        }
      }

    // Only professionals who sent a message on this page are included. The inner filterKeys reads
    // the client's map, because the let lambda has no receiver of its own.
    val professionalsById =
      pagedMessages.map { it.senderId }
        .toSet().toList() // dedupe sender ids
        .filter { it.startsWith("professionals/") }
        .let { senderIdsThatAreProfessionals ->
          this.professionalsById.filterKeys { senderIdsThatAreProfessionals.contains(it) }
        }

    return Result.success(listMessagesResponse {
      this.messages += pagedMessages
      this.professionalsById.putAll(professionalsById)

      // A next token is set only while items remain after this page. With 25 messages and pageSize
      // 10, pages 0 and 1 return tokens "1" and "2", and page 2 returns none.
      if (pageSize * (page + 1) < messages.size) {
        nextPageToken = (page + 1).toString()
      }
    })
  }

  suspend fun listThreads(
    threadIds: List<String>,
    sentAfter: Timestamp?,
    sentBefore: Timestamp?,
    pageToken: String?,
    includeSupportingData: Boolean,
  ): Result<ListThreadsResponse> {
    delayAndMaybeFail().onFailure { return Result.failure(it) }

    val page = if (pageToken == null) {
      0
    } else {
      try {
        pageToken.toInt()
      } catch (e: NumberFormatException) {
        LorvelixLogger.logErrorWithCause("Expected an int pageToken, got $pageToken instead", e)
        return Result.failure(StatusException(FAILED_PRECONDITION))
      }
    }

    // Thread filtering uses the thread's lastMessage sent time, with the same exclusive
    // whole-second bounds as listMessages.
    val filteredThreads = if (threadIds.isEmpty()) {
      threadsById.values
    } else {
      threadsById.filterKeys { threadIds.contains(it) }.values
    }.let { threads ->
      if (sentAfter == null) {
        threads
      } else {
        threads.filter { it.lastMessage.sentTime.seconds > sentAfter.seconds }
      }
    }.let { threads ->
      if (sentBefore == null) {
        threads
      } else {
        threads.filter { it.lastMessage.sentTime.seconds < sentBefore.seconds }
      }
    }

    // Unlike listMessages, threads are sorted by their last message's sent time, oldest first,
    // before paging. Page 0 therefore holds the threads whose last messages are oldest.
    val threads = filteredThreads.sortedBy {
      it.lastMessage.sentTime.seconds
    }.subList(min(filteredThreads.size, pageSize * page), min(filteredThreads.size, pageSize * (page + 1)))

    val professionalsById =
      threads
        .map { it.lastMessage.senderId }
        .toSet().toList() // dedupe sender ids
        .filter { it.startsWith("professionals/") }
        .let { senderIdsThatAreProfessionals ->
          this.professionalsById.filterKeys { senderIdsThatAreProfessionals.contains(it) }
        }

    return Result.success(listThreadsResponse {
      this.threads += threads
      this.professionalsById.putAll(professionalsById)

      if (pageSize * (page + 1) < filteredThreads.size) {
        nextPageToken = (page + 1).toString()
      }

      // The supporting data carries every known organization and the fixed participant name,
      // whichever threads are on the page.
      if (includeSupportingData) {
        supportingData = listThreadsSupportingData {
          this.organizationsById.putAll(this@FakeMessagingServiceClient.organizationsById)
          this.participantName = this@FakeMessagingServiceClient.participantName
        }
      }
    })
  }

  /**
   * Marks only the thread's last message as read and gives it a fresh updateTime; earlier messages
   * keep their own isRead values.
   */
  suspend fun markThreadAsRead(threadId: String): Result<Thread> {
    delayAndMaybeFail().onFailure { return Result.failure(it) }

    val thread = threadsById[threadId] ?: return Result.failure(StatusException(FAILED_PRECONDITION))
    val messages = messagesByThreadId[threadId] ?: return Result.failure(StatusException(INTERNAL))

    val updatedLastMessage = thread.lastMessage.copy {
      updateTime = (clockSource.get().millis() / 1000).toTimestamp()
      isRead = true
    }
    val updatedThread = thread.copy { this.lastMessage = updatedLastMessage }

    threadsById[threadId] = updatedThread
    // Replaces index 0, assuming it holds the same message as thread.lastMessage. The seed data
    // keeps that pairing, and createMessage keeps it by inserting new messages at the front.
    messages.removeFirst()
    messages.add(0, updatedLastMessage)
    messagesByThreadId[threadId] = messages

    return Result.success(updatedThread)
  }
}
