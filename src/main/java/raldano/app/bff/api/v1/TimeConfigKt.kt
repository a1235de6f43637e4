/*
 * Builder scope for TimeConfig that wraps TimeConfig.Builder. It exposes a TextFieldContent
 * message, a timeFormat string and a TimeValidation message as pass-through properties. _create
 * binds the builder, and _build returns the TimeConfig.
 */
package raldano.app.bff.api.v1

/**
 * Dsl for `TimeConfig`
 */
object TimeConfigKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.BundleServiceOuterClass.TimeConfig.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.BundleServiceOuterClass.TimeConfig.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.BundleServiceOuterClass.TimeConfig = _builder.build()

    var textFieldContent: raldano.app.bff.api.v1.BundleServiceOuterClass.TextFieldContent
      @JvmName("getTextFieldContent")
      get() = _builder.getTextFieldContent()
      @JvmName("setTextFieldContent")
      set(value) {
        _builder.setTextFieldContent(value)
      }
    /**
     * timeFormat is a plain string on the builder. setDefaultTimeFormat in TimeConfigKtKt assigns
     * a 12-hour pattern with an AM/PM marker, and nothing here checks that a value is a valid
     * pattern.
     */
    var timeFormat: kotlin.String
      @JvmName("getTimeFormat")
      get() = _builder.getTimeFormat()
      @JvmName("setTimeFormat")
      set(value) {
        _builder.setTimeFormat(value)
      }
    var timeValidation: raldano.app.bff.api.v1.BundleServiceOuterClass.TimeValidation
      @JvmName("getTimeValidation")
      get() = _builder.getTimeValidation()
      @JvmName("setTimeValidation")
      set(value) {
        _builder.setTimeValidation(value)
      }
  }
}
