package raldano.app.bff.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TokenServiceOuterClass {

    public interface FcmTokenOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <code>string token = 1;</code>
       * @return The token.
       */
      String getToken();
      /**
       * <code>string token = 1;</code>
       * @return The bytes for token.
       */
      ByteString
          getTokenBytes();

      /**
       * <code>string device_uuid = 2;</code>
       * @return The deviceUuid.
       */
      String getDeviceUuid();
      /**
       * <code>string device_uuid = 2;</code>
       * @return The bytes for deviceUuid.
       */
      ByteString
          getDeviceUuidBytes();
    }
    /**
     * Protobuf type {@code FcmToken}
     */
    public  static final class FcmToken extends
        GeneratedMessageLite<
            FcmToken, FcmToken.Builder> implements
        FcmTokenOrBuilder {
      private FcmToken() {
        token_ = "";
        deviceUuid_ = "";
      }
      public static final int TOKEN_FIELD_NUMBER = 1;
      private String token_;
      /**
       * <code>string token = 1;</code>
       * @return The token.
       */
      @Override
      public String getToken() {
        return token_;
      }
      /**
       * <code>string token = 1;</code>
       * @return The bytes for token.
       */
      @Override
      public ByteString
          getTokenBytes() {
        return ByteString.copyFromUtf8(token_);
      }
      /**
       * <code>string token = 1;</code>
       * @param value The token to set.
       */
      private void setToken(
          String value) {
        value.getClass();

        token_ = value;
      }
      /**
       * <code>string token = 1;</code>
       */
      private void clearToken() {

        token_ = getDefaultInstance().getToken();
      }
      /**
       * <code>string token = 1;</code>
       * @param value The bytes for token to set.
       */
      private void setTokenBytes(
          ByteString value) {
        checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();

      }

      public static final int DEVICE_UUID_FIELD_NUMBER = 2;
      private String deviceUuid_;
      /**
       * <code>string device_uuid = 2;</code>
       * @return The deviceUuid.
       */
      @Override
      public String getDeviceUuid() {
        return deviceUuid_;
      }
      /**
       * <code>string device_uuid = 2;</code>
       * @return The bytes for deviceUuid.
       */
      @Override
      public ByteString
          getDeviceUuidBytes() {
        return ByteString.copyFromUtf8(deviceUuid_);
      }
      /**
       * <code>string device_uuid = 2;</code>
       * @param value The deviceUuid to set.
       */
      private void setDeviceUuid(
          String value) {
        value.getClass();

        deviceUuid_ = value;
      }
      /**
       * <code>string device_uuid = 2;</code>
       */
      private void clearDeviceUuid() {

        deviceUuid_ = getDefaultInstance().getDeviceUuid();
      }
      /**
       * <code>string device_uuid = 2;</code>
       * @param value The bytes for deviceUuid to set.
       */
      private void setDeviceUuidBytes(
          ByteString value) {
        checkByteStringIsUtf8(value);
          deviceUuid_ = value.toStringUtf8();

      }

      public static FcmToken parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static FcmToken parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static FcmToken parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static FcmToken parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static FcmToken parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static FcmToken parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static FcmToken parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static FcmToken parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static FcmToken parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static FcmToken parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static FcmToken parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static FcmToken parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(FcmToken prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code FcmToken}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            FcmToken, Builder> implements
          FcmTokenOrBuilder {
        // Construct using FcmToken.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string token = 1;</code>
         * @return The token.
         */
        @Override
        public String getToken() {
          return instance.getToken();
        }
        /**
         * <code>string token = 1;</code>
         * @return The bytes for token.
         */
        @Override
        public ByteString
            getTokenBytes() {
          return instance.getTokenBytes();
        }
        /**
         * <code>string token = 1;</code>
         * @param value The token to set.
         * @return This builder for chaining.
         */
        public Builder setToken(
            String value) {
          copyOnWrite();
          instance.setToken(value);
          return this;
        }
        /**
         * <code>string token = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearToken() {
          copyOnWrite();
          instance.clearToken();
          return this;
        }
        /**
         * <code>string token = 1;</code>
         * @param value The bytes for token to set.
         * @return This builder for chaining.
         */
        public Builder setTokenBytes(
            ByteString value) {
          copyOnWrite();
          instance.setTokenBytes(value);
          return this;
        }

        /**
         * <code>string device_uuid = 2;</code>
         * @return The deviceUuid.
         */
        @Override
        public String getDeviceUuid() {
          return instance.getDeviceUuid();
        }
        /**
         * <code>string device_uuid = 2;</code>
         * @return The bytes for deviceUuid.
         */
        @Override
        public ByteString
            getDeviceUuidBytes() {
          return instance.getDeviceUuidBytes();
        }
        /**
         * <code>string device_uuid = 2;</code>
         * @param value The deviceUuid to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceUuid(
            String value) {
          copyOnWrite();
          instance.setDeviceUuid(value);
          return this;
        }
        /**
         * <code>string device_uuid = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeviceUuid() {
          copyOnWrite();
          instance.clearDeviceUuid();
          return this;
        }
        /**
         * <code>string device_uuid = 2;</code>
         * @param value The bytes for deviceUuid to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceUuidBytes(
            ByteString value) {
          copyOnWrite();
          instance.setDeviceUuidBytes(value);
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new FcmToken();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "token_",
                "deviceUuid_",
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<FcmToken> parser = PARSER;
            if (parser == null) {
              synchronized (FcmToken.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<FcmToken>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final FcmToken DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new FcmToken();
        GeneratedMessageLite.registerDefaultInstance(
          FcmToken.class, DEFAULT_INSTANCE);
      }

      public static FcmToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<FcmToken> PARSER;

      public static Parser<FcmToken> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface RegisterTokenRequestOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <code>FcmToken fcm_token = 1;</code>
       * @return Whether the fcmToken field is set.
       */
      boolean hasFcmToken();
      /**
       * <code>FcmToken fcm_token = 1;</code>
       * @return The fcmToken.
       */
      FcmToken getFcmToken();

      public RegisterTokenRequest.TokenCase getTokenCase();
    }
    /**
     * Protobuf type {@code RegisterTokenRequest}
     */
    public  static final class RegisterTokenRequest extends
        GeneratedMessageLite<
            RegisterTokenRequest, RegisterTokenRequest.Builder> implements
        RegisterTokenRequestOrBuilder {
      private RegisterTokenRequest() {
      }
      private int tokenCase_ = 0;
      private Object token_;
      public enum TokenCase {
        FCM_TOKEN,
        TOKEN_NOT_SET;
      };

      public TokenCase
      getTokenCase() {
        switch (tokenCase_) {
          case 1: return TokenCase.FCM_TOKEN;
          case 0: return TokenCase.TOKEN_NOT_SET;
          default: return null;
        }
      }

      private void clearToken() {
        tokenCase_ = 0;
        token_ = null;
      }

      public static final int FCM_TOKEN_FIELD_NUMBER = 1;
      /**
       * <code>FcmToken fcm_token = 1;</code>
       */
      @Override
      public boolean hasFcmToken() {
        return tokenCase_ == 1;
      }
      /**
       * <code>FcmToken fcm_token = 1;</code>
       */
      @Override
      public FcmToken getFcmToken() {
        if (tokenCase_ == 1) {
           return (FcmToken) token_;
        }
        return FcmToken.getDefaultInstance();
      }
      /**
       * <code>FcmToken fcm_token = 1;</code>
       */
      private void setFcmToken(FcmToken value) {
        value.getClass();
  token_ = value;
        tokenCase_ = 1;
      }
      /**
       * <code>FcmToken fcm_token = 1;</code>
       */
      @SuppressWarnings("ReferenceEquality")
      private void mergeFcmToken(FcmToken value) {
        value.getClass();
        if (tokenCase_ == 1 &&
            token_ != FcmToken.getDefaultInstance()) {
          token_ = FcmToken.newBuilder((FcmToken) token_)
              .mergeFrom(value).buildPartial();
        } else {
          token_ = value;
        }
        tokenCase_ = 1;
      }
      /**
       * <code>FcmToken fcm_token = 1;</code>
       */
      private void clearFcmToken() {
        if (tokenCase_ == 1) {
          tokenCase_ = 0;
          token_ = null;
        }
      }

      public static RegisterTokenRequest parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static RegisterTokenRequest parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static RegisterTokenRequest parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static RegisterTokenRequest parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static RegisterTokenRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static RegisterTokenRequest parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static RegisterTokenRequest parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static RegisterTokenRequest parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static RegisterTokenRequest parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static RegisterTokenRequest parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static RegisterTokenRequest parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static RegisterTokenRequest parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(RegisterTokenRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code RegisterTokenRequest}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            RegisterTokenRequest, Builder> implements
          RegisterTokenRequestOrBuilder {
        // Construct using RegisterTokenRequest.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public TokenCase
        getTokenCase() {
          return instance.getTokenCase();
        }

        public Builder clearToken() {
          copyOnWrite();
          instance.clearToken();
          return this;
        }


        /**
         * <code>FcmToken fcm_token = 1;</code>
         */
        @Override
        public boolean hasFcmToken() {
          return instance.hasFcmToken();
        }
        /**
         * <code>FcmToken fcm_token = 1;</code>
         */
        @Override
        public FcmToken getFcmToken() {
          return instance.getFcmToken();
        }
        /**
         * <code>FcmToken fcm_token = 1;</code>
         */
        public Builder setFcmToken(FcmToken value) {
          copyOnWrite();
          instance.setFcmToken(value);
          return this;
          }
        /**
         * <code>FcmToken fcm_token = 1;</code>
         */
        public Builder setFcmToken(
            FcmToken.Builder builderForValue) {
          copyOnWrite();
          instance.setFcmToken(builderForValue.build());
          return this;
        }
        /**
         * <code>FcmToken fcm_token = 1;</code>
         */
        public Builder mergeFcmToken(FcmToken value) {
          copyOnWrite();
          instance.mergeFcmToken(value);
          return this;
        }
        /**
         * <code>FcmToken fcm_token = 1;</code>
         */
        public Builder clearFcmToken() {  copyOnWrite();
          instance.clearFcmToken();
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new RegisterTokenRequest();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "token_",
                "tokenCase_",
                FcmToken.class,
              };
              String info =
                  "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<RegisterTokenRequest> parser = PARSER;
            if (parser == null) {
              synchronized (RegisterTokenRequest.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<RegisterTokenRequest>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final RegisterTokenRequest DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new RegisterTokenRequest();
        GeneratedMessageLite.registerDefaultInstance(
          RegisterTokenRequest.class, DEFAULT_INSTANCE);
      }

      public static RegisterTokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<RegisterTokenRequest> PARSER;

      public static Parser<RegisterTokenRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface RegisterTokenResponseOrBuilder extends
        MessageLiteOrBuilder {
    }
    /**
     * Protobuf type {@code RegisterTokenResponse}
     */
    public  static final class RegisterTokenResponse extends
        GeneratedMessageLite<
            RegisterTokenResponse, RegisterTokenResponse.Builder> implements
        RegisterTokenResponseOrBuilder {
      private RegisterTokenResponse() {
      }

      public static RegisterTokenResponse parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static RegisterTokenResponse parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static RegisterTokenResponse parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static RegisterTokenResponse parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static RegisterTokenResponse parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static RegisterTokenResponse parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static RegisterTokenResponse parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static RegisterTokenResponse parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static RegisterTokenResponse parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static RegisterTokenResponse parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static RegisterTokenResponse parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static RegisterTokenResponse parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(RegisterTokenResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code RegisterTokenResponse}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            RegisterTokenResponse, Builder> implements
          RegisterTokenResponseOrBuilder {
        // Construct using RegisterTokenResponse.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new RegisterTokenResponse();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = null;
              String info =
                  "\u0000\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<RegisterTokenResponse> parser = PARSER;
            if (parser == null) {
              synchronized (RegisterTokenResponse.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<RegisterTokenResponse>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final RegisterTokenResponse DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new RegisterTokenResponse();
        GeneratedMessageLite.registerDefaultInstance(
          RegisterTokenResponse.class, DEFAULT_INSTANCE);
      }

      public static RegisterTokenResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<RegisterTokenResponse> PARSER;

      public static Parser<RegisterTokenResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface UnregisterTokenRequestOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <code>FcmToken fcm_token = 1;</code>
       * @return Whether the fcmToken field is set.
       */
      boolean hasFcmToken();
      /**
       * <code>FcmToken fcm_token = 1;</code>
       * @return The fcmToken.
       */
      FcmToken getFcmToken();

      public UnregisterTokenRequest.TokenCase getTokenCase();
    }
    /**
     * Protobuf type {@code UnregisterTokenRequest}
     */
    public  static final class UnregisterTokenRequest extends
        GeneratedMessageLite<
            UnregisterTokenRequest, UnregisterTokenRequest.Builder> implements
        UnregisterTokenRequestOrBuilder {
      private UnregisterTokenRequest() {
      }
      private int tokenCase_ = 0;
      private Object token_;
      public enum TokenCase {
        FCM_TOKEN,
        TOKEN_NOT_SET;
      };

      public TokenCase
      getTokenCase() {
        switch (tokenCase_) {
          case 1: return TokenCase.FCM_TOKEN;
          case 0: return TokenCase.TOKEN_NOT_SET;
          default: return null;
        }
      }

      private void clearToken() {
        tokenCase_ = 0;
        token_ = null;
      }

      public static final int FCM_TOKEN_FIELD_NUMBER = 1;
      /**
       * <code>FcmToken fcm_token = 1;</code>
       */
      @Override
      public boolean hasFcmToken() {
        return tokenCase_ == 1;
      }
      /**
       * <code>FcmToken fcm_token = 1;</code>
       */
      @Override
      public FcmToken getFcmToken() {
        if (tokenCase_ == 1) {
           return (FcmToken) token_;
        }
        return FcmToken.getDefaultInstance();
      }
      /**
       * <code>FcmToken fcm_token = 1;</code>
       */
      private void setFcmToken(FcmToken value) {
        value.getClass();
  token_ = value;
        tokenCase_ = 1;
      }
      /**
       * <code>FcmToken fcm_token = 1;</code>
       */
      @SuppressWarnings("ReferenceEquality")
      private void mergeFcmToken(FcmToken value) {
        value.getClass();
        if (tokenCase_ == 1 &&
            token_ != FcmToken.getDefaultInstance()) {
          token_ = FcmToken.newBuilder((FcmToken) token_)
              .mergeFrom(value).buildPartial();
        } else {
          token_ = value;
        }
        tokenCase_ = 1;
      }
      /**
       * <code>FcmToken fcm_token = 1;</code>
       */
      private void clearFcmToken() {
        if (tokenCase_ == 1) {
          tokenCase_ = 0;
          token_ = null;
        }
      }

      public static UnregisterTokenRequest parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static UnregisterTokenRequest parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static UnregisterTokenRequest parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static UnregisterTokenRequest parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static UnregisterTokenRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static UnregisterTokenRequest parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static UnregisterTokenRequest parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static UnregisterTokenRequest parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static UnregisterTokenRequest parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static UnregisterTokenRequest parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static UnregisterTokenRequest parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static UnregisterTokenRequest parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(UnregisterTokenRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code UnregisterTokenRequest}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            UnregisterTokenRequest, Builder> implements
          UnregisterTokenRequestOrBuilder {
        // Construct using UnregisterTokenRequest.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public TokenCase
        getTokenCase() {
          return instance.getTokenCase();
        }

        public Builder clearToken() {
          copyOnWrite();
          instance.clearToken();
          return this;
        }


        /**
         * <code>FcmToken fcm_token = 1;</code>
         */
        @Override
        public boolean hasFcmToken() {
          return instance.hasFcmToken();
        }
        /**
         * <code>FcmToken fcm_token = 1;</code>
         */
        @Override
        public FcmToken getFcmToken() {
          return instance.getFcmToken();
        }
        /**
         * <code>FcmToken fcm_token = 1;</code>
         */
        public Builder setFcmToken(FcmToken value) {
          copyOnWrite();
          instance.setFcmToken(value);
          return this;
          }
        /**
         * <code>FcmToken fcm_token = 1;</code>
         */
        public Builder setFcmToken(
            FcmToken.Builder builderForValue) {
          copyOnWrite();
          instance.setFcmToken(builderForValue.build());
          return this;
        }
        /**
         * <code>FcmToken fcm_token = 1;</code>
         */
        public Builder mergeFcmToken(FcmToken value) {
          copyOnWrite();
          instance.mergeFcmToken(value);
          return this;
        }
        /**
         * <code>FcmToken fcm_token = 1;</code>
         */
        public Builder clearFcmToken() {  copyOnWrite();
          instance.clearFcmToken();
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UnregisterTokenRequest();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "token_",
                "tokenCase_",
                FcmToken.class,
              };
              String info =
                  "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<UnregisterTokenRequest> parser = PARSER;
            if (parser == null) {
              synchronized (UnregisterTokenRequest.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<UnregisterTokenRequest>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final UnregisterTokenRequest DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new UnregisterTokenRequest();
        GeneratedMessageLite.registerDefaultInstance(
          UnregisterTokenRequest.class, DEFAULT_INSTANCE);
      }

      public static UnregisterTokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<UnregisterTokenRequest> PARSER;

      public static Parser<UnregisterTokenRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface UnregisterTokenResponseOrBuilder extends
        MessageLiteOrBuilder {
    }
    /**
     * Protobuf type {@code UnregisterTokenResponse}
     */
    public  static final class UnregisterTokenResponse extends
        GeneratedMessageLite<
            UnregisterTokenResponse, UnregisterTokenResponse.Builder> implements
        UnregisterTokenResponseOrBuilder {
      private UnregisterTokenResponse() {
      }

      public static UnregisterTokenResponse parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static UnregisterTokenResponse parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static UnregisterTokenResponse parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static UnregisterTokenResponse parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static UnregisterTokenResponse parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static UnregisterTokenResponse parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static UnregisterTokenResponse parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static UnregisterTokenResponse parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static UnregisterTokenResponse parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static UnregisterTokenResponse parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static UnregisterTokenResponse parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static UnregisterTokenResponse parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(UnregisterTokenResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code UnregisterTokenResponse}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            UnregisterTokenResponse, Builder> implements
          UnregisterTokenResponseOrBuilder {
        // Construct using UnregisterTokenResponse.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UnregisterTokenResponse();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = null;
              String info =
                  "\u0000\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<UnregisterTokenResponse> parser = PARSER;
            if (parser == null) {
              synchronized (UnregisterTokenResponse.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<UnregisterTokenResponse>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final UnregisterTokenResponse DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new UnregisterTokenResponse();
        GeneratedMessageLite.registerDefaultInstance(
          UnregisterTokenResponse.class, DEFAULT_INSTANCE);
      }

      public static UnregisterTokenResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<UnregisterTokenResponse> PARSER;

      public static Parser<UnregisterTokenResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

}
