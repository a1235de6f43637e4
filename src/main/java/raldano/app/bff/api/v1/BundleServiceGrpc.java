/*
 * Defines gRPC client and server plumbing for a BundleService with three unary calls: ListBundles,
 * UpdateStep and GetContentArtifact. Each call's method descriptor, and the service descriptor
 * that lists all three, is built on first request and cached in a volatile static field. A server
 * uses a BundleServiceImplBase subclass. Its bindService creates one MethodHandlers per call,
 * tagged with that call's integer id, and invoke switches on that id to cast the request and reach
 * the right method. Clients use the async, blocking or future stub types, each holding a channel
 * and call options.
 */
package raldano.app.bff.api.v1;

@io.grpc.stub.annotations.GrpcGenerated
public final class BundleServiceGrpc {

  /**
   * Prefix for all three full method names; for example, generateFullMethodName turns it and
   * ListBundles into raldano.app.bff.api.v1.BundleService/ListBundles.
   */
  public static final java.lang.String SERVICE_NAME = "raldano.app.bff.api.v1.BundleService";

  // Static method descriptors that strictly reflect the proto.
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesRequest,
      raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesResponse> getListBundlesMethod;

  /**
   * Returns the ListBundles descriptor. It is built under the class lock on the first call, then
   * read without locking on later calls.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesRequest,
      raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesResponse> getListBundlesMethod() {
    // Copying the volatile field into this local gives one volatile read on the fast path, and
    // keeps the check and the return on the same value.
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesRequest, raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesResponse> getListBundlesMethod;
    if ((getListBundlesMethod = BundleServiceGrpc.getListBundlesMethod) == null) {
      synchronized (BundleServiceGrpc.class) {
        // Second check under the lock: a thread that waited while another built the descriptor now
        // sees it and skips building.
        if ((getListBundlesMethod = BundleServiceGrpc.getListBundlesMethod) == null) {
          // A unary call with protobuf-lite marshallers that parse bytes using each message's
          // default instance as a prototype. The full name set here is what client and server
          // match on to connect a call.
          BundleServiceGrpc.getListBundlesMethod = getListBundlesMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesRequest, raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ListBundles"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getListBundlesMethod;
  }

  /**
   * Cache for getUpdateStepMethod; it stays null until first built.
   */
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepRequest,
      raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepResponse> getUpdateStepMethod;

  /**
   * Returns the UpdateStep descriptor using the same double-checked pattern as ListBundles. All
   * getters share the class lock, so a first build of one briefly blocks first builds of the
   * others.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepRequest,
      raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepResponse> getUpdateStepMethod() {
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepRequest, raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepResponse> getUpdateStepMethod;
    if ((getUpdateStepMethod = BundleServiceGrpc.getUpdateStepMethod) == null) {
      synchronized (BundleServiceGrpc.class) {
        if ((getUpdateStepMethod = BundleServiceGrpc.getUpdateStepMethod) == null) {
          BundleServiceGrpc.getUpdateStepMethod = getUpdateStepMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepRequest, raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateStep"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateStepMethod;
  }

  /**
   * Cache for getGetContentArtifactMethod; it stays null until first built.
   */
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactRequest,
      raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactResponse> getGetContentArtifactMethod;

  /**
   * Returns the GetContentArtifact descriptor using the same lazy, locked pattern; its full name
   * ends in /GetContentArtifact.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactRequest,
      raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactResponse> getGetContentArtifactMethod() {
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactRequest, raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactResponse> getGetContentArtifactMethod;
    if ((getGetContentArtifactMethod = BundleServiceGrpc.getGetContentArtifactMethod) == null) {
      synchronized (BundleServiceGrpc.class) {
        if ((getGetContentArtifactMethod = BundleServiceGrpc.getGetContentArtifactMethod) == null) {
          BundleServiceGrpc.getGetContentArtifactMethod = getGetContentArtifactMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactRequest, raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetContentArtifact"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetContentArtifactMethod;
  }

  /**
   * Server base: a subclass overrides the calls it serves and is registered with a server. Any
   * call it leaves alone answers with UNIMPLEMENTED.
   */
  public static abstract class BundleServiceImplBase implements io.grpc.BindableService {

    /**
     * Default body: ends the call with an UNIMPLEMENTED status on responseObserver without reading
     * the request.
     */
    public void listBundles(raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListBundlesMethod(), responseObserver);
    }

