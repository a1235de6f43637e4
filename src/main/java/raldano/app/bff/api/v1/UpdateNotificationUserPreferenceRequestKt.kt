/*
 * Builder scope for UpdateNotificationUserPreferenceRequest that exposes the preference field as a
 * property backed by the wrapped builder. Instances come only from _create, and _build produces
 * the request from the builder's state at the time it is called. Any change made through
 * preference therefore shows up in the next message built.
 */
package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Protobuf type `raldano.app.bff.api.v1.UpdateNotificationUserPreferenceRequest`
 */
public object UpdateNotificationUserPreferenceRequestKt {
  /**
   * Builder scope for UpdateNotificationUserPreferenceRequest: preference writes through to the
   * wrapped builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.UpdateNotificationUserPreferenceRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.UpdateNotificationUserPreferenceRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.UpdateNotificationUserPreferenceRequest = _builder.build()

    /**
     * Each assignment overwrites the builder's previous preference, and reading it returns the
     * builder's current value.
     */
    var preference: raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.NotificationUserPreference
      @JvmName("getPreference")
      get() = _builder.getPreference()
      @JvmName("setPreference")
      set(value) {
        _builder.setPreference(value)
      }
  }
}
