/*
 * Serves a blob service on an in-process gRPC server and calls it through the client over an
 * in-process channel. Both sides use direct executors, so each call completes on the calling
 * thread. The client returns a Kotlin Result: the reply on success, or a StatusException carrying
 * the server's status on error. A generated server name per test instance keeps each test on its
 * own server.
 */
package com.lorvelix.core.protos.serviceclient

import com.google.protobuf.ByteString
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.stub.StreamObserver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import raldano.app.bff.api.v1.BlobServiceGrpc
import raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobRequest
import raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobResponse

class GrpcClientTest {
  private val name = InProcessServerBuilder.generateName()

  // Answers "name:key" for blobs/1 and NOT_FOUND for any other blob.
  private val server = InProcessServerBuilder.forName(name).directExecutor()
    .addService(object : BlobServiceGrpc.BlobServiceImplBase() {
      override fun getBlob(request: GetBlobRequest, responseObserver: StreamObserver<GetBlobResponse>) {
        // onError returns Unit, so returning its result just ends the method after signalling
        // NOT_FOUND.
        if (request.name != "blobs/1") return responseObserver.onError(Status.NOT_FOUND.asException())
        responseObserver.onNext(
          GetBlobResponse.newBuilder().setRawBlob(ByteString.copyFromUtf8("${request.name}:${request.blobKey}")).build()
        )
        responseObserver.onCompleted()
      }
    }).build().start()

  private val client = BlobServiceClient(InProcessChannelBuilder.forName(name).directExecutor().build())

  @After
  fun stopServer() {
    // Shutting down after each test frees the named server before the next instance starts its
    // own.
    server.shutdownNow()
  }

  @Test
  fun rpcReturnsTheServersAnswer() = runBlocking {
    // The server echoes name and key, so "blobs/1:key" shows both request fields arrived.
    assertEquals("blobs/1:key", client.getBlob("blobs/1", "key").getOrThrow().rawBlob.toStringUtf8())
  }

  @Test
  fun rpcTurnsAnErrorStatusIntoAFailure() = runBlocking {
    // The failure holds the exact StatusException, with the server's NOT_FOUND code preserved.
    val failure = client.getBlob("blobs/2", "key").exceptionOrNull() as StatusException
    assertEquals(Status.Code.NOT_FOUND, failure.status.code)
  }
}
