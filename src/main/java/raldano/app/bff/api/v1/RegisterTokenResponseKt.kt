/*
 * An empty scope with no builder or fields, only a companion object.
 */
package raldano.app.bff.api.v1

/**
 * Dsl for `RegisterTokenResponse`
 */
object RegisterTokenResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl {
    companion object
  }
}
