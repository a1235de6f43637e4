/*
 * Defines the gRPC wiring for the unary service raldano.app.bff.api.v1.UserProfileService and its
 * five calls. Each call's MethodDescriptor is built on first request and cached in a volatile
 * static field, and so is the ServiceDescriptor that groups all five; each uses double-checked
 * locking on the UserProfileServiceGrpc class monitor. On the server side, bindService pairs each
 * descriptor with a MethodHandlers instance that holds an integer method id. That handler's invoke
 * switches on the id to call the matching UserProfileServiceImplBase method. The three stub
 * classes hand a channel and call options to their gRPC base classes and rebuild themselves
 * through build.
 */
package raldano.app.bff.api.v1;

@io.grpc.stub.annotations.GrpcGenerated
public final class UserProfileServiceGrpc {

  /**
   * Cached descriptor for GetUserProfile, null until getGetUserProfileMethod first runs. The
   * volatile modifier makes a descriptor written under the lock visible, fully built, to threads
   * that read it without locking.
   */
  public static volatile io.grpc.MethodDescriptor<UserProfileServiceOuterClass.GetUserProfileRequest,
      UserProfileServiceOuterClass.UserProfile> getUserProfileMethod;

  /**
   * Returns the GetUserProfile descriptor, building it on first use. The unlocked read serves
   * every call after the first. The second read inside the synchronized block stops two threads
   * that both saw null from each building one, so all callers share one instance, including
   * bindService and getServiceDescriptor.
   */
  public static io.grpc.MethodDescriptor<UserProfileServiceOuterClass.GetUserProfileRequest,
      UserProfileServiceOuterClass.UserProfile> getGetUserProfileMethod() {
    // The local has the field's name and shadows it, which is why the field is always read as
    // UserProfileServiceGrpc.getUserProfileMethod. Keeping the value in a local lets the fast path
    // read the volatile field only once.
    io.grpc.MethodDescriptor<UserProfileServiceOuterClass.GetUserProfileRequest, UserProfileServiceOuterClass.UserProfile> getUserProfileMethod;
    if ((getUserProfileMethod = UserProfileServiceGrpc.getUserProfileMethod) == null) {
      synchronized (UserProfileServiceGrpc.class) {
        // This is the second check, made under the lock. A thread that waited here while another
        // thread built the descriptor finds it set and skips building.
        if ((getUserProfileMethod = UserProfileServiceGrpc.getUserProfileMethod) == null) {
          // The full name is the service name, a slash, then the method, e.g.
          // "raldano.app.bff.api.v1.UserProfileService/GetUserProfile". Client and server must
          // agree on it exactly. The default instances only tell each marshaller which message
          // type to parse.
          UserProfileServiceGrpc.getUserProfileMethod = getUserProfileMethod =
              io.grpc.MethodDescriptor.<UserProfileServiceOuterClass.GetUserProfileRequest, UserProfileServiceOuterClass.UserProfile>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "raldano.app.bff.api.v1.UserProfileService", "GetUserProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProfileServiceOuterClass.GetUserProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProfileServiceOuterClass.UserProfile.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local, which holds either the value one of the checks read or the descriptor
    // just built.
    return getUserProfileMethod;
  }

  /**
   * Same lazily built, volatile cache as getUserProfileMethod, here for the GetPasswordResetUrl
   * call.
   */
  public static volatile io.grpc.MethodDescriptor<UserProfileServiceOuterClass.GetPasswordResetUrlRequest,
      UserProfileServiceOuterClass.PasswordResetUrl> getPasswordResetUrlMethod;

  public static io.grpc.MethodDescriptor<UserProfileServiceOuterClass.GetPasswordResetUrlRequest,
      UserProfileServiceOuterClass.PasswordResetUrl> getGetPasswordResetUrlMethod() {
    io.grpc.MethodDescriptor<UserProfileServiceOuterClass.GetPasswordResetUrlRequest, UserProfileServiceOuterClass.PasswordResetUrl> getPasswordResetUrlMethod;
    if ((getPasswordResetUrlMethod = UserProfileServiceGrpc.getPasswordResetUrlMethod) == null) {
      synchronized (UserProfileServiceGrpc.class) {
        if ((getPasswordResetUrlMethod = UserProfileServiceGrpc.getPasswordResetUrlMethod) == null) {
          // The chained assignment evaluates build() first, then stores the result in the local
          // and then in the volatile field. As a result, no thread can see a partly built
          // descriptor through the field.
          UserProfileServiceGrpc.getPasswordResetUrlMethod = getPasswordResetUrlMethod =
              io.grpc.MethodDescriptor.<UserProfileServiceOuterClass.GetPasswordResetUrlRequest, UserProfileServiceOuterClass.PasswordResetUrl>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "raldano.app.bff.api.v1.UserProfileService", "GetPasswordResetUrl"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProfileServiceOuterClass.GetPasswordResetUrlRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProfileServiceOuterClass.PasswordResetUrl.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPasswordResetUrlMethod;
  }

  /**
   * Cache for the GetEnrollmentState descriptor, filled by getGetEnrollmentStateMethod with the
   * same locking as the others.
   */
  public static volatile io.grpc.MethodDescriptor<UserProfileServiceOuterClass.GetEnrollmentStateRequest,
      UserProfileServiceOuterClass.GetEnrollmentStateResponse> getEnrollmentStateMethod;

  public static io.grpc.MethodDescriptor<UserProfileServiceOuterClass.GetEnrollmentStateRequest,
      UserProfileServiceOuterClass.GetEnrollmentStateResponse> getGetEnrollmentStateMethod() {
    io.grpc.MethodDescriptor<UserProfileServiceOuterClass.GetEnrollmentStateRequest, UserProfileServiceOuterClass.GetEnrollmentStateResponse> getEnrollmentStateMethod;
    if ((getEnrollmentStateMethod = UserProfileServiceGrpc.getEnrollmentStateMethod) == null) {
      synchronized (UserProfileServiceGrpc.class) {
        if ((getEnrollmentStateMethod = UserProfileServiceGrpc.getEnrollmentStateMethod) == null) {
          UserProfileServiceGrpc.getEnrollmentStateMethod = getEnrollmentStateMethod =
              io.grpc.MethodDescriptor.<UserProfileServiceOuterClass.GetEnrollmentStateRequest, UserProfileServiceOuterClass.GetEnrollmentStateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "raldano.app.bff.api.v1.UserProfileService", "GetEnrollmentState"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProfileServiceOuterClass.GetEnrollmentStateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProfileServiceOuterClass.GetEnrollmentStateResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getEnrollmentStateMethod;
  }

  /**
   * Cache for the ListOrganizations descriptor. Its accessor below has exactly this name; Java
   * keeps fields and methods in separate namespaces, so
   * UserProfileServiceGrpc.getListOrganizationsMethod reads the field and
   * getListOrganizationsMethod() calls the accessor.
   */
  public static volatile io.grpc.MethodDescriptor<UserProfileServiceOuterClass.ListOrganizationsRequest,
      UserProfileServiceOuterClass.ListOrganizationsResponse> getListOrganizationsMethod;

  public static io.grpc.MethodDescriptor<UserProfileServiceOuterClass.ListOrganizationsRequest,
      UserProfileServiceOuterClass.ListOrganizationsResponse> getListOrganizationsMethod() {
    io.grpc.MethodDescriptor<UserProfileServiceOuterClass.ListOrganizationsRequest, UserProfileServiceOuterClass.ListOrganizationsResponse> getListOrganizationsMethod;
    if ((getListOrganizationsMethod = UserProfileServiceGrpc.getListOrganizationsMethod) == null) {
      synchronized (UserProfileServiceGrpc.class) {
        if ((getListOrganizationsMethod = UserProfileServiceGrpc.getListOrganizationsMethod) == null) {
          UserProfileServiceGrpc.getListOrganizationsMethod = getListOrganizationsMethod =
              io.grpc.MethodDescriptor.<UserProfileServiceOuterClass.ListOrganizationsRequest, UserProfileServiceOuterClass.ListOrganizationsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "raldano.app.bff.api.v1.UserProfileService", "ListOrganizations"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProfileServiceOuterClass.ListOrganizationsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProfileServiceOuterClass.ListOrganizationsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getListOrganizationsMethod;
  }

  /**
   * Cache for the GetResearchStudyPage descriptor, the last of the five calls that bindService and
   * getServiceDescriptor register.
   */
  public static volatile io.grpc.MethodDescriptor<UserProfileServiceOuterClass.GetResearchStudyPageRequest,
      UserProfileServiceOuterClass.ResearchStudyPage> getResearchStudyPageMethod;

  public static io.grpc.MethodDescriptor<UserProfileServiceOuterClass.GetResearchStudyPageRequest,
      UserProfileServiceOuterClass.ResearchStudyPage> getGetResearchStudyPageMethod() {
    io.grpc.MethodDescriptor<UserProfileServiceOuterClass.GetResearchStudyPageRequest, UserProfileServiceOuterClass.ResearchStudyPage> getResearchStudyPageMethod;
    if ((getResearchStudyPageMethod = UserProfileServiceGrpc.getResearchStudyPageMethod) == null) {
      synchronized (UserProfileServiceGrpc.class) {
        if ((getResearchStudyPageMethod = UserProfileServiceGrpc.getResearchStudyPageMethod) == null) {
          UserProfileServiceGrpc.getResearchStudyPageMethod = getResearchStudyPageMethod =
              io.grpc.MethodDescriptor.<UserProfileServiceOuterClass.GetResearchStudyPageRequest, UserProfileServiceOuterClass.ResearchStudyPage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "raldano.app.bff.api.v1.UserProfileService", "GetResearchStudyPage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProfileServiceOuterClass.GetResearchStudyPageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProfileServiceOuterClass.ResearchStudyPage.getDefaultInstance()))
              .build();
        }
      }
    }
    return getResearchStudyPageMethod;
  }

  /**
   * Server base class: a subclass overrides the handler methods and is registered with a server as
   * a BindableService through bindService. A method that is not overridden is still bound, and its
   * calls end with an UNIMPLEMENTED status.
   */
  public static abstract class UserProfileServiceImplBase implements io.grpc.BindableService {

    public void getUserProfile(raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetUserProfileRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.UserProfileServiceOuterClass.UserProfile> responseObserver) {
      // Default body: it ends the call on responseObserver with an UNIMPLEMENTED error for this
      // method's descriptor. An override must instead call onNext once and then onCompleted, or
      // else onError.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserProfileMethod(), responseObserver);
    }

    public void getPasswordResetUrl(raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetPasswordResetUrlRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.UserProfileServiceOuterClass.PasswordResetUrl> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPasswordResetUrlMethod(), responseObserver);
    }

    public void getEnrollmentState(raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetEnrollmentStateRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetEnrollmentStateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetEnrollmentStateMethod(), responseObserver);
    }

    public void listOrganizations(raldano.app.bff.api.v1.UserProfileServiceOuterClass.ListOrganizationsRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.UserProfileServiceOuterClass.ListOrganizationsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListOrganizationsMethod(), responseObserver);
    }

    public void getResearchStudyPage(raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetResearchStudyPageRequest request,
        io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyPage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetResearchStudyPageMethod(), responseObserver);
    }

    /**
     * Each addMethod pairs a descriptor with asyncUnaryCall, which on every incoming call invokes
     * the MethodHandlers created here with this instance and a method id. The id given must be the
     * constant for the same call as the descriptor, since invoke picks the request cast by that
     * id.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The build() of ServerServiceDefinition checks the added methods against this descriptor. A
      // call added to one and not to the other therefore fails when the service is bound.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetUserProfileMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UserProfileServiceOuterClass.GetUserProfileRequest,
                UserProfileServiceOuterClass.UserProfile>(
                  this, METHODID_GET_USER_PROFILE)))
          .addMethod(
            getGetPasswordResetUrlMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UserProfileServiceOuterClass.GetPasswordResetUrlRequest,
                UserProfileServiceOuterClass.PasswordResetUrl>(
                  this, METHODID_GET_PASSWORD_RESET_URL)))
          .addMethod(
            getGetEnrollmentStateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UserProfileServiceOuterClass.GetEnrollmentStateRequest,
                UserProfileServiceOuterClass.GetEnrollmentStateResponse>(
                  this, METHODID_GET_ENROLLMENT_STATE)))
          .addMethod(
            getListOrganizationsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UserProfileServiceOuterClass.ListOrganizationsRequest,
                UserProfileServiceOuterClass.ListOrganizationsResponse>(
                  this, METHODID_LIST_ORGANIZATIONS)))
          .addMethod(
            getGetResearchStudyPageMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UserProfileServiceOuterClass.GetResearchStudyPageRequest,
                UserProfileServiceOuterClass.ResearchStudyPage>(
                  this, METHODID_GET_RESEARCH_STUDY_PAGE)))
          .build();
    }
  }

  /**
   * Asynchronous client stub; its constructor hands the channel and call options to
   * AbstractAsyncStub.
   */
  public static final class UserProfileServiceStub extends io.grpc.stub.AbstractAsyncStub<UserProfileServiceStub> {
    public UserProfileServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with... method, such as withDeadline, returns a copy
     * with changed call options, so build must create this same stub type.
     */
    @java.lang.Override
    public final UserProfileServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserProfileServiceStub(channel, callOptions);
    }
  }

  /**
   * Blocking client stub over AbstractBlockingStub, built and copied the same way as
   * UserProfileServiceStub.
   */
  public static final class UserProfileServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<UserProfileServiceBlockingStub> {
    public UserProfileServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final UserProfileServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserProfileServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * Future-based client stub over AbstractFutureStub, built and copied the same way as the other
   * two stubs.
   */
  public static final class UserProfileServiceFutureStub extends io.grpc.stub.AbstractFutureStub<UserProfileServiceFutureStub> {
    public UserProfileServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final UserProfileServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserProfileServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Method ids 0 to 4 link bindService to the switch in MethodHandlers.invoke. They must stay
   * distinct, and each must go with the descriptor of the same call. For example,
   * ListOrganizations is bound with 3, and case 3 casts the request to ListOrganizationsRequest.
   */
  private static final int METHODID_GET_USER_PROFILE = 0;
  private static final int METHODID_GET_PASSWORD_RESET_URL = 1;
  private static final int METHODID_GET_ENROLLMENT_STATE = 2;
  private static final int METHODID_LIST_ORGANIZATIONS = 3;
  private static final int METHODID_GET_RESEARCH_STUDY_PAGE = 4;

  /**
   * Adapter that gRPC's ServerCalls helpers call for each incoming call. It implements all four
   * call-shape interfaces, but bindService wraps it only with asyncUnaryCall, so the two-argument
   * invoke is the path in use.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance and method id are fixed at construction. bindService creates one
     * handler per call, and all five share the same serviceImpl.
     */
    public final UserProfileServiceImplBase serviceImpl;
    public final int methodId;

    public MethodHandlers(UserProfileServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    // Each request is cast to the method's request type and handed to the matching serviceImpl method.
    @java.lang.Override
    public final void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The request marshaller of the descriptor bound with this id parsed the request, so the
      // cast matches. A mismatched id in bindService would raise ClassCastException here.
      switch (methodId) {
        case METHODID_GET_USER_PROFILE: {
          UserProfileServiceOuterClass.GetUserProfileRequest getUserProfileRequest =
              (UserProfileServiceOuterClass.GetUserProfileRequest) request;
          serviceImpl.getUserProfile(getUserProfileRequest,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.UserProfileServiceOuterClass.UserProfile>) responseObserver);
          break;
        }
        case METHODID_GET_PASSWORD_RESET_URL: {
          UserProfileServiceOuterClass.GetPasswordResetUrlRequest getPasswordResetUrlRequest =
              (UserProfileServiceOuterClass.GetPasswordResetUrlRequest) request;
          serviceImpl.getPasswordResetUrl(getPasswordResetUrlRequest,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.UserProfileServiceOuterClass.PasswordResetUrl>) responseObserver);
          break;
        }
        case METHODID_GET_ENROLLMENT_STATE: {
          UserProfileServiceOuterClass.GetEnrollmentStateRequest getEnrollmentStateRequest =
              (UserProfileServiceOuterClass.GetEnrollmentStateRequest) request;
          serviceImpl.getEnrollmentState(getEnrollmentStateRequest,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetEnrollmentStateResponse>) responseObserver);
          break;
        }
        case METHODID_LIST_ORGANIZATIONS: {
          UserProfileServiceOuterClass.ListOrganizationsRequest listOrganizationsRequest =
              (UserProfileServiceOuterClass.ListOrganizationsRequest) request;
          serviceImpl.listOrganizations(listOrganizationsRequest,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.UserProfileServiceOuterClass.ListOrganizationsResponse>) responseObserver);
          break;
        }
        case METHODID_GET_RESEARCH_STUDY_PAGE: {
          UserProfileServiceOuterClass.GetResearchStudyPageRequest getResearchStudyPageRequest =
              (UserProfileServiceOuterClass.GetResearchStudyPageRequest) request;
          serviceImpl.getResearchStudyPage(getResearchStudyPageRequest,
              (io.grpc.stub.StreamObserver<raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyPage>) responseObserver);
          break;
        }
        default:
          // Reached only for an id outside 0 to 4. AssertionError is an Error, so catch blocks
          // written for Exception do not handle it.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidi-streaming calls, which return an observer for
     * incoming requests. All five calls are UNARY, so every id falls through to the default and
     * throws AssertionError.
     */
    @java.lang.Override
    public final io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached ServiceDescriptor listing all five calls. It stays null until getServiceDescriptor
   * first runs and is volatile for the same reason as the method descriptor fields.
   */
  public static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the descriptor on first use with the same double-checked locking, written here as a
   * separate read and recheck of result. It uses the cached method descriptors, so the server
   * definition from bindService and this descriptor share the same objects.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // While holding the class lock, this block calls the five method accessors, which lock the
      // same monitor again. Java monitors are reentrant, so this nesting cannot deadlock.
      synchronized (UserProfileServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // ServiceDescriptor checks that every method's full name carries this exact service name
          // before the slash and that no method name repeats. Renaming the service here alone
          // makes construction fail.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder("raldano.app.bff.api.v1.UserProfileService")
              .addMethod(getGetUserProfileMethod())
              .addMethod(getGetPasswordResetUrlMethod())
              .addMethod(getGetEnrollmentStateMethod())
              .addMethod(getListOrganizationsMethod())
              .addMethod(getGetResearchStudyPageMethod())
              .build();
        }
      }
    }
    // Returns either the cached descriptor or the one just built.
    return result;
  }
}
