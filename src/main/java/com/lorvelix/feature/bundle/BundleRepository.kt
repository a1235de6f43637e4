/*
 * Keeps a local copy of the participant's bundles, cards and steps, and sends step updates to the
 * bundle service. fetchTodoFeed loads the bundle list from the service or from debug data, wipes
 * the three DAO tables, reinserts each bundle that has steps and reads the cards back, flagging
 * the feed when any inserted bundle has an unsupported step. The getters and submit methods look
 * steps and bundles up by ID in that stored data, so they see what the last successful fetch
 * wrote. Step content is kept as proto bytes and parsed only after the step's content case number
 * matches the expected type.
 */
package com.lorvelix.feature.bundle

import com.lorvelix.core.data.Bundle
import com.lorvelix.core.data.BundleDao
import com.lorvelix.core.data.CardDao
import com.lorvelix.core.data.ProtoBytes
import com.lorvelix.core.data.Step
import com.lorvelix.core.data.StepDao
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.protos.serviceclient.BundleServiceClient
import com.lorvelix.core.sharedpreferences.DebugPreferences
import com.lorvelix.feature.bundle.api.TodoFeed
import com.lorvelix.feature.survey.api.SurveyFeatureApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import raldano.app.bff.api.v1.BundleServiceOuterClass
import raldano.app.bff.api.v1.BundleServiceOuterClass.ConsentRecord
import raldano.app.bff.api.v1.BundleServiceOuterClass.Step.ContentCase
import raldano.app.bff.api.v1.BundleServiceOuterClass.Step.ContentCase.CONSENT
import raldano.app.bff.api.v1.BundleServiceOuterClass.Step.ContentCase.CONTENT_NOT_SET
import raldano.app.bff.api.v1.BundleServiceOuterClass.Step.ContentCase.IDENTITY_VERIFICATION
import raldano.app.bff.api.v1.BundleServiceOuterClass.Step.ContentCase.INFO
import raldano.app.bff.api.v1.BundleServiceOuterClass.Step.ContentCase.SURVEY
import raldano.app.bff.api.v1.BundleServiceOuterClass.StepStatus
import raldano.app.bff.api.v1.BundleServiceOuterClass.SurveySubmission

/**
 * BundleRepository handles the storing and management of data inside the dao with actions like listing bundles,
 * processing steps, and submitting responses.
 */
