/*
 * Models a step screen as loading, failed, or showing loaded content.
 */
package com.lorvelix.feature.bundle

/**
 * Fragment state sealed class.
 */
sealed class StepScreenState {
  object Loading : StepScreenState()

  object Error : StepScreenState()

  data class Success<out T>(val content: T) : StepScreenState()
}
