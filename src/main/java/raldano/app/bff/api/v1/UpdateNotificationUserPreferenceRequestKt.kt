package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Protobuf type `raldano.app.bff.api.v1.UpdateNotificationUserPreferenceRequest`
 */
public object UpdateNotificationUserPreferenceRequestKt {
  /**
   * The private constructor and missing members mean this DSL sets no fields.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor() {
    public companion object
  }
}
