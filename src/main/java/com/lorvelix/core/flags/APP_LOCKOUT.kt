/*
 * Defines the APP_LOCKOUT flag, keyed "APP_LOCKOUT" and enabled by default.
 */
package com.lorvelix.core.flags

@FeatureAnnotation
public class APP_LOCKOUT(key: String, defaultValue: Boolean) : FeatureFlags(key, defaultValue) {
  public companion object {
    public val flag: APP_LOCKOUT = APP_LOCKOUT("APP_LOCKOUT", true)
  }
}
