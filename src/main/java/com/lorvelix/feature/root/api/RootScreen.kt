package com.lorvelix.feature.root.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The tabs of the root screen. */
@Parcelize
enum class RootScreen : Parcelable {
  DISCOVER,
  HOME,
  MESSAGE,
}
