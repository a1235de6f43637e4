package raldano.app.bff.api.v1

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetEnrollmentStateRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetEnrollmentStateResponse
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetPasswordResetUrlRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.PasswordResetUrl
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetResearchStudyPageRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyPage
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetUserProfileRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.UserProfile
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ListOrganizationsRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ListOrganizationsResponse

/**
 * Holds the Kotlin coroutine implementation for raldano.app.bff.api.v1.UserProfileService.
 */
public object UserProfileServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) raldano.app.bff.api.v1.UserProfileService service as suspending
   * coroutines.
   */
  @StubFor(UserProfileServiceGrpc::class)
  public class UserProfileServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<UserProfileServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this whenever a derived stub is needed, for example after
     * changing the deadline or other call options. It must return this concrete type so chained
     * option calls keep the service methods. The new stub shares the channel and carries the
     * updated options; the current stub is left unchanged.
     */
    override fun build(channel: Channel, callOptions: CallOptions): UserProfileServiceCoroutineStub
        = UserProfileServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getUserProfile(request: GetUserProfileRequest, headers: Metadata):
        UserProfile = unaryRpc(
      channel,
      UserProfileServiceGrpc.getGetUserProfileMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getPasswordResetUrl(request: GetPasswordResetUrlRequest, headers: Metadata):
        PasswordResetUrl = unaryRpc(
      channel,
      UserProfileServiceGrpc.getGetPasswordResetUrlMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getEnrollmentState(request: GetEnrollmentStateRequest, headers: Metadata):
        GetEnrollmentStateResponse = unaryRpc(
      channel,
      UserProfileServiceGrpc.getGetEnrollmentStateMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun listOrganizations(request: ListOrganizationsRequest, headers: Metadata):
        ListOrganizationsResponse = unaryRpc(
      channel,
      UserProfileServiceGrpc.getListOrganizationsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getResearchStudyPage(request: GetResearchStudyPageRequest, headers: Metadata):
        ResearchStudyPage = unaryRpc(
      channel,
      UserProfileServiceGrpc.getGetResearchStudyPageMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the raldano.app.bff.api.v1.UserProfileService service based on Kotlin
   * coroutines.
   */
  public abstract class UserProfileServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.UserProfileService.GetUserProfile.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getUserProfile(request: GetUserProfileRequest): UserProfile =
        throw StatusException(UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.UserProfileService.GetUserProfile is unimplemented"))

    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.UserProfileService.GetPasswordResetUrl.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getPasswordResetUrl(request: GetPasswordResetUrlRequest):
        PasswordResetUrl = throw
        /**
         * Default for an RPC the subclass has not overridden. Throwing StatusException makes the
         * call end with UNIMPLEMENTED instead of UNKNOWN. The description names the full method so
         * the client can tell which RPC is missing. An override replaces this body entirely; there
         * is no base behaviour to call through to.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.UserProfileService.GetPasswordResetUrl is unimplemented"))

    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.UserProfileService.GetEnrollmentState.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getEnrollmentState(request: GetEnrollmentStateRequest):
        GetEnrollmentStateResponse = throw
        /**
         * Same default as the other RPCs. The status is built at call time, so every unimplemented
         * call gets its own exception. The calling client sees UNIMPLEMENTED with this method's
         * name, not a transport or connection error.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.UserProfileService.GetEnrollmentState is unimplemented"))

    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.UserProfileService.ListOrganizations.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun listOrganizations(request: ListOrganizationsRequest):
        ListOrganizationsResponse = throw
        /**
         * Default UNIMPLEMENTED response for ListOrganizations. The method stays registered in
         * bindService whether or not it is overridden, so removing this default body would make
         * the class fail to compile rather than drop the RPC.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.UserProfileService.ListOrganizations is unimplemented"))

    /**
     * Returns the response to an RPC for raldano.app.bff.api.v1.UserProfileService.GetResearchStudyPage.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getResearchStudyPage(request: GetResearchStudyPageRequest):
        ResearchStudyPage = throw
        /**
         * Default UNIMPLEMENTED response for GetResearchStudyPage. As with the others, any other
         * exception thrown from an override reaches the client as UNKNOWN. A CancellationException
         * reaches it as CANCELLED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method raldano.app.bff.api.v1.UserProfileService.GetResearchStudyPage is unimplemented"))

    /**
     * Registration is final, so subclasses supply behaviour only by overriding the five suspend
     * methods above. The bound references such as ::getUserProfile dispatch virtually to those
     * overrides. Each handler runs in this.context, the coroutine context given to the
     * constructor, which defaults to EmptyCoroutineContext. build() checks the added methods
     * against the service descriptor from UserProfileServiceGrpc. Dropping an addMethod call, or
     * adding a method the descriptor lacks, therefore fails when the service is bound rather than
     * on a later call. All five RPCs are unary, so each takes one request and returns one
     * response; a streaming RPC in the descriptor would need a different ServerCalls definition.
     * Methods left without an override are still registered and answer with UNIMPLEMENTED.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(UserProfileServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = UserProfileServiceGrpc.getGetUserProfileMethod(),
        implementation = ::getUserProfile
      ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = UserProfileServiceGrpc.getGetPasswordResetUrlMethod(),
        implementation = ::getPasswordResetUrl
      ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = UserProfileServiceGrpc.getGetEnrollmentStateMethod(),
        implementation = ::getEnrollmentState
      ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = UserProfileServiceGrpc.getListOrganizationsMethod(),
        implementation = ::listOrganizations
      ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = UserProfileServiceGrpc.getGetResearchStudyPageMethod(),
        implementation = ::getResearchStudyPage
      )).build()
  }
}
