/*
 * Builds a SigningReason: a fresh builder goes to the DSL factory, the block runs on it, then it
 * is built.
 */
package raldano.app.bff.api.v1

@kotlin.jvm.JvmName("-initializesigningReason")
inline fun signingReason(block: raldano.app.bff.api.v1.SigningReasonKt.Dsl.() -> kotlin.Unit): raldano.app.bff.api.v1.BundleServiceOuterClass.SigningReason =
  raldano.app.bff.api.v1.SigningReasonKt.Dsl._create(raldano.app.bff.api.v1.BundleServiceOuterClass.SigningReason.newBuilder()).apply { block() }._build()
