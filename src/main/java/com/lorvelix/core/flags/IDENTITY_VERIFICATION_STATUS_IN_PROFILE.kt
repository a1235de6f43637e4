/*
 * Defines the IDENTITY_VERIFICATION_STATUS_IN_PROFILE flag, keyed by its full class name and
 * disabled unless a stored value enables it.
 */
package com.lorvelix.core.flags

@FeatureAnnotation
public class IDENTITY_VERIFICATION_STATUS_IN_PROFILE(
  key: String,
  defaultValue: Boolean,
) : FeatureFlags(key, defaultValue) {
  public companion object {
    public val flag: IDENTITY_VERIFICATION_STATUS_IN_PROFILE =
        IDENTITY_VERIFICATION_STATUS_IN_PROFILE("IDENTITY_VERIFICATION_STATUS_IN_PROFILE", false)
  }
}
