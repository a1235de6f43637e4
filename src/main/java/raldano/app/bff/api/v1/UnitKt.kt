/*
 * Wraps a Unit builder that has no field setters, so _build only turns whatever state the
 * passed-in builder already holds into a Unit message.
 */
package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Protobuf type `raldano.app.bff.api.v1.Unit`
 */
public object UnitKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl(
    @JvmField public val _builder: BundleServiceOuterClass.Unit.Builder
  ) {
    public companion object

    @kotlin.PublishedApi
    internal fun _build(): BundleServiceOuterClass.Unit = _builder.build()
  }
}
