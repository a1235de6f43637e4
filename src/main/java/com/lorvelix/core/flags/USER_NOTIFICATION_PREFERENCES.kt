package com.lorvelix.core.flags

/**
 * Defaults to false; the key string repeats the object name exactly.
 */
@FeatureAnnotation
object USER_NOTIFICATION_PREFERENCES : FeatureFlags(
    key = "USER_NOTIFICATION_PREFERENCES",
    defaultValue = false
) {
  /** The flag itself, read as [FeatureFlag] like the companion flags of the flag classes. */
  val flag: USER_NOTIFICATION_PREFERENCES get() = this
}
