/*
 * Wraps the bundle gRPC service in suspend methods that build protobuf requests and hand them,
 * with a reference to the matching stub function, to the inherited rpc helper, which returns a
 * Result. createStub binds the stub to the injected channel. listBundles attaches a client header
 * built from the application context. The three step-update methods all go through updateStep and
 * differ only in which payload and status they fill.
 */
package com.lorvelix.core.protos.serviceclient

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.grpc.CallOptions
import io.grpc.Channel
import javax.inject.Inject
import raldano.app.bff.api.v1.BundleServiceGrpcKt
import raldano.app.bff.api.v1.BundleServiceGrpcKt.BundleServiceCoroutineStub
import raldano.app.bff.api.v1.BundleServiceOuterClass.ConsentRecord
import raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactRequest
import raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactResponse
import raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesRequest
import raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesResponse
import raldano.app.bff.api.v1.BundleServiceOuterClass.StepStatus
import raldano.app.bff.api.v1.BundleServiceOuterClass.SurveySubmission
import raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepRequest
import raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepResponse

/** Client for Bundle Service. */
class BundleServiceClient @Inject constructor(@ApplicationContext private val context: Context, private val channel: Channel) : GrpcClient<BundleServiceCoroutineStub>() {
    /**
     * The stub uses CallOptions.DEFAULT, so no deadline or per-call credentials are attached when
     * it is built.
     */
    override fun createStub(): BundleServiceCoroutineStub {
        return BundleServiceGrpcKt.BundleServiceCoroutineStub(channel, CallOptions.DEFAULT)
    }

    suspend fun listBundles(): Result<ListBundlesResponse> {
        val request = ListBundlesRequest.newBuilder()
            .apply {
                // The header is built by ClientUtils from the application context and set inside
                // apply, while the builder is still mutable before build().
                header = ClientUtils.buildClientHeader(context)
            }
            .build()
        // rpc gets an unbound reference to listBundles, so the stub it is invoked on comes from
        // the base class rather than from this method.
        return rpc(BundleServiceCoroutineStub::listBundles, request)
    }

    private suspend fun getContentArtifact(): Result<GetContentArtifactResponse> {
        val request = GetContentArtifactRequest.newBuilder()
            .apply {
                header = ClientUtils.buildClientHeader(context)
                type = null
            }
            .build()
        return rpc(BundleServiceCoroutineStub::getContentArtifact, request)
    }


    /**
     * Sends a consent record as an UpdateStepRequest, and the caller picks stepStatus. The
     * surveySubmission field is left unset.
     */
    suspend fun submitConsentRecord(
        stepName: String,
        actionName: String,
        bundleName: String,
        bundleVersion: String,
        participantRecordId: String,
        lastSubmittableStep: Boolean,
        stepStatus: StepStatus,
        consentRecord: ConsentRecord,

        ): Result<UpdateStepResponse> {
        // The this. prefix is needed because the parameters share the builder properties' names.
        // Without it, each name would resolve to the read-only parameter.
        val request = UpdateStepRequest.newBuilder().apply {
            this.stepName = stepName
            this.actionName = actionName
            this.bundleName = bundleName
            this.bundleVersion = bundleVersion
            this.participantRecordId = participantRecordId
            this.lastSubmittableStep = lastSubmittableStep
            this.stepStatus = stepStatus
            this.consentRecord = consentRecord
        }.build()

        return rpc(BundleServiceCoroutineStub::updateStep, request)
    }

    /**
     * Has the same request shape as submitConsentRecord but fills surveySubmission instead of
     * consentRecord. In this signature, surveySubmission comes before stepStatus, the reverse of
     * the consent method.
     */
    suspend fun submitSurvey(
        stepName: String,
        actionName: String,
        bundleName: String,
        bundleVersion: String,
        participantRecordId: String,
        lastSubmittableStep: Boolean,
        surveySubmission: SurveySubmission,
        stepStatus: StepStatus,
    ): Result<UpdateStepResponse> {
        val request = UpdateStepRequest.newBuilder().apply {
            this.stepName = stepName
            this.actionName = actionName
            this.bundleName = bundleName
            this.bundleVersion = bundleVersion
            this.participantRecordId = participantRecordId
            this.lastSubmittableStep = lastSubmittableStep
            this.surveySubmission = surveySubmission
            this.stepStatus = stepStatus
        }.build()

        return rpc(BundleServiceCoroutineStub::updateStep, request)
    }

    /**
     * Sends no payload. The status is fixed to STEP_STATUS_IN_PROGRESS, so callers cannot choose a
     * different one.
     */
    suspend fun updateStepInProgress(
        stepName: String,
        actionName: String,
        bundleName: String,
        bundleVersion: String,
        participantRecordId: String,
        lastSubmittableStep: Boolean,
    ): Result<UpdateStepResponse> {
        val request = UpdateStepRequest.newBuilder().apply {
            this.stepName = stepName
            this.actionName = actionName
            this.bundleName = bundleName
            this.bundleVersion = bundleVersion
            this.participantRecordId = participantRecordId
            this.lastSubmittableStep = lastSubmittableStep
            this.stepStatus = StepStatus.STEP_STATUS_IN_PROGRESS
        }.build()

        // All three update methods share this RPC. They differ only in whether consentRecord,
        // surveySubmission or neither is set, and whether the status comes from the caller.
        return rpc(BundleServiceCoroutineStub::updateStep, request)
    }
}
