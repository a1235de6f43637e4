package com.lorvelix.core.flags

/**
 * Defaults to false; the key string repeats the object name exactly.
 */
@FeatureAnnotation
object SURVEY_TITLE : FeatureFlags(
    key = "SURVEY_TITLE",
    defaultValue = false
) {
  /** The flag itself, read as [FeatureFlag] like the companion flags of the flag classes. */
  val flag: SURVEY_TITLE get() = this
}
