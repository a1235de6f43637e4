package com.lorvelix.core.protos.serviceclient

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLite
import com.lorvelix.core.logging.LorvelixLogger
import io.grpc.Metadata
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineStub
import java.io.IOException
import kotlin.reflect.KSuspendFunction3

/**
 * Turns gRPC status and IO failures from coroutine stubs into Result values.
 */
abstract class GrpcClient<StubT : AbstractCoroutineStub<StubT>> {
  abstract fun createStub(): StubT

  /**
   * Executes a gRPC method while handling exceptions and returning a [Result].
   *
   * @param rpcMethod The gRPC method to be executed.
   * @param request The request message to be sent to the gRPC method.
   * @param headers The metadata headers to be attached to the gRPC call.
   * @return A [Result] holding the response from the gRPC method, or the caught failure.
   */
  suspend fun <ReqT : GeneratedMessageLite<*, *>, RespT : MessageLite> rpc(
    rpcMethod: KSuspendFunction3<StubT, ReqT, Metadata, RespT>,
    request: ReqT,
    headers: Metadata = Metadata(),
  ): Result<RespT> = try {
    // A fresh stub per call. Other exceptions, including coroutine cancellation, are not caught
    // and reach the caller.
    Result.success(rpcMethod.invoke(createStub(), request, headers))
  } catch (e: StatusException) {
    // Logged before wrapping, so the failure is recorded even if the caller ignores the Result.
    LorvelixLogger.logErrorWithCause("Error calling gRPC method", e)
    Result.failure(e)
  } catch (e: IOException) {
    LorvelixLogger.logErrorWithCause("Error calling gRPC method", e)
    Result.failure(e)
  }
}
