/*
 * Creates asynchronous BlobService client stubs bound to a given channel and call options, as a
 * gRPC stub factory.
 */
package raldano.app.bff.api.v1;

class BlobServiceAsyncStubFactory implements io.grpc.stub.AbstractStub.StubFactory<BlobServiceGrpc.BlobServiceStub> {

    @java.lang.Override
    public final BlobServiceGrpc.BlobServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BlobServiceGrpc.BlobServiceStub(channel, callOptions);
    }

  }
