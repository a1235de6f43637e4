/*
 * Declares an empty class with only an empty companion object.
 */
package com.lorvelix.feature.messaging.pdf

class PdfFileSaveActivityResultContract {
  companion object
}
