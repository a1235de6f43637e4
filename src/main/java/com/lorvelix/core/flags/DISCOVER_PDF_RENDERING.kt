/*
 * Defines the DISCOVER_PDF_RENDERING flag, keyed by its class name and disabled unless stored
 * otherwise.
 */
package com.lorvelix.core.flags

@FeatureAnnotation
public class DISCOVER_PDF_RENDERING(
  key: String,
  defaultValue: Boolean,
) : FeatureFlags(key, defaultValue) {
  public companion object {
    public val flag: DISCOVER_PDF_RENDERING = DISCOVER_PDF_RENDERING("DISCOVER_PDF_RENDERING", false)
  }
}
