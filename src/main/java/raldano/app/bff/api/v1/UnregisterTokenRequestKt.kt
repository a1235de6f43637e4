/*
 * Builder scope for UnregisterTokenRequest whose one property, fcmToken, reads and writes the
 * wrapped builder directly. The constructor is private, so instances come only from _create.
 * _build then finishes the message from whatever the builder holds at that moment.
 */
package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Protobuf type `raldano.app.bff.api.v1.UnregisterTokenRequest`
 */
public object UnregisterTokenRequestKt {
  /**
   * Builder scope for UnregisterTokenRequest: fcmToken writes through to the wrapped builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenRequest = _builder.build()

    /**
     * Reading this before any assignment returns the builder's current value, and each assignment
     * replaces the earlier token in the builder.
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
