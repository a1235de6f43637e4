/*
 * Defines the MESSAGING_HYPERLINK_PREVIEWS flag, keyed by its class name and enabled unless a
 * stored value disables it.
 */
package com.lorvelix.core.flags

@FeatureAnnotation
public class MESSAGING_HYPERLINK_PREVIEWS(
  key: String,
  defaultValue: Boolean,
) : FeatureFlags(key, defaultValue) {
  public companion object {
    public val flag: MESSAGING_HYPERLINK_PREVIEWS = MESSAGING_HYPERLINK_PREVIEWS("MESSAGING_HYPERLINK_PREVIEWS", true)
  }
}
