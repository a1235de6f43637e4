package com.lorvelix.core.platform

import android.os.Parcelable
import com.lorvelix.core.platform.RPCImageGetter.ImageGetterType
import com.lorvelix.core.platform.RPCImageGetter.ImageGetterType.MESSAGING_ATTACHMENT
import kotlinx.parcelize.Parcelize

/** Wrapper class to pass as a parcelized bundle, for passing like URLs */
@Parcelize
data class RPCImageData(
  val id: String,
  val getterType: ImageGetterType,
  val blobKey: String?,
  val mimeType: String?,
) : Parcelable {
  /**
   * Shorthand for messaging attachments: getterType is always MESSAGING_ATTACHMENT and blobKey is
   * null.
   */
  constructor(id: String, mimeType: String?) : this(id, MESSAGING_ATTACHMENT, null, mimeType)
}
