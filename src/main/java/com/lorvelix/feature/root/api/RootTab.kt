package com.lorvelix.feature.root.api

import androidx.activity.result.ActivityResult

/** Defines an interface for a root Tab. */
interface RootTab {

  /** Handle a result from an activity. */
  fun onActivityResult(result: ActivityResult)

  /** Refreshes the view. */
  fun refresh()
}
