/*
 * Declares one no-argument launch method for implementations to supply.
 */
package com.lorvelix.core.platform

interface DebugMenuLauncher {
  fun launch()
}
