/*
 * Fetches the current user's enrollment state from the user profile service on the injected IO
 * dispatcher, keeps only the state field of the response, and logs any failure before handing the
 * Result back to callers such as the setup view model.
 */
package com.lorvelix.feature.setup

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.protos.serviceclient.UserProfileServiceClient
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetEnrollmentStateResponse.EnrollmentState

/** Handles requests to the user profile service. */
@Singleton
class SetupRepository
@Inject
constructor(
  private val userProfileClient: UserProfileServiceClient,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
  /** Fetches the current user's Enrollment State from the backend. */
  suspend fun getEnrollmentState(): Result<EnrollmentState> =
    withContext(ioDispatcher) {
      // Failures are logged here but still returned as a failed Result, so callers must check it
      // themselves.
      userProfileClient
        .getEnrollmentState()
        .map { it.state }
        .onFailure { t -> LorvelixLogger.logErrorWithCause("Failed to fetch user's enrollment state.", t) }
    }
}
