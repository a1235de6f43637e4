/*
 * Defines the CLOUD_PUSH_NOTIFICATIONS flag, keyed by its class name and disabled unless stored
 * otherwise.
 */
package com.lorvelix.core.flags

@FeatureAnnotation
public class CLOUD_PUSH_NOTIFICATIONS(
  key: String,
  defaultValue: Boolean,
) : FeatureFlags(key, defaultValue) {
  public companion object {
    public val flag: CLOUD_PUSH_NOTIFICATIONS = CLOUD_PUSH_NOTIFICATIONS("CLOUD_PUSH_NOTIFICATIONS",
        false)
  }
}
