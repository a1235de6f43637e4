/*
 * Describes an organization by id and display name, and can be passed as a Parcelable.
 */
package com.lorvelix.feature.messaging.data

import android.content.Context
import android.os.Parcelable
import com.lorvelix.feature.messaging.R
import kotlinx.parcelize.Parcelize

/** Represents an organization. */
@Parcelize
data class Organization(val id: String, val displayName: String) : Parcelable {
  companion object {
    fun fromContext(context: Context): Organization {
      // Uses a fixed id and the given context's app_name string as the display name.
      return Organization(id = "organizations/1", displayName = context.getString(R.string.app_name))
    }
  }
}
