/*
 * Describes a messaging RPC service with eight unary calls and gives clients and servers what they
 * need to use it. Each call has a method descriptor, built on first use and cached in a static
 * volatile field, that joins the wire name to request and response marshallers. Servers extend
 * MessagingServiceImplBase, and bindService pairs each descriptor with a MethodHandlers instance
 * whose integer id sends the call back to the matching overridable method. Clients get one of
 * three stub flavours from the static factories, all bound to a Channel. getServiceDescriptor
 * gathers the eight descriptors under SERVICE_NAME and is used when the server definition is
 * bound.
 */
package raldano.app.bff.api.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

@io.grpc.stub.annotations.GrpcGenerated
public final class MessagingServiceGrpc {

  /**
   * This is the service part of every full method name sent on the wire, e.g.
   * "raldano.app.bff.api.v1.MessagingService/CreateMessage", so changing it breaks calls between
   * peers that still use the old name.
   */
  private static final java.lang.String SERVICE_NAME = "raldano.app.bff.api.v1.MessagingService";

  /**
   * Cache for the CreateMessage descriptor, null until getCreateMessageMethod first runs; it is
   * volatile so a thread that reads a non-null value also sees the fully built descriptor.
   */
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateMessageRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.Message> getCreateMessageMethod;

  /**
   * Returns the CreateMessage descriptor, building it at most once per class load through
   * double-checked locking on the class object; later calls return the same cached instance.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateMessageRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.Message> getCreateMessageMethod() {
    // The local copy means the volatile field is read once on the fast path and not again for the
    // return.
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateMessageRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.Message> getCreateMessageMethod;
    // Fast path without locking: once the descriptor exists, callers skip the synchronized block.
    if ((getCreateMessageMethod = MessagingServiceGrpc.getCreateMessageMethod) == null) {
      // Locks on the class object, the same monitor every descriptor getter and
      // getServiceDescriptor use, so only one thread builds at a time.
      synchronized (MessagingServiceGrpc.class) {
        // Checks again under the lock because another thread may have built and stored the
        // descriptor between the first check and taking the monitor; without it two different
        // descriptor objects could be handed out.
        if ((getCreateMessageMethod = MessagingServiceGrpc.getCreateMessageMethod) == null) {
          // Stores into both the static cache and the local in one expression, so the value
          // returned is the one just published; the marshallers use the default instances as
          // prototypes for parsing incoming bytes into the right message type.
          MessagingServiceGrpc.getCreateMessageMethod = getCreateMessageMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateMessageRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.Message>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateMessage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateMessageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.Message.getDefaultInstance()))
              .build();
        }
      }
    }
    // Non-null here on both paths: either the cached value from the fast check or the one just
    // built or found under the lock.
    return getCreateMessageMethod;
  }

  /**
   * Cached ListMessages descriptor, filled lazily by getListMessagesMethod under the same locking
   * scheme as the other descriptor fields.
   */
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesResponse> getListMessagesMethod;

  /**
   * Builds the ListMessages unary descriptor once, with the wire name
   * "raldano.app.bff.api.v1.MessagingService/ListMessages", and hands back the cached instance
   * after that.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesResponse> getListMessagesMethod() {
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesResponse> getListMessagesMethod;
    // Unlocked check; on a warm cache this is the only work done before returning.
    if ((getListMessagesMethod = MessagingServiceGrpc.getListMessagesMethod) == null) {
      synchronized (MessagingServiceGrpc.class) {
        // Second check under the class lock keeps a single shared instance even when several
        // threads race on the first call.
        if ((getListMessagesMethod = MessagingServiceGrpc.getListMessagesMethod) == null) {
          // Request and response marshallers are keyed to ListMessagesRequest and
          // ListMessagesResponse; if they do not match the handler's types, the unchecked casts in
          // MethodHandlers.invoke would fail at call time.
          MessagingServiceGrpc.getListMessagesMethod = getListMessagesMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ListMessages"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached or newly built descriptor.
    return getListMessagesMethod;
  }

  /**
   * Cached GetThread descriptor; stays null until its getter first runs.
   */
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadResponse> getGetThreadMethod;

