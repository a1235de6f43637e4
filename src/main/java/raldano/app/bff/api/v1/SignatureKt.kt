package raldano.app.bff.api.v1

/**
 * Dsl for `Signature`
 */
object SignatureKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl {
    /**
     * Holds no builder. ReasonsProxy only tags a list type, and nothing here writes reasons.
     */
    companion object

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class ReasonsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
