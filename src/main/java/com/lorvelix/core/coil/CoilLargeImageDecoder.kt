/*
 * Decodes a fetched image into a BitmapDrawable. It reads the whole source into memory and decodes
 * the full bitmap. Images whose width or height exceeds the size limit are then downscaled with
 * scaleToMaxSize.
 */
package com.lorvelix.core.coil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

class CoilLargeImageDecoder(
  private val result: SourceResult,
  private val context: Context,
) : Decoder {

  /**
   * The factory returns this decoder for every source result, without checking the mime type or
   * options.
   */
  class Factory(private val context: Context) : Decoder.Factory {
    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder {
      return CoilLargeImageDecoder(result, context)
    }
  }

  override suspend fun decode(): DecodeResult {
    val bytes = result.source.source().use { it.readByteArray() }
    val src = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    // For example, a 4096x3072 source scales to (2048, 1536), and a 1024x768 source keeps its
    // size, so no copy is made.
    val (dstWidth, dstHeight) = scaleToMaxSize(src.width, src.height)
    val scaled =
      if (dstWidth != src.width || dstHeight != src.height) {
        Bitmap.createScaledBitmap(src, dstWidth, dstHeight, false)
      } else {
        null
      }
    val bitmapDrawable = BitmapDrawable(context.resources, scaled ?: src)
    // The sampled flag is true only when a smaller copy replaced the original bitmap.
    return DecodeResult(bitmapDrawable, scaled != null)
  }
}
