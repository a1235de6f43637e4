package com.lorvelix.core.flags

/**
 * A flag is a boolean preference, identified by its key.
 */
public interface FeatureFlag {
  /**
   * The key determines this FeatureFlag's preference key and its preference name in
   * [SharedPreferences][android.content.SharedPreferences].
   */
  public val key: String

  /** Default value is used if there is no preference stored for it. */
  public val defaultValue: Boolean
}
