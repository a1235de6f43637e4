/*
 * Builds an Option by running the caller's block on a DSL over a fresh builder, then building it.
 */
package raldano.app.bff.api.v1

@kotlin.jvm.JvmName("-initializeoption")
inline fun option(block: raldano.app.bff.api.v1.OptionKt.Dsl.() -> kotlin.Unit): raldano.app.bff.api.v1.BundleServiceOuterClass.Option =
  raldano.app.bff.api.v1.OptionKt.Dsl._create(raldano.app.bff.api.v1.BundleServiceOuterClass.Option.newBuilder()).apply { block() }._build()
