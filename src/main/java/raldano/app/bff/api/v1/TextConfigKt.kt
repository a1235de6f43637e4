/*
 * Scope for TextConfig that wraps a TextConfig.Builder but exposes no fields. _create followed by
 * _build therefore returns a TextConfig with whatever the supplied builder already held.
 */
package raldano.app.bff.api.v1

/**
 * Dsl for `TextConfig`
 */
object TextConfigKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.BundleServiceOuterClass.TextConfig.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.BundleServiceOuterClass.TextConfig.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.BundleServiceOuterClass.TextConfig = _builder.build()
  }
}
