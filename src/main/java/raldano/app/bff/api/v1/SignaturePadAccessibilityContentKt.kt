/*
 * Dsl has neither a builder nor any fields; only an empty companion object is declared.
 */
package raldano.app.bff.api.v1

/**
 * Dsl for `SignaturePadAccessibilityContent`
 */
object SignaturePadAccessibilityContentKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl {
    companion object
  }
}
