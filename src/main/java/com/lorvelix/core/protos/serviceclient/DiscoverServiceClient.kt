/*
 * Wraps the discover service's coroutine stub so callers get Result values instead of thrown
 * exceptions. Each call goes through the inherited rpc helper, which builds a fresh stub from the
 * injected channel via createStub, invokes the method with empty metadata, and turns status or IO
 * failures into failed Results.
 */
package com.lorvelix.core.protos.serviceclient

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.grpc.CallOptions
import io.grpc.Channel
import javax.inject.Inject
import raldano.app.bff.api.v1.DiscoverServiceGrpcKt.DiscoverServiceCoroutineStub
import raldano.app.bff.api.v1.DiscoverServiceOuterClass.ListContentCardsRequest
import raldano.app.bff.api.v1.DiscoverServiceOuterClass.RecordContentCardInteractionRequest

class DiscoverServiceClient @Inject constructor(
  @ApplicationContext private val context: Context,
  private val channel: Channel,
) : GrpcClient<DiscoverServiceCoroutineStub>() {
  override fun createStub(): DiscoverServiceCoroutineStub =
    DiscoverServiceCoroutineStub(channel, CallOptions.DEFAULT)

  suspend fun listDiscoverCards() = rpc(
    DiscoverServiceCoroutineStub::listContentCards,
    ListContentCardsRequest.newBuilder()
      .setHeader(ClientUtils.buildClientHeader(context))
      .build()
  )

  /**
   * Unlike the card listing request, this request carries no client header.
   */
  suspend fun recordContentCardInteraction(contentCardId: String) = rpc(
    DiscoverServiceCoroutineStub::recordContentCardInteraction,
    RecordContentCardInteractionRequest.newBuilder()
      .setContentCardId(contentCardId)
      .build()
  )
}
