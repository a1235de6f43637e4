/*
 * Second singleton no-argument paging preview callback, which also does nothing.
 */
package com.lorvelix.feature.messaging

internal object MessageThreadScreenPagingPreviewEmpty2 : () -> Unit {
  override operator fun invoke() = Unit
}
