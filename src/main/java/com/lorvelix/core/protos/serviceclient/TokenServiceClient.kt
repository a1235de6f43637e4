/*
 * Registers and unregisters a device's FCM token with the backend over gRPC. Both methods build
 * the same token message from the token string and the device UUID. They differ only in the stub
 * method and the request type they pass to the inherited rpc helper.
 */
package com.lorvelix.core.protos.serviceclient

import io.grpc.CallOptions
import io.grpc.Channel
import javax.inject.Inject
import raldano.app.bff.api.v1.TokenServiceGrpcKt.TokenServiceCoroutineStub
import raldano.app.bff.api.v1.fcmToken
import raldano.app.bff.api.v1.registerTokenRequest
import raldano.app.bff.api.v1.unregisterTokenRequest

class TokenServiceClient @Inject constructor(private val channel: Channel) : GrpcClient<TokenServiceCoroutineStub>() {
    override fun createStub(): TokenServiceCoroutineStub {
        return TokenServiceCoroutineStub(channel, CallOptions.DEFAULT)
    }

    suspend fun registerToken(token: String, deviceUuid: String) =
        rpc(TokenServiceCoroutineStub::registerToken, registerTokenRequest {
            // The token and the device UUID are copied in as given, with no check for empty
            // strings.
            fcmToken = fcmToken {
                this.token = token
                this.deviceUuid = deviceUuid
            }
        })

    suspend fun unregisterToken(token: String, deviceUuid: String) =
        rpc(TokenServiceCoroutineStub::unregisterToken, unregisterTokenRequest {
            fcmToken = fcmToken {
                this.token = token
                this.deviceUuid = deviceUuid
            }
        })
}
