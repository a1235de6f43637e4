/*
 * Runs CoilRpcFetcher against an in-process blob service. The factory gets a single blob getter,
 * backed by a repository whose client reaches the server over a channel of the same generated
 * name. One test checks that a served PNG comes back byte for byte with the image/png type. The
 * other covers three failures: no getter for the request, a server error, and a fake blob response
 * turned on through debug preferences.
 */
package com.lorvelix.core.coil

import android.content.Context
import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import coil.fetch.SourceResult
import coil.request.Options
import com.google.common.collect.ImmutableSet
import com.google.protobuf.ByteString
import com.lorvelix.core.blob.BlobDebugData
import com.lorvelix.core.blob.BlobRPCImageGetter
import com.lorvelix.core.blob.BlobRepository
import com.lorvelix.core.platform.RPCImageData
import com.lorvelix.core.platform.RPCImageGetter.ImageGetterType
import com.lorvelix.core.protos.serviceclient.BlobServiceClient
import com.lorvelix.core.sharedpreferences.DebugPreferences
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.stub.StreamObserver
import java.awt.image.BufferedImage
import java.awt.image.BufferedImage.TYPE_INT_RGB
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import raldano.app.bff.api.v1.BlobServiceGrpc
import raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobRequest
import raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobResponse

@RunWith(RobolectricTestRunner::class)
class CoilRpcFetcherTest {
  private val context = ApplicationProvider.getApplicationContext<Context>()
  /**
   * A 2x2 RGB image encoded as PNG in memory, so the expected bytes are real image data that a
   * type check can recognise.
   */
  private val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(2, 2, TYPE_INT_RGB), "png", it) }.toByteArray()
  /**
   * A fresh name for each test instance pairs this server only with the channel built below.
   */
  private val name = InProcessServerBuilder.generateName()

  // Serves the PNG bytes for blob "Image/1" with key "k", and NOT_FOUND otherwise.
  private val server = InProcessServerBuilder.forName(name).directExecutor()
    .addService(object : BlobServiceGrpc.BlobServiceImplBase() {
      override fun getBlob(request: GetBlobRequest, responseObserver: StreamObserver<GetBlobResponse>) {
        // Both name and key must match. For example, Image/2 with key k gets NOT_FOUND, which the
        // client receives as a StatusException.
        if (request.name != "Image/1" || request.blobKey != "k") {
          return responseObserver.onError(Status.NOT_FOUND.asException())
        }
        responseObserver.onNext(GetBlobResponse.newBuilder().setRawBlob(ByteString.copyFrom(png)).build())
        responseObserver.onCompleted()
      }
    }).build().start()

  /**
   * Shared with the repository, so a test can change its flags after the factory is built.
   */
  private val debugPreferences = DebugPreferences(context)
  /**
   * A set holding only the BLOB getter, so a request that needs any other getter finds none.
   * Direct executors run the calls on the calling thread.
   */
  private val factory = CoilRpcFetcher.Factory(ImmutableSet.of(BlobRPCImageGetter(BlobRepository(
    BlobServiceClient(InProcessChannelBuilder.forName(name).directExecutor().build()),
    BlobDebugData(context), Dispatchers.IO, debugPreferences,
  ))))

  /**
   * Stops the in-process server after each test without waiting for calls still in flight.
   */
  @After fun stopServer() { server.shutdownNow() }

  /**
   * runBlocking waits for the suspending fetch, and runCatching turns any thrown failure into a
   * Result the test can inspect. A result that is not a SourceResult also fails, at the cast.
   */
  private fun fetch(data: RPCImageData) = runBlocking {
    runCatching { factory.create(data, Options(context), coil.ImageLoader(context)).fetch() as SourceResult }
  }

  @Test
  fun fetchesABlobImageAndFindsItsMimeTypeFromTheBytes() {
    val result = fetch(RPCImageData("Image/1", ImageGetterType.BLOB, "k", null)).getOrThrow()
    assertEquals("image/png", result.mimeType)
    assertArrayEquals(png, result.source.source().readByteArray())
  }

  @Test
  fun failsWithoutAGetterOfTheTypeOnAServerErrorAndForAFakeBlobThatIsNoImage() {
    val noGetter = fetch(RPCImageData("a1", "image/png")).exceptionOrNull()
    assertTrue(noGetter is CoilException)
    // Image/2 misses the server's only match, so the expected CoilException carries the server's
    // StatusException as its cause.
    val notFound = fetch(RPCImageData("Image/2", ImageGetterType.BLOB, "k", null)).exceptionOrNull()
    assertTrue(notFound is CoilException && notFound.cause is StatusException)

    // From here the fake-response flag is on, so the expected cause becomes IllegalStateException
    // rather than the StatusException seen above.
    debugPreferences.preferences.edit { putBoolean("use_fake_blob_response", true) }
    val fake = fetch(RPCImageData("Document/1", ImageGetterType.BLOB, "k", null)).exceptionOrNull()
    assertTrue(fake is CoilException && fake.cause is IllegalStateException)
  }
}
