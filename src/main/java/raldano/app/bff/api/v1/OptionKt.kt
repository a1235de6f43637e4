/*
 * Wraps an Option builder so its id, title and two boolean flags can be set as Kotlin properties,
 * then built.
 */
package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL for building a [BundleServiceOuterClass.Option].
 */
public object OptionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl(
    private val _builder: BundleServiceOuterClass.Option.Builder
  ) {
    /**
     * The factory lets inline builder functions wrap a fresh or copied builder; JvmSynthetic hides
     * it from Java callers.
     */
    public companion object {
      @JvmSynthetic
      public fun _create(builder: BundleServiceOuterClass.Option.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder, so every property set before this call appears in the
     * result.
     */
    public fun _build(): BundleServiceOuterClass.Option = _builder.build()

    public var id: kotlin.String
      get() = _builder.getId()
      set(value) {
        _builder.setId(value)
      }

    public var title: kotlin.String
      get() = _builder.getTitle()
      set(value) {
        _builder.setTitle(value)
      }

    public var isFreeText: kotlin.Boolean
      get() = _builder.getIsFreeText()
      set(value) {
        _builder.setIsFreeText(value)
      }

    public var isExclusive: kotlin.Boolean
      get() = _builder.getIsExclusive()
      set(value) {
        _builder.setIsExclusive(value)
      }
  }
}
