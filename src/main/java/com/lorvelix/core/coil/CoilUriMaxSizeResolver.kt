/*
 * Size resolver for local URIs that reads the image's width and height from its header and lets
 * the base class cap them. Only content and android.resource schemes are accepted; any other
 * scheme throws IllegalArgumentException.
 */
package com.lorvelix.core.coil

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import coil.size.Size
import com.lorvelix.core.logging.LorvelixLogger

class CoilUriMaxSizeResolver(
  val context: Context,
  private val uri: Uri,
) : CoilMaxSizeResolver() {
  private var width = 0
  private var height = 0
  /**
   * Guards the header read so it happens at most once per instance.
   */
  private var boundsLoaded = false

  override fun maxWidth(): Int {
    return width
  }

  override fun maxHeight(): Int {
    return height
  }

  override suspend fun size(): Size {
    // Later calls reuse the stored bounds without reopening the stream.
    if (!boundsLoaded) {
      when (uri.scheme) {
        "content",
        "android.resource" -> {
          LorvelixLogger.logError("Parsing uri as content to get max size, scheme = ${uri.scheme}")
          val bitmapFactoryOptions =
            BitmapFactory.Options().also { options -> options.inJustDecodeBounds = true }

          context.contentResolver.openInputStream(uri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, bitmapFactoryOptions)
          }

          // These values are what maxWidth and maxHeight return to the base resolver.
          width = bitmapFactoryOptions.outWidth
          height = bitmapFactoryOptions.outHeight
          boundsLoaded = true
        }
        else -> throw IllegalArgumentException("Unsupported uri scheme: ${uri.scheme}")
      }
    }

    return super.size()
  }
}
