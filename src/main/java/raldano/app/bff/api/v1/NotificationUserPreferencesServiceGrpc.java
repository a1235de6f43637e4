/*
 * Describes a unary gRPC service with two methods, list and batch update of notification user
 * preferences, carried as protobuf-lite messages, and provides its server base class and three
 * client stub types. Each method descriptor and the service descriptor is built on first use and
 * cached in a volatile static field. bindService pairs each method descriptor with a
 * MethodHandlers instance that carries an integer id. When a call arrives, gRPC hands the decoded
 * request to MethodHandlers.invoke, which switches on that id to reach the matching method of the
 * ImplBase subclass.
 */
package raldano.app.bff.api.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

@io.grpc.stub.annotations.GrpcGenerated
public final class NotificationUserPreferencesServiceGrpc {

  /**
   * Cache for the list descriptor, null until the first getter call; it is volatile so a thread
   * that reads a non-null value also sees the fully built descriptor.
   */
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesRequest,
      raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesResponse> getListNotificationUserPreferencesMethod;

  /**
   * Returns the one shared list descriptor, building it on first use with double-checked locking;
   * later calls return the cached value without taking the lock.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesRequest,
      raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesResponse> getListNotificationUserPreferencesMethod() {
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesRequest, raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesResponse> getListNotificationUserPreferencesMethod;
    // The volatile field is read once into the local, so the fast path skips the lock and returns
    // exactly the value it checked.
    if ((getListNotificationUserPreferencesMethod = NotificationUserPreferencesServiceGrpc.getListNotificationUserPreferencesMethod) == null) {
      synchronized (NotificationUserPreferencesServiceGrpc.class) {
        // Checked again under the lock because another thread may have built the descriptor
        // between the first read and entering the block; without this second check two different
        // descriptors could be created.
        if ((getListNotificationUserPreferencesMethod = NotificationUserPreferencesServiceGrpc.getListNotificationUserPreferencesMethod) == null) {
          // The full name is
          // "raldano.app.bff.api.v1.NotificationUserPreferencesService/ListNotificationUserPreferences".
          // It must match the server's registration, or gRPC answers calls as unimplemented. The
          // default instances tell each marshaller which message type to parse.
          NotificationUserPreferencesServiceGrpc.getListNotificationUserPreferencesMethod = getListNotificationUserPreferencesMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesRequest, raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName("raldano.app.bff.api.v1.NotificationUserPreferencesService", "ListNotificationUserPreferences"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getListNotificationUserPreferencesMethod;
  }

  /**
   * Cache for the batch-update descriptor, filled the same way as the list descriptor.
   */
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesRequest,
      raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesResponse> getBatchUpdateNotificationUserPreferencesMethod;

  /**
   * Lazily builds the unary descriptor for BatchUpdateNotificationUserPreferences, whose full name
   * is the service name, a slash and the method name, using the same locking pattern and
   * protobuf-lite marshallers as the list getter.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesRequest,
      raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesResponse> getBatchUpdateNotificationUserPreferencesMethod() {
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesRequest, raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesResponse> getBatchUpdateNotificationUserPreferencesMethod;
    if ((getBatchUpdateNotificationUserPreferencesMethod = NotificationUserPreferencesServiceGrpc.getBatchUpdateNotificationUserPreferencesMethod) == null) {
      synchronized (NotificationUserPreferencesServiceGrpc.class) {
        if ((getBatchUpdateNotificationUserPreferencesMethod = NotificationUserPreferencesServiceGrpc.getBatchUpdateNotificationUserPreferencesMethod) == null) {
          NotificationUserPreferencesServiceGrpc.getBatchUpdateNotificationUserPreferencesMethod = getBatchUpdateNotificationUserPreferencesMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesRequest, raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName("raldano.app.bff.api.v1.NotificationUserPreferencesService", "BatchUpdateNotificationUserPreferences"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getBatchUpdateNotificationUserPreferencesMethod;
  }

  /**
   * Server-side base class: a subclass overrides one or both RPC methods and is registered through
   * bindService; any method it leaves alone answers the client with an UNIMPLEMENTED status.
   */
  public static abstract class NotificationUserPreferencesServiceImplBase implements io.grpc.BindableService {

    /**
     * Default for the list call: the request is ignored and the observer receives the
     * UNIMPLEMENTED error, so no response message is sent.
     */
    public void listNotificationUserPreferences(raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListNotificationUserPreferencesMethod(), responseObserver);
    }

