package raldano.app.bff.api.v1

/**
 * Protobuf type `Score`
 */
object ScoreKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl {
    /**
     * Holds no builder. OutcomesProxy only tags a list type, and nothing here writes outcomes.
     */
    companion object

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class OutcomesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
