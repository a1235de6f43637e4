/*
 * Singleton callback that takes a non-null Uri, ignores it and does nothing.
 */
package com.lorvelix.feature.messaging

import android.net.Uri

internal object MessageThreadScreenIgnoreUriChange : (Uri) -> Unit {
  override fun invoke(p1: Uri) = Unit
}
