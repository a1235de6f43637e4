/*
 * Defines the IDENTITY_VERIFICATION flag, keyed by its class name and enabled unless stored
 * otherwise.
 */
package com.lorvelix.core.flags

@FeatureAnnotation
public class IDENTITY_VERIFICATION(
  key: String,
  defaultValue: Boolean,
) : FeatureFlags(key, defaultValue) {
  public companion object {
    public val flag: IDENTITY_VERIFICATION = IDENTITY_VERIFICATION("IDENTITY_VERIFICATION", true)
  }
}
