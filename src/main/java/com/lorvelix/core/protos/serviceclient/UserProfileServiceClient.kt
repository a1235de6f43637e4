package com.lorvelix.core.protos.serviceclient

import android.content.Context
import com.lorvelix.core.protos.data.ResponseWithHeaders
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.StatusException
import io.grpc.stub.MetadataUtils
import java.util.concurrent.atomic.AtomicReference
import raldano.app.bff.api.v1.UserProfileServiceGrpcKt.UserProfileServiceCoroutineStub
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetEnrollmentStateRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetEnrollmentStateResponse
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetPasswordResetUrlRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetResearchStudyPageRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetResearchStudyPageResponse
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetUserProfileRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetUserProfileResponse
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ListOrganizationsRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ListOrganizationsResponse
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.PasswordResetUrl

class UserProfileServiceClient(
    private val context: Context,
    private val channel: Channel
) : GrpcClient<UserProfileServiceCoroutineStub>() {
    override fun createStub(): UserProfileServiceCoroutineStub = UserProfileServiceCoroutineStub(channel)

    suspend fun getEnrollmentState(): Result<GetEnrollmentStateResponse> {
        val request = GetEnrollmentStateRequest.newBuilder().build()

        return invokeRpc(UserProfileServiceCoroutineStub::getEnrollmentState, request)
    }

    /**
     * Call the getPasswordResetUrl RPC. On failure the response headers captured from the
     * server are returned together with the error, so the calling app can interpret them.
     */
    suspend fun getPasswordResetUrl(): ResponseWithHeaders<PasswordResetUrl> {
        // This is set by the interceptor when the server sends response headers. It stays null if
        // the call fails before any headers arrive. The second reference, for trailers, is
        // discarded.
        val headersReference: AtomicReference<Metadata> = AtomicReference()
        // Unlike the other requests in this class, this one carries the client header built from
        // the context.
        val request = GetPasswordResetUrlRequest.newBuilder()
            .setHeader(ClientUtils.buildClientHeader(context))
            .build()
        try {
            // A new stub is built here instead of going through invokeRpc, so that the capture
            // interceptor is attached to this one call only. Each call gets its own reference, so
            // concurrent calls never see each other's headers.
            val client = UserProfileServiceCoroutineStub(channel)
                .withInterceptors(
                    MetadataUtils.newCaptureMetadataInterceptor(headersReference, AtomicReference())
                )
            val rpcResult = client.getPasswordResetUrl(request, Metadata())
            // On success the headers are deliberately not returned, even if they were captured.
            return ResponseWithHeaders(
                rpcResult = Result.success(rpcResult),
                responseHeaders = null
            )
        } catch (e: StatusException) {
            // Only a StatusException is turned into a failure result here; any other exception
            // propagates to the caller.
            return ResponseWithHeaders(
                rpcResult = Result.failure(e),
                responseHeaders = headersReference.get()
            )
        }
    }

    suspend fun getResearchStudy(studyId: String, subjectId: String): Result<GetResearchStudyPageResponse> {
        val request = GetResearchStudyPageRequest.newBuilder()
            .setStudyId(studyId)
            .setSubjectId(subjectId)
            .build()

        return invokeRpc(UserProfileServiceCoroutineStub::getResearchStudyPage, request)
    }

    suspend fun getUserProfile(): Result<GetUserProfileResponse> {
        val request = GetUserProfileRequest.newBuilder().build()

        return invokeRpc(UserProfileServiceCoroutineStub::getUserProfile, request)
    }

    suspend fun listOrganizations(): Result<ListOrganizationsResponse> {
        val request = ListOrganizationsRequest.newBuilder().build()

        return invokeRpc(UserProfileServiceCoroutineStub::listOrganizations, request)
    }
}
