/*
 * Adds an Authorization bearer header to each outgoing gRPC call: every call is wrapped, and at
 * start the cache's current token is written into the call's metadata before the call is passed
 * on.
 */
package com.lorvelix.core.network

import com.lorvelix.core.auth.Auth0TokenCache
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ClientInterceptors
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthInterceptor @Inject constructor(
  private val tokenCache: Auth0TokenCache
) : ClientInterceptor {
  private val authHeaderKey = Metadata.Key.of(
      "Authorization", Metadata.ASCII_STRING_MARSHALLER
  )

  override fun <ReqT, RespT> interceptCall(
    descriptor: MethodDescriptor<ReqT, RespT>?,
    options: CallOptions?,
    channel: Channel?
  ): ClientCall<ReqT, RespT> {
    val call = channel?.newCall(descriptor, options)
    return object :
      ClientInterceptors.CheckedForwardingClientCall<ReqT, RespT>(call) {
      override fun checkedStart(
        listener: ClientCall.Listener<RespT>?,
        metadata: Metadata?
      ) {
        // The token is read anew at each call start, so a changed cache value reaches the next
        // call; when metadata is null, no header is added.
        metadata?.put(
            authHeaderKey, "Bearer ${tokenCache.accessToken}"
        )
        delegate().start(
            object :
              ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(listener) {},
            metadata
        )
      }
    }
  }
}
