/*
 * Declares a builder scope for UserProfile with no setters, plus two empty DslProxy subclasses,
 * AgreementsProxy and ResearchStudyOverviewsProxy. Private constructors keep all three from being
 * created through this code.
 */
package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Protobuf type `raldano.app.bff.api.v1.UserProfile`
 */
public object UserProfileKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor() {
    public companion object

    public class AgreementsProxy private constructor() : DslProxy()

    public class ResearchStudyOverviewsProxy private constructor() : DslProxy()
  }
}
