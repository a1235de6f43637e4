/*
 * Defines the CONSENT flag, keyed "CONSENT" and enabled by default.
 */
package com.lorvelix.core.flags

@FeatureAnnotation
public class CONSENT(key: String, defaultValue: Boolean) : FeatureFlags(key, defaultValue) {
  public companion object {
    public val flag: CONSENT = CONSENT("CONSENT", true)
  }
}