    /**
     * Same default as listBundles, reported under the UpdateStep descriptor.
     */
    public void updateStep(raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateStepMethod(), responseObserver);
    }

    /**
     * Same default again, reported under the GetContentArtifact descriptor.
     */
    public void getContentArtifact(raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetContentArtifactMethod(), responseObserver);
    }

    /**
     * Registers the three calls, each pairing a descriptor with a handler whose id selects the
     * matching case in invoke. A descriptor and its id must stay paired: giving UpdateStep's
     * descriptor METHODID_LIST_BUNDLES would cast an UpdateStepRequest to ListBundlesRequest and
     * throw ClassCastException. The builder also checks at build time that the methods added match
     * the service descriptor, so a new call must be added both here and in getServiceDescriptor.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getListBundlesMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesRequest,
                raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesResponse>(
                  this, METHODID_LIST_BUNDLES)))
          .addMethod(
            getUpdateStepMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepRequest,
                raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepResponse>(
                  this, METHODID_UPDATE_STEP)))
          .addMethod(
            getGetContentArtifactMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactRequest,
                raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactResponse>(
                  this, METHODID_GET_CONTENT_ARTIFACT)))
          .build();
    }

  }

  /**
   * Routes one call from gRPC's call helpers to the service. One instance exists per registered
   * call, and instances differ only in methodId.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Implementation whose methods receive the routed calls; it is shared by all handlers from one
     * bindService.
     */
    public final BundleServiceImplBase serviceImpl;
    public final int methodId;

    /**
     * methodId must be one of the three METHODID constants for invoke to succeed; any other value
     * makes both invoke overloads throw AssertionError.
     */
    public MethodHandlers(BundleServiceImplBase bundleServiceImplBase, int methodId) {
      this.serviceImpl = bundleServiceImplBase;
      this.methodId = methodId;
    }

    /**
     * Worked case: a client calls BundleService/UpdateStep. The server finds the handler built
     * with METHODID_UPDATE_STEP, which is 1, so the switch takes that case. It casts the request
     * to UpdateStepRequest and calls updateStep, which answers through responseObserver.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // These casts are unchecked and rest on bindService pairing each descriptor with its
      // matching id.
      switch (methodId) {
        case METHODID_LIST_BUNDLES:
          raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesRequest listBundlesRequest =
              (raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesRequest) request;
          serviceImpl.listBundles(listBundlesRequest,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesResponse>) responseObserver);
          break;
        case METHODID_UPDATE_STEP:
          raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepRequest updateStepRequest =
              (raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepRequest) request;
          serviceImpl.updateStep(updateStepRequest,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepResponse>) responseObserver);
          break;
        case METHODID_GET_CONTENT_ARTIFACT:
          raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactRequest getContentArtifactRequest =
              (raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactRequest) request;
          serviceImpl.getContentArtifact(getContentArtifactRequest,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.BundleServiceOuterClass.GetContentArtifactResponse>) responseObserver);
          break;
        // Reached only for an id outside 0 to 2.
        default:
          throw new java.lang.AssertionError();
      }
    }

    /**
     * Streaming entry point. All three calls are unary, so there is no case here and any call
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
   * The ids must be distinct and match the switch cases in invoke. Their values only need to agree
   * within this class, and they are never sent over the wire.
   */
  private static final int METHODID_LIST_BUNDLES = 0;
  private static final int METHODID_UPDATE_STEP = 1;
  private static final int METHODID_GET_CONTENT_ARTIFACT = 2;

  /**
   * Cache for getServiceDescriptor; it stays null until that method is first called.
   */
  public static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the service descriptor for BundleService.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Double-checked like the method getters. The three getters called inside the lock re-enter
    // the same class monitor without blocking.
    io.grpc.ServiceDescriptor result;
    if ((result = serviceDescriptor) == null) {
      synchronized (BundleServiceGrpc.class) {
        if ((result = serviceDescriptor) == null) {
          // Lists every call the service offers, by descriptor. A new call needs its getter added
          // here as well as in bindService, or the binding fails its build-time check.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getListBundlesMethod())
              .addMethod(getUpdateStepMethod())
              .addMethod(getGetContentArtifactMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Asynchronous client stub holding a channel and call options.
   */
  public static final class BundleServiceStub extends io.grpc.stub.AbstractAsyncStub<BundleServiceStub> {
    public BundleServiceStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the base stub's with* methods, for example to set a new deadline. It returns a copy
     * on the given channel and options and leaves this stub unchanged.
     */
    @java.lang.Override
    public final BundleServiceStub build(
        @java.lang.SuppressWarnings("unused") io.grpc.Channel channel,
        @java.lang.SuppressWarnings("unused") io.grpc.CallOptions callOptions) {
      return new BundleServiceStub(channel, callOptions);
    }
  }

  /**
   * Blocking client stub; its build method plays the same copy role as in the async stub.
   */
  public static final class BundleServiceBlockingStub
       extends io.grpc.stub.AbstractBlockingStub<BundleServiceBlockingStub> {

    public BundleServiceBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final BundleServiceBlockingStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BundleServiceBlockingStub(channel, callOptions);
    }

  }

  /**
   * Future-style client stub; build again returns a fresh instance rather than changing this one.
   */
  public static final class BundleServiceFutureStub
       extends io.grpc.stub.AbstractFutureStub<BundleServiceFutureStub> {

    public BundleServiceFutureStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final BundleServiceFutureStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BundleServiceFutureStub(channel, callOptions);
    }

  }

}
