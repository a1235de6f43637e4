/*
 * Wraps an OrganizationMessaging builder so id and displayName read and write through to it, then
 * builds the message.
 */
package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Dsl for `OrganizationMessaging`: each property writes through to the wrapped builder.
 */
public object OrganizationMessagingKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.MessagingServiceOuterClass.OrganizationMessaging.Builder
  ) {
    /**
     * The constructor is private, so this factory is the only way in; PublishedApi lets public
     * inline functions call it though it is internal.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.MessagingServiceOuterClass.OrganizationMessaging.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.MessagingServiceOuterClass.OrganizationMessaging = _builder.build()

    var id: kotlin.String
      /**
       * JvmName fixes the accessor names seen from the JVM as getId and setId.
       */
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    var displayName: kotlin.String
      @JvmName("getDisplayName")
      get() = _builder.getDisplayName()
      @JvmName("setDisplayName")
      set(value) {
        _builder.setDisplayName(value)
      }
  }
}
