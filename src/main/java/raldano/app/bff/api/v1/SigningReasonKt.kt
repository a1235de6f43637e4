/*
 * Holds a SigningReason.Builder and exposes reasonId, reasonText and isRequired as properties
 * whose accessors call the builder, so the builder is the one shared state. Build a scope with
 * _create, assign fields in any order, then call _build to get the SigningReason.
 */
package raldano.app.bff.api.v1

/**
 * Protobuf type `SigningReason`
 */
object SigningReasonKt {
  /**
   * Builder scope for SigningReason. Each property writes straight through to the wrapped
   * builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.BundleServiceOuterClass.SigningReason.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.BundleServiceOuterClass.SigningReason.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.BundleServiceOuterClass.SigningReason = _builder.build()

    var reasonId: kotlin.String
      @JvmName("getReasonId")
      get() = _builder.getReasonId()
      @JvmName("setReasonId")
      set(value) {
        _builder.setReasonId(value)
      }
    var reasonText: kotlin.String
      @JvmName("getReasonText")
      get() = _builder.getReasonText()
      @JvmName("setReasonText")
      set(value) {
        _builder.setReasonText(value)
      }
    /**
     * Because the property name starts with "is", Kotlin would by default name these accessors
     * isRequired and setRequired. The JvmName annotations name them getIsRequired and
     * setIsRequired instead.
     */
    var isRequired: kotlin.Boolean
      @JvmName("getIsRequired")
      get() = _builder.getIsRequired()
      @JvmName("setIsRequired")
      set(value) {
        _builder.setIsRequired(value)
      }
  }
}
