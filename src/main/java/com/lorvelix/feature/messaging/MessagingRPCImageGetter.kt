/*
 * Fetches a messaging attachment's bytes for image loading, choosing the fake or the real
 * messaging service client from a debug preference. The fetch runs on the IO dispatcher, and the
 * attachment's blob is turned into a byte array.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.core.platform.RPCImageData
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.platform.RPCImageGetter
import com.lorvelix.core.protos.serviceclient.MessagingServiceClient
import com.lorvelix.core.sharedpreferences.DebugPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MessagingRPCImageGetter @Inject constructor(
  private val serviceClient: MessagingServiceClient,
  private val fakeServiceClient: FakeMessagingServiceClient,
  private val debugPreferences: DebugPreferences,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : RPCImageGetter {
  override suspend fun fetchImage(data: RPCImageData): Result<ByteArray> = withContext(ioDispatcher) {
    // The preference is read on every call rather than once at construction.
    val attachment = if (!debugPreferences.isFakeMessagingEnabled) {
      serviceClient.getMessageAttachment(data.id)
    } else {
      fakeServiceClient.getMessageAttachment(data.id)
    }
    // A failure from either client passes through unchanged, so callers see the original
    // exception.
    attachment.fold(
      onSuccess = { Result.success(it.blob.toByteArray()) },
      onFailure = { Result.failure(it) },
    )
  }

  override val type: RPCImageGetter.ImageGetterType
    get() = RPCImageGetter.ImageGetterType.MESSAGING_ATTACHMENT
}
