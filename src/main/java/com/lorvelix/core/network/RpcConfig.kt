package com.lorvelix.core.network

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.grpc.ManagedChannel
import io.grpc.android.AndroidChannelBuilder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RpcConfig @Inject constructor(
  @ApplicationContext context: Context,
  authInterceptor: AuthInterceptor,
  logInterceptor: LogInterceptor
) {
  val channel: ManagedChannel = let {
    val address = "rpc.service.example"
    // The system property lorvelix.bff.address (host:port) points the channel elsewhere, such as
    // at a local stand-in server, over plaintext; unset, the shipped address is used with TLS.
    val addressOverride = System.getProperty(ADDRESS_PROPERTY)
    val builder =
        if (addressOverride == null) AndroidChannelBuilder.forAddress(address, 443)
        else AndroidChannelBuilder.forAddress(
            addressOverride.substringBeforeLast(':'),
            addressOverride.substringAfterLast(':').toInt(),
        ).usePlaintext()

    // Interceptors run in reverse order of adding, so logInterceptor sees each call before
    // authInterceptor. Inbound message size is unbounded.
    return@let builder
        .context(context)
        .intercept(authInterceptor)
        .intercept(logInterceptor)
        .maxInboundMessageSize(Integer.MAX_VALUE)
        .build()
  }

  companion object {
    /** The JVM system property that overrides the backend address. */
    const val ADDRESS_PROPERTY = "lorvelix.bff.address"
  }
}
