/*
 * Defines the INFO_IMAGES flag, keyed "INFO_IMAGES" and disabled by default.
 */
package com.lorvelix.core.flags

@FeatureAnnotation
public class INFO_IMAGES(key: String, defaultValue: Boolean) : FeatureFlags(key, defaultValue) {
  public companion object {
    public val flag: INFO_IMAGES = INFO_IMAGES("INFO_IMAGES", false)
  }
}
