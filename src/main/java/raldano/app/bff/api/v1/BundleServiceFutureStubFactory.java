/*
 * Creates future-style BundleService client stubs bound to a given channel and call options, as a
 * gRPC stub factory.
 */
package raldano.app.bff.api.v1;

class BundleServiceFutureStubFactory implements io.grpc.stub.AbstractStub.StubFactory<BundleServiceGrpc.BundleServiceFutureStub> {

    @java.lang.Override
    public final BundleServiceGrpc.BundleServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BundleServiceGrpc.BundleServiceFutureStub(channel, callOptions);
    }

  }
