/*
 * Fetches the discover feed's content cards and records card interactions, running both calls on
 * the injected IO dispatcher. Each call first reads a debug boolean. When it is set, the call
 * waits one second and returns a canned success from the companion object instead of calling the
 * service client. Otherwise the client's Result is passed through unchanged, so callers handle
 * failures themselves.
 */
package com.lorvelix.feature.discover

import com.google.protobuf.ByteString
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.protos.serviceclient.DiscoverServiceClient
import com.lorvelix.core.sharedpreferences.DebugPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import raldano.app.bff.api.v1.DiscoverServiceOuterClass.ContentCard
import raldano.app.bff.api.v1.DiscoverServiceOuterClass.ListContentCardsResponse
import raldano.app.bff.api.v1.DiscoverServiceOuterClass.RecordContentCardInteractionResponse

@Singleton
class DiscoverRepository
@Inject
constructor(
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  private val serviceClient: DiscoverServiceClient,
  private val debugPreferences: DebugPreferences,
) {
  /** List the content cards for the discover feed. Performs a network request. */
  suspend fun listDiscoverCards(): Result<ListContentCardsResponse> {
    return withContext(ioDispatcher) {
      // The flag is read again on every call, so toggling it affects the next request without a
      // restart. A missing key defaults to false, which means the real network path.
      val useFakeDiscoverResponse =
        debugPreferences.preferences.getBoolean(
          "use_fake_discover_response",
          false,
        )
      if (useFakeDiscoverResponse) {
        LorvelixLogger.logWtf("Using fake ListContentCardsResponse for Discover feed.")
        delay(1000) // Simulate network delay.
        Result.success(fakeListResponse)
      } else {
        // Returned as is, with no retry or wrapping, so a network failure reaches the caller as a
        // failed Result.
        serviceClient.listDiscoverCards()
      }
    }
  }

  /**
   * Records an interaction on a Content Card with the given interactionToken.
   * Performs an asynchronous network request.
   */
  suspend fun recordContentCardInteraction(
    interactionToken: String
  ): Result<RecordContentCardInteractionResponse> {
    return withContext(ioDispatcher) {
      val useFakeDiscoverResponse =
        debugPreferences.preferences.getBoolean(
          "use_fake_discover_response",
          false,
        )
      // In this branch interactionToken is ignored, and nothing is sent.
      if (useFakeDiscoverResponse) {
        LorvelixLogger.logWtf("Using fake RecordContentCardInteractionResponse for Discover")
        delay(1000) // Simulate network delay.
        Result.success(fakeRecordResponse)
      } else {
        // The token is forwarded untouched, so only the server decides whether it is valid.
        serviceClient.recordContentCardInteraction(interactionToken)
      }
    }
  }

  companion object {
    /**
     * Built once when the companion is initialised and shared by every fake list call. It holds
     * two cards with ids "0" and "1", both with empty header images.
     */
    private val fakeListResponse =
      ListContentCardsResponse.newBuilder()
        .addAllContentCards(
          listOf(
            ContentCard.newBuilder()
              .apply {
                id = "0"
                title = "First card title"
                sourceName = "Source name 1"
                elapsedTime = "10min ago"
                headerImage = ByteString.EMPTY
                externalUrl =
                  "https://content.example/Asset/View/WN01597/the-need-for-blood-glucose-monitoring-and-record-keeping"
              }
              .build(),
            ContentCard.newBuilder()
              .apply {
                id = "1"
                title = "Second card title"
                sourceName = "Source name 2"
                elapsedTime = "15min ago"
                headerImage = ByteString.EMPTY
                externalUrl =
                  "https://content.example/Asset/View/WN01597/the-need-for-blood-glucose-monitoring-and-record-keeping"
              }
              .build(),
          )
        )
        .build()

    /**
     * Has every field at its protobuf default, so callers see a success with no data.
     */
    private val fakeRecordResponse = RecordContentCardInteractionResponse.newBuilder().build()
  }
}
