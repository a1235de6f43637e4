/*
 * Parcelable bundle outcomes: an exit with an optional snackbar message, or bundle not found.
 */
package com.lorvelix.feature.bundle.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Result returned by [BundleFeatureApi]
 */
sealed class BundleResult : Parcelable {
  @Parcelize
  data class BundleExit(val snackbarMessage: String?) : BundleResult()

  @Parcelize
  data object BundleNotFound : BundleResult()
}
