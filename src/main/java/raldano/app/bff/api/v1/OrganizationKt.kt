/*
 * Declares an empty DSL class with only a companion, holding no builder.
 */
package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

public object OrganizationKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl {
    public companion object
  }
}
