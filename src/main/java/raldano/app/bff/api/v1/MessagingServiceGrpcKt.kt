package raldano.app.bff.api.v1

import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsResponse
import raldano.app.bff.api.v1.MessagingServiceOuterClass.Message
import raldano.app.bff.api.v1.MessagingServiceOuterClass.MessageAttachment
import raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread

/**
 * Holder for the Kotlin coroutine-based client and server APIs of
 * raldano.app.bff.api.v1.MessagingService.
 */
public object MessagingServiceGrpcKt {
  /**
   * Skeletal implementation of the raldano.app.bff.api.v1.MessagingService service based on
   * Kotlin coroutines.
   */
  public abstract class MessagingServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.MessagingService.CreateMessage.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun createMessage(request: MessagingServiceOuterClass.CreateMessageRequest): Message = throw
        /**
         * This default fails every CreateMessage call with UNIMPLEMENTED unless a subclass
         * overrides it. The method is still bound in bindService, so clients get this status with
         * the method name in its description.
         */
        io.grpc.StatusException(UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.MessagingService.CreateMessage is unimplemented"))

    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.MessagingService.ListMessages.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun listMessages(request: MessagingServiceOuterClass.ListMessagesRequest): ListMessagesResponse = throw
        /**
         * This default answers ListMessages with UNIMPLEMENTED until a subclass overrides it.
         * Throwing a StatusException lets the caller see exactly that status, not UNKNOWN.
         */
        io.grpc.StatusException(UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.MessagingService.ListMessages is unimplemented"))

    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.MessagingService.GetThread.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getThread(request: MessagingServiceOuterClass.GetThreadRequest): GetThreadResponse = throw
        /**
         * This default answers GetThread with UNIMPLEMENTED until it is overridden. The
         * description text is sent to the client, so it names the full method.
         */
        io.grpc.StatusException(UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.MessagingService.GetThread is unimplemented"))

    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.MessagingService.CreateThread.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun createThread(request: MessagingServiceOuterClass.CreateThreadRequest): Thread = throw
        /**
         * Thread here is the message type, imported above: without that import the default
         * java.lang import would win. Like the others, this default answers CreateThread with
         * UNIMPLEMENTED until it is overridden.
         */
        io.grpc.StatusException(UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.MessagingService.CreateThread is unimplemented"))

    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.MessagingService.ListThreads.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun listThreads(request: MessagingServiceOuterClass.ListThreadsRequest): ListThreadsResponse = throw
        /**
         * This default answers ListThreads with UNIMPLEMENTED until it is overridden. It never
         * returns a response.
         */
        io.grpc.StatusException(UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.MessagingService.ListThreads is unimplemented"))

    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.MessagingService.MarkThreadAsRead.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun markThreadAsRead(request: MessagingServiceOuterClass.MarkThreadAsReadRequest): Thread = throw
        /**
         * This default answers MarkThreadAsRead with UNIMPLEMENTED until it is overridden. No
         * state changes on this path, because the throw happens before any work.
         */
        io.grpc.StatusException(UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.MessagingService.MarkThreadAsRead is unimplemented"))

    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.MessagingService.GetMessageAttachment.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getMessageAttachment(request: MessagingServiceOuterClass.GetMessageAttachmentRequest): MessageAttachment = throw
        /**
         * This default answers GetMessageAttachment with UNIMPLEMENTED until it is overridden.
         */
        io.grpc.StatusException(UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.MessagingService.GetMessageAttachment is unimplemented"))

    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.MessagingService.GetLinkPreviewAllowlist.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getLinkPreviewAllowlist(request: MessagingServiceOuterClass.GetLinkPreviewAllowlistRequest): GetLinkPreviewAllowlistResponse = throw
        /**
         * This default answers GetLinkPreviewAllowlist with UNIMPLEMENTED until it is overridden.
         * It is the last handler bound in bindService, and any new RPC needs both a handler like
         * this and a matching addMethod entry.
         */
        io.grpc.StatusException(UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.MessagingService.GetLinkPreviewAllowlist is unimplemented"))

    /**
     * bindService is final so that every RPC is registered in one place, and subclasses only
     * override the handler methods. The function references are bound to open members, so calls
     * dispatch to a subclass's override. Each entry runs in the coroutine context given to the
     * constructor. The builder is keyed by the service descriptor, and build() rejects a method
     * left out of the descriptor or added twice. So adding or removing an RPC means changing the
     * descriptor and this chain together.
     */
    final override fun bindService(): ServerServiceDefinition = builder(MessagingServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = MessagingServiceGrpc.getCreateMessageMethod(),
        implementation = ::createMessage
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = MessagingServiceGrpc.getListMessagesMethod(),
        implementation = ::listMessages
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = MessagingServiceGrpc.getGetThreadMethod(),
        implementation = ::getThread
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = MessagingServiceGrpc.getCreateThreadMethod(),
        implementation = ::createThread
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = MessagingServiceGrpc.getListThreadsMethod(),
        implementation = ::listThreads
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = MessagingServiceGrpc.getMarkThreadAsReadMethod(),
        implementation = ::markThreadAsRead
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = MessagingServiceGrpc.getGetMessageAttachmentMethod(),
        implementation = ::getMessageAttachment
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = MessagingServiceGrpc.getGetLinkPreviewAllowlistMethod(),
        implementation = ::getLinkPreviewAllowlist
      )).build()
  }

  /**
   * A stub for issuing RPCs to a(n) raldano.app.bff.api.v1.MessagingService service as suspending coroutines.
   */
  @StubFor(MessagingServiceGrpc::class)
  public class MessagingServiceCoroutineStub(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions,
  ) : io.grpc.kotlin.AbstractCoroutineStub<MessagingServiceCoroutineStub>(channel, callOptions) {
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param metadata [Metadata] to attach to I/O operations related to this call.
     *
     * @return The single response from the server.
     */
    public suspend fun createMessage(request: MessagingServiceOuterClass.CreateMessageRequest, metadata: Metadata = Metadata()): Message = ClientCalls.unaryRpc(channel, MessagingServiceGrpc.getCreateMessageMethod(), request, callOptions, metadata)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param metadata [Metadata] to attach to I/O operations related to this call.
     *
     * @return The single response from the server.
     */
    public suspend fun listMessages(request: MessagingServiceOuterClass.ListMessagesRequest, metadata: Metadata = Metadata()): ListMessagesResponse = ClientCalls.unaryRpc(channel, MessagingServiceGrpc.getListMessagesMethod(), request, callOptions, metadata)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param metadata [Metadata] to attach to I/O operations related to this call.
     *
     * @return The single response from the server.
     */
    public suspend fun getThread(request: MessagingServiceOuterClass.GetThreadRequest, metadata: Metadata = Metadata()): GetThreadResponse = ClientCalls.unaryRpc(channel, MessagingServiceGrpc.getGetThreadMethod(), request, callOptions, metadata)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param metadata [Metadata] to attach to I/O operations related to this call.
     *
     * @return The single response from the server.
     */
    public suspend fun createThread(request: MessagingServiceOuterClass.CreateThreadRequest, metadata: Metadata = Metadata()): Thread = ClientCalls.unaryRpc(channel, MessagingServiceGrpc.getCreateThreadMethod(), request, callOptions, metadata)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param metadata [Metadata] to attach to I/O operations related to this call.
     *
     * @return The single response from the server.
     */
    public suspend fun listThreads(request: MessagingServiceOuterClass.ListThreadsRequest, metadata: Metadata = Metadata()): ListThreadsResponse = ClientCalls.unaryRpc(channel, MessagingServiceGrpc.getListThreadsMethod(), request, callOptions, metadata)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param metadata [Metadata] to attach to I/O operations related to this call.
     *
     * @return The single response from the server.
     */
    public suspend fun markThreadAsRead(request: MessagingServiceOuterClass.MarkThreadAsReadRequest, metadata: Metadata = Metadata()): Thread = ClientCalls.unaryRpc(channel, MessagingServiceGrpc.getMarkThreadAsReadMethod(), request, callOptions, metadata)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param metadata [Metadata] to attach to I/O operations related to this call.
     *
     * @return The single response from the server.
     */
    public suspend fun getMessageAttachment(request: MessagingServiceOuterClass.GetMessageAttachmentRequest, metadata: Metadata = Metadata()): MessageAttachment = ClientCalls.unaryRpc(channel, MessagingServiceGrpc.getGetMessageAttachmentMethod(), request, callOptions, metadata)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param metadata [Metadata] to attach to I/O operations related to this call.
     *
     * @return The single response from the server.
     */
    public suspend fun getLinkPreviewAllowlist(request: MessagingServiceOuterClass.GetLinkPreviewAllowlistRequest, metadata: Metadata = Metadata()): GetLinkPreviewAllowlistResponse = ClientCalls.unaryRpc(channel, MessagingServiceGrpc.getGetLinkPreviewAllowlistMethod(), request, callOptions, metadata)

    /**
     * AbstractCoroutineStub calls this whenever a derived stub is needed with a new channel or
     * call options, such as after changing a deadline or adding interceptors. The existing stub is
     * left as it was. It must return this same stub type, or the chained helpers would lose the
     * typed RPC methods.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions): MessagingServiceCoroutineStub = MessagingServiceCoroutineStub(channel, callOptions)
  }
}
