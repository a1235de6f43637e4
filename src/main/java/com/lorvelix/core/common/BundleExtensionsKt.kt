package com.lorvelix.core.common

import android.os.Bundle

/**
 * Use this function to get the value of a page override from a [Bundle].
 * Precondition:  The default value it not null.
 * Postcondition: A guaranteed non-null value is returned for the page override.
 *
 * @param overrideKey The key of the page override.
 * @param default The default value to return if the override is not found.
 *
 * @return always the page override found from the bundle, otherwise the default value.
 *
 * @throws IllegalArgumentException if the page override is not found and the default value
 * is null.
 */
inline fun <reified T> Bundle.getPageOverride(overrideKey: String, default: T?): T = requireNotNull(
  value = if (default is Long) {
    // Note: clients of integer overrides should be able to pass in both ints and longs.
    when (val overrideValue = get(overrideKey)) {
      // A missing override falls back to the default; an Int stored under the key is widened to
      // Long so it matches a Long default.
      null -> default
      is Int -> overrideValue.toLong()
      else -> overrideValue
    }
  } else {
    get(overrideKey) ?: default
  },
  lazyMessage = { "Unsupported page override type: ${T::class.java}" },
) as T
