/*
 * Lets callers fill a ResearchStudyOverview through four properties: id, displayName, studyStatus
 * and studyStatusText. _create binds a Dsl to a builder the caller supplies, and _build turns
 * whatever has been set so far into the message. The Dsl keeps nothing besides that builder.
 */
package raldano.app.bff.api.v1

/**
 * Dsl for `ResearchStudyOverview`
 */
object ResearchStudyOverviewKt {
  /**
   * Builder scope for ResearchStudyOverview. Each property writes straight through to the
   * wrapped builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyOverview.Builder
  ) {
    /**
     * _create is the only way in, given the private constructor. JvmSynthetic keeps it out of
     * Java's view, and PublishedApi lets public inline functions reach it.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyOverview.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyOverview = _builder.build()

    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    var displayName: kotlin.String
      @JvmName("getDisplayName")
      get() = _builder.getDisplayName()
      @JvmName("setDisplayName")
      set(value) {
        _builder.setDisplayName(value)
      }
    /**
     * studyStatus and studyStatusText are separate builder fields, so setting one does not change
     * the other.
     */
    var studyStatus: raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyOverview.StudyStatus
      @JvmName("getStudyStatus")
      get() = _builder.getStudyStatus()
      @JvmName("setStudyStatus")
      set(value) {
        _builder.setStudyStatus(value)
      }
    var studyStatusText: kotlin.String
      @JvmName("getStudyStatusText")
      get() = _builder.getStudyStatusText()
      @JvmName("setStudyStatusText")
      set(value) {
        _builder.setStudyStatusText(value)
      }
  }
}
