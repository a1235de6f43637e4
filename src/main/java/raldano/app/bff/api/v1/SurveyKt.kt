/*
 * Builds a Survey through a scope that wraps Survey.Builder. Four string properties pass straight
 * through to the builder. questions is exposed as a DslList over the builder's question list and
 * grows through the addAll extension, which forwards to addAllQuestions. The builder is the only
 * state: get a scope via _create, set fields and append questions, then call _build.
 */
package raldano.app.bff.api.v1

/**
 * Protobuf type `Survey`
 */
object SurveyKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.BundleServiceOuterClass.Survey.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.BundleServiceOuterClass.Survey.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.BundleServiceOuterClass.Survey = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class QuestionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    var surveyId: kotlin.String
      @JvmName("getSurveyId")
      get() = _builder.getSurveyId()
      @JvmName("setSurveyId")
      set(value) {
        _builder.setSurveyId(value)
      }
    var title: kotlin.String
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    var description: kotlin.String
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    /**
     * Each read creates a new DslList around the builder's current list. The QuestionsProxy type
     * argument only tags the list, so extensions such as addAll apply to this field and not to
     * other lists of Question.
     */
    val questions: com.google.protobuf.kotlin.DslList<raldano.app.bff.api.v1.BundleServiceOuterClass.Question, QuestionsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getQuestionsList()
      )
    /**
     * JvmName gives this extension a distinct JVM name, so it cannot clash with addAll extensions
     * for other repeated fields.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllQuestions")
    fun com.google.protobuf.kotlin.DslList<raldano.app.bff.api.v1.BundleServiceOuterClass.Question, QuestionsProxy>.addAll(values: kotlin.collections.Iterable<raldano.app.bff.api.v1.BundleServiceOuterClass.Question>) {
      _builder.addAllQuestions(values)
    }
  }
}
