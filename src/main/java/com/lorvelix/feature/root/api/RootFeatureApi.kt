package com.lorvelix.feature.root.api

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Public interface for the root feature. */
interface RootFeatureApi {
  /**
   * Creates an [Intent] for [RootActivity].
   *
   * @param deeplink An optional [Uri] that is passed to the [RootActivity].
   */
  fun createIntent(
    context: Context,
    deeplink: Uri?,
  ): Intent

  /**
   * Starts [RootActivity] with a specific screen selected.
   *
   * @param screen A specific screen to start the [RootActivity] at.
   */
  fun navigate(
    context: Context,
    screen: RootScreen,
  )

  /**
   * Opens a new instance of the RootActivity.
   *
   * @param uri Optional: The uri that is passed to the activity.
   */
  fun openRoot(
    context: Context,
    uri: Uri? = null,
  )
}
