// Stand-in for the app's backend (the "BFF" gRPC server of raldano.app.bff.api.v1): plaintext gRPC
// on loopback, in-memory state (BffState, starting from bff-state.json), every answer worked out
// from the request and that state. The app reaches it through -Dlorvelix.bff.address=<address>.
package stubs.bff

import io.grpc.Context
import io.grpc.Contexts
import io.grpc.ForwardingServerCall.SimpleForwardingServerCall
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import java.net.InetAddress
import java.net.InetSocketAddress

/** A running backend stand-in; [state] is what it holds now. */
class BffServer private constructor(val state: BffState, private val server: Server) {
  val port: Int get() = server.port

  /** host:port, the value for the app's lorvelix.bff.address setting. */
  val address: String get() = "${InetAddress.getLoopbackAddress().hostAddress}:$port"

  fun stop() {
    server.shutdownNow().awaitTermination()
  }

  fun awaitTermination() = server.awaitTermination()

  companion object {
    /** Starts the stand-in on [port] of the loopback address (0: a free port) over [state]. */
    fun start(port: Int = 0, state: BffState = BffState.load()): BffServer {
      val builder = OkHttpServerBuilder.forPort(InetSocketAddress(InetAddress.getLoopbackAddress(), port), InsecureServerCredentials.create())
      services(state).forEach { builder.addService(ServerInterceptors.intercept(it, CallerInterceptor)) }
      return BffServer(state, builder.build().start())
    }
  }

  /**
   * Puts the caller's Authorization header in the call's context, and sends the sign-in parameters
   * of a failed call as response headers ahead of its status, where the app's client reads them.
   */
  private object CallerInterceptor : ServerInterceptor {
    private val authorization = Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER)

    override fun <ReqT, RespT> interceptCall(
      call: ServerCall<ReqT, RespT>,
      headers: Metadata,
      next: ServerCallHandler<ReqT, RespT>,
    ): ServerCall.Listener<ReqT> {
      val forwarding = object : SimpleForwardingServerCall<ReqT, RespT>(call) {
        private var headersSent = false

        override fun sendHeaders(headers: Metadata) {
          headersSent = true
          super.sendHeaders(headers)
        }

        override fun close(status: Status, trailers: Metadata) {
          val parameters = trailers.removeAll(CIAM_AQP)
          if (parameters != null && !headersSent) sendHeaders(Metadata().apply { parameters.forEach { put(CIAM_AQP, it) } })
          super.close(status, trailers)
        }
      }
      return Contexts.interceptCall(Context.current().withValue(AUTHORIZATION, headers[authorization]), forwarding, headers, next)
    }
  }
}

/** Starts the stand-in on the port given as the first argument (default 0: a free one) and serves until killed. */
fun main(args: Array<String>) {
  val server = BffServer.start(args.firstOrNull()?.toInt() ?: 0)
  println("BFF stand-in listening on ${server.address} (app setting: -Dlorvelix.bff.address=${server.address})")
  server.awaitTermination()
}
