/*
 * Fetches blob bytes on the IO dispatcher, either from the blob service or, when the
 * use_fake_blob_response debug preference is on, from the shared BlobDebugData cache. In debug
 * mode, a name containing "Image/" with no cached entry gets a bundled drawable encoded as PNG and
 * stored under (name, key). Any other uncached name fails. Both branches yield a Result holding a
 * GetBlobResponse, which is then unwrapped to the raw blob's byte array, with failures passed
 * through unchanged.
 */
package com.lorvelix.core.blob

import android.graphics.Bitmap
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.google.protobuf.ByteString
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.protos.serviceclient.BlobServiceClient
import com.lorvelix.core.sharedpreferences.DebugPreferences
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobResponse

/** Provides a means of reading blobs. */
@Singleton
class BlobRepository
@Inject
constructor(
    private val serviceClient: BlobServiceClient,
    private val blobDebugData: BlobDebugData,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val debugPreferences: DebugPreferences,
) {

    /**
     * Retrieves a blob.
     *
     * @param name The name of the blob.
     * @param key The key associated with the blob.
     */
    suspend fun getBlob(
        name: String,
        key: String,
    ): Result<ByteArray> =
        withContext(ioDispatcher) {
            // The preference is read on every call, so changing it affects the next fetch.
            if (debugPreferences.preferences.getBoolean("use_fake_blob_response", false)) {
                // A cache hit skips rendering, because the run block only executes when the lookup
                // yields null.
                val cachedData =
                    synchronized(blobDebugData.cache) { blobDebugData.cache[Pair(name, key)] } ?: run {
                        // Load actual drawable as fake test data if this is an image request.
                        if (name.contains("Image/")) {
                            // Loaded through the application context held by BlobDebugData; if it
                            // is null, the miss is logged and ends as a failure below.
                            val drawable = AppCompatResources.getDrawable(blobDebugData.context, R.drawable.test_image)
                            if (drawable == null) {
                                LorvelixLogger.logInfo("Failed to get local image ${R.drawable.test_image}")
                                null
                            } else {
                                val bmp = drawable.toBitmap()
                                val stream = ByteArrayOutputStream()
                                // PNG is lossless, so Android ignores the quality value of 100.
                                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                val image = stream.toByteArray()
                                val rawImage = ByteString.copyFrom(image)
                                // Later requests for the same name and key reuse these bytes
                                // instead of encoding again.
                                synchronized(blobDebugData.cache) { blobDebugData.cache[Pair(name, key)] = rawImage }
                                rawImage
                            }
                        } else {
                            // A non-image debug request only succeeds if its pair is already in
                            // the cache.
                            null
                        }
                    }
                if (cachedData == null) {
                    // The labelled return exits withContext directly with a failure already typed
                    // as Result<ByteArray>.
                    return@withContext Result.failure(
                        IllegalStateException("Failed to get debug blob for $name, $key"),
                    )
                } else {
                    // Wrapping the bytes in a GetBlobResponse gives this branch the same shape as
                    // the service result, so one fold serves both.
                    Result.success(
                        GetBlobResponse.newBuilder()
                            .setRawBlob(cachedData)
                            .build(),
                    )
                }
            } else {
                // The fold below converts rawBlob to a ByteArray on success and forwards any
                // failure unchanged.
                serviceClient.getBlob(name, key)
            }
                .fold(
                    onSuccess = { Result.success(it.rawBlob.toByteArray()) },
                    onFailure = { Result.failure(it) },
                )
        }
}
