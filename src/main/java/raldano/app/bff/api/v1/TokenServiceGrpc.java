/*
 * Provides the client and server plumbing for a unary gRPC service with two methods, RegisterToken
 * and UnregisterToken, carried as protobuf-lite messages. Each method descriptor and the service
 * descriptor is built on first use and cached in a volatile static field. bindService ties each
 * descriptor to a MethodHandlers instance that carries an integer id. When a call arrives, invoke
 * switches on that id to reach the overriding method of a TokenServiceImplBase subclass.
 */
package raldano.app.bff.api.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

@io.grpc.stub.annotations.GrpcGenerated
public final class TokenServiceGrpc {

  /**
   * Holds the register descriptor after its first build; it is volatile so readers on other
   * threads see it fully constructed.
   */
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest,
      raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenResponse> getRegisterTokenMethod;

  /**
   * Builds the register descriptor once with double-checked locking: a lock-free read of the
   * field, then a second check under the class lock, so concurrent first callers still share one
   * instance.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest,
      raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenResponse> getRegisterTokenMethod() {
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest, raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenResponse> getRegisterTokenMethod;
    // The volatile field is read once into the local, so the fast path returns without locking.
    if ((getRegisterTokenMethod = TokenServiceGrpc.getRegisterTokenMethod) == null) {
      synchronized (TokenServiceGrpc.class) {
        if ((getRegisterTokenMethod = TokenServiceGrpc.getRegisterTokenMethod) == null) {
          // The full name becomes "raldano.app.bff.api.v1.TokenService/RegisterToken" and must
          // match what the server registers.
          TokenServiceGrpc.getRegisterTokenMethod = getRegisterTokenMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest, raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName("raldano.app.bff.api.v1.TokenService", "RegisterToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRegisterTokenMethod;
  }

  /**
   * Cache for the unregister descriptor, null until the first getter call.
   */
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenRequest,
      raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenResponse> getUnregisterTokenMethod;

  /**
   * Same lazy, locked build as the register getter; the marshallers use the unregister messages'
   * default instances to parse bytes into those message types.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenRequest,
      raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenResponse> getUnregisterTokenMethod() {
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenRequest, raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenResponse> getUnregisterTokenMethod;
    if ((getUnregisterTokenMethod = TokenServiceGrpc.getUnregisterTokenMethod) == null) {
      synchronized (TokenServiceGrpc.class) {
        if ((getUnregisterTokenMethod = TokenServiceGrpc.getUnregisterTokenMethod) == null) {
          // Same pattern as RegisterToken. Here the full name becomes
          // "raldano.app.bff.api.v1.TokenService/UnregisterToken".
          TokenServiceGrpc.getUnregisterTokenMethod = getUnregisterTokenMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenRequest, raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName("raldano.app.bff.api.v1.TokenService", "UnregisterToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnregisterTokenMethod;
  }

  /**
   * Base class for the server implementation; each RPC method fails with UNIMPLEMENTED by default,
   * so a subclass must override the ones it serves.
   */
  public static abstract class TokenServiceImplBase implements io.grpc.BindableService {

    /**
     * Ignores the request and closes the call with an UNIMPLEMENTED status.
     */
    public void registerToken(raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRegisterTokenMethod(), responseObserver);
    }

    public void unregisterToken(raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnregisterTokenMethod(), responseObserver);
    }

    /**
     * Registers both methods as unary handlers under the service descriptor; because it is final,
     * a subclass cannot alter the mapping from id to method, and build checks the added methods
     * against those the descriptor lists.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getRegisterTokenMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest,
                raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenResponse>(
                  this, METHODID_REGISTER_TOKEN)))
          .addMethod(
            getUnregisterTokenMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenRequest,
                raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenResponse>(
                  this, METHODID_UNREGISTER_TOKEN)))
          .build();
    }
  }

  /**
   * Async client stub; the base class calls build to create copies whenever call options change.
   */
  public static final class TokenServiceStub extends io.grpc.stub.AbstractAsyncStub<TokenServiceStub> {
    public TokenServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final TokenServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TokenServiceStub(channel, callOptions);
    }
  }

  /**
   * Blocking client stub, copied through build in the same way.
   */
  public static final class TokenServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<TokenServiceBlockingStub> {
    public TokenServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final TokenServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TokenServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * Future client stub, copied through build in the same way.
   */
  public static final class TokenServiceFutureStub extends io.grpc.stub.AbstractFutureStub<TokenServiceFutureStub> {
    public TokenServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final TokenServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TokenServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Handler ids: bindService gives register id 0 and unregister id 1, and invoke maps 0 to
   * registerToken and 1 to unregisterToken; changing one side without the other sends calls to the
   * wrong method.
   */
  private static final int METHODID_REGISTER_TOKEN = 0;
  private static final int METHODID_UNREGISTER_TOKEN = 1;

  /**
   * One instance per bound method, created by bindService; it adapts gRPC's handler interfaces to
   * the service object by switching on methodId.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    public final TokenServiceImplBase serviceImpl;
    public final int methodId;

    public MethodHandlers(TokenServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point; the casts are unchecked but still match, because each id is bound with
     * the descriptor of the same message types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Each method is handed to the matching serviceImpl method.
      switch (methodId) {
        case METHODID_REGISTER_TOKEN:
          serviceImpl.registerToken((raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest) request,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenResponse>) responseObserver);
          break;
        case METHODID_UNREGISTER_TOKEN:
          serviceImpl.unregisterToken((raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenRequest) request,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.TokenServiceOuterClass.UnregisterTokenResponse>) responseObserver);
          break;
        // Any id other than 0 or 1 lands here and throws AssertionError.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Overload for client and bidi streaming; with no cases it always throws, and neither bound
     * method uses it, since both are unary.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cache for the service descriptor, built lazily under the class lock.
   */
  public static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the descriptor that names the service and both of its methods, built once under the
   * class lock; calling the method getters inside that lock works because the monitor is reentrant
   * and they lock the same class.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (TokenServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder("raldano.app.bff.api.v1.TokenService")
              .addMethod(getRegisterTokenMethod())
              .addMethod(getUnregisterTokenMethod())
              .build();
        }
      }
    }
    return result;
  }
}
