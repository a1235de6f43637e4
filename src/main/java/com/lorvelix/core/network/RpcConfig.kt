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

    // Interceptors run in reverse order of adding, so logInterceptor sees each call before
    // authInterceptor. Inbound message size is unbounded.
    return@let AndroidChannelBuilder.forAddress(address, 443)
        .context(context)
        .intercept(authInterceptor)
        .intercept(logInterceptor)
        .maxInboundMessageSize(Integer.MAX_VALUE)
        .build()
  }
}
