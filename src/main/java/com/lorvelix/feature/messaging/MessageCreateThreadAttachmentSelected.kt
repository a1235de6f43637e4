/*
 * Passes a selected Uri to onUriSelected, then sets the visibility flag to false; the callback
 * always runs first.
 */
package com.lorvelix.feature.messaging

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class MessageCreateThreadAttachmentSelected (
  private val onUriSelected: (Uri) -> Unit,
  private val visibility: MutableState<Boolean>,
) : Function1<Uri, Unit> {

    override fun invoke(it: Uri): Unit {
      onUriSelected.invoke(it)
      visibility.value = false
    }
}
