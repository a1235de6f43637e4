/*
 * Models what tapping a content card does: nothing, or opening a URL.
 */
package com.lorvelix.feature.discover

sealed class ContentCardAction {

  // Doesn't launch anything
  object NoOp : ContentCardAction()

  data class ExternalUrl(val url: String) : ContentCardAction()
}
