package raldano.app.bff.api.v1

/**
 * Dsl for `ResearchStudyPage`
 */
object ResearchStudyPageKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl {
    /**
     * Holds no builder, so nothing set in this scope reaches a ResearchStudyPage message.
     */
    companion object

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class ConsentDocumentsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
