/*
 * Declares an empty builder scope for UnregisterTokenResponse; its private constructor and lack of
 * members leave nothing to set.
 */
package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Protobuf type `raldano.app.bff.api.v1.UnregisterTokenResponse`
 */
public object UnregisterTokenResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor() {
    public companion object
  }
}
