/*
 * Conditionally appends a modifier chain to a Compose Modifier.
 */
package com.lorvelix.core.design

import androidx.compose.ui.Modifier

/**
 * The lambda builds on a fresh empty Modifier rather than the receiver; if false, the receiver is
 * returned unchanged.
 */
fun Modifier.thenIf(enabled: Boolean, modifier: Modifier.() -> Modifier) =
  if (enabled) then(modifier(Modifier)) else this
