/*
 * A singleton handler that ignores the Uri passed to it.
 */
package com.lorvelix.feature.messaging

import android.net.Uri

internal object MessageCreateThreadScreen6 : Function1<Uri, Unit> {
  override fun invoke(it: Uri) {
  }
}
