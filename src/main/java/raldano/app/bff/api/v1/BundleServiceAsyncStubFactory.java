/*
 * Creates asynchronous BundleService client stubs bound to a given channel and call options,
 * acting as a gRPC stub factory.
 */
package raldano.app.bff.api.v1;

class BundleServiceAsyncStubFactory implements io.grpc.stub.AbstractStub.StubFactory<BundleServiceGrpc.BundleServiceStub> {

    @java.lang.Override
    public final BundleServiceGrpc.BundleServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BundleServiceGrpc.BundleServiceStub(channel, callOptions);
    }

  }
