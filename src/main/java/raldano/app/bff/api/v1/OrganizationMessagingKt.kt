package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Dsl has no builder, so no fields can be set here.
 */
public object OrganizationMessagingKt {
  @ProtoDslMarker
  public class Dsl {
    public companion object
  }
}
