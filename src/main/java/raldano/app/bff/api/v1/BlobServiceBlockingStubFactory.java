/*
 * Creates blocking BlobService client stubs bound to a given channel and call options, acting as a
 * gRPC stub factory.
 */
package raldano.app.bff.api.v1;

class BlobServiceBlockingStubFactory implements io.grpc.stub.AbstractStub.StubFactory<BlobServiceGrpc.BlobServiceBlockingStub> {

    @java.lang.Override
    public final BlobServiceGrpc.BlobServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BlobServiceGrpc.BlobServiceBlockingStub(channel, callOptions);
    }

  }
