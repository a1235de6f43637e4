/*
 * Creates blocking BundleService client stubs bound to a given channel and call options, acting as
 * a gRPC stub factory.
 */
package raldano.app.bff.api.v1;

class BundleServiceBlockingStubFactory implements io.grpc.stub.AbstractStub.StubFactory<BundleServiceGrpc.BundleServiceBlockingStub> {

    @java.lang.Override
    public final BundleServiceGrpc.BundleServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BundleServiceGrpc.BundleServiceBlockingStub(channel, callOptions);
    }

  }
