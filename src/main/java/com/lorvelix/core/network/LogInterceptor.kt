/*
 * Logs the lifecycle of each gRPC call under its full method name: each outgoing message, each
 * incoming message, and the close with its status. Each call is wrapped, and at start the caller's
 * listener is wrapped too. The log lines are written first, and the caller's own callbacks still
 * run afterwards.
 */
package com.lorvelix.core.network

import com.lorvelix.core.logging.LorvelixLogger
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ClientInterceptors
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import javax.inject.Inject
import javax.inject.Singleton

/**
 * An interceptor that logs gRPC request details.
 */
@Singleton
class LogInterceptor @Inject constructor() : ClientInterceptor {

  override fun <ReqT : Any?, RespT : Any?> interceptCall(
    descriptor: MethodDescriptor<ReqT, RespT>?,
    options: CallOptions?,
    channel: Channel?
  ): ClientCall<ReqT, RespT> {
    val call = channel?.newCall(descriptor, options)
    return object : ClientInterceptors.CheckedForwardingClientCall<ReqT, RespT>(call) {

      // Computed once per call; a null descriptor is logged as Unknown.
      private val fullMethodName = descriptor?.fullMethodName ?: "Unknown"

      // Sent before anything else is called
      override fun checkedStart(
        listener: ClientCall.Listener<RespT>?,
        metadata: Metadata?
      ) {
        delegate().start(object :
          ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(
            listener
          ) {
          // Outgoing gRPC request has ended
          override fun onClose(
            status: Status?,
            metadata: Metadata?
          ) {
            LorvelixLogger.logDebug(
              "gRPC request close: $fullMethodName"
            )
            // The status is nullable here, which gives three cases: OK, a failed status logged
            // with its exception, and null.
            when (status?.isOk) {
              true -> LorvelixLogger.logError(
                  "gRPC request success: $fullMethodName"
              )

              false -> LorvelixLogger.logErrorWithCause(
                  "gRPC request failure: $fullMethodName",
                  status.asException()
              )

              null -> LorvelixLogger.logWtf(
                  "gRPC request close (status == null): $fullMethodName"
              )
            }
            // Forwarding after logging keeps the caller's own close handling; without it, the
            // caller would never learn that the call ended.
            super.onClose(status, metadata)
          }

          // We've got a response
          override fun onMessage(
            message: RespT
          ) {
            LorvelixLogger.logDebug(
              "gRPC request message received: $fullMethodName"
            )
            super.onMessage(message)
          }
        }, metadata)
      }

      // A request message is about to be sent
      override fun sendMessage(
        message: ReqT
      ) {
        // This runs for every message sent, so a streaming call writes this line once per message.
        LorvelixLogger.logError("gRPC request start: $fullMethodName")
        super.sendMessage(message)
      }
    }
  }
}
