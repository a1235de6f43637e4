/*
 * Shared log formatters; the cleanup worker parses log file names with dateFormatter.
 */
package com.lorvelix.core.logging

import java.time.format.DateTimeFormatter

internal object FileLoggerConstants {
  val dateFormatter = DateTimeFormatter.ISO_LOCAL_DATE
  val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd HH:mm:ss.SSS")
}
