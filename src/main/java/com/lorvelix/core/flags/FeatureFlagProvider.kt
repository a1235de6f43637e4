/*
 * Marker interface with no members, implemented by LocalFeatureFlags.
 */
package com.lorvelix.core.flags

public interface FeatureFlagProvider
