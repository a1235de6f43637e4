/*
 * Wraps the user profile gRPC service for coroutine callers. Most methods build a request message
 * and pass it, with the matching stub method reference, to the inherited rpc helper, which returns
 * a Result. getPasswordResetUrl takes its own path. It stamps a client header built from the
 * application context onto the request. It also captures the server's response headers so they can
 * be returned with a failure.
 */
package com.lorvelix.core.protos.serviceclient

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import com.lorvelix.core.protos.data.ResponseWithHeaders
import io.grpc.Channel
import javax.inject.Inject
import io.grpc.Metadata
import io.grpc.StatusException
import io.grpc.stub.MetadataUtils
import java.util.concurrent.atomic.AtomicReference
import raldano.app.bff.api.v1.UserProfileServiceGrpcKt.UserProfileServiceCoroutineStub
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetEnrollmentStateRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetEnrollmentStateResponse
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetPasswordResetUrlRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetResearchStudyPageRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetUserProfileRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ListOrganizationsRequest
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ListOrganizationsResponse
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.PasswordResetUrl
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyPage
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.UserProfile

class UserProfileServiceClient @Inject constructor(
    @ApplicationContext private val context: Context,
    private val channel: Channel
) : GrpcClient<UserProfileServiceCoroutineStub>() {
    /**
     * Each call builds a new stub on the injected channel, with no interceptors attached.
     */
    override fun createStub(): UserProfileServiceCoroutineStub = UserProfileServiceCoroutineStub(channel)

    suspend fun getEnrollmentState(): Result<GetEnrollmentStateResponse> {
        // The request has no fields set, so the default instance's contents are all that is sent.
        val request = GetEnrollmentStateRequest.newBuilder().build()

        return rpc(UserProfileServiceCoroutineStub::getEnrollmentState, request)
    }

    /**
     * Call the getPasswordResetUrl RPC. On failure the response headers captured from the
     * server are returned together with the error, so the calling app can interpret them.
     */
    suspend fun getPasswordResetUrl(): ResponseWithHeaders<PasswordResetUrl> {
        // Stays null until the interceptor sees response headers, so a call that fails before any
        // headers arrive reports a null header.
        val headersReference: AtomicReference<Metadata> = AtomicReference()
        val request = GetPasswordResetUrlRequest.newBuilder()
            .setHeader(ClientUtils.buildClientHeader(context))
            .build()
        try {
            // A new stub is built here instead of going through rpc, so that the capture
            // interceptor is attached to this one call only. Each call gets its own reference, so
            // concurrent calls never see each other's headers.
            val client = UserProfileServiceCoroutineStub(channel)
                .withInterceptors(
                    MetadataUtils.newCaptureMetadataInterceptor(headersReference, AtomicReference())
                )
            // An empty Metadata is passed, so no extra call headers are added beyond the request's
            // own client header.
            val rpcResult = client.getPasswordResetUrl(request, Metadata())
            // Captured headers are dropped on success; callers only get them alongside an error.
            return ResponseWithHeaders(
                response = Result.success(rpcResult),
                header = null
            )
        } catch (e: StatusException) {
            return ResponseWithHeaders(
                response = Result.failure(e),
                header = headersReference.get()
            )
        }
    }

    /**
     * Both ids are copied unchanged into the request; no checks are made on empty strings.
     */
    suspend fun getResearchStudy(studyId: String, subjectId: String): Result<ResearchStudyPage> {
        val request = GetResearchStudyPageRequest.newBuilder()
            .setStudyId(studyId)
            .setSubjectId(subjectId)
            .build()

        return rpc(UserProfileServiceCoroutineStub::getResearchStudyPage, request)
    }

    suspend fun getUserProfile(): Result<UserProfile> {
        val request = GetUserProfileRequest.newBuilder().build()

        return rpc(UserProfileServiceCoroutineStub::getUserProfile, request)
    }

    suspend fun listOrganizations(): Result<ListOrganizationsResponse> {
        val request = ListOrganizationsRequest.newBuilder().build()

        return rpc(UserProfileServiceCoroutineStub::listOrganizations, request)
    }
}
