/*
 * Builds Thread messages through a DSL, starting from an empty builder or an existing thread.
 */
package raldano.app.bff.api.v1

@kotlin.jvm.JvmName("-initializethread")
inline fun thread(block: raldano.app.bff.api.v1.ThreadKt.Dsl.() -> kotlin.Unit): raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread =
  raldano.app.bff.api.v1.ThreadKt.Dsl._create(raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread.newBuilder()).apply { block() }._build()

/**
 * toBuilder seeds the builder, so untouched fields carry over and the receiver stays unmodified.
 */
inline fun raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread.copy(block: raldano.app.bff.api.v1.ThreadKt.Dsl.() -> kotlin.Unit): raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread =
  raldano.app.bff.api.v1.ThreadKt.Dsl._create(this.toBuilder()).apply { block() }._build()
