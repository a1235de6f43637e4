package raldano.app.bff.api.v1

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor

/**
 * Holder for Kotlin coroutine-based client and server APIs for NotificationUserPreferencesService.
 */
public object NotificationUserPreferencesServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a NotificationUserPreferencesService server as suspending coroutines.
   */
  @StubFor(NotificationUserPreferencesServiceGrpc::class)
  public class NotificationUserPreferencesServiceCoroutineStub(
    channel: Channel,
    callOptions: CallOptions,
  ) : AbstractCoroutineStub<NotificationUserPreferencesServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this to make the copies returned by option methods such as
     * withDeadline. It must return this concrete type, or chained calls lose the RPC methods.
     */
    override fun build(channel: Channel, callOptions: CallOptions):
        NotificationUserPreferencesServiceCoroutineStub =
        NotificationUserPreferencesServiceCoroutineStub(channel, callOptions)

    /**
     * Returns the response to an RPC for ListNotificationUserPreferences.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun listNotificationUserPreferences(request:
        NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesRequest,
        headers: Metadata = Metadata()):
        NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesResponse =
        ClientCalls.unaryRpc(
      channel,
      NotificationUserPreferencesServiceGrpc.getListNotificationUserPreferencesMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Returns the response to an RPC for BatchUpdateNotificationUserPreferences.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun batchUpdateNotificationUserPreferences(request:
        NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesRequest,
        headers: Metadata = Metadata()):
        NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesResponse =
        ClientCalls.unaryRpc(
      channel,
      NotificationUserPreferencesServiceGrpc.getBatchUpdateNotificationUserPreferencesMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the NotificationUserPreferencesService service based on Kotlin coroutines.
   */
  public abstract class NotificationUserPreferencesServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Returns the response to an RPC for ListNotificationUserPreferences.
     * By default the RPC fails with `Status.UNIMPLEMENTED`.
     *
     * @param request The request from the client.
     */
    public open suspend fun listNotificationUserPreferences(request:
        NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesRequest):
        NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesResponse = throw
        /**
         * The server call ends with UNIMPLEMENTED and this description, not an internal error,
         * until a subclass overrides the method. The text names the full method path as
         * package.Service.Method.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.NotificationUserPreferencesService.ListNotificationUserPreferences is unimplemented"))

    /**
     * Returns the response to an RPC for BatchUpdateNotificationUserPreferences.
     * By default the RPC fails with `Status.UNIMPLEMENTED`.
     *
     * @param request The request from the client.
     */
    public open suspend fun batchUpdateNotificationUserPreferences(request:
        NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesRequest):
        NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesResponse =
        throw
        /**
         * Same default as the list RPC. The batch update is unavailable until this is overridden,
         * and callers receive UNIMPLEMENTED with the full method path.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.NotificationUserPreferencesService.BatchUpdateNotificationUserPreferences is unimplemented"))

    /**
     * Final, so registration always pairs each descriptor with its unary handler under this
     * service descriptor. The method references dispatch virtually, so subclass overrides are what
     * run, inside this.context. Adding an RPC needs a new addMethod entry here.
     */
    public final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(NotificationUserPreferencesServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor =
          NotificationUserPreferencesServiceGrpc.getListNotificationUserPreferencesMethod(),
      implementation = ::listNotificationUserPreferences
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor =
          NotificationUserPreferencesServiceGrpc.getBatchUpdateNotificationUserPreferencesMethod(),
      implementation = ::batchUpdateNotificationUserPreferences
    )).build()
  }
}
