package raldano.app.bff.api.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class NotificationUserPreferencesServiceOuterClass {

   public static final class NotificationUserPreference extends
           GeneratedMessageLite<
                   NotificationUserPreference, NotificationUserPreference.Builder> implements
           NotificationUserPreferenceOrBuilder {
      private NotificationUserPreference() {
         channel_ = 0;
      }

      public enum NotificationChannel
              implements Internal.EnumLite {
         NOTIFICATION_CHANNEL_UNSPECIFIED(0),
         EMAIL(1),
         PUSH(2),
         UNRECOGNIZED(-1),
         ;

         public static final int NOTIFICATION_CHANNEL_UNSPECIFIED_VALUE = 0;
         public static final int EMAIL_VALUE = 1;
         public static final int PUSH_VALUE = 2;

         @Override
         public final int getNumber() {
            if (this == UNRECOGNIZED) {
               throw new IllegalArgumentException(
                       "Can't get the number of an unknown enum value.");
            }
            return value;
         }

         /**
          * @deprecated Use {@link #forNumber(int)} instead.
          */
         @Deprecated
         public static NotificationChannel valueOf(int value) {
            return forNumber(value);
         }

         public static NotificationChannel forNumber(int value) {
            switch (value) {
               case 0: return NOTIFICATION_CHANNEL_UNSPECIFIED;
               case 1: return EMAIL;
               case 2: return PUSH;
               default: return null;
            }
         }

         public static Internal.EnumLiteMap<NotificationChannel>
             internalGetValueMap() {
            return internalValueMap;
         }
         private static final Internal.EnumLiteMap<
             NotificationChannel> internalValueMap =
               new Internal.EnumLiteMap<NotificationChannel>() {
                 @Override
                 public NotificationChannel findValueByNumber(int number) {
                   return NotificationChannel.forNumber(number);
                 }
               };

         public static Internal.EnumVerifier
             internalGetVerifier() {
           return NotificationChannelVerifier.INSTANCE;
         }

         public static final class NotificationChannelVerifier implements
              Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new NotificationChannelVerifier();

            private NotificationChannelVerifier() {}

            @Override
            public boolean isInRange(int number) {
               return NotificationChannel.forNumber(number) != null;
            }
         }

         private final int value;

         private NotificationChannel(int value) {
            this.value = value;
         }
      }

      public static final class NotificationPreferenceValue extends
              GeneratedMessageLite<
                      NotificationPreferenceValue, NotificationPreferenceValue.Builder> implements
              NotificationPreferenceValueOrBuilder {
         private NotificationPreferenceValue() {
         }
         private int valueCase_ = 0;
         private Object value_;
         public enum ValueCase {
            ENABLED,
            VALUE_NOT_SET
         }

         @Override
         public ValueCase
         getValueCase() {
            switch (valueCase_) {
               case 0: return ValueCase.VALUE_NOT_SET;
               case 1: return ValueCase.ENABLED;
               default: return null;
            }
         }

         private void clearValue() {
            valueCase_ = 0;
            value_ = null;
         }

         public static final int ENABLED_FIELD_NUMBER = 1;

         @Override
         public boolean hasEnabled() {
            return valueCase_ == 1;
         }

         @Override
         public boolean getEnabled() {
            if (valueCase_ == 1) {
               return (Boolean) value_;
            }
            return false;
         }

         private void setEnabled(boolean value) {
            valueCase_ = 1;
            value_ = value;
         }

         private void clearEnabled() {
            if (valueCase_ == 1) {
               valueCase_ = 0;
               value_ = null;
            }
         }

         public static NotificationPreferenceValue parseFrom(
                 ByteBuffer data)
                 throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
         }
         public static NotificationPreferenceValue parseFrom(
                 ByteBuffer data,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
         }

         @Override
         protected final Object dynamicMethod(
             GeneratedMessageLite.MethodToInvoke method,
             Object arg0, Object arg1) {
           switch (method) {
             case NEW_MUTABLE_INSTANCE: {
               return new NotificationPreferenceValue();
             }
             case NEW_BUILDER: {
               return new Builder();
             }
             case BUILD_MESSAGE_INFO: {
               Object[] objects = new Object[] {
                 "value_",
                 "valueCase_",
               };
               String info =
                 "\0\u0001\u0001\0\u0001\u0001\u0001\0\0\0\u0001:\0";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
             }
             case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
             }
             case GET_PARSER: {
               Parser<NotificationPreferenceValue> parser = PARSER;
               if (parser == null) {
                 synchronized (NotificationPreferenceValue.class) {
                   parser = PARSER;
                   if (parser == null) {
                     parser =
                         new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

         private static final NotificationPreferenceValue DEFAULT_INSTANCE;
         static {
           DEFAULT_INSTANCE = new NotificationPreferenceValue();
           GeneratedMessageLite.registerDefaultInstance(
             NotificationPreferenceValue.class, DEFAULT_INSTANCE);
         }

         public static NotificationPreferenceValue getDefaultInstance() {
           return DEFAULT_INSTANCE;
         }

         private static volatile Parser<NotificationPreferenceValue> PARSER;

         public static Parser<NotificationPreferenceValue> parser() {
           return DEFAULT_INSTANCE.getParserForType();
         }

         public static Builder newBuilder() {
           return (Builder) DEFAULT_INSTANCE.createBuilder();
         }
         public static Builder newBuilder(NotificationPreferenceValue prototype) {
           return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
         }

         public static NotificationPreferenceValue parseDelimitedFrom(InputStream input)
                 throws IOException {
           return parseDelimitedFrom(DEFAULT_INSTANCE, input);
         }
         public static NotificationPreferenceValue parseDelimitedFrom(
                 InputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
           return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
         }

         public static NotificationPreferenceValue parseFrom(
                 ByteString data)
                 throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
         }
         public static NotificationPreferenceValue parseFrom(
                 ByteString data,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
         }

         public static NotificationPreferenceValue parseFrom(byte[] data)
                 throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
         }
         public static NotificationPreferenceValue parseFrom(
                 byte[] data,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
         }

         public static NotificationPreferenceValue parseFrom(
                 InputStream input)
                 throws IOException {
           return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input);
         }
         public static NotificationPreferenceValue parseFrom(
                 InputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
           return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input, extensionRegistry);
         }

         public static NotificationPreferenceValue parseFrom(CodedInputStream input)
                 throws IOException {
           return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input);
         }
         public static NotificationPreferenceValue parseFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
           return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input, extensionRegistry);
         }

         public static NotificationPreferenceValue defaultInstance() {
           return DEFAULT_INSTANCE;
         }

         public static final class Builder extends
                 GeneratedMessageLite.Builder<
                         NotificationPreferenceValue, Builder>
                 implements
                 NotificationPreferenceValueOrBuilder {
            private Builder() {
              super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasEnabled() {
              return instance.hasEnabled();
            }

            @Override
            public boolean getEnabled() {
              return instance.getEnabled();
            }

            public Builder setEnabled(boolean value) {
              copyOnWrite();
              instance.setEnabled(value);
              return this;
            }

            public Builder clearEnabled() {
              copyOnWrite();
              instance.clearEnabled();
              return this;
            }

            public Builder clearValue() {
               copyOnWrite();
               instance.clearValue();
               return this;
            }

            @Override
            public ValueCase getValueCase() {
              return instance.getValueCase();
            }
         }
      }

      public static final int CHANNEL_FIELD_NUMBER = 1;
      private int channel_;

      @Override public int getChannelValue() {
         return channel_;
      }

      @Override public NotificationChannel getChannel() {
         NotificationChannel result = NotificationChannel.forNumber(channel_);
         return result == null ? NotificationChannel.UNRECOGNIZED : result;
      }

      private void setChannelValue(int value) {
         channel_ = value;
      }

      private void setChannel(NotificationChannel value) {
         channel_ = value.getNumber();
      }

      private void clearChannel() {
         channel_ = 0;
      }

      public static final int VALUE_FIELD_NUMBER = 2;
      private NotificationPreferenceValue value_;

      @Override
      public boolean hasValue() {
         return value_ != null;
      }

      @Override
      public NotificationPreferenceValue getValue() {
         return value_ == null ? NotificationPreferenceValue.getDefaultInstance() : value_;
      }

      private void setValue(NotificationPreferenceValue value) {
        value.getClass();
        value_ = value;
      }

      private void clearValue() {  value_ = null;
      }

      private void mergeValue(NotificationPreferenceValue value) {
        value.getClass();
        if (value_ != null &&
            value_ != NotificationPreferenceValue.getDefaultInstance()) {
          value_ =
            NotificationPreferenceValue.newBuilder(value_).mergeFrom(value).buildPartial();
        } else {
          value_ = value;
        }
      }

      public static final int STATUS_SET_FIELD_NUMBER = 3;
      private boolean statusSet_;

      @Override
      public boolean getStatusSet() {
         return statusSet_;
      }

      private void setStatusSet(boolean value) {
         statusSet_ = value;
      }

      private void clearStatusSet() {
         statusSet_ = false;
      }

      public static NotificationUserPreference parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static NotificationUserPreference parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new NotificationUserPreference();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "channel_",
              "value_",
              "statusSet_",
            };
            String info =
              "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\f\u0002\t"
              + "\u0003\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<NotificationUserPreference> parser = PARSER;
            if (parser == null) {
              synchronized (NotificationUserPreference.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

      public static NotificationUserPreference defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static final NotificationUserPreference DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new NotificationUserPreference();
        GeneratedMessageLite.registerDefaultInstance(
          NotificationUserPreference.class, DEFAULT_INSTANCE);
      }

      public static NotificationUserPreference getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<NotificationUserPreference> PARSER;

      public static Parser<NotificationUserPreference> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(NotificationUserPreference prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static NotificationUserPreference parseDelimitedFrom(InputStream input)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static NotificationUserPreference parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static NotificationUserPreference parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static NotificationUserPreference parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static NotificationUserPreference parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static NotificationUserPreference parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static NotificationUserPreference parseFrom(
              InputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
      }
      public static NotificationUserPreference parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static NotificationUserPreference parseFrom(CodedInputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
               DEFAULT_INSTANCE, input);
      }
      public static NotificationUserPreference parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      NotificationUserPreference, Builder>
              implements
              NotificationUserPreferenceOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public int getChannelValue() {
          return instance.getChannelValue();
        }

        public Builder setChannelValue(int value) {
          copyOnWrite();
          instance.setChannelValue(value);
          return this;
        }

        @Override
        public NotificationChannel getChannel() {
          return instance.getChannel();
        }

        public Builder setChannel(NotificationChannel value) {
          copyOnWrite();
          instance.setChannel(value);
          return this;
        }

        public Builder clearChannel() {
          copyOnWrite();
          instance.clearChannel();
          return this;
        }

        @Override
        public boolean hasValue() {
          return instance.hasValue();
        }

        @Override
        public NotificationPreferenceValue getValue() {
          return instance.getValue();
        }

        public Builder setValue(NotificationPreferenceValue value) {
          copyOnWrite();
          instance.setValue(value);
          return this;
        }

        public Builder setValue(
            NotificationPreferenceValue.Builder builderForValue) {
          copyOnWrite();
          instance.setValue(builderForValue.build());
          return this;
        }

        public Builder mergeValue(NotificationPreferenceValue value) {
          copyOnWrite();
          instance.mergeValue(value);
          return this;
        }

        public Builder clearValue() { copyOnWrite();
          instance.clearValue();
          return this;
        }

        @Override
        public boolean getStatusSet() {
          return instance.getStatusSet();
        }

        public Builder setStatusSet(boolean value) {
          copyOnWrite();
          instance.setStatusSet(value);
          return this;
        }

        public Builder clearStatusSet() {
          copyOnWrite();
          instance.clearStatusSet();
          return this;
        }
      }

      public interface NotificationPreferenceValueOrBuilder extends
              MessageLiteOrBuilder {

         MessageLite getDefaultInstanceForType();

         boolean getEnabled();

         NotificationPreferenceValue.ValueCase getValueCase();

         boolean hasEnabled();

         @Override
         boolean isInitialized();
      }
   }

   public static final class ListNotificationUserPreferencesRequest extends
           GeneratedMessageLite<
                   ListNotificationUserPreferencesRequest, ListNotificationUserPreferencesRequest.Builder> implements
           ListNotificationUserPreferencesRequestOrBuilder {
      private ListNotificationUserPreferencesRequest() {
      }

      public static ListNotificationUserPreferencesRequest parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static ListNotificationUserPreferencesRequest parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ListNotificationUserPreferencesRequest();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            String info =
              "\0\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, null);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<ListNotificationUserPreferencesRequest> parser = PARSER;
            if (parser == null) {
              synchronized (ListNotificationUserPreferencesRequest.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

      public static ListNotificationUserPreferencesRequest defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static final ListNotificationUserPreferencesRequest DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new ListNotificationUserPreferencesRequest();
        GeneratedMessageLite.registerDefaultInstance(
          ListNotificationUserPreferencesRequest.class, DEFAULT_INSTANCE);
      }

      public static ListNotificationUserPreferencesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<ListNotificationUserPreferencesRequest> PARSER;

      public static Parser<ListNotificationUserPreferencesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(ListNotificationUserPreferencesRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static ListNotificationUserPreferencesRequest parseDelimitedFrom(InputStream input)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static ListNotificationUserPreferencesRequest parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ListNotificationUserPreferencesRequest parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static ListNotificationUserPreferencesRequest parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ListNotificationUserPreferencesRequest parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static ListNotificationUserPreferencesRequest parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ListNotificationUserPreferencesRequest parseFrom(
              InputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
      }
      public static ListNotificationUserPreferencesRequest parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ListNotificationUserPreferencesRequest parseFrom(CodedInputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
               DEFAULT_INSTANCE, input);
      }
      public static ListNotificationUserPreferencesRequest parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      ListNotificationUserPreferencesRequest, Builder>
              implements
              ListNotificationUserPreferencesRequestOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }
   }

   public interface ListNotificationUserPreferencesRequestOrBuilder extends
           MessageLiteOrBuilder {

      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public static final class ListNotificationUserPreferencesResponse extends
           GeneratedMessageLite<
                   ListNotificationUserPreferencesResponse, ListNotificationUserPreferencesResponse.Builder> implements
           ListNotificationUserPreferencesResponseOrBuilder {
      private ListNotificationUserPreferencesResponse() {
        preferences_ = emptyProtobufList();
      }

      public static final int PREFERENCES_FIELD_NUMBER = 1;
      private Internal.ProtobufList<NotificationUserPreference> preferences_;

      @Override
      public List<NotificationUserPreference> getPreferencesList() {
          return preferences_;
      }

      public List<? extends NotificationUserPreferenceOrBuilder>
              getPreferencesOrBuilderList() {
            return preferences_;
      }

      @Override
      public int getPreferencesCount() {
            return preferences_.size();
      }

      @Override
      public NotificationUserPreference getPreferences(int index) {
            return preferences_.get(index);
      }

      public NotificationUserPreferenceOrBuilder getPreferencesOrBuilder(
              int index) {
            return preferences_.get(index);
      }

      private void ensurePreferencesIsMutable() {
        Internal.ProtobufList<NotificationUserPreference> tmp = preferences_;
        if (!tmp.isModifiable()) {
              preferences_ =
                      GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      private void setPreferences(
              int index, NotificationUserPreference value) {
            value.getClass();
            ensurePreferencesIsMutable();
            preferences_.set(index, value);
      }

      private void addPreferences(NotificationUserPreference value) {
            value.getClass();
            ensurePreferencesIsMutable();
            preferences_.add(value);
      }

      private void addPreferences(
              int index, NotificationUserPreference value) {
            value.getClass();
            ensurePreferencesIsMutable();
            preferences_.add(index, value);
      }

      private void addAllPreferences(
              Iterable<? extends NotificationUserPreference> values) {
          ensurePreferencesIsMutable();
          AbstractMessageLite.addAll(
             values, preferences_);
      }

      private void clearPreferences() {
         preferences_ = emptyProtobufList();
      }

      private void removePreferences(int index) {
          ensurePreferencesIsMutable();
          preferences_.remove(index);
      }

      public static ListNotificationUserPreferencesResponse parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static ListNotificationUserPreferencesResponse parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ListNotificationUserPreferencesResponse();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "preferences_",
              NotificationUserPreference.class,
            };
            String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<ListNotificationUserPreferencesResponse> parser = PARSER;
            if (parser == null) {
              synchronized (ListNotificationUserPreferencesResponse.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

      public static ListNotificationUserPreferencesResponse defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static final ListNotificationUserPreferencesResponse DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new ListNotificationUserPreferencesResponse();
        GeneratedMessageLite.registerDefaultInstance(
          ListNotificationUserPreferencesResponse.class, DEFAULT_INSTANCE);
      }

      public static ListNotificationUserPreferencesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<ListNotificationUserPreferencesResponse> PARSER;

      public static Parser<ListNotificationUserPreferencesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(ListNotificationUserPreferencesResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static ListNotificationUserPreferencesResponse parseDelimitedFrom(InputStream input)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static ListNotificationUserPreferencesResponse parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ListNotificationUserPreferencesResponse parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static ListNotificationUserPreferencesResponse parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ListNotificationUserPreferencesResponse parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static ListNotificationUserPreferencesResponse parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ListNotificationUserPreferencesResponse parseFrom(
              InputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
      }
      public static ListNotificationUserPreferencesResponse parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ListNotificationUserPreferencesResponse parseFrom(CodedInputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
               DEFAULT_INSTANCE, input);
      }
      public static ListNotificationUserPreferencesResponse parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      ListNotificationUserPreferencesResponse, Builder>
              implements
              ListNotificationUserPreferencesResponseOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public List<NotificationUserPreference> getPreferencesList() {
          return Collections.unmodifiableList(
                  instance.getPreferencesList());
        }

        @Override
        public int getPreferencesCount() {
          return instance.getPreferencesCount();
        }

        @Override
        public NotificationUserPreference getPreferences(int index) {
          return instance.getPreferences(index);
        }

        public Builder setPreferences(
                int index, NotificationUserPreference value) {
          copyOnWrite();
          instance.setPreferences(index, value);
          return this;
        }

        public Builder setPreferences(
                int index, NotificationUserPreference.Builder builderForValue) {
          copyOnWrite();
          instance.setPreferences(index,
            builderForValue.build());
          return this;
        }

        public Builder addPreferences(NotificationUserPreference value) {
          copyOnWrite();
          instance.addPreferences(value);
          return this;
        }

        public Builder addPreferences(
                int index, NotificationUserPreference value) {
          copyOnWrite();
          instance.addPreferences(index, value);
          return this;
        }

        public Builder addPreferences(
                NotificationUserPreference.Builder builderForValue) {
          copyOnWrite();
          instance.addPreferences(builderForValue.build());
          return this;
        }

        public Builder addPreferences(
                int index, NotificationUserPreference.Builder builderForValue) {
          copyOnWrite();
          instance.addPreferences(index,
            builderForValue.build());
          return this;
        }

        public Builder addAllPreferences(
                Iterable<? extends NotificationUserPreference> values) {
          copyOnWrite();
          instance.addAllPreferences(values);
          return this;
        }

        public Builder clearPreferences() {
          copyOnWrite();
          instance.clearPreferences();
          return this;
        }

        public Builder removePreferences(int index) {
          copyOnWrite();
          instance.removePreferences(index);
          return this;
        }
      }
   }

   public interface ListNotificationUserPreferencesResponseOrBuilder extends
           MessageLiteOrBuilder {

      MessageLite getDefaultInstanceForType();

      NotificationUserPreference getPreferences(int index);

      int getPreferencesCount();

      List<NotificationUserPreference>
          getPreferencesList();

      @Override
      boolean isInitialized();
   }

   public static final class UpdateNotificationUserPreferenceRequest extends
           GeneratedMessageLite<
                   UpdateNotificationUserPreferenceRequest, UpdateNotificationUserPreferenceRequest.Builder> implements
           UpdateNotificationUserPreferenceRequestOrBuilder {
      private UpdateNotificationUserPreferenceRequest() {
      }
      public static final int PREFERENCE_FIELD_NUMBER = 1;
      private NotificationUserPreference preference_;

      @Override
      public boolean hasPreference() {
         return preference_ != null;
      }

      @Override
      public NotificationUserPreference getPreference() {
         return preference_ == null ? NotificationUserPreference.getDefaultInstance() : preference_;
      }

      private void setPreference(NotificationUserPreference value) {
         value.getClass();
         preference_ = value;
      }

      private void clearPreference() {  preference_ = null;
      }

      private void mergePreference(NotificationUserPreference value) {
         value.getClass();
         if (preference_ != null &&
               preference_ != NotificationUserPreference.getDefaultInstance()) {
            preference_ =
                    NotificationUserPreference.newBuilder(preference_).mergeFrom(value).buildPartial();
         } else {
            preference_ = value;
         }
      }

      public static UpdateNotificationUserPreferenceRequest parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static UpdateNotificationUserPreferenceRequest parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UpdateNotificationUserPreferenceRequest();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "preference_",
            };
            String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<UpdateNotificationUserPreferenceRequest> parser = PARSER;
            if (parser == null) {
              synchronized (UpdateNotificationUserPreferenceRequest.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

      public static UpdateNotificationUserPreferenceRequest defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static final UpdateNotificationUserPreferenceRequest DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new UpdateNotificationUserPreferenceRequest();
        GeneratedMessageLite.registerDefaultInstance(
          UpdateNotificationUserPreferenceRequest.class, DEFAULT_INSTANCE);
      }

      public static UpdateNotificationUserPreferenceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<UpdateNotificationUserPreferenceRequest> PARSER;

      public static Parser<UpdateNotificationUserPreferenceRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(UpdateNotificationUserPreferenceRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static UpdateNotificationUserPreferenceRequest parseDelimitedFrom(InputStream input)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static UpdateNotificationUserPreferenceRequest parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpdateNotificationUserPreferenceRequest parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static UpdateNotificationUserPreferenceRequest parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpdateNotificationUserPreferenceRequest parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static UpdateNotificationUserPreferenceRequest parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpdateNotificationUserPreferenceRequest parseFrom(
              InputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
      }
      public static UpdateNotificationUserPreferenceRequest parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpdateNotificationUserPreferenceRequest parseFrom(CodedInputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
               DEFAULT_INSTANCE, input);
      }
      public static UpdateNotificationUserPreferenceRequest parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      UpdateNotificationUserPreferenceRequest, Builder>
              implements
              UpdateNotificationUserPreferenceRequestOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasPreference() {
          return instance.hasPreference();
        }

        @Override
        public NotificationUserPreference getPreference() {
          return instance.getPreference();
        }

        public Builder setPreference(NotificationUserPreference value) {
          copyOnWrite();
          instance.setPreference(value);
          return this;
        }

        public Builder setPreference(
            NotificationUserPreference.Builder builderForValue) {
          copyOnWrite();
          instance.setPreference(builderForValue.build());
          return this;
        }

        public Builder mergePreference(NotificationUserPreference value) {
          copyOnWrite();
          instance.mergePreference(value);
          return this;
        }

        public Builder clearPreference() { copyOnWrite();
          instance.clearPreference();
          return this;
        }
      }
   }

   public interface UpdateNotificationUserPreferenceRequestOrBuilder extends
           MessageLiteOrBuilder {

      MessageLite getDefaultInstanceForType();

      NotificationUserPreference getPreference();

      boolean hasPreference();

      @Override
      boolean isInitialized();
   }

   public static final class BatchUpdateNotificationUserPreferencesRequest extends
           GeneratedMessageLite<
                   BatchUpdateNotificationUserPreferencesRequest, BatchUpdateNotificationUserPreferencesRequest.Builder> implements
           BatchUpdateNotificationUserPreferencesRequestOrBuilder {
      private BatchUpdateNotificationUserPreferencesRequest() {
        requests_ = emptyProtobufList();
      }

      public static final int REQUESTS_FIELD_NUMBER = 1;
      private Internal.ProtobufList<UpdateNotificationUserPreferenceRequest> requests_;

      @Override
      public List<UpdateNotificationUserPreferenceRequest> getRequestsList() {
          return requests_;
      }

      public List<? extends UpdateNotificationUserPreferenceRequestOrBuilder>
              getRequestsOrBuilderList() {
            return requests_;
      }

      @Override
      public int getRequestsCount() {
            return requests_.size();
      }

      @Override
      public UpdateNotificationUserPreferenceRequest getRequests(int index) {
            return requests_.get(index);
      }

      public UpdateNotificationUserPreferenceRequestOrBuilder getRequestsOrBuilder(
              int index) {
            return requests_.get(index);
      }

      private void ensureRequestsIsMutable() {
        Internal.ProtobufList<UpdateNotificationUserPreferenceRequest> tmp = requests_;
        if (!tmp.isModifiable()) {
              requests_ =
                      GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      private void setRequests(
              int index, UpdateNotificationUserPreferenceRequest value) {
            value.getClass();
            ensureRequestsIsMutable();
            requests_.set(index, value);
      }

      private void addRequests(UpdateNotificationUserPreferenceRequest value) {
            value.getClass();
            ensureRequestsIsMutable();
            requests_.add(value);
      }

      private void addRequests(
              int index, UpdateNotificationUserPreferenceRequest value) {
            value.getClass();
            ensureRequestsIsMutable();
            requests_.add(index, value);
      }

      private void addAllRequests(
              Iterable<? extends UpdateNotificationUserPreferenceRequest> values) {
          ensureRequestsIsMutable();
          AbstractMessageLite.addAll(
             values, requests_);
      }

      private void clearRequests() {
         requests_ = emptyProtobufList();
      }

      private void removeRequests(int index) {
          ensureRequestsIsMutable();
          requests_.remove(index);
      }

      public static BatchUpdateNotificationUserPreferencesRequest parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static BatchUpdateNotificationUserPreferencesRequest parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new BatchUpdateNotificationUserPreferencesRequest();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "requests_",
              UpdateNotificationUserPreferenceRequest.class,
            };
            String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<BatchUpdateNotificationUserPreferencesRequest> parser = PARSER;
            if (parser == null) {
              synchronized (BatchUpdateNotificationUserPreferencesRequest.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

      public static BatchUpdateNotificationUserPreferencesRequest defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static final BatchUpdateNotificationUserPreferencesRequest DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new BatchUpdateNotificationUserPreferencesRequest();
        GeneratedMessageLite.registerDefaultInstance(
          BatchUpdateNotificationUserPreferencesRequest.class, DEFAULT_INSTANCE);
      }

      public static BatchUpdateNotificationUserPreferencesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<BatchUpdateNotificationUserPreferencesRequest> PARSER;

      public static Parser<BatchUpdateNotificationUserPreferencesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(BatchUpdateNotificationUserPreferencesRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static BatchUpdateNotificationUserPreferencesRequest parseDelimitedFrom(InputStream input)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static BatchUpdateNotificationUserPreferencesRequest parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static BatchUpdateNotificationUserPreferencesRequest parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static BatchUpdateNotificationUserPreferencesRequest parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static BatchUpdateNotificationUserPreferencesRequest parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static BatchUpdateNotificationUserPreferencesRequest parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static BatchUpdateNotificationUserPreferencesRequest parseFrom(
              InputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
      }
      public static BatchUpdateNotificationUserPreferencesRequest parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static BatchUpdateNotificationUserPreferencesRequest parseFrom(CodedInputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
               DEFAULT_INSTANCE, input);
      }
      public static BatchUpdateNotificationUserPreferencesRequest parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      BatchUpdateNotificationUserPreferencesRequest, Builder>
              implements
              BatchUpdateNotificationUserPreferencesRequestOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public List<UpdateNotificationUserPreferenceRequest> getRequestsList() {
          return Collections.unmodifiableList(
                  instance.getRequestsList());
        }

        @Override
        public int getRequestsCount() {
          return instance.getRequestsCount();
        }

        @Override
        public UpdateNotificationUserPreferenceRequest getRequests(int index) {
          return instance.getRequests(index);
        }

        public Builder setRequests(
                int index, UpdateNotificationUserPreferenceRequest value) {
          copyOnWrite();
          instance.setRequests(index, value);
          return this;
        }

        public Builder setRequests(
                int index, UpdateNotificationUserPreferenceRequest.Builder builderForValue) {
          copyOnWrite();
          instance.setRequests(index,
            builderForValue.build());
          return this;
        }

        public Builder addRequests(UpdateNotificationUserPreferenceRequest value) {
          copyOnWrite();
          instance.addRequests(value);
          return this;
        }

        public Builder addRequests(
                int index, UpdateNotificationUserPreferenceRequest value) {
          copyOnWrite();
          instance.addRequests(index, value);
          return this;
        }

        public Builder addRequests(
                UpdateNotificationUserPreferenceRequest.Builder builderForValue) {
          copyOnWrite();
          instance.addRequests(builderForValue.build());
          return this;
        }

        public Builder addRequests(
                int index, UpdateNotificationUserPreferenceRequest.Builder builderForValue) {
          copyOnWrite();
          instance.addRequests(index,
            builderForValue.build());
          return this;
        }

        public Builder addAllRequests(
                Iterable<? extends UpdateNotificationUserPreferenceRequest> values) {
          copyOnWrite();
          instance.addAllRequests(values);
          return this;
        }

        public Builder clearRequests() {
          copyOnWrite();
          instance.clearRequests();
          return this;
        }

        public Builder removeRequests(int index) {
          copyOnWrite();
          instance.removeRequests(index);
          return this;
        }
      }
   }

   public interface BatchUpdateNotificationUserPreferencesRequestOrBuilder extends
           MessageLiteOrBuilder {

      MessageLite getDefaultInstanceForType();

      UpdateNotificationUserPreferenceRequest getRequests(int index);

      int getRequestsCount();

      List<UpdateNotificationUserPreferenceRequest>
          getRequestsList();

      @Override
      boolean isInitialized();
   }

   public static final class BatchUpdateNotificationUserPreferencesResponse extends
           GeneratedMessageLite<
                   BatchUpdateNotificationUserPreferencesResponse, BatchUpdateNotificationUserPreferencesResponse.Builder> implements
           BatchUpdateNotificationUserPreferencesResponseOrBuilder {
      private BatchUpdateNotificationUserPreferencesResponse() {
        preferences_ = emptyProtobufList();
      }

      public static final int PREFERENCES_FIELD_NUMBER = 1;
      private Internal.ProtobufList<NotificationUserPreference> preferences_;

      @Override
      public List<NotificationUserPreference> getPreferencesList() {
          return preferences_;
      }

      public List<? extends NotificationUserPreferenceOrBuilder>
              getPreferencesOrBuilderList() {
            return preferences_;
      }

      @Override
      public int getPreferencesCount() {
            return preferences_.size();
      }

      @Override
      public NotificationUserPreference getPreferences(int index) {
            return preferences_.get(index);
      }

      public NotificationUserPreferenceOrBuilder getPreferencesOrBuilder(
              int index) {
            return preferences_.get(index);
      }

      private void ensurePreferencesIsMutable() {
        Internal.ProtobufList<NotificationUserPreference> tmp = preferences_;
        if (!tmp.isModifiable()) {
              preferences_ =
                      GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      private void setPreferences(
              int index, NotificationUserPreference value) {
            value.getClass();
            ensurePreferencesIsMutable();
            preferences_.set(index, value);
      }

      private void addPreferences(NotificationUserPreference value) {
            value.getClass();
            ensurePreferencesIsMutable();
            preferences_.add(value);
      }

      private void addPreferences(
              int index, NotificationUserPreference value) {
            value.getClass();
            ensurePreferencesIsMutable();
            preferences_.add(index, value);
      }

      private void addAllPreferences(
              Iterable<? extends NotificationUserPreference> values) {
          ensurePreferencesIsMutable();
          AbstractMessageLite.addAll(
             values, preferences_);
      }

      private void clearPreferences() {
         preferences_ = emptyProtobufList();
      }

      private void removePreferences(int index) {
          ensurePreferencesIsMutable();
          preferences_.remove(index);
      }

      public static BatchUpdateNotificationUserPreferencesResponse parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static BatchUpdateNotificationUserPreferencesResponse parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new BatchUpdateNotificationUserPreferencesResponse();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "preferences_",
              NotificationUserPreference.class,
            };
            String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<BatchUpdateNotificationUserPreferencesResponse> parser = PARSER;
            if (parser == null) {
              synchronized (BatchUpdateNotificationUserPreferencesResponse.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

      public static BatchUpdateNotificationUserPreferencesResponse defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static final BatchUpdateNotificationUserPreferencesResponse DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new BatchUpdateNotificationUserPreferencesResponse();
        GeneratedMessageLite.registerDefaultInstance(
          BatchUpdateNotificationUserPreferencesResponse.class, DEFAULT_INSTANCE);
      }

      public static BatchUpdateNotificationUserPreferencesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<BatchUpdateNotificationUserPreferencesResponse> PARSER;

      public static Parser<BatchUpdateNotificationUserPreferencesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(BatchUpdateNotificationUserPreferencesResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static BatchUpdateNotificationUserPreferencesResponse parseDelimitedFrom(InputStream input)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static BatchUpdateNotificationUserPreferencesResponse parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static BatchUpdateNotificationUserPreferencesResponse parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static BatchUpdateNotificationUserPreferencesResponse parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static BatchUpdateNotificationUserPreferencesResponse parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
      }
      public static BatchUpdateNotificationUserPreferencesResponse parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static BatchUpdateNotificationUserPreferencesResponse parseFrom(
              InputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
      }
      public static BatchUpdateNotificationUserPreferencesResponse parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static BatchUpdateNotificationUserPreferencesResponse parseFrom(CodedInputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
               DEFAULT_INSTANCE, input);
      }
      public static BatchUpdateNotificationUserPreferencesResponse parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      BatchUpdateNotificationUserPreferencesResponse, Builder>
              implements
              BatchUpdateNotificationUserPreferencesResponseOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public List<NotificationUserPreference> getPreferencesList() {
          return Collections.unmodifiableList(
                  instance.getPreferencesList());
        }

        @Override
        public int getPreferencesCount() {
          return instance.getPreferencesCount();
        }

        @Override
        public NotificationUserPreference getPreferences(int index) {
          return instance.getPreferences(index);
        }

        public Builder setPreferences(
                int index, NotificationUserPreference value) {
          copyOnWrite();
          instance.setPreferences(index, value);
          return this;
        }

        public Builder setPreferences(
                int index, NotificationUserPreference.Builder builderForValue) {
          copyOnWrite();
          instance.setPreferences(index,
            builderForValue.build());
          return this;
        }

        public Builder addPreferences(NotificationUserPreference value) {
          copyOnWrite();
          instance.addPreferences(value);
          return this;
        }

        public Builder addPreferences(
                int index, NotificationUserPreference value) {
          copyOnWrite();
          instance.addPreferences(index, value);
          return this;
        }

        public Builder addPreferences(
                NotificationUserPreference.Builder builderForValue) {
          copyOnWrite();
          instance.addPreferences(builderForValue.build());
          return this;
        }

        public Builder addPreferences(
                int index, NotificationUserPreference.Builder builderForValue) {
          copyOnWrite();
          instance.addPreferences(index,
            builderForValue.build());
          return this;
        }

        public Builder addAllPreferences(
                Iterable<? extends NotificationUserPreference> values) {
          copyOnWrite();
          instance.addAllPreferences(values);
          return this;
        }

        public Builder clearPreferences() {
          copyOnWrite();
          instance.clearPreferences();
          return this;
        }

        public Builder removePreferences(int index) {
          copyOnWrite();
          instance.removePreferences(index);
          return this;
        }
      }
   }

   public interface BatchUpdateNotificationUserPreferencesResponseOrBuilder extends
           MessageLiteOrBuilder {

      MessageLite getDefaultInstanceForType();

      NotificationUserPreference getPreferences(int index);

      int getPreferencesCount();

      List<NotificationUserPreference>
          getPreferencesList();

      @Override
      boolean isInitialized();
   }

   public interface NotificationUserPreferenceOrBuilder extends
           MessageLiteOrBuilder {

      NotificationUserPreference.NotificationChannel getChannel();

      int getChannelValue();

      MessageLite getDefaultInstanceForType();

      boolean getStatusSet();

      NotificationUserPreference.NotificationPreferenceValue getValue();

      boolean hasValue();

      @Override
      boolean isInitialized();
   }
}
