/*
 * Caps an image's width and height at MAX_BITMAP_HEIGHT, keeping the aspect ratio.
 */
package com.lorvelix.core.coil

import com.lorvelix.core.logging.LorvelixLogger

fun scaleToMaxSize(width: Int, height: Int): Pair<Int, Int> {
  val maxDimension = CoilConstants.MAX_BITMAP_HEIGHT
  // The longer side becomes the limit. For 4096x1024, the scale is 0.5, giving (2048, 512).
  return if (width > maxDimension || height > maxDimension) {
    val (scaledWidth, scaledHeight) =
      if (width > height) {
        val scale = maxDimension.toDouble() / width.toDouble()
        Pair(maxDimension.toDouble(), scale * height)
      } else {
        val scale = maxDimension.toDouble() / height.toDouble()
        Pair(scale * width, maxDimension.toDouble())
      }
    // toInt truncates. For 3000x1000, the scale is about 0.6827, giving height 682.67 and a result
    // of (2048, 682).
    val (intWidth, intHeight) = Pair(scaledWidth.toInt(), scaledHeight.toInt())
    LorvelixLogger.logError(
      "Downscaled image from (w,h) = ($width, $height) to (${intWidth}, ${intHeight})"
    )
    Pair(intWidth, intHeight)
  } else {
    LorvelixLogger.logDebug("Image was not scaled")
    Pair(width, height)
  }
}
