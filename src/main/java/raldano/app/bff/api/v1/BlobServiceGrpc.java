/*
 * Defines the gRPC client and server plumbing for a BlobService with one unary call, GetBlob. Its
 * method and service descriptors are built on first request and cached in volatile static fields.
 * On the server side, bindService registers a MethodHandlers instance that casts each incoming
 * request and calls getBlob on the service implementation. The client side offers async, blocking
 * and future stub types, each holding a channel and call options.
 */
package raldano.app.bff.api.v1;

@io.grpc.stub.annotations.GrpcGenerated
public final class BlobServiceGrpc {

  /**
   * Prefix for the full method name: generateFullMethodName joins it with the method, giving
   * raldano.app.bff.api.v1.BlobService/GetBlob.
   */
  public static final java.lang.String SERVICE_NAME = "raldano.app.bff.api.v1.BlobService";

  // Static method descriptors that strictly reflect the proto.
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobRequest,
      raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobResponse> getGetBlobMethod;

  /**
   * Builds the GetBlob descriptor on first use. The unlocked read serves the common case, and the
   * second read inside the class lock stops two threads that both saw null from building it twice.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobRequest,
      raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobResponse> getGetBlobMethod() {
    // Copying the volatile field into this local means the fast path costs one volatile read, and
    // the value returned is the same one that was checked.
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobRequest, raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobResponse> getGetBlobMethod;
    if ((getGetBlobMethod = BlobServiceGrpc.getGetBlobMethod) == null) {
      synchronized (BlobServiceGrpc.class) {
        if ((getGetBlobMethod = BlobServiceGrpc.getGetBlobMethod) == null) {
          // A unary call with protobuf-lite marshallers, each of which parses incoming bytes using
          // the given default instance as its prototype.
          BlobServiceGrpc.getGetBlobMethod = getGetBlobMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobRequest, raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetBlob"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetBlobMethod;
  }

  /**
   * Server base: a subclass overrides getBlob and hands the instance to a gRPC server, which calls
   * bindService to learn how to route calls.
   */
  public static abstract class BlobServiceImplBase implements io.grpc.BindableService {

    /**
     * Default body when a subclass doesn't override it: the call ends with an UNIMPLEMENTED status
     * sent on responseObserver, and the request is not read.
     */
    public void getBlob(raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBlobMethod(), responseObserver);
    }

    /**
     * Pairs the GetBlob descriptor with a unary handler that routes to this object's getBlob. The
     * definition is keyed by the service descriptor, and the builder checks at build time that the
     * methods added here match the descriptor's.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetBlobMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobRequest,
                raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobResponse>(
                  this)))
          .build();
    }

  }

  /**
   * Adapter that gRPC's call helpers invoke; it switches on methodId to reach the matching service
   * method.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    public final BlobServiceImplBase serviceImpl;
    public final int methodId;

    /**
     * The id is fixed to METHODID_GET_BLOB, so every handler built here routes to getBlob.
     */
    public MethodHandlers(BlobServiceImplBase blobServiceImplBase) {
      this.serviceImpl = blobServiceImplBase;
      this.methodId = METHODID_GET_BLOB;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // These casts are unchecked. They hold because bindService pairs this handler only with the
      // GetBlob descriptor, whose request marshaller produces GetBlobRequest.
      switch (methodId) {
        case METHODID_GET_BLOB:
          raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobRequest getBlobRequest =
              (raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobRequest) request;
          serviceImpl.getBlob(getBlobRequest,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.BlobServiceOuterClass.GetBlobResponse>) responseObserver);
          break;
        default:
          // Reached only when methodId is not a known unary id.
          throw new java.lang.AssertionError();
      }
    }

    /**
     * Streaming entry point. GetBlob is unary, so the switch has only a default and any call
     * throws AssertionError.
     */
    @java.lang.Override
    public final io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new java.lang.AssertionError();
      }
    }
  }

  /**
   * Id 0 selects the getBlob case in MethodHandlers.invoke.
   */
  private static final int METHODID_GET_BLOB = 0;

  /**
   * Cache for getServiceDescriptor; it stays null until that method is first called.
   */
  public static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the service descriptor for BlobService.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Uses the same double-checked build as the method getter. getGetBlobMethod runs inside this
    // lock, and since both lock on the class object, the nested acquire simply re-enters it.
    io.grpc.ServiceDescriptor result;
    if ((result = serviceDescriptor) == null) {
      synchronized (BlobServiceGrpc.class) {
        if ((result = serviceDescriptor) == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetBlobMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Asynchronous client stub holding a channel and call options.
   */
  public static final class BlobServiceStub extends io.grpc.stub.AbstractAsyncStub<BlobServiceStub> {
    public BlobServiceStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the base stub's with* methods to make a copy on the given channel and options,
     * such as one with a new deadline, leaving this stub unchanged.
     */
    @java.lang.Override
    public final BlobServiceStub build(
        @java.lang.SuppressWarnings("unused") io.grpc.Channel channel,
        @java.lang.SuppressWarnings("unused") io.grpc.CallOptions callOptions) {
      return new BlobServiceStub(channel, callOptions);
    }
  }

  /**
   * Blocking client stub; its build method plays the same copy role as in the async stub.
   */
  public static final class BlobServiceBlockingStub
       extends io.grpc.stub.AbstractBlockingStub<BlobServiceBlockingStub> {

    public BlobServiceBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final BlobServiceBlockingStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BlobServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * Future-style client stub; build again returns a fresh instance rather than changing this one.
   */
  public static final class BlobServiceFutureStub
       extends io.grpc.stub.AbstractFutureStub<BlobServiceFutureStub> {

    public BlobServiceFutureStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final BlobServiceFutureStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BlobServiceFutureStub(channel, callOptions);
    }

  }

}
