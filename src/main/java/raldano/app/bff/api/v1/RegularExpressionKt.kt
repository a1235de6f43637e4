/*
 * Builder scope for RegularExpression that keeps no state of its own. pattern reads and writes the
 * wrapped RegularExpression.Builder directly, and _build snapshots that builder into a message.
 * Instances come only from _create, because the constructor is private.
 */
package raldano.app.bff.api.v1

/**
 * Protobuf type `RegularExpression`
 */
object RegularExpressionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.BundleServiceOuterClass.RegularExpression.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.BundleServiceOuterClass.RegularExpression.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.BundleServiceOuterClass.RegularExpression = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class FlagsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Assigning pattern replaces any earlier value on the builder, so the last write before _build
     * wins.
     */
    var pattern: kotlin.String
      @JvmName("getPattern")
      get() = _builder.getPattern()
      @JvmName("setPattern")
      set(value) {
        _builder.setPattern(value)
      }
  }
}
