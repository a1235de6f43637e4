/*
 * Groups image data, an integer hash code, a content description and a photo into one parcelable
 * value.
 */
package com.lorvelix.feature.messaging.data

import android.os.Parcelable
import com.lorvelix.core.platform.RPCImageData
import kotlinx.parcelize.Parcelize

@Parcelize
data class FocusPhotoData(
  val rpcImageData: RPCImageData,
  val coilHashCode: Int,
  val contentDescription: String,
  val photo: Photo,
) : Parcelable
