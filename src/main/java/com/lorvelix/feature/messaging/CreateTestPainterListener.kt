/*
 * A painter state listener that throws NullPointerException on every state change.
 */
package com.lorvelix.feature.messaging

import coil.compose.AsyncImagePainter

class CreateTestPainterListener: (AsyncImagePainter.State) -> Unit {
  override fun invoke(state: AsyncImagePainter.State) {
    throw NullPointerException()
  }
}
