package raldano.app.bff.api.v1

/**
 * Dsl for `ResearchStudyOverview`
 */
object ResearchStudyOverviewKt {
  /**
   * Exposes no properties. It only pairs _create and _build, so the built message holds whatever
   * the wrapped builder already had.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    @kotlin.jvm.JvmField private val _builder: raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyOverview.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyOverview.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyOverview = _builder.build()
  }
}