  /**
   * Lazily creates the GetThread descriptor, pairing GetThreadRequest with GetThreadResponse, and
   * caches it for every later caller.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadResponse> getGetThreadMethod() {
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadResponse> getGetThreadMethod;
    // Skips the lock whenever the descriptor is already published.
    if ((getGetThreadMethod = MessagingServiceGrpc.getGetThreadMethod) == null) {
      synchronized (MessagingServiceGrpc.class) {
        // Rechecks under the lock so that only the first thread to enter builds the descriptor.
        if ((getGetThreadMethod = MessagingServiceGrpc.getGetThreadMethod) == null) {
          // The descriptor is marked UNARY, so it is served through ServerCalls.asyncUnaryCall in
          // bindService and reaches the single-request invoke overload in MethodHandlers.
          MessagingServiceGrpc.getGetThreadMethod = getGetThreadMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetThread"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the GetThread descriptor.
    return getGetThreadMethod;
  }

  /**
   * Cached CreateThread descriptor; its response type Thread is the same one MarkThreadAsRead
   * returns.
   */
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateThreadRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread> getCreateThreadMethod;

  /**
   * Builds the CreateThread descriptor on first use; the request is CreateThreadRequest and the
   * reply is a Thread.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateThreadRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread> getCreateThreadMethod() {
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateThreadRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread> getCreateThreadMethod;
    // Lock-free read of the cache; non-null means the build has already happened.
    if ((getCreateThreadMethod = MessagingServiceGrpc.getCreateThreadMethod) == null) {
      synchronized (MessagingServiceGrpc.class) {
        // Second null check under the class monitor prevents a duplicate build when threads race.
        if ((getCreateThreadMethod = MessagingServiceGrpc.getCreateThreadMethod) == null) {
          // Publishes the new descriptor through the volatile field before returning it, so later
          // fast-path readers see the completed object.
          MessagingServiceGrpc.getCreateThreadMethod = getCreateThreadMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateThreadRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateThread"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateThreadRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the CreateThread descriptor.
    return getCreateThreadMethod;
  }

  /**
   * Cached ListThreads descriptor, set once by its getter.
   */
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsResponse> getListThreadsMethod;

  /**
   * Lazily builds the ListThreads descriptor, which carries ListThreadsRequest in and
   * ListThreadsResponse out.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsResponse> getListThreadsMethod() {
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsResponse> getListThreadsMethod;
    // Fast path: a non-null cached descriptor is returned without synchronizing.
    if ((getListThreadsMethod = MessagingServiceGrpc.getListThreadsMethod) == null) {
      synchronized (MessagingServiceGrpc.class) {
        // Recheck under the lock so that a build finished by another thread is reused.
        if ((getListThreadsMethod = MessagingServiceGrpc.getListThreadsMethod) == null) {
          // The method name given to generateFullMethodName must stay "ListThreads" for peers to
          // route calls to this method.
          MessagingServiceGrpc.getListThreadsMethod = getListThreadsMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ListThreads"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the ListThreads descriptor.
    return getListThreadsMethod;
  }

  /**
   * Cached MarkThreadAsRead descriptor; null until first requested.
   */
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.MarkThreadAsReadRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread> getMarkThreadAsReadMethod;

  /**
   * Builds the MarkThreadAsRead descriptor once; its reply is a whole Thread rather than a
   * dedicated response message.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.MarkThreadAsReadRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread> getMarkThreadAsReadMethod() {
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.MarkThreadAsReadRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread> getMarkThreadAsReadMethod;
    // Unsynchronized first check of the cache.
    if ((getMarkThreadAsReadMethod = MessagingServiceGrpc.getMarkThreadAsReadMethod) == null) {
      synchronized (MessagingServiceGrpc.class) {
        // Second check inside the class lock avoids a second build after a race.
        if ((getMarkThreadAsReadMethod = MessagingServiceGrpc.getMarkThreadAsReadMethod) == null) {
          // Response marshaller parses into Thread, matching the cast applied in MethodHandlers
          // for id 5.
          MessagingServiceGrpc.getMarkThreadAsReadMethod = getMarkThreadAsReadMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.MessagingServiceOuterClass.MarkThreadAsReadRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "MarkThreadAsRead"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.MarkThreadAsReadRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the MarkThreadAsRead descriptor.
    return getMarkThreadAsReadMethod;
  }

  /**
   * Cached GetMessageAttachment descriptor, filled on first use.
   */
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetMessageAttachmentRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.MessageAttachment> getGetMessageAttachmentMethod;

