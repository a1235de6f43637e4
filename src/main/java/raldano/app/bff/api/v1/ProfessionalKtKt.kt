/*
 * Builds a Professional: a new builder is wrapped in the DSL, the block sets fields, then it is
 * built.
 */
package raldano.app.bff.api.v1

@kotlin.jvm.JvmName("-initializeprofessional")
inline fun professional(block: raldano.app.bff.api.v1.ProfessionalKt.Dsl.() -> kotlin.Unit): raldano.app.bff.api.v1.MessagingServiceOuterClass.Professional =
  raldano.app.bff.api.v1.ProfessionalKt.Dsl._create(raldano.app.bff.api.v1.MessagingServiceOuterClass.Professional.newBuilder()).apply { block() }._build()
