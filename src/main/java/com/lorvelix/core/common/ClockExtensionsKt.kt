package com.lorvelix.core.common

import java.time.Clock
import java.util.Date

/** Extension function to return the current date of this [Clock] with the millis set to 00. */
fun Clock.getToday(): Date = Date(instant().toEpochMilli() / 1000 * 1000)
