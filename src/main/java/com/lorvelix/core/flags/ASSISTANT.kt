/*
 * Defines the ASSISTANT flag, keyed "ASSISTANT" and disabled by default.
 */
package com.lorvelix.core.flags

@FeatureAnnotation
public class ASSISTANT(key: String, defaultValue: Boolean) : FeatureFlags(key, defaultValue) {
  public companion object {
    public val flag: ASSISTANT = ASSISTANT("ASSISTANT", false)
  }
}
