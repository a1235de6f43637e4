/*
 * Wraps a user profile service client so that every call runs on the injected IO dispatcher and
 * comes back as a Result, with failures logged before they are returned. For the research study
 * page and the user profile, a debug preference can switch the call to canned responses built in
 * the companion object, which are returned after a one-second delay. The password reset call turns
 * the client's result and response headers into PasswordResetData. When the result is
 * UNAUTHENTICATED, that data carries header values in place of a URL. Nothing is mutated after
 * construction, so the methods can be called in any order.
 */
package com.lorvelix.feature.profile

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.protos.serviceclient.UserProfileServiceClient
import com.lorvelix.core.sharedpreferences.DebugPreferences
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException
import com.lorvelix.core.platform.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.Agreement
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ConsentDocument
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ConsentDocument.ConsentType
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.HumanName
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.IdentityVerificationStatus
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.IdentityVerificationStatus.IdentityVerificationStatusType
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyOverview
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyPage
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.UserProfile
import raldano.app.bff.api.v1.researchStudyOverview

/**
 * Each public method switches to ioDispatcher itself, so callers need not choose a dispatcher.
 */
@Singleton
class ProfileRepository @Inject constructor(
  private val userProfileServiceClient: UserProfileServiceClient,
  private val debugPreferences: DebugPreferences,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

  /**
   * These fixtures are built once, when the companion initializes, and are returned only while the
   * matching debug preference is on.
   */
  companion object {
    private val agreements = listOf(
      Agreement.newBuilder()
        .setId("1")
        .setUrl("https://www.company.example")
        .setDisplayName("Privacy policy")
        .build(),
      Agreement.newBuilder()
        .setId("2")
        .setUrl("https://www.company.example")
        .setDisplayName("Terms and conditions")
        .build(),
    )

    /**
     * Only researchStudyPage uses this list.
     */
    private val consentDocuments = listOf(
      ConsentDocument.newBuilder()
        .setRecordId("1")
        .setTitle("Consent A")
        .setVersionsCountText("3 versions")
        .setConsentType(ConsentType.CONSENT_TYPE_PRIMARY)
        .setLastUpdatedText("Signed on May 15, 2023")
        .build(),
    )

    /**
     * Only userProfile uses this list; researchStudyPage builds its own overview with the same
     * values instead of reusing an element.
     */
    private val researchStudyOverviews = listOf(
      researchStudyOverview {
        id = "1"
        displayName = "Study 1"
        studyStatus = ResearchStudyOverview.StudyStatus.SIGNED
        studyStatusText = "Consent signed"
      },
      researchStudyOverview {
        id = "2"
        displayName = "Study 2"
        studyStatus = ResearchStudyOverview.StudyStatus.WITHDRAWN
        studyStatusText = "Consent withdrawn"
      },
    )

    /**
     * This reads agreements and researchStudyOverviews, so it must stay declared after them,
     * because companion properties initialize in textual order.
     */
    private val userProfile = UserProfile.newBuilder()
      .setName(
        HumanName.newBuilder()
          .addGivenNames("Jen")
          .setFamilyName("Smith")
          .setInitials("JS")
          .build(),
      )
      .setEmailAddress("test@email.com")
      .addAllAgreements(agreements)
      .addAllResearchStudyOverviews(researchStudyOverviews)
      .setIdentityVerificationStatus(
        IdentityVerificationStatus.newBuilder()
          .setText("ID verified")
          .setType(IdentityVerificationStatusType.SUCCESS)
          .build(),
      )
      .build()

    /**
     * The fake getResearchStudyPage returns this same page whatever researchStudyId and consentId
     * are passed.
     */
    private val researchStudyPage = ResearchStudyPage.newBuilder()
      .apply {
        // Inside apply, this assignment calls the builder's setter through Kotlin property syntax.
        researchStudyOverview = researchStudyOverview {
          id = "1"
          displayName = "Study 1"
          studyStatus = ResearchStudyOverview.StudyStatus.SIGNED
          studyStatusText = "Consent signed"
        }
      }
      .addAllConsentDocuments(consentDocuments)
      .setQuestionsContent(
        "Questions or concerns? You can find the study coordinator\u2019s contact information in the consent form.",
      )
      .build()
  }

  /**
   * Yields Result<PasswordResetData> in which only one of ciamHeaders and url is set: the
   * URL on success, the headers on the unauthenticated path.
   */
  suspend fun getPasswordResetData() = withContext(ioDispatcher) {
    // The whole response is kept, not only its result, because the unauthenticated path reads its
    // header.
    val passwordResetUrlResponse = userProfileServiceClient.getPasswordResetUrl()
    val passwordResetUrlResult = passwordResetUrlResponse.response
    val passwordResetUrl = passwordResetUrlResult.getOrNull()

    // A success with a null or empty url becomes a failure, so a returned success on this branch
    // always holds a non-empty url.
    val result = if (passwordResetUrlResult.isSuccess) {
      if (passwordResetUrl?.url.isNullOrEmpty()) {
        val exception =
          IllegalArgumentException("Password reset url call was successful but url was empty.")
        LorvelixLogger.logErrorWithCause("Failed to get password reset url.", exception)
        Result.failure(exception)
      } else {
        Result.success(
          PasswordResetData(
            ciamHeaders = null,
            url = passwordResetUrl?.url,
          ),
        )
      }
    } else {
      // This is non-null, because this branch runs only when the result is not a success.
      val exception = passwordResetUrlResult.exceptionOrNull()
      // Only a StatusException with a code other than UNAUTHENTICATED is a failure.
      // UNAUTHENTICATED, and any other exception type, becomes success built from the "ciam-aqp"
      // response headers, and headers is null if there is no header. Each entry is split at its
      // first "=", so "a=b" maps a to b and "a" to "". With associate, a repeated key keeps its
      // last value.
      if (exception is StatusException && exception.status.code != Status.UNAUTHENTICATED.code) {
        LorvelixLogger.logErrorWithCause("Failed to fetch password reset url.", exception)
        Result.failure(exception)
      } else {
        // Otherwise the response headers carry "key=value" entries used for the reset flow.
        Result.success(
          PasswordResetData(
            ciamHeaders = passwordResetUrlResponse.header
              ?.getAll(
                Metadata.Key.of(
                  "ciam-aqp",
                  Metadata.ASCII_STRING_MARSHALLER,
                ),
              )
              ?.associate { line ->
                line.substringBefore("=") to line.substringAfter("=", "")
              },
            url = null,
          ),
        )
      }
    }

    // As the block's last expression, result becomes the value returned by withContext.
    result
  }

  suspend fun getResearchStudyPage(researchStudyId: String, consentId: String) =
    withContext(ioDispatcher) {
      // The flag is read on every call, so changing the preference affects the next request; the
      // false default means the real service is used.
      if (debugPreferences.preferences.getBoolean(
          "use_fake_research_study_response",
          false,
        )
      ) {
        // The delay can be cancelled, so cancelling the calling coroutine during the simulated
        // latency ends the call without a result.
        delay(1000)
        Result.success(researchStudyPage)
      } else {
        // onFailure only logs; it returns the same Result unchanged, so callers still receive the
        // failure.
        userProfileServiceClient.getResearchStudy(researchStudyId, consentId)
          .onFailure { throwable ->
            LorvelixLogger.logErrorWithCause(
              "Failed to fetch research study with id: $researchStudyId.",
              throwable,
            )
          }
      }
    }

  suspend fun getUserProfile() = withContext(ioDispatcher) {
    // This follows the same pattern as getResearchStudyPage, keyed on a separate preference so
    // each fake can be switched on its own.
    if (debugPreferences.preferences.getBoolean("use_fake_user_profile_response", false)) {
      delay(1000)
      Result.success(userProfile)
    } else {
      // This Result is passed through unchanged: a success carries the service's profile, and a
      // failure is logged and then returned as is.
      userProfileServiceClient.getUserProfile()
        .onFailure { throwable ->
          LorvelixLogger.logErrorWithCause(
            "Failed to fetch user profile.",
            throwable,
          )
        }
    }
  }
}
