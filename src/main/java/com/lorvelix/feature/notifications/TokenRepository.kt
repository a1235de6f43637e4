/*
 * Registers and unregisters a push token with the token service, pairing it with a per-device UUID
 * kept in global preferences. Registration creates and stores that UUID on first use, while
 * unregistration only reads it and fails if none is stored, so a register call has to come first
 * for unregister to succeed. Both run on the IO dispatcher and report validation or service errors
 * as a failed Result after logging, rather than throwing.
 */
package com.lorvelix.feature.notifications

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.protos.serviceclient.TokenServiceClient
import com.lorvelix.core.sharedpreferences.GlobalPreferences
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The TokenRepository is responsible for talking to the TokenService to register and unregister FCM tokens.
 *
 */
class TokenRepository @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val tokenServiceClient: TokenServiceClient,
    private val globalPreferences: GlobalPreferences,
) {
    /** Returns the device's UUID. If not found, generates a new UUID, saves it and returns it. */
    private suspend fun getOrGenerateDeviceUUID(): String {
        val existingDeviceUUID = globalPreferences.getDeviceUUID().first()
        // A null stored value and an empty one both count as missing, so an empty string is
        // replaced by a fresh random UUID.
        if (!existingDeviceUUID.isNullOrEmpty()) {
            LorvelixLogger.logDebug("Found existing device UUID $existingDeviceUUID")
            return existingDeviceUUID
        } else {
            val newUUID = UUID.randomUUID().toString()
            // Stored before returning so that the next call, and unregisterFcmToken, read this
            // same value instead of getting another random one.
            globalPreferences.setDeviceUUID(newUUID)
            return newUUID
        }
    }

    /** Registers the given FCM-issued token with the back end. */
    suspend fun registerFcmToken(token: String): Result<Unit> {
        return withContext(ioDispatcher) {
            // This runs before the token check, so even a call with an empty token creates and
            // stores a device UUID on first use.
            val deviceUuid = getOrGenerateDeviceUUID()
            try {
                // require throws IllegalArgumentException, which the catch turns into a failed
                // Result, so the service is never called with an empty token.
                require(token.isNotEmpty()) { "FCM token cannot be empty. Token is $token" }
            } catch (e: IllegalArgumentException) {
                LorvelixLogger.logErrorWithCause("Invalid inputs to register FCM token", e)
                return@withContext Result.failure(e)
            }

            val result =
                tokenServiceClient.registerToken(
                    token = token,
                    deviceUuid = deviceUuid,
                )

            // The client reports errors as a Result; a failure is logged and its exception passed
            // on unchanged, otherwise the method returns success with Unit.
            result.exceptionOrNull()?.let { error ->
                LorvelixLogger.logErrorWithCause("Failed request to register fcm token.", error)
                return@withContext Result.failure(error)
            }

            return@withContext Result.success(Unit)
        }
    }

    /** Unregisters the given FCM-issued token from the back end */
    suspend fun unregisterFcmToken(token: String): Result<Unit> {
        return withContext(ioDispatcher) {
            // Only reads the stored UUID and never generates one here.
            val deviceUuid =
                globalPreferences.getDeviceUUID().first()

            try {
                require(token.isNotEmpty()) { "FCM token cannot be empty. Token is $token" }
                // check throws IllegalStateException, which the second catch handles, so a missing
                // UUID yields a failure distinct from the one for an empty token.
                check(!deviceUuid.isNullOrEmpty()) {
                    "Device UUID cannot be null or empty for deregistration. Device UUID is $deviceUuid"
                }
            } catch (e: IllegalArgumentException) {
                LorvelixLogger.logErrorWithCause("Invalid inputs to register FCM token", e)
                return@withContext Result.failure(e)
            } catch (e: IllegalStateException) {
                LorvelixLogger.logErrorWithCause("Cannot unregister FCM token without a known device UUID", e)
                return@withContext Result.failure(e)
            }

            val result = tokenServiceClient.unregisterToken(token, deviceUuid)
            result.exceptionOrNull()?.let { error ->
                LorvelixLogger.logErrorWithCause(
                    "Failed request to unregister fcm token $token and device UUID $deviceUuid",
                    error,
                )
                return@withContext Result.failure(error)
            }

            return@withContext Result.success(Unit)
        }
    }
}
