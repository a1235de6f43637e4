/*
 * Defines the PARTICIPANT_V_2_MIGRATION flag, keyed by its class name and disabled unless a stored
 * value enables it.
 */
package com.lorvelix.core.flags

@FeatureAnnotation
public class PARTICIPANT_V_2_MIGRATION(
  key: String,
  defaultValue: Boolean,
) : FeatureFlags(key, defaultValue) {
  public companion object {
    public val flag: PARTICIPANT_V_2_MIGRATION = PARTICIPANT_V_2_MIGRATION("PARTICIPANT_V_2_MIGRATION",
        false)
  }
}
