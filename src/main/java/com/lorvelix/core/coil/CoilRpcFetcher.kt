/*
 * Coil fetcher that loads image bytes through an injected RPC getter and returns them as an
 * in-memory source. It picks the getter whose type matches the request and copies the returned
 * bytes into an okio Buffer. The mime type comes from the request if present. Otherwise it is read
 * from the image header with BitmapFactory, and failing that it is guessed by URLConnection. Every
 * failure along this path is raised as CoilException, and the result is tagged as a network load.
 */
package com.lorvelix.core.coil

import android.graphics.BitmapFactory
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import com.google.common.collect.ImmutableSet
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.RPCImageData
import com.lorvelix.core.platform.RPCImageGetter
import java.io.IOException
import java.net.URLConnection
import okio.Buffer

class CoilRpcFetcher(
  private val data: RPCImageData,
  private val options: Options,
  private val rpcImageGetters: Set<RPCImageGetter>,
) : Fetcher {
  class Factory(rpcFetchers: ImmutableSet<RPCImageGetter>) : Fetcher.Factory<RPCImageData> {
    private val rpcFetchers: Set<RPCImageGetter> = rpcFetchers

    override fun create(data: RPCImageData, options: Options, imageLoader: ImageLoader): Fetcher {
      return CoilRpcFetcher(data, options, rpcFetchers)
    }
  }

  override suspend fun fetch(): SourceResult {
    // If several getters share a type, the first in the set's iteration order is used.
    val rpcImageGetter =
      rpcImageGetters.firstOrNull { it.type == data.getterType }
        ?: throw CoilException(
          "Could not find a suitable rpc fetcher for ${data.getterType}",
          null,
        )

    LorvelixLogger.logDebug("Fetching image with id ${data.id} via RPC")

    // fetchImage returns a Result, so a failure is rethrown with its cause attached.
    val imageBytes =
      rpcImageGetter.fetchImage(data).getOrElse { e ->
        throw CoilException("Failed to fetch Coil RPC image", e)
      }

    val buffer = Buffer()
    try {
      buffer.use { it.write(imageBytes) }
    } catch (e: IOException) {
      LorvelixLogger.logErrorWithCause("Failed to write fetched RPC image to Coil buffer", e)
      throw CoilException("Failed to write fetched RPC image to Coil buffer", e)
    }

    val mimeType =
      (data.mimeType
        ?: try {
          val bitmapFactoryOptions =
            BitmapFactory.Options().also { options -> options.inJustDecodeBounds = true }

          // peek reads a copy of the bytes, so the buffer still holds the full image for the
          // returned ImageSource.
          val decodedMimeType =
            buffer.peek().let {
              // inJustDecodeBounds makes this parse only the header, filling outMimeType without
              // allocating pixels.
              BitmapFactory.decodeStream(it.inputStream(), null, bitmapFactoryOptions)
              bitmapFactoryOptions.outMimeType
            }

          if (decodedMimeType != null) {
            LorvelixLogger.logError("Calculated mimeType via BitmapFactory, was $decodedMimeType")
            decodedMimeType
          } else {
            // guessContentTypeFromStream needs a stream that supports mark/reset
            (URLConnection.guessContentTypeFromStream(buffer.peek().inputStream().buffered())
                ?: throw CoilException("Could not guess mime type", null))
              .also { LorvelixLogger.logError("Calculated mimeType via URLConnection, was $it") }
          }
        } catch (e: IOException) {
          throw CoilException("Error while calculating mime type", e)
        })

    return SourceResult(
      source = ImageSource(buffer, options.context),
      mimeType = mimeType,
      dataSource = DataSource.NETWORK,
    )
  }
}