    /**
     * Default for the batch update, which fails the call the same way as the list default until a
     * subclass overrides it.
     */
    public void batchUpdateNotificationUserPreferences(raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBatchUpdateNotificationUserPreferencesMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the wiring; it builds a definition from the service
     * descriptor and registers each method descriptor with a unary handler whose id selects the
     * target method.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The builder checks the added methods against those the service descriptor lists, so a
      // method added to one and not the other makes build fail.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getListNotificationUserPreferencesMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesRequest,
                raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesResponse>(
                  this, METHODID_LIST_NOTIFICATION_USER_PREFERENCES)))
          .addMethod(
            getBatchUpdateNotificationUserPreferencesMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesRequest,
                raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesResponse>(
                  this, METHODID_BATCH_UPDATE_NOTIFICATION_USER_PREFERENCES)))
          .build();
    }
  }

  /**
   * Asynchronous client stub; the base stub class calls build whenever a with... method derives a
   * copy that carries new call options, and the copy reuses the same channel.
   */
  public static final class NotificationUserPreferencesServiceStub extends io.grpc.stub.AbstractAsyncStub<NotificationUserPreferencesServiceStub> {
    public NotificationUserPreferencesServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final NotificationUserPreferencesServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NotificationUserPreferencesServiceStub(channel, callOptions);
    }
  }

  /**
   * Blocking client stub; the base class calls build to make copies with changed call options, and
   * each copy keeps this stub's type.
   */
  public static final class NotificationUserPreferencesServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<NotificationUserPreferencesServiceBlockingStub> {
    public NotificationUserPreferencesServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final NotificationUserPreferencesServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NotificationUserPreferencesServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * Future-based client stub; build plays the same role here as in the other two stubs, returning
   * a new instance of this type.
   */
  public static final class NotificationUserPreferencesServiceFutureStub extends io.grpc.stub.AbstractFutureStub<NotificationUserPreferencesServiceFutureStub> {
    public NotificationUserPreferencesServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final NotificationUserPreferencesServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NotificationUserPreferencesServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Ids that bindService stores in each MethodHandlers and that invoke switches on; for example,
   * the list call is bound with id 0, so invoke routes it to listNotificationUserPreferences. Each
   * id must be unique and must match a case.
   */
  private static final int METHODID_LIST_NOTIFICATION_USER_PREFERENCES = 0;
  private static final int METHODID_BATCH_UPDATE_NOTIFICATION_USER_PREFERENCES = 1;

  /**
   * Adapter that gRPC's ServerCalls helpers call with the decoded request; there is one instance
   * per bound method, holding the service object and the id that picks the method. It implements
   * all four handler shapes, but only the unary overload of invoke has cases.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    public final NotificationUserPreferencesServiceImplBase serviceImpl;
    public final int methodId;

    public MethodHandlers(NotificationUserPreferencesServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Called once per unary request; the unchecked casts hold because bindService pairs each id
     * with the descriptor that has the same request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Each method is handed to the matching serviceImpl method.
      switch (methodId) {
        case METHODID_LIST_NOTIFICATION_USER_PREFERENCES:
          serviceImpl.listNotificationUserPreferences((raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesRequest) request,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesResponse>) responseObserver);
          break;
        case METHODID_BATCH_UPDATE_NOTIFICATION_USER_PREFERENCES:
          serviceImpl.batchUpdateNotificationUserPreferences((raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesRequest) request,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesResponse>) responseObserver);
          break;
        // bindService passes only the two ids above, so this branch is reached only when a handler
        // is built elsewhere with some other id.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Overload used by the client-streaming and bidi-streaming helpers; its switch has no cases,
     * so every call throws AssertionError, and bindService registers only unary calls, which use
     * the other overload.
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
   * Cache for the service descriptor, built lazily with the same volatile double-checked pattern
   * as the method descriptors.
   */
  public static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the descriptor that lists both methods under the service name, and bindService depends
   * on it; it calls both method getters while holding the class lock, which works because Java
   * monitors are reentrant and the getters lock the same class object.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (NotificationUserPreferencesServiceGrpc.class) {
        // Read again under the lock, so a descriptor built meanwhile by another thread is reused
        // instead of replaced.
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder("raldano.app.bff.api.v1.NotificationUserPreferencesService")
              .addMethod(getListNotificationUserPreferencesMethod())
              .addMethod(getBatchUpdateNotificationUserPreferencesMethod())
              .build();
        }
      }
    }
    return result;
  }
}
