/*
 * Declares an empty builder scope for UnaryLogicalExpression; its private constructor and lack of
 * members leave nothing to set.
 */
package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Protobuf type `raldano.app.bff.api.v1.UnaryLogicalExpression`
 */
public object UnaryLogicalExpressionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor() {
    public companion object
  }
}
