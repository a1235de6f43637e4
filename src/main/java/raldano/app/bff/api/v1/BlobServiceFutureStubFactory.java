/*
 * Creates future-style BlobService client stubs bound to a given channel and call options, acting
 * as a gRPC stub factory.
 */
package raldano.app.bff.api.v1;

class BlobServiceFutureStubFactory implements io.grpc.stub.AbstractStub.StubFactory<BlobServiceGrpc.BlobServiceFutureStub> {

    @java.lang.Override
    public final BlobServiceGrpc.BlobServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BlobServiceGrpc.BlobServiceFutureStub(channel, callOptions);
    }

  }
