/*
 * Wraps a RegisterTokenRequest.Builder in a Kotlin scope whose only field, fcmToken, is a message
 * value held by the builder. _create makes the scope, and _build returns a RegisterTokenRequest
 * from the builder's current state.
 */
package raldano.app.bff.api.v1

/**
 * Dsl for `RegisterTokenRequest`
 */
object RegisterTokenRequestKt {
  /**
   * Builder scope for RegisterTokenRequest: fcmToken writes through to the wrapped builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest = _builder.build()

    /**
     * Reading fcmToken before any set returns the builder's value for an unset message field,
     * which is the FcmToken default instance, not null.
     */
    var fcmToken: raldano.app.bff.api.v1.TokenServiceOuterClass.FcmToken
      @JvmName("getFcmToken")
      get() = _builder.getFcmToken()
      @JvmName("setFcmToken")
      set(value) {
        _builder.setFcmToken(value)
      }
  }
}