  /**
   * Lazily builds the GetMessageAttachment descriptor, with GetMessageAttachmentRequest in and
   * MessageAttachment out.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetMessageAttachmentRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.MessageAttachment> getGetMessageAttachmentMethod() {
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetMessageAttachmentRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.MessageAttachment> getGetMessageAttachmentMethod;
    // Returns at once if the descriptor was already built.
    if ((getGetMessageAttachmentMethod = MessagingServiceGrpc.getGetMessageAttachmentMethod) == null) {
      synchronized (MessagingServiceGrpc.class) {
        // Rechecks under the monitor so that concurrent first callers share one descriptor.
        if ((getGetMessageAttachmentMethod = MessagingServiceGrpc.getGetMessageAttachmentMethod) == null) {
          // Stores the new descriptor in both the static field and the local before releasing the
          // lock.
          MessagingServiceGrpc.getGetMessageAttachmentMethod = getGetMessageAttachmentMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetMessageAttachmentRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.MessageAttachment>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetMessageAttachment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.GetMessageAttachmentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.MessageAttachment.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the GetMessageAttachment descriptor.
    return getGetMessageAttachmentMethod;
  }

  /**
   * Cached GetLinkPreviewAllowlist descriptor; it is the last of the eight descriptor caches.
   */
  public static volatile io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistResponse> getGetLinkPreviewAllowlistMethod;

  /**
   * Builds the GetLinkPreviewAllowlist descriptor on first use and returns the shared cached
   * instance afterwards.
   */
  public static io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistRequest,
      raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistResponse> getGetLinkPreviewAllowlistMethod() {
    io.grpc.MethodDescriptor<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistResponse> getGetLinkPreviewAllowlistMethod;
    // Lock-free check of the cached value.
    if ((getGetLinkPreviewAllowlistMethod = MessagingServiceGrpc.getGetLinkPreviewAllowlistMethod) == null) {
      synchronized (MessagingServiceGrpc.class) {
        // Rechecks after acquiring the class lock in case another thread published it first.
        if ((getGetLinkPreviewAllowlistMethod = MessagingServiceGrpc.getGetLinkPreviewAllowlistMethod) == null) {
          // Pairs GetLinkPreviewAllowlistRequest with GetLinkPreviewAllowlistResponse; this
          // descriptor is the last entry added in getServiceDescriptor and bindService.
          MessagingServiceGrpc.getGetLinkPreviewAllowlistMethod = getGetLinkPreviewAllowlistMethod =
              io.grpc.MethodDescriptor.<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistRequest, raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetLinkPreviewAllowlist"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the GetLinkPreviewAllowlist descriptor.
    return getGetLinkPreviewAllowlistMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MessagingServiceStub newStub(io.grpc.Channel channel) {
    // The factory tells the shared AbstractStub helper how to build this stub type from a channel
    // and call options.
    io.grpc.stub.AbstractStub.StubFactory<MessagingServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MessagingServiceStub>() {
        @java.lang.Override
        public MessagingServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MessagingServiceStub(channel, callOptions);
        }
      };
    // Binds the async stub to the channel with default call options; per-call settings can be
    // changed later through the stub's with-methods, which produce copies via build.
    return MessagingServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static MessagingServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for blocking stubs, used by the AbstractStub helper and not called directly.
    io.grpc.stub.AbstractStub.StubFactory<MessagingServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MessagingServiceBlockingStub>() {
        @java.lang.Override
        public MessagingServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MessagingServiceBlockingStub(channel, callOptions);
        }
      };
    // Creates the blocking stub on the given channel with default call options.
    return MessagingServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MessagingServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory that produces future-style stubs for the shared creation helper.
    io.grpc.stub.AbstractStub.StubFactory<MessagingServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MessagingServiceFutureStub>() {
        @java.lang.Override
        public MessagingServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MessagingServiceFutureStub(channel, callOptions);
        }
      };
    // Creates the future stub on the channel with default call options.
    return MessagingServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Base class for a server-side implementation: subclass it, override the calls you serve, and
   * register the result with a server, which calls bindService to get the routing table.
   */
  public static abstract class MessagingServiceImplBase implements io.grpc.BindableService {

    /**
     * Default CreateMessage handler; unless overridden it answers the call with an UNIMPLEMENTED
     * status instead of a message.
     */
    public void createMessage(raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateMessageRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.Message> responseObserver) {
      // Uses the descriptor only to name the method in the UNIMPLEMENTED status sent to the
      // client.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMessageMethod(), responseObserver);
    }

    /**
     * Default ListMessages handler replies UNIMPLEMENTED until a subclass overrides it.
     */
    public void listMessages(raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListMessagesMethod(), responseObserver);
    }

    /**
     * GetThread falls back to an UNIMPLEMENTED reply when not overridden.
     */
    public void getThread(raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetThreadMethod(), responseObserver);
    }

    /**
     * CreateThread replies UNIMPLEMENTED unless a subclass supplies the behaviour.
     */
    public void createThread(raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateThreadRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateThreadMethod(), responseObserver);
    }

