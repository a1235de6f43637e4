/*
 * Kotlin builder scope for Step that wraps a Step.Builder. name, lastSubmittableStep and
 * identityVerification read and write the builder. _create binds a new scope to a builder, and
 * _build emits a Step from the builder's state at that moment.
 */
package raldano.app.bff.api.v1

/**
 * Protobuf type `Step`
 */
object StepKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.BundleServiceOuterClass.Step.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.BundleServiceOuterClass.Step.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.BundleServiceOuterClass.Step = _builder.build()

    var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    var lastSubmittableStep: kotlin.Boolean
      @JvmName("getLastSubmittableStep")
      get() = _builder.getLastSubmittableStep()
      @JvmName("setLastSubmittableStep")
      set(value) {
        _builder.setLastSubmittableStep(value)
      }
    /**
     * identityVerification is a nested message. The setter stores the given message on the
     * builder, and reading an unset field yields the IdentityVerification default instance rather
     * than null.
     */
    var identityVerification: raldano.app.bff.api.v1.BundleServiceOuterClass.IdentityVerification
      @JvmName("getIdentityVerification")
      get() = _builder.getIdentityVerification()
      @JvmName("setIdentityVerification")
      set(value) {
        _builder.setIdentityVerification(value)
      }
  }
}
