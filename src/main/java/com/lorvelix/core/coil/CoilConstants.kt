package com.lorvelix.core.coil

/**
 * Holds the size limit shared by the decoder and the size resolvers through scaleToMaxSize.
 */
class CoilConstants {
  companion object {
    // Largest bitmap dimension in pixels; applied to both width and height
    const val MAX_BITMAP_HEIGHT = 2048
  }
}
