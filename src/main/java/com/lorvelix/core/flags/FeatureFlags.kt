/*
 * Base for every flag class, fixing key and defaultValue as final overrides.
 */
package com.lorvelix.core.flags

public abstract class FeatureFlags(
  public final override val key: String,
  public final override val defaultValue: Boolean,
) : FeatureFlag {
  public companion object
}
