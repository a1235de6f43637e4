/*
 * Builds a TimeRange by running the block on a DSL over a fresh builder.
 */
package raldano.app.bff.api.v1

@kotlin.jvm.JvmName("-initializetimeRange")
inline fun timeRange(block: raldano.app.bff.api.v1.TimeRangeKt.Dsl.() -> kotlin.Unit): raldano.app.bff.api.v1.MessagingServiceOuterClass.TimeRange =
  raldano.app.bff.api.v1.TimeRangeKt.Dsl._create(raldano.app.bff.api.v1.MessagingServiceOuterClass.TimeRange.newBuilder()).apply { block() }._build()
