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
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder for Kotlin coroutine-based client and server APIs for raldano.app.bff.api.v1.TokenService.
 */
public object TokenServiceGrpcKt {
  /**
   * Kotlin stub for service `raldano.app.bff.api.v1.TokenService`.
   */
  @StubFor(TokenServiceGrpc::class)
  public class TokenServiceCoroutineStub(
    channel: Channel,
    callOptions: CallOptions
  ) : AbstractCoroutineStub<TokenServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base stub calls this when options change, such as withDeadline. Each derived stub reuses
     * the same channel with the new CallOptions, and the original stub is left unchanged.
     */
    public override fun build(channel: Channel, callOptions: CallOptions): TokenServiceCoroutineStub =
        TokenServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun registerToken(request: TokenServiceOuterClass.RegisterTokenRequest, headers: Metadata):
        TokenServiceOuterClass.RegisterTokenResponse = ClientCalls.unaryRpc(
      channel,
      TokenServiceGrpc.getRegisterTokenMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun unregisterToken(request: TokenServiceOuterClass.UnregisterTokenRequest, headers: Metadata):
        TokenServiceOuterClass.UnregisterTokenResponse = ClientCalls.unaryRpc(
      channel,
      TokenServiceGrpc.getUnregisterTokenMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the raldano.app.bff.api.v1.TokenService service based on Kotlin coroutines.
   */
  public abstract class TokenServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.TokenService.RegisterToken.
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    public open suspend fun registerToken(request: TokenServiceOuterClass.RegisterTokenRequest): TokenServiceOuterClass.RegisterTokenResponse =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.TokenService.RegisterToken is unimplemented"))

    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.TokenService.UnregisterToken.
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    public open suspend fun unregisterToken(request: TokenServiceOuterClass.UnregisterTokenRequest):
        TokenServiceOuterClass.UnregisterTokenResponse = throw
        /**
         * Any call that reaches a method which is not overridden ends with this status on the
         * client side. registerToken fails the same way.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.TokenService.UnregisterToken is unimplemented"))

    /**
     * Final, so a subclass cannot drop an RPC from the definition. Each descriptor is bound to its
     * overridable suspend function and runs in the context given to the constructor, which
     * defaults to EmptyCoroutineContext. A new RPC needs its own addMethod entry, or the server
     * answers that method with UNIMPLEMENTED.
     */
    public final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(TokenServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = TokenServiceGrpc.getRegisterTokenMethod(),
      implementation = ::registerToken
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = TokenServiceGrpc.getUnregisterTokenMethod(),
      implementation = ::unregisterToken
    ))
      .build()
  }
}
