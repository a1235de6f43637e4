/*
 * Builder scope for TextValidation that wraps TextValidation.Builder. It has two fields, a
 * RegularExpression message and the regularExpressionValidationErrorText string. The companion's
 * _create is the only way to obtain a scope.
 */
package raldano.app.bff.api.v1

/**
 * Dsl for `TextValidation`
 */
object TextValidationKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.BundleServiceOuterClass.TextValidation.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.BundleServiceOuterClass.TextValidation.Builder): Dsl = Dsl(builder)
    }

    /**
     * An unset regularExpression reads as the RegularExpression default instance. Protobuf
     * messages are immutable, so to change the pattern, build a new RegularExpression and assign
     * it.
     */
    var regularExpression: raldano.app.bff.api.v1.BundleServiceOuterClass.RegularExpression
      @JvmName("getRegularExpression")
      get() = _builder.getRegularExpression()
      @JvmName("setRegularExpression")
      set(value) {
        _builder.setRegularExpression(value)
      }
    var regularExpressionValidationErrorText: kotlin.String
      @JvmName("getRegularExpressionValidationErrorText")
      get() = _builder.getRegularExpressionValidationErrorText()
      @JvmName("setRegularExpressionValidationErrorText")
      set(value) {
        _builder.setRegularExpressionValidationErrorText(value)
      }
  }
}
