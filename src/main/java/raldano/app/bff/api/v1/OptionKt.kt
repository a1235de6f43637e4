package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL for building a [BundleServiceOuterClass.Option].
 */
public object OptionKt {
  @ProtoDslMarker
  public class Dsl(
    private val _builder: BundleServiceOuterClass.Option.Builder
  ) {
    public companion object {
      /**
       * JvmSynthetic hides this from Java, so only Kotlin code can wrap an existing builder.
       */
      @JvmSynthetic
      public fun _create(builder: BundleServiceOuterClass.Option.Builder): Dsl = Dsl(builder)
    }

    /**
     * Later setter calls do not change the returned message.
     */
    public fun _build(): BundleServiceOuterClass.Option = _builder.build()

    public fun setId(value: kotlin.String) {
      // Kotlin's non-null String type keeps null from reaching the builder.
      _builder.setId(value)
    }

    public fun setTitle(value: kotlin.String) {
      _builder.setTitle(value)
    }
  }
}
