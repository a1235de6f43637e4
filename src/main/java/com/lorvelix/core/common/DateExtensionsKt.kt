package com.lorvelix.core.common

import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAdjusters
import java.util.Date

/** Returns the start of a date for any instant provided. */
fun Date?.getStartOfWeek(): Instant? = this
  ?.toInstant()
  ?.atZone(ZoneId.systemDefault())
  ?.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
  ?.toInstant()

/**
 * Returns the week of the month as an integer. If the [Date] is null
 * or an [UnsupportedOperationException] occurs, then null is returned.
 */
fun Date?.weekOfMonth(): Int? = try {
  // ALIGNED_WEEK_OF_MONTH counts from the 1st, whatever the weekday. Days 1–7 give 1, 8–14 give 2
  // and 29–31 give 5.
  this?.toInstant()
    ?.atZone(ZoneId.systemDefault())
    ?.get(ChronoField.ALIGNED_WEEK_OF_MONTH)
} catch (e: UnsupportedOperationException) {
  // Any other exception from the conversion still propagates.
  null
}