@Singleton
class BundleRepository @Inject constructor(
  private val serviceClient: BundleServiceClient,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  private val bundlePreferences: BundlePreferences,
  private val debugPreferences: DebugPreferences,
  private val bundleDao: BundleDao,
  private val cardDao: CardDao,
  private val stepDao: StepDao,
  private val surveyFeatureApi: SurveyFeatureApi,
  private val localFeatureFlags: LocalFeatureFlags,
) {

  /**
   * Held for the whole of fetchTodoFeed, so two refreshes cannot interleave their
   * delete-and-reinsert cycles; no other method in this class takes it.
   */
  private val mutex = Mutex()

  /**
   * Fetches the Todo Feed, stores it locally and returns it as a [TodoFeed].
   */
  suspend fun fetchTodoFeed() = withContext(ioDispatcher) {
    mutex.withLock {
      val bundlesResponse = if (
        debugPreferences.getBoolean("use_fake_bundle_response")
      ) {
        // The same debug flag also makes isBundleSupported report every list as supported, so the
        // canned data always counts as supported.
        LorvelixLogger.logWtf("Using fake ListBundlesResponse")
        delay(1000)
        BundleDebugData.fakeListBundlesResponse
      } else {
        serviceClient.listBundles().getOrElse { throwable ->
          LorvelixLogger.logErrorWithCause("Failed to refresh Todo Feed", throwable)
          // Returning here leaves the tables untouched, so a failed refresh keeps the previously
          // stored feed instead of wiping it.
          return@withContext Result.failure(throwable)
        }
      }

      // Clear all local storage whenever the Todo Feed is reloaded
      bundleDao.deleteAllBundles()
      cardDao.deleteAllCards()
      stepDao.deleteAllSteps()

      var hasUnsupportedBundles = false
      // Bundles with an empty steps list are dropped entirely: they get no card and never count
      // toward hasUnsupportedBundles.
      bundlesResponse.bundlesList.filter { it.stepsList.isNotEmpty() }.forEach {
        val bundle = it.toBundle()
        val card = it.toCard()
        val steps = it.toSteps()
        // Bundle, card and steps are written through one bundleDao call that is handed the other
        // two DAOs.
        bundleDao.insertBundleDataInTransaction(
          bundle,
          cardDao,
          card,
          stepDao,
          steps,
        )
        // Support is checked only after insertion, so unsupported bundles are still stored and
        // their cards still appear. Example: three bundles, one holding a survey that
        // isSurveyActive rejects, gives three cards and hasUnsupportedBundles true.
        if (!steps.isBundleSupported()) hasUnsupportedBundles = true
      }

      // Cards come back from the DAO rather than from the response, and a null result becomes an
      // empty list.
      val cards = cardDao.getAllCards().orEmpty()

      return@withContext Result.success(TodoFeed(cards, hasUnsupportedBundles))
    }
  }

  suspend fun getBundle(name: String): Bundle? = bundleDao.getBundleByName(name)

  suspend fun getBundleById(bundleId: Long): Bundle? = bundleDao.getBundleById(bundleId)

  suspend fun getStepsForBundle(bundleId: Long): List<Step> = stepDao.getStepsForBundle(bundleId)

  /**
   * The private extension List<Step>.isBundleSupported below compiles to the same JVM signature as
   * this member, so this one is renamed on the JVM; Kotlin callers still use isBundleSupported.
   */
  @JvmName("areStepsSupported")
  suspend fun isBundleSupported(steps: List<Step>): Boolean = steps.isBundleSupported()

  /** Records that the participant has completed a bundle. */
  suspend fun setBundleCompleted() = bundlePreferences.setDidCompleteFirstBundle()

  /** Whether the participant has completed a bundle (since signing in: logout clears it). */
  suspend fun didCompleteBundle(): Boolean = bundlePreferences.didCompleteFirstBundle.first()

  /**
   * Every step-based method below goes through this, so an ID missing from the current step table
   * throws rather than returning a failure Result.
   */
  suspend fun getStepById(stepId: Long): Step {
    return stepDao.getStepById(stepId) ?: throw IllegalStateException("No step with ID $stepId")
  }

  suspend fun getSurveyContent(stepId: Long): BundleServiceOuterClass.Survey {
    // extractStepContent throws IllegalStateException if the step is not a survey or has no bytes,
    // so parseFrom only sees bytes stored for that type.
    return BundleServiceOuterClass.Survey.parseFrom(getStepProtoBytes(stepId, SURVEY).data)
  }

  suspend fun getInfoContent(stepId: Long): BundleServiceOuterClass.Info {
    return BundleServiceOuterClass.Info.parseFrom(getStepProtoBytes(stepId, INFO).data)
  }

  suspend fun getConsentContent(stepId: Long): BundleServiceOuterClass.ConsentContent {
    return BundleServiceOuterClass.ConsentContent.parseFrom(getStepProtoBytes(stepId, CONSENT).data)
  }

  suspend fun getIdentityVerificationContent(stepId: Long): BundleServiceOuterClass.IdentityVerification {
    return BundleServiceOuterClass.IdentityVerification.parseFrom(getStepProtoBytes(stepId, IDENTITY_VERIFICATION).data)
  }

  suspend fun getContentCase(stepId: Long): Result<BundleServiceOuterClass.Step.ContentCase> {
    val contentNumber = getStepById(stepId).contentCaseNumber
    // forNumber returns null for numbers the generated enum does not know. Together with
    // CONTENT_NOT_SET, such numbers become a failure Result instead of an exception. Example: a
    // stored number 0 maps to CONTENT_NOT_SET and yields failure.
    val contentCase = ContentCase.forNumber(contentNumber)
    if (contentCase == null || contentCase == CONTENT_NOT_SET) {
      val exception = RuntimeException("Invalid content case number $contentNumber").also {
        LorvelixLogger.logErrorWithCause("Invalid content case number $contentNumber", it)
      }
      return Result.failure(exception)
    }
    return Result.success(contentCase)
  }

  /**
   * Returns whether the step with the given ID is of a submittable type.
   */
  suspend fun isStepSubmittable(stepId: Long): Boolean {
    // Only consent and survey steps count as submittable; info and identity verification steps
    // return false.
    return getStepById(stepId).contentCaseNumber in SUBMITTABLE_STEP_TYPES
  }

  /**
   * Gets the ProtoBytes from the Step with the given ID if one exists and if it is the expected ContentCase type.
   * We check to ensure the ContentCase types match before providing back the ProtoBytes.
   */
  private suspend fun getStepProtoBytes(
    stepId: Long,
    expectedContentCase: ContentCase,
  ): ProtoBytes = getStepById(stepId).extractStepContent(expectedContentCase)

  /**
   * Processes a survey.
   */
  suspend fun submitSurveyStep(
    stepId: Long,
    surveyResponses: SurveySubmission,
    stepStatus: StepStatus,
  ): Result<String> {
    val step = getStepById(stepId)
    val bundle = bundleDao.getBundleById(step.bundleId)!!
    // The debug check comes after the lookups, so a missing step still throws in debug mode. Here
    // the canned toast returns at once, with no delay.
    if (debugPreferences.getBoolean("use_fake_update_step_response")) return Result.success(BundleDebugData.fakeSubmitStepResponse.toast)

    val response = serviceClient.submitSurvey(
      stepName = step.name,
      actionName = step.actionName,
      bundleName = bundle.name,
      bundleVersion = bundle.version,
      participantRecordId = bundle.participantRecordId,
      lastSubmittableStep = step.isLastSubmittableStep,
      surveySubmission = surveyResponses,
      stepStatus = stepStatus,
    )

    // Maps a service success to its toast string. A failure is logged to both loggers and passed
    // on unchanged.
    return response.fold(
      onSuccess = {
        Result.success(it.toast)
      },
      onFailure = {
        LorvelixLogger.logErrorWithCause("Failed to submit survey", it)
        Timber.e(Exception("Failed to submit survey due to: ${it.message}"))
        Result.failure(it)
      },
    )
  }

  /**
   * Submits a participant's consent record for the given step with the given status.
   *
   * @return the toast message from the BFF response as a [String]
   */
  suspend fun submitConsentRecord(
    stepId: Long,
    status: StepStatus,
    consentRecord: ConsentRecord,
  ): Result<String> {
    val step = getStepById(stepId)
    val bundle = bundleDao.getBundleById(step.bundleId)!!

    // Same debug flag as the survey path, but with a one-second delay before the canned toast.
    return if (debugPreferences.getBoolean("use_fake_update_step_response")) {
      delay(1000)
      Result.success(BundleDebugData.fakeSubmitStepResponse.toast)
    } else {
      serviceClient.submitConsentRecord(
        stepName = step.name,
        actionName = step.actionName,
        bundleName = bundle.name,
        bundleVersion = bundle.version,
        participantRecordId = bundle.participantRecordId,
        lastSubmittableStep = step.isLastSubmittableStep,
        stepStatus = status,
        consentRecord = consentRecord,
      ).fold(
        onSuccess = {
          Result.success(it.toast)
        },
        onFailure = {
          LorvelixLogger.logErrorWithCause("Failed to submit consent", it)
          Result.failure(it)
        },
      )
    }
  }

  /**
   * Updates a bundle step's current status to IN_PROGRESS.
   */
  suspend fun updateStepInProgress(stepId: Long): Result<String> {
    LorvelixLogger.logError("Marking step: $stepId as in progress")
    val step = getStepById(stepId)
    val bundle = bundleDao.getBundleById(step.bundleId)!!
    // With the debug flag set, returns the in-progress canned toast instead of calling the
    // service.
    if (debugPreferences.getBoolean("use_fake_update_step_response")) return Result.success(BundleDebugData.fakeStepInProgressResponse.toast)

    // No status is passed; the call carries only the step and bundle identifiers and
    // lastSubmittableStep.
    return serviceClient.updateStepInProgress(
      stepName = step.name,
      actionName = step.actionName,
      bundleName = bundle.name,
      bundleVersion = bundle.version,
      participantRecordId = bundle.participantRecordId,
      lastSubmittableStep = step.isLastSubmittableStep,
    ).fold(
      onSuccess = {
        Result.success(it.toast)
      },
      onFailure = {
        LorvelixLogger.logErrorWithCause("Failed to update step status", it)
        Result.failure(it)
      },
    )
  }

  private suspend fun List<Step>.isBundleSupported(): Boolean {
    if (debugPreferences.getBoolean("use_fake_bundle_response")) return true

    // An empty list counts as supported.
    if (isEmpty()) return true

    forEach {
      // Consent and identity verification steps depend on local feature flags, and a null flag
      // value counts as off. A survey step is supported when the survey API reports its parsed
      // content active. Info steps are always supported, and any other number, including unset, is
      // not.
      val isStepSupported = when (it.contentCaseNumber) {
        CONSENT.number -> localFeatureFlags.isFeatureEnabled(com.lorvelix.core.flags.CONSENT.flag).first() ?: false
        SURVEY.number -> surveyFeatureApi.isSurveyActive(
          BundleServiceOuterClass.Survey
            .parseFrom(it.extractStepContent(SURVEY).data),
        )

        INFO.number -> true
        IDENTITY_VERIFICATION.number ->
          localFeatureFlags.isFeatureEnabled(com.lorvelix.core.flags.IDENTITY_VERIFICATION.flag).first() ?: false

        else -> false
      }

      // Stops at the first unsupported step, so later flags are not read and later surveys are not
      // parsed. Example: INFO, then IDENTITY_VERIFICATION with its flag off, then SURVEY returns
      // false before the survey is parsed.
      if (isStepSupported.not()) return false
    }

    return true
  }

  companion object {
    /**
     * Holds raw proto numbers, because steps store contentCaseNumber as an Int rather than the
     * enum.
     */
    private val SUBMITTABLE_STEP_TYPES = listOf(CONSENT.number, SURVEY.number)

    /**
     * Throws IllegalStateException twice over: first if the stored case number differs from the
     * expected one, then if the step has no protoBytes.
     */
    private fun Step.extractStepContent(expectedContentCase: ContentCase): ProtoBytes {
      check(contentCaseNumber == expectedContentCase.number) {
        "Step $name does not hold ${expectedContentCase.name} content"
      }

      return checkNotNull(protoBytes) {
        "Step $name does not hold any content"
      }
    }
  }
}
