package com.lorvelix.core.flags

/**
 * Defaults to true; the key string repeats the object name exactly.
 */
@FeatureAnnotation
object SKELETON_LOADING : FeatureFlags(
    key = "SKELETON_LOADING",
    defaultValue = true
) {
  /** The flag itself, read as [FeatureFlag] like the companion flags of the flag classes. */
  val flag: SKELETON_LOADING get() = this
}
