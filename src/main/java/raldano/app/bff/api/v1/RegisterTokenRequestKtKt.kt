/*
 * Builds a RegisterTokenRequest by passing a new builder to the DSL factory, running the block on
 * it, then building.
 */
package raldano.app.bff.api.v1

@kotlin.jvm.JvmName("-initializeregisterTokenRequest")
inline fun registerTokenRequest(block: raldano.app.bff.api.v1.RegisterTokenRequestKt.Dsl.() -> kotlin.Unit): raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest =
  raldano.app.bff.api.v1.RegisterTokenRequestKt.Dsl._create(raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest.newBuilder()).apply { block() }._build()
