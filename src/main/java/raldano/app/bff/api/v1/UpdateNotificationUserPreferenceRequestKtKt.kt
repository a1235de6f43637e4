/*
 * Builds an UpdateNotificationUserPreferenceRequest from a block: a new builder is wrapped by the
 * DSL factory, the block runs against it, and _build returns the message.
 */
package raldano.app.bff.api.v1

@kotlin.jvm.JvmName("-initializeupdateNotificationUserPreferenceRequest")
inline fun updateNotificationUserPreferenceRequest(block: raldano.app.bff.api.v1.UpdateNotificationUserPreferenceRequestKt.Dsl.() -> kotlin.Unit): raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.UpdateNotificationUserPreferenceRequest =
  raldano.app.bff.api.v1.UpdateNotificationUserPreferenceRequestKt.Dsl._create(raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.UpdateNotificationUserPreferenceRequest.newBuilder()).apply { block() }._build()
