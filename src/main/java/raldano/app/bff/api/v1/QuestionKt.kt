/*
 * Builder scope for the Question message. Dsl wraps a Question.Builder, and each of its six
 * properties reads through the builder's getter and writes through its setter, so the builder is
 * the only state. A Dsl comes only from _create. Assignments change the wrapped builder in place,
 * and _build turns the builder's current state into a Question. Values set after a _build call
 * show up only in later builds.
 */
package raldano.app.bff.api.v1

/**
 * Protobuf type `Question`
 */
object QuestionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.BundleServiceOuterClass.Question.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl. PublishedApi lets
     * public inline builder functions call this internal member, and JvmSynthetic hides it from
     * Java callers.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.BundleServiceOuterClass.Question.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call returns a new Question built from the builder as it stands at that moment.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.BundleServiceOuterClass.Question = _builder.build()

    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    var title: kotlin.String
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    var subtitle: kotlin.String
      @JvmName("getSubtitle")
      get() = _builder.getSubtitle()
      @JvmName("setSubtitle")
      set(value) {
        _builder.setSubtitle(value)
      }
    var required: kotlin.Boolean
      @JvmName("getRequired")
      get() = _builder.getRequired()
      @JvmName("setRequired")
      set(value) {
        _builder.setRequired(value)
      }
    var questionType: raldano.app.bff.api.v1.BundleServiceOuterClass.QuestionType
      @JvmName("getQuestionType")
      get() = _builder.getQuestionType()
      @JvmName("setQuestionType")
      set(value) {
        _builder.setQuestionType(value)
      }
    var rendering: raldano.app.bff.api.v1.BundleServiceOuterClass.InputRendering
      @JvmName("getRendering")
      get() = _builder.getRendering()
      @JvmName("setRendering")
      set(value) {
        _builder.setRendering(value)
      }
  }
}
