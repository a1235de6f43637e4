/*
 * Sends gRPC calls that read and write a user's notification preferences. Each public suspend
 * method builds a request message and passes it, with the matching stub method reference, to the
 * inherited rpc helper, which works on the stub that createStub builds.
 */
package com.lorvelix.core.protos.serviceclient

import io.grpc.CallOptions
import io.grpc.Channel
import javax.inject.Inject
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceGrpcKt.NotificationUserPreferencesServiceCoroutineStub
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.NotificationUserPreference
import raldano.app.bff.api.v1.batchUpdateNotificationUserPreferencesRequest
import raldano.app.bff.api.v1.listNotificationUserPreferencesRequest
import raldano.app.bff.api.v1.updateNotificationUserPreferenceRequest

class NotificationUserPreferencesServiceClient @Inject constructor(private val channel: Channel) : GrpcClient<NotificationUserPreferencesServiceCoroutineStub>() {
    override fun createStub(): NotificationUserPreferencesServiceCoroutineStub {
        // The stub is bound to the injected channel with default call options, so no per-call
        // deadline is set here.
        return NotificationUserPreferencesServiceCoroutineStub(channel, CallOptions.DEFAULT)
    }

    suspend fun batchUpdateNotificationUserPreferences(preferences: List<NotificationUserPreference>) =
        rpc(NotificationUserPreferencesServiceCoroutineStub::batchUpdateNotificationUserPreferences, batchUpdateNotificationUserPreferencesRequest {
            // Each preference is wrapped in its own update request, and all of them go in one
            // batch call; an empty list still sends a batch with no requests.
            requests.addAll(preferences.map {
                updateNotificationUserPreferenceRequest {
                    this.preference = it
                }
            })
        })

    /**
     * The list request has no fields set, so the call takes no filter.
     */
    suspend fun listNotificationUserPreferences() =
        rpc(NotificationUserPreferencesServiceCoroutineStub::listNotificationUserPreferences, listNotificationUserPreferencesRequest { })
}
