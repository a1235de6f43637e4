/*
 * Defines the REGULATED_CONSENTS flag, keyed by its class name and enabled unless stored
 * otherwise.
 */
package com.lorvelix.core.flags

@FeatureAnnotation
public class REGULATED_CONSENTS(key: String, defaultValue: Boolean) : FeatureFlags(key, defaultValue) {
  public companion object {
    public val flag: REGULATED_CONSENTS = REGULATED_CONSENTS("REGULATED_CONSENTS", true)
  }
}
