/*
 * Builds an UnregisterTokenRequest by giving a new builder to the DSL factory, running the block,
 * then building the message.
 */
package raldano.app.bff.api.v1

@kotlin.jvm.JvmName("-initializeunregisterTokenRequest")
inline fun unregisterTokenRequest(block: raldano.app.bff.api.v1.UnregisterTokenRequestKt.Dsl.() -> kotlin.Unit): raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenRequest =
  raldano.app.bff.api.v1.UnregisterTokenRequestKt.Dsl._create(raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenRequest.newBuilder()).apply { block() }._build()
