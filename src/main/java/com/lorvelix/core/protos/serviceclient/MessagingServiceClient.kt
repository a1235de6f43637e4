/*
 * Wraps the messaging gRPC service as suspend functions. Each one builds a protobuf request with
 * the generated Kotlin DSL builders and passes it, together with a stub method reference, to the
 * inherited rpc helper, which returns a Result. The stub comes from createStub, built on the
 * injected channel. listThreads and listMessages both build their filter through buildListFilter,
 * so they send the same thread-id and time-range shape and set noAttachmentBlob. The two create
 * calls forward a caller-supplied requestId unchanged.
 */
package com.lorvelix.core.protos.serviceclient

import com.google.protobuf.Timestamp
import io.grpc.CallOptions
import io.grpc.Channel
import javax.inject.Inject
import raldano.app.bff.api.v1.MessagingServiceGrpcKt.MessagingServiceCoroutineStub
import raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.Message
import raldano.app.bff.api.v1.MessagingServiceOuterClass.MessageAttachment
import raldano.app.bff.api.v1.MessagingServiceOuterClass.MessagePayload
import raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread
import raldano.app.bff.api.v1.createMessageRequest
import raldano.app.bff.api.v1.createThreadRequest
import raldano.app.bff.api.v1.getLinkPreviewAllowlistRequest
import raldano.app.bff.api.v1.getMessageAttachmentRequest
import raldano.app.bff.api.v1.getThreadRequest
import raldano.app.bff.api.v1.listMessagesRequest
import raldano.app.bff.api.v1.listRequestFilter
import raldano.app.bff.api.v1.listThreadsRequest
import raldano.app.bff.api.v1.markThreadAsReadRequest
import raldano.app.bff.api.v1.message
import raldano.app.bff.api.v1.thread
import raldano.app.bff.api.v1.timeRange

class MessagingServiceClient @Inject constructor(
    private val channel: Channel
) : GrpcClient<MessagingServiceCoroutineStub>() {

  /**
   * CallOptions.DEFAULT means this code sets no deadline or other per-call options, so any such
   * settings must come from the channel or the GrpcClient base.
   */
  override fun createStub(): MessagingServiceCoroutineStub =
      MessagingServiceCoroutineStub(channel, CallOptions.DEFAULT)

  suspend fun listThreads(
      threadIds: List<String>,
      beginTime: Timestamp?,
      endTime: Timestamp?,
      pageToken: String? = null,
      isSupportingDataRequired: Boolean
  ): Result<ListThreadsResponse> =
      rpc(
          MessagingServiceCoroutineStub::listThreads,
          listThreadsRequest {
            filter = buildListFilter(threadIds, beginTime, endTime)
            // Protobuf string fields cannot hold null, so pageToken is assigned only when one is
            // given; a null leaves the field at its protobuf default.
            pageToken?.let {
              this.pageToken = it
            }
            // This flag is passed through as given and has no default, so every caller must choose
            // a value.
            this.isSupportingDataRequired = isSupportingDataRequired
          }
      )

  suspend fun getThread(
      threadId: String
  ): Result<GetThreadResponse> =
      rpc(
          MessagingServiceCoroutineStub::getThread,
          getThreadRequest {
            this.threadId = threadId
          }
      )

  suspend fun listMessages(
      threadIds: List<String>,
      beginTime: Timestamp?,
      endTime: Timestamp?,
      pageToken: String?
  ): Result<ListMessagesResponse> =
      rpc(
          MessagingServiceCoroutineStub::listMessages,
          listMessagesRequest {
            // This builds the same filter as listThreads, so the same thread ids and time bounds
            // select both threads and messages.
            filter = buildListFilter(threadIds, beginTime, endTime)
            // The same null rule as in listThreads applies, and here pageToken has no default, so
            // callers must pass null explicitly for the default.
            pageToken?.let {
              this.pageToken = it
            }
          }
      )

  suspend fun createMessage(
      requestId: String,
      threadId: String,
      messagePayload: MessagePayload
  ): Result<Message> =
      rpc(
          MessagingServiceCoroutineStub::createMessage,
          createMessageRequest {
            this.requestId = requestId
            // Only the thread id and payload are set, so all other Message fields are sent at
            // their protobuf defaults.
            message = message {
              this.threadId = threadId
              payload = messagePayload
            }
          }
      )

  /**
   * Creates a new thread with thread metadata such as organization id and title
   */
  suspend fun createThread(
      requestId: String,
      title: String,
      organizationId: String,
      messagePayload: MessagePayload
  ): Result<Thread> =
      rpc(
          MessagingServiceCoroutineStub::createThread,
          createThreadRequest {
            this.requestId = requestId
            thread = thread {
              this.title = title
              this.organizationId = organizationId
              // The opening content is sent as the new thread's lastMessage, with no threadId set
              // on that message.
              lastMessage = message {
                payload = messagePayload
              }
            }
          }
      )

  /**
   * Fetches the link preview allowlist.
   */
  suspend fun getLinkPreviewAllowlist():
      Result<GetLinkPreviewAllowlistResponse> = rpc(
          MessagingServiceCoroutineStub::getLinkPreviewAllowlist,
          getLinkPreviewAllowlistRequest {
          }
      )

  /**
   * Marks the given thread as read.
   */
  suspend fun markThreadAsRead(
      threadId: String
  ): Result<Thread> =
      rpc(
          MessagingServiceCoroutineStub::markThreadAsRead,
          markThreadAsReadRequest {
            this.threadId = threadId
          }
      )

  suspend fun getMessageAttachment(
      name: String
  ): Result<MessageAttachment> =
      rpc(
          MessagingServiceCoroutineStub::getMessageAttachment,
          getMessageAttachmentRequest {
            this.name = name
          }
      )

  companion object {
    /**
     * Returns a ListRequestFilter for listing messages or threads
     *
     * @param threadIds The list of thread ids to filter on
     * @param beginTime The beginning of the time range to filter on
     * @param endTime The end of the time range to filter on.
     */
    fun buildListFilter(
      threadIds: List<String>,
      beginTime: Timestamp?,
      endTime: Timestamp?
    ) = listRequestFilter {
      // Every id is appended in order, duplicates included, and an empty list sends no ids.
      this.threadIds.addAll(threadIds)

      // timeRange is always set, even when both bounds are null, in which case an empty range is
      // sent. For example, a beginTime with a null endTime sets only lowerBound and leaves
      // upperBound unset.
      timeRange = timeRange {
        beginTime?.let { lowerBound = it }
        endTime?.let { upperBound = it }
      }

      // Always use version without binary blob.
      noAttachmentBlob = true
    }
  }
}
