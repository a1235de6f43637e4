/*
 * Size resolver that asks subclasses for an image's real dimensions and caps them with
 * scaleToMaxSize.
 */
package com.lorvelix.core.coil

import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver

abstract class CoilMaxSizeResolver : SizeResolver {
  override suspend fun size(): Size {
    val (scaledWidth, scaledHeight) = scaleToMaxSize(maxWidth(), maxHeight())

    // If nothing was scaled, Coil loads at original size; otherwise it targets the capped pixel
    // size.
    return if (scaledWidth == maxWidth() && scaledHeight == maxHeight()) {
      Size.ORIGINAL
    } else {
      Size(Dimension.Pixels(scaledWidth), Dimension.Pixels(scaledHeight))
    }
  }

  abstract fun maxWidth(): Int

  abstract fun maxHeight(): Int
}
