/*
 * Defines the RICH_TEXT_RENDERING flag, keyed by its class name and disabled unless stored
 * otherwise.
 */
package com.lorvelix.core.flags

@FeatureAnnotation
public class RICH_TEXT_RENDERING(key: String, defaultValue: Boolean) : FeatureFlags(key, defaultValue) {
  public companion object {
    public val flag: RICH_TEXT_RENDERING = RICH_TEXT_RENDERING("RICH_TEXT_RENDERING", false)
  }
}
