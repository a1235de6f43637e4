/*
 * Singleton callback that ignores a nullable Uri, including null, and does nothing.
 */
package com.lorvelix.feature.messaging

import android.net.Uri

internal object MessageThreadScreenIgnoreUri : (Uri?) -> Unit {
  override fun invoke(p1: Uri?) = Unit
}
