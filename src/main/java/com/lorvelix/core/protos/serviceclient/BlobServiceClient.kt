/*
 * Fetches one blob by name and key over gRPC, returning the reply wrapped in a Result.
 */
package com.lorvelix.core.protos.serviceclient

import io.grpc.CallOptions
import io.grpc.Channel
import javax.inject.Inject
import raldano.app.bff.api.v1.BlobServiceGrpcKt.BlobServiceCoroutineStub
import raldano.app.bff.api.v1.BlobServiceOuterClass
import raldano.app.bff.api.v1.getBlobRequest

class BlobServiceClient @Inject constructor(private val channel: Channel) : GrpcClient<BlobServiceCoroutineStub>() {
  override fun createStub(): BlobServiceCoroutineStub {
    // Default options set no deadline or extra credentials on calls.
    return BlobServiceCoroutineStub(channel, CallOptions.DEFAULT)
  }

  suspend fun getBlob(
    name: String,
    blobKey: String,
  ): Result<BlobServiceOuterClass.GetBlobResponse> {
    // The method reference is unbound, so rpc must supply the stub it is called on.
    return this.rpc(BlobServiceCoroutineStub::getBlob, getBlobRequest {
            // this. targets the builder's field, not the same-named parameter.
            this.name = name
            this.blobKey = blobKey
          }
    )
  }

}
