/*
 * Wraps a TextFieldContent.Builder so labelText can be set with property syntax. The builder is
 * the only state: _create binds it and _build returns the message.
 */
package raldano.app.bff.api.v1

/**
 * Protobuf type `TextFieldContent`
 */
object TextFieldContentKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.BundleServiceOuterClass.TextFieldContent.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.BundleServiceOuterClass.TextFieldContent.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.BundleServiceOuterClass.TextFieldContent = _builder.build()

    /**
     * Each get calls the builder, so it reflects any change made to that builder elsewhere rather
     * than a cached copy.
     */
    var labelText: kotlin.String
      @JvmName("getLabelText")
      get() = _builder.getLabelText()
      @JvmName("setLabelText")
      set(value) {
        _builder.setLabelText(value)
      }
  }
}
