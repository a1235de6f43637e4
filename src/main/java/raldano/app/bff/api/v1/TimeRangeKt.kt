/*
 * Scope for TimeRange that wraps a MessagingService TimeRange.Builder. lowerBound and upperBound
 * read and write Timestamp fields on it. _create binds the builder, and _build returns the range.
 */
package raldano.app.bff.api.v1

/**
 * Dsl for `TimeRange`
 */
object TimeRangeKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.MessagingServiceOuterClass.TimeRange.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.MessagingServiceOuterClass.TimeRange.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.MessagingServiceOuterClass.TimeRange = _builder.build()

    /**
     * The setters store each bound as given, and nothing here requires lowerBound to precede
     * upperBound. An unset bound reads as the Timestamp default instance.
     */
    var lowerBound: com.google.protobuf.Timestamp
      @JvmName("getLowerBound")
      get() = _builder.getLowerBound()
      @JvmName("setLowerBound")
      set(value) {
        _builder.setLowerBound(value)
      }
    var upperBound: com.google.protobuf.Timestamp
      @JvmName("getUpperBound")
      get() = _builder.getUpperBound()
      @JvmName("setUpperBound")
      set(value) {
        _builder.setUpperBound(value)
      }
  }
}