    /**
     * Default ListThreads returns UNIMPLEMENTED to the caller.
     */
    public void listThreads(raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListThreadsMethod(), responseObserver);
    }

    /**
     * Default MarkThreadAsRead ends the call with UNIMPLEMENTED.
     */
    public void markThreadAsRead(raldano.app.bff.api.v1.MessagingServiceOuterClass.MarkThreadAsReadRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMarkThreadAsReadMethod(), responseObserver);
    }

    /**
     * GetMessageAttachment answers UNIMPLEMENTED unless overridden.
     */
    public void getMessageAttachment(raldano.app.bff.api.v1.MessagingServiceOuterClass.GetMessageAttachmentRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.MessageAttachment> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMessageAttachmentMethod(), responseObserver);
    }

    /**
     * Default GetLinkPreviewAllowlist handler reports UNIMPLEMENTED.
     */
    public void getLinkPreviewAllowlist(raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetLinkPreviewAllowlistMethod(), responseObserver);
    }

    /**
     * Final so that subclasses cannot change the routing; it builds one definition that maps each
     * descriptor to a MethodHandlers holding this instance and the method's id.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The methods added here must be exactly those in getServiceDescriptor; the gRPC definition
      // builder rejects a descriptor that has no handler and a handler whose method is not in the
      // descriptor. Each id passed below must match the descriptor beside it, or invoke would cast
      // the request to the wrong type.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMessageMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateMessageRequest,
                raldano.app.bff.api.v1.MessagingServiceOuterClass.Message>(
                  this, METHODID_CREATE_MESSAGE)))
          .addMethod(
            getListMessagesMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesRequest,
                raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesResponse>(
                  this, METHODID_LIST_MESSAGES)))
          .addMethod(
            getGetThreadMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadRequest,
                raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadResponse>(
                  this, METHODID_GET_THREAD)))
          .addMethod(
            getCreateThreadMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateThreadRequest,
                raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread>(
                  this, METHODID_CREATE_THREAD)))
          .addMethod(
            getListThreadsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsRequest,
                raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsResponse>(
                  this, METHODID_LIST_THREADS)))
          .addMethod(
            getMarkThreadAsReadMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.MessagingServiceOuterClass.MarkThreadAsReadRequest,
                raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread>(
                  this, METHODID_MARK_THREAD_AS_READ)))
          .addMethod(
            getGetMessageAttachmentMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.MessagingServiceOuterClass.GetMessageAttachmentRequest,
                raldano.app.bff.api.v1.MessagingServiceOuterClass.MessageAttachment>(
                  this, METHODID_GET_MESSAGE_ATTACHMENT)))
          .addMethod(
            getGetLinkPreviewAllowlistMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistRequest,
                raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistResponse>(
                  this, METHODID_GET_LINK_PREVIEW_ALLOWLIST)))
          .build();
    }
  }

  /**
   * Async stub: calls made through it deliver results to a StreamObserver instead of blocking the
   * caller.
   */
  public static final class MessagingServiceStub extends io.grpc.stub.AbstractAsyncStub<MessagingServiceStub> {
    /**
     * Holds the channel and options; callers normally obtain it from MessagingServiceGrpc.newStub
     * rather than calling this constructor.
     */
    public MessagingServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the AbstractStub with-methods to make a copy with changed options, such as a
     * deadline, while leaving the original stub unchanged.
     */
    @java.lang.Override
    public final MessagingServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Returns a new instance instead of changing this one, so stubs shared between threads keep
      // their own options.
      return new MessagingServiceStub(channel, callOptions);
    }
  }

  /**
   * Blocking stub: a call through it holds the calling thread until the response or an error
   * arrives.
   */
  public static final class MessagingServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MessagingServiceBlockingStub> {
    public MessagingServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Stores the channel and call options in the AbstractStub base.
      super(channel, callOptions);
    }

    /**
     * Used by the AbstractStub with-methods to produce a copy carrying new call options.
     */
    @java.lang.Override
    public final MessagingServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MessagingServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * Future stub: unary calls return a ListenableFuture that completes with the response.
   */
  public static final class MessagingServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MessagingServiceFutureStub> {
    public MessagingServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Passes the channel and options to the AbstractStub base.
      super(channel, callOptions);
    }

    /**
     * Makes a new future stub with the given options, leaving this one untouched.
     */
    @java.lang.Override
    public final MessagingServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MessagingServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Dispatch ids from 0 to 7, one per RPC; each id must be unique and have a matching case in
   * MethodHandlers.invoke, since two RPCs sharing an id would both run the same service method.
   */
  private static final int METHODID_CREATE_MESSAGE = 0;
  private static final int METHODID_LIST_MESSAGES = 1;
  private static final int METHODID_GET_THREAD = 2;
  private static final int METHODID_CREATE_THREAD = 3;
  private static final int METHODID_LIST_THREADS = 4;
  private static final int METHODID_MARK_THREAD_AS_READ = 5;
  private static final int METHODID_GET_MESSAGE_ATTACHMENT = 6;
  private static final int METHODID_GET_LINK_PREVIEW_ALLOWLIST = 7;

  /**
   * A single adapter object per registered method: gRPC calls invoke, and the stored id picks
   * which service method to run.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that bindService was called on; all eight handlers share it.
     */
    public final MessagingServiceImplBase serviceImpl;
    /**
     * Selects the switch branch in invoke; bindService sets it from the METHODID constants.
     */
    public final int methodId;

    public MethodHandlers(MessagingServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point: gRPC passes in the decoded request and a response observer, and the
     * method forwards both to the service method chosen by methodId.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a handler built with METHODID_MARK_THREAD_AS_READ (5) casts the request to
      // MarkThreadAsReadRequest and calls serviceImpl.markThreadAsRead.
      switch (methodId) {
        case METHODID_CREATE_MESSAGE:
          // The cast holds because bindService registered this id with the CreateMessage
          // descriptor, whose marshaller yields CreateMessageRequest.
          serviceImpl.createMessage((raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateMessageRequest) request,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.Message>) responseObserver);
          // The break stops the call from falling into the next case and running a second service
          // method.
          break;
        case METHODID_LIST_MESSAGES:
          serviceImpl.listMessages((raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesRequest) request,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.ListMessagesResponse>) responseObserver);
          break;
        case METHODID_GET_THREAD:
          serviceImpl.getThread((raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadRequest) request,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetThreadResponse>) responseObserver);
          break;
        case METHODID_CREATE_THREAD:
          serviceImpl.createThread((raldano.app.bff.api.v1.MessagingServiceOuterClass.CreateThreadRequest) request,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread>) responseObserver);
          break;
        case METHODID_LIST_THREADS:
          serviceImpl.listThreads((raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsRequest) request,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsResponse>) responseObserver);
          break;
        case METHODID_MARK_THREAD_AS_READ:
          serviceImpl.markThreadAsRead((raldano.app.bff.api.v1.MessagingServiceOuterClass.MarkThreadAsReadRequest) request,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread>) responseObserver);
          break;
        case METHODID_GET_MESSAGE_ATTACHMENT:
          serviceImpl.getMessageAttachment((raldano.app.bff.api.v1.MessagingServiceOuterClass.GetMessageAttachmentRequest) request,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.MessageAttachment>) responseObserver);
          break;
        case METHODID_GET_LINK_PREVIEW_ALLOWLIST:
          serviceImpl.getLinkPreviewAllowlist((raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistRequest) request,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.MessagingServiceOuterClass.GetLinkPreviewAllowlistResponse>) responseObserver);
          break;
        // Reached only by an id with no case, such as 8; the call then fails with an
        // AssertionError instead of being silently dropped.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for the client-streaming and bidirectional interfaces this class implements; it
     * returns the observer that would receive the incoming request stream.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The switch has no cases, so every call here throws; bindService registers each method
      // through asyncUnaryCall, so those registrations use the other invoke overload.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor, built lazily by getServiceDescriptor and read by bindService.
   */
  public static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once, under the same class lock as the method getters, and
   * returns the cached copy after that.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field into a local once, so the fast path does a single volatile read.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MessagingServiceGrpc.class) {
        // Reloads under the lock because another thread may have built the descriptor since the
        // first read.
        result = serviceDescriptor;
        if (result == null) {
          // The descriptor gets the same eight methods that bindService registers, and each getter
          // it calls may itself build and cache its method descriptor; the getters take the same
          // class lock again, which Java allows because monitors are reentrant.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getCreateMessageMethod())
              .addMethod(getListMessagesMethod())
              .addMethod(getGetThreadMethod())
              .addMethod(getCreateThreadMethod())
              .addMethod(getListThreadsMethod())
              .addMethod(getMarkThreadAsReadMethod())
              .addMethod(getGetMessageAttachmentMethod())
              .addMethod(getGetLinkPreviewAllowlistMethod())
              .build();
        }
      }
    }
    // Returns the shared descriptor, either cached or built just now.
    return result;
  }
}
