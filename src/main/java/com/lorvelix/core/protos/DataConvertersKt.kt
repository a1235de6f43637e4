/*
 * Converts between ZonedDateTime and protobuf Timestamp in whole seconds. Reading back always
 * gives a UTC zone, not the original zone.
 */
package com.lorvelix.core.protos

import com.google.protobuf.Timestamp
import com.google.protobuf.timestamp
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

fun ZonedDateTime.toProtoTimestamp(): Timestamp {
  val epochSeconds = toEpochSecond()
  // Only seconds are set, so sub-second precision is not carried over.
  return timestamp { seconds = epochSeconds }
}

fun Timestamp.fromProtoTimestamp(): ZonedDateTime =
  Instant.ofEpochSecond(seconds).atZone(ZoneOffset.UTC)
