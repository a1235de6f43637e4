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

public final class DiscoverServiceOuterClass {

    public static final class ContentCard extends GeneratedMessageLite<ContentCard, ContentCard.Builder> implements ContentCardOrBuilder {
        public static final int CONTENT_SOURCE_FIELD_NUMBER = 4;
        public static final int ELAPSED_TIME_FIELD_NUMBER = 6;
        public static final int EXTERNAL_URL_FIELD_NUMBER = 8;
        public static final int HEADER_IMAGE_FIELD_NUMBER = 5;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<ContentCard> PARSER = null;
        public static final int SOURCE_NAME_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 2;
        private static final ContentCard DEFAULT_INSTANCE;
        private Object action_;
        private int contentSource_;
        private int actionCase_ = 0;
        private String id_ = "";
        private String title_ = "";
        private String sourceName_ = "";
        private ByteString headerImage_ = ByteString.EMPTY;
        private String elapsedTime_ = "";

        public enum ActionCase {
            EXTERNAL_URL,
            ACTION_NOT_SET;

            ActionCase() {
            }
        }

        private void clearAction() {
            this.actionCase_ = 0;
            this.action_ = null;
        }

        private void clearContentSource() {
            this.contentSource_ = 0;
        }

        private void clearElapsedTime() {
            this.elapsedTime_ = getDefaultInstance().getElapsedTime();
        }

        private void clearExternalUrl() {
            if (this.actionCase_ == 8) {
                this.actionCase_ = 0;
                this.action_ = null;
            }
        }

        private void clearHeaderImage() {
            this.headerImage_ = getDefaultInstance().getHeaderImage();
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearSourceName() {
            this.sourceName_ = getDefaultInstance().getSourceName();
        }

        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        public static ContentCard getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ContentCard defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ContentCard prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ContentCard parseFrom(InputStream input) throws IOException {
            return (ContentCard) parseFrom(DEFAULT_INSTANCE, input);
        }

        private void setContentSource(ContentCardSource value) {
            this.contentSource_ = value.getNumber();
        }

        private void setContentSourceValue(int value) {
            this.contentSource_ = value;
        }

        private void setElapsedTime(String value) {
            value.getClass();
            this.elapsedTime_ = value;
        }

        private void setElapsedTimeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.elapsedTime_ = value.toStringUtf8();
        }

        private void setExternalUrl(String value) {
            value.getClass();
            this.actionCase_ = 8;
            this.action_ = value;
        }

        private void setExternalUrlBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.action_ = value.toStringUtf8();
            this.actionCase_ = 8;
        }

        private void setHeaderImage(ByteString value) {
            value.getClass();
            this.headerImage_ = value;
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void setSourceName(String value) {
            value.getClass();
            this.sourceName_ = value;
        }

        private void setSourceNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.sourceName_ = value.toStringUtf8();
        }

        private void setTitle(String value) {
            value.getClass();
            this.title_ = value;
        }

        private void setTitleBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.title_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0001\u0000\u0001\b\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f\u0005\n\u0006\u0208\b\u023b\u0000", new Object[]{"action_", "actionCase_", "id_", "title_", "sourceName_", "contentSource_", "headerImage_", "elapsedTime_"});
                case 3:
                    return new ContentCard();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ContentCard> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContentCard.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public ActionCase getActionCase() {
            switch (this.actionCase_) {
                case 0:
                    return ActionCase.ACTION_NOT_SET;
                case 8:
                    return ActionCase.EXTERNAL_URL;
                default:
                    return null;
            }
        }

        @Override
        public ContentCardSource getContentSource() {
            ContentCardSource result = ContentCardSource.forNumber(this.contentSource_);
            return result == null ? ContentCardSource.UNRECOGNIZED : result;
        }

        @Override
        public int getContentSourceValue() {
            return this.contentSource_;
        }

        @Override
        public String getElapsedTime() {
            return this.elapsedTime_;
        }

        @Override
        public ByteString getElapsedTimeBytes() {
            return ByteString.copyFromUtf8(this.elapsedTime_);
        }

        @Override
        public String getExternalUrl() {
            return this.actionCase_ == 8 ? (String) this.action_ : "";
        }

        @Override
        public ByteString getExternalUrlBytes() {
            return ByteString.copyFromUtf8(this.actionCase_ == 8 ? (String) this.action_ : "");
        }

        @Override
        public ByteString getHeaderImage() {
            return this.headerImage_;
        }

        @Override
        public String getId() {
            return this.id_;
        }

        @Override
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        @Override
        public String getSourceName() {
            return this.sourceName_;
        }

        @Override
        public ByteString getSourceNameBytes() {
            return ByteString.copyFromUtf8(this.sourceName_);
        }

        @Override
        public String getTitle() {
            return this.title_;
        }

        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        @Override
        public boolean hasExternalUrl() {
            return this.actionCase_ == 8;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ContentCard, Builder> implements ContentCardOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(ContentCard.defaultInstance());
            }

            public Builder clearAction() {
                copyOnWrite();
                ContentCard.doClearAction((ContentCard) this.instance);
                return this;
            }

            public Builder clearContentSource() {
                copyOnWrite();
                ContentCard.doClearContentSource((ContentCard) this.instance);
                return this;
            }

            public Builder clearElapsedTime() {
                copyOnWrite();
                ContentCard.doClearElapsedTime((ContentCard) this.instance);
                return this;
            }

            public Builder clearExternalUrl() {
                copyOnWrite();
                ContentCard.doClearExternalUrl((ContentCard) this.instance);
                return this;
            }

            public Builder clearHeaderImage() {
                copyOnWrite();
                ContentCard.doClearHeaderImage((ContentCard) this.instance);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ContentCard.doClearId((ContentCard) this.instance);
                return this;
            }

            public Builder clearSourceName() {
                copyOnWrite();
                ContentCard.doClearSourceName((ContentCard) this.instance);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                ContentCard.doClearTitle((ContentCard) this.instance);
                return this;
            }

            @Override
            public ActionCase getActionCase() {
                return ((ContentCard) this.instance).getActionCase();
            }

            @Override
            public ContentCardSource getContentSource() {
                return ((ContentCard) this.instance).getContentSource();
            }

            @Override
            public int getContentSourceValue() {
                return ((ContentCard) this.instance).getContentSourceValue();
            }

            @Override
            public String getElapsedTime() {
                return ((ContentCard) this.instance).getElapsedTime();
            }

            @Override
            public ByteString getElapsedTimeBytes() {
                return ((ContentCard) this.instance).getElapsedTimeBytes();
            }

            @Override
            public String getExternalUrl() {
                return ((ContentCard) this.instance).getExternalUrl();
            }

            @Override
            public ByteString getExternalUrlBytes() {
                return ((ContentCard) this.instance).getExternalUrlBytes();
            }

            @Override
            public ByteString getHeaderImage() {
                return ((ContentCard) this.instance).getHeaderImage();
            }

            @Override
            public String getId() {
                return ((ContentCard) this.instance).getId();
            }

            @Override
            public ByteString getIdBytes() {
                return ((ContentCard) this.instance).getIdBytes();
            }

            @Override
            public String getSourceName() {
                return ((ContentCard) this.instance).getSourceName();
            }

            @Override
            public ByteString getSourceNameBytes() {
                return ((ContentCard) this.instance).getSourceNameBytes();
            }

            @Override
            public String getTitle() {
                return ((ContentCard) this.instance).getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return ((ContentCard) this.instance).getTitleBytes();
            }

            @Override
            public boolean hasExternalUrl() {
                return ((ContentCard) this.instance).hasExternalUrl();
            }

            public Builder setContentSource(ContentCardSource value) {
                copyOnWrite();
                ContentCard.doSetContentSource((ContentCard) this.instance, value);
                return this;
            }

            public Builder setContentSourceValue(int value) {
                copyOnWrite();
                ContentCard.doSetContentSourceValue(value, (ContentCard) this.instance);
                return this;
            }

            public Builder setElapsedTime(String value) {
                copyOnWrite();
                ContentCard.doSetElapsedTime((ContentCard) this.instance, value);
                return this;
            }

            public Builder setElapsedTimeBytes(ByteString value) {
                copyOnWrite();
                ContentCard.doSetElapsedTimeBytes((ContentCard) this.instance, value);
                return this;
            }

            public Builder setExternalUrl(String value) {
                copyOnWrite();
                ContentCard.doSetExternalUrl((ContentCard) this.instance, value);
                return this;
            }

            public Builder setExternalUrlBytes(ByteString value) {
                copyOnWrite();
                ContentCard.doSetExternalUrlBytes((ContentCard) this.instance, value);
                return this;
            }

            public Builder setHeaderImage(ByteString value) {
                copyOnWrite();
                ContentCard.doSetHeaderImage((ContentCard) this.instance, value);
                return this;
            }

            public Builder setId(String value) {
                copyOnWrite();
                ContentCard.doSetId((ContentCard) this.instance, value);
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                ContentCard.doSetIdBytes((ContentCard) this.instance, value);
                return this;
            }

            public Builder setSourceName(String value) {
                copyOnWrite();
                ContentCard.doSetSourceName((ContentCard) this.instance, value);
                return this;
            }

            public Builder setSourceNameBytes(ByteString value) {
                copyOnWrite();
                ContentCard.doSetSourceNameBytes((ContentCard) this.instance, value);
                return this;
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                ContentCard.doSetTitle((ContentCard) this.instance, value);
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                ContentCard.doSetTitleBytes((ContentCard) this.instance, value);
                return this;
            }
        }

        static {
            ContentCard defaultInstance = new ContentCard();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ContentCard.class, defaultInstance);
        }

        private ContentCard() {
        }

        public static ContentCard parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentCard) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentCard parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ContentCard) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentCard parseDelimitedFrom(InputStream input) throws IOException {
            return (ContentCard) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentCard parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ContentCard) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentCard parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ContentCard) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentCard parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentCard) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentCard parseFrom(CodedInputStream input) throws IOException {
            return (ContentCard) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentCard parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContentCard) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentCard parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContentCard) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentCard parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContentCard) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentCard parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentCard) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ContentCard> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Static entry points through which the builder mutates its instance.
        public static void doSetId(ContentCard card, String value) {
            card.setId(value);
        }

        public static void doClearId(ContentCard card) {
            card.clearId();
        }

        public static void doSetIdBytes(ContentCard card, ByteString value) {
            card.setIdBytes(value);
        }

        public static void doSetTitle(ContentCard card, String value) {
            card.setTitle(value);
        }

        public static void doClearTitle(ContentCard card) {
            card.clearTitle();
        }

        public static void doSetTitleBytes(ContentCard card, ByteString value) {
            card.setTitleBytes(value);
        }

        public static void doSetContentSourceValue(int value, ContentCard card) {
            card.setContentSourceValue(value);
        }

        public static void doSetContentSource(ContentCard card, ContentCardSource value) {
            card.setContentSource(value);
        }

        public static void doClearContentSource(ContentCard card) {
            card.clearContentSource();
        }

        public static void doSetExternalUrl(ContentCard card, String value) {
            card.setExternalUrl(value);
        }

        public static void doClearAction(ContentCard card) {
            card.clearAction();
        }

        public static void doClearExternalUrl(ContentCard card) {
            card.clearExternalUrl();
        }

        public static void doSetExternalUrlBytes(ContentCard card, ByteString value) {
            card.setExternalUrlBytes(value);
        }

        public static void doSetSourceName(ContentCard card, String value) {
            card.setSourceName(value);
        }

        public static void doSetHeaderImage(ContentCard card, ByteString value) {
            card.setHeaderImage(value);
        }

        public static void doClearSourceName(ContentCard card) {
            card.clearSourceName();
        }

        public static void doSetSourceNameBytes(ContentCard card, ByteString value) {
            card.setSourceNameBytes(value);
        }

        public static void doClearHeaderImage(ContentCard card) {
            card.clearHeaderImage();
        }

        public static void doSetElapsedTime(ContentCard card, String value) {
            card.setElapsedTime(value);
        }

        public static void doClearElapsedTime(ContentCard card) {
            card.clearElapsedTime();
        }

        public static void doSetElapsedTimeBytes(ContentCard card, ByteString value) {
            card.setElapsedTimeBytes(value);
        }
    }

    public interface ContentCardOrBuilder extends MessageLiteOrBuilder {
        ContentCard.ActionCase getActionCase();

        @Override
        MessageLite getDefaultInstanceForType();

        ContentCardSource getContentSource();

        int getContentSourceValue();

        String getElapsedTime();

        ByteString getElapsedTimeBytes();

        String getExternalUrl();

        ByteString getExternalUrlBytes();

        ByteString getHeaderImage();

        String getId();

        ByteString getIdBytes();

        String getSourceName();

        ByteString getSourceNameBytes();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasExternalUrl();

        @Override
        boolean isInitialized();
    }

    public enum ContentCardSource implements Internal.EnumLite {
        CONTENT_CARD_SOURCE_UNSPECIFIED(0),
        WEB_MD_LORVELIX_HEALTH_CLIPS(1),
        WEB_MD_CONSUMER_HEALTH_LIBRARY(2),
        WEB_MD(3),
        UNRECOGNIZED(-1);
        
        public static final int CONTENT_CARD_SOURCE_UNSPECIFIED_VALUE = 0;
        public static final int WEB_MD_CONSUMER_HEALTH_LIBRARY_VALUE = 2;
        public static final int WEB_MD_VALUE = 3;
        public static final int WEB_MD_LORVELIX_HEALTH_CLIPS_VALUE = 1;
        private static final Internal.EnumLiteMap<ContentCardSource> internalValueMap = new Internal.EnumLiteMap<ContentCardSource>() {
            @Override
            public ContentCardSource findValueByNumber(int number) {
                return ContentCardSource.forNumber(number);
            }
        };
        private final int value;

        public static final class ContentCardSourceVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ContentCardSourceVerifier();

            private ContentCardSourceVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return ContentCardSource.forNumber(number) != null;
            }
        }

        public static ContentCardSource forNumber(int i) {
            switch (i) {
                case 0:
                    return CONTENT_CARD_SOURCE_UNSPECIFIED;
                case 1:
                    return WEB_MD_LORVELIX_HEALTH_CLIPS;
                case 2:
                    return WEB_MD_CONSUMER_HEALTH_LIBRARY;
                case 3:
                    return WEB_MD;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ContentCardSource> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ContentCardSourceVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        ContentCardSource(int value) {
            this.value = value;
        }

        @Deprecated
        public static ContentCardSource valueOf(int value) {
            return forNumber(value);
        }
    }

    public static final class ListContentCardsRequest extends GeneratedMessageLite<ListContentCardsRequest, ListContentCardsRequest.Builder> implements ListContentCardsRequestOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        private static volatile Parser<ListContentCardsRequest> PARSER;
        private static final ListContentCardsRequest DEFAULT_INSTANCE;
        private ClientHeaderOuterClass.ClientHeader header_;

        private void clearHeader() {
            this.header_ = null;
        }

        public static ListContentCardsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ListContentCardsRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ListContentCardsRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ListContentCardsRequest parseFrom(InputStream input) throws IOException {
            return (ListContentCardsRequest) parseFrom(DEFAULT_INSTANCE, input);
        }

        private void setHeader(ClientHeaderOuterClass.ClientHeader value) {
            value.getClass();
            this.header_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"header_"});
                case 3:
                    return new ListContentCardsRequest();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ListContentCardsRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (ListContentCardsRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public ClientHeaderOuterClass.ClientHeader getHeader() {
            ClientHeaderOuterClass.ClientHeader clientHeader = this.header_;
            return clientHeader == null ? ClientHeaderOuterClass.ClientHeader.getDefaultInstance() : clientHeader;
        }

        @Override
        public boolean hasHeader() {
            return this.header_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ListContentCardsRequest, Builder> implements ListContentCardsRequestOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(ListContentCardsRequest.defaultInstance());
            }

            public Builder clearHeader() {
                copyOnWrite();
                ListContentCardsRequest.doClearHeader((ListContentCardsRequest) this.instance);
                return this;
            }

            @Override
            public ClientHeaderOuterClass.ClientHeader getHeader() {
                return ((ListContentCardsRequest) this.instance).getHeader();
            }

            @Override
            public boolean hasHeader() {
                return ((ListContentCardsRequest) this.instance).hasHeader();
            }

            public Builder mergeHeader(ClientHeaderOuterClass.ClientHeader value) {
                copyOnWrite();
                ListContentCardsRequest.doMergeHeader((ListContentCardsRequest) this.instance, value);
                return this;
            }

            public Builder setHeader(ClientHeaderOuterClass.ClientHeader.Builder builderForValue) {
                copyOnWrite();
                ListContentCardsRequest.doSetHeader((ListContentCardsRequest) this.instance, builderForValue.build());
                return this;
            }

            public Builder setHeader(ClientHeaderOuterClass.ClientHeader value) {
                copyOnWrite();
                ListContentCardsRequest.doSetHeader((ListContentCardsRequest) this.instance, value);
                return this;
            }
        }

        static {
            ListContentCardsRequest defaultInstance = new ListContentCardsRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ListContentCardsRequest.class, defaultInstance);
        }

        private ListContentCardsRequest() {
        }

        public static ListContentCardsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ListContentCardsRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ListContentCardsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ListContentCardsRequest) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ListContentCardsRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (ListContentCardsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ListContentCardsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ListContentCardsRequest) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ListContentCardsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ListContentCardsRequest) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ListContentCardsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ListContentCardsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ListContentCardsRequest parseFrom(CodedInputStream input) throws IOException {
            return (ListContentCardsRequest) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ListContentCardsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ListContentCardsRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ListContentCardsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ListContentCardsRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ListContentCardsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ListContentCardsRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ListContentCardsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ListContentCardsRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ListContentCardsRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Static entry points through which the builder mutates its instance.
        public static void doSetHeader(ListContentCardsRequest request, ClientHeaderOuterClass.ClientHeader header) {
            request.setHeader(header);
        }

        public static void doMergeHeader(ListContentCardsRequest request, ClientHeaderOuterClass.ClientHeader header) {
            request.mergeHeader(header);
        }

        public static void doClearHeader(ListContentCardsRequest request) {
            request.clearHeader();
        }

        private void mergeHeader(ClientHeaderOuterClass.ClientHeader value) {
            value.getClass();
            ClientHeaderOuterClass.ClientHeader clientHeader = this.header_;
            if (clientHeader == null || clientHeader == ClientHeaderOuterClass.ClientHeader.getDefaultInstance()) {
                this.header_ = value;
            } else {
                this.header_ = ClientHeaderOuterClass.ClientHeader.newBuilder(this.header_).mergeFrom(value).buildPartial();
            }
        }
    }

    public interface ListContentCardsRequestOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        ClientHeaderOuterClass.ClientHeader getHeader();

        boolean hasHeader();

        @Override
        boolean isInitialized();
    }

    public static final class ListContentCardsResponse extends GeneratedMessageLite<ListContentCardsResponse, ListContentCardsResponse.Builder> implements ListContentCardsResponseOrBuilder {
        public static final int CONTENT_CARDS_FIELD_NUMBER = 1;
        private static final ListContentCardsResponse DEFAULT_INSTANCE;
        private static volatile Parser<ListContentCardsResponse> PARSER;
        private Internal.ProtobufList<ContentCard> contentCards_ = GeneratedMessageLite.emptyProtobufList();

        private void addAllContentCards(Iterable<? extends ContentCard> iterable) {
            ensureContentCardsIsMutable();
            AbstractMessageLite.addAll(iterable, this.contentCards_);
        }

        private void addContentCards(ContentCard value) {
            value.getClass();
            ensureContentCardsIsMutable();
            this.contentCards_.add(value);
        }

        private void addContentCards(int i, ContentCard value) {
            value.getClass();
            ensureContentCardsIsMutable();
            this.contentCards_.add(i, value);
        }

        private void clearContentCards() {
            this.contentCards_ = emptyProtobufList();
        }

        private void ensureContentCardsIsMutable() {
            Internal.ProtobufList<ContentCard> tmp = this.contentCards_;
            if (!tmp.isModifiable()) {
                this.contentCards_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static ListContentCardsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ListContentCardsResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ListContentCardsResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ListContentCardsResponse parseFrom(InputStream input) throws IOException {
            return (ListContentCardsResponse) parseFrom(DEFAULT_INSTANCE, input);
        }

        private void removeContentCards(int i) {
            ensureContentCardsIsMutable();
            this.contentCards_.remove(i);
        }

        private void setContentCards(int i, ContentCard value) {
            value.getClass();
            ensureContentCardsIsMutable();
            this.contentCards_.set(i, value);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"contentCards_", ContentCard.class});
                case 3:
                    return new ListContentCardsResponse();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ListContentCardsResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (ListContentCardsResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public ContentCard getContentCards(int i) {
            return this.contentCards_.get(i);
        }

        @Override
        public int getContentCardsCount() {
            return this.contentCards_.size();
        }

        @Override
        public List<ContentCard> getContentCardsList() {
            return this.contentCards_;
        }

        public ContentCardOrBuilder getContentCardsOrBuilder(int i) {
            return this.contentCards_.get(i);
        }

        public List<? extends ContentCardOrBuilder> getContentCardsOrBuilderList() {
            return this.contentCards_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ListContentCardsResponse, Builder> implements ListContentCardsResponseOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(ListContentCardsResponse.defaultInstance());
            }

            public Builder addAllContentCards(Iterable<? extends ContentCard> values) {
                copyOnWrite();
                ListContentCardsResponse.doAddAllContentCards((ListContentCardsResponse) this.instance, values);
                return this;
            }

            public Builder addContentCards(ContentCard.Builder builderForValue) {
                copyOnWrite();
                ListContentCardsResponse.doAddContentCards((ListContentCardsResponse) this.instance, builderForValue.build());
                return this;
            }

            @Override
            public ContentCard getContentCards(int i) {
                return ((ListContentCardsResponse) this.instance).getContentCards(i);
            }

            @Override
            public int getContentCardsCount() {
                return ((ListContentCardsResponse) this.instance).getContentCardsCount();
            }

            @Override
            public List<ContentCard> getContentCardsList() {
                return Collections.unmodifiableList(((ListContentCardsResponse) this.instance).getContentCardsList());
            }

            public Builder addContentCards(ContentCard value) {
                copyOnWrite();
                ListContentCardsResponse.doAddContentCards((ListContentCardsResponse) this.instance, value);
                return this;
            }

            public Builder addContentCards(int index, ContentCard.Builder builderForValue) {
                copyOnWrite();
                ListContentCardsResponse.doAddContentCardsAt((ListContentCardsResponse) this.instance, index, builderForValue.build());
                return this;
            }

            public Builder addContentCards(int index, ContentCard value) {
                copyOnWrite();
                ListContentCardsResponse.doAddContentCardsAt((ListContentCardsResponse) this.instance, index, value);
                return this;
            }

            public Builder clearContentCards() {
                copyOnWrite();
                ListContentCardsResponse.doClearContentCards((ListContentCardsResponse) this.instance);
                return this;
            }

            public Builder removeContentCards(int index) {
                copyOnWrite();
                ListContentCardsResponse.doRemoveContentCards((ListContentCardsResponse) this.instance, index);
                return this;
            }

            public Builder setContentCards(int index, ContentCard.Builder builderForValue) {
                copyOnWrite();
                ListContentCardsResponse.doSetContentCards((ListContentCardsResponse) this.instance, index, builderForValue.build());
                return this;
            }

            public Builder setContentCards(int index, ContentCard value) {
                copyOnWrite();
                ListContentCardsResponse.doSetContentCards((ListContentCardsResponse) this.instance, index, value);
                return this;
            }
        }

        static {
            ListContentCardsResponse defaultInstance = new ListContentCardsResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ListContentCardsResponse.class, defaultInstance);
        }

        private ListContentCardsResponse() {
        }

        public static ListContentCardsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ListContentCardsResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ListContentCardsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ListContentCardsResponse) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ListContentCardsResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (ListContentCardsResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ListContentCardsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ListContentCardsResponse) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ListContentCardsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ListContentCardsResponse) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ListContentCardsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ListContentCardsResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ListContentCardsResponse parseFrom(CodedInputStream input) throws IOException {
            return (ListContentCardsResponse) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ListContentCardsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ListContentCardsResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ListContentCardsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ListContentCardsResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ListContentCardsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ListContentCardsResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ListContentCardsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ListContentCardsResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ListContentCardsResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Static entry points through which the builder mutates its instance.
        public static void doAddContentCards(ListContentCardsResponse response, ContentCard card) {
            response.addContentCards(card);
        }

        public static void doAddAllContentCards(ListContentCardsResponse response, Iterable iterable) {
            response.addAllContentCards(iterable);
        }

        public static void doAddContentCardsAt(ListContentCardsResponse response, int i, ContentCard card) {
            response.addContentCards(i, card);
        }

        public static void doClearContentCards(ListContentCardsResponse response) {
            response.clearContentCards();
        }

        public static void doRemoveContentCards(ListContentCardsResponse response, int i) {
            response.removeContentCards(i);
        }

        public static void doSetContentCards(ListContentCardsResponse response, int i, ContentCard card) {
            response.setContentCards(i, card);
        }
    }

    public interface ListContentCardsResponseOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        ContentCard getContentCards(int i);

        int getContentCardsCount();

        List<ContentCard> getContentCardsList();

        @Override
        boolean isInitialized();
    }

    public static final class RecordContentCardInteractionRequest extends GeneratedMessageLite<RecordContentCardInteractionRequest, RecordContentCardInteractionRequest.Builder> implements RecordContentCardInteractionRequestOrBuilder {
        public static final int CONTENT_CARD_ID_FIELD_NUMBER = 1;
        private static final RecordContentCardInteractionRequest DEFAULT_INSTANCE;
        private static volatile Parser<RecordContentCardInteractionRequest> PARSER;
        private String contentCardId_ = "";

        private void clearContentCardId() {
            this.contentCardId_ = getDefaultInstance().getContentCardId();
        }

        public static RecordContentCardInteractionRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RecordContentCardInteractionRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RecordContentCardInteractionRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RecordContentCardInteractionRequest parseFrom(InputStream input) throws IOException {
            return (RecordContentCardInteractionRequest) parseFrom(DEFAULT_INSTANCE, input);
        }

        private void setContentCardId(String value) {
            value.getClass();
            this.contentCardId_ = value;
        }

        private void setContentCardIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.contentCardId_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"contentCardId_"});
                case 3:
                    return new RecordContentCardInteractionRequest();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<RecordContentCardInteractionRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (RecordContentCardInteractionRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getContentCardId() {
            return this.contentCardId_;
        }

        @Override
        public ByteString getContentCardIdBytes() {
            return ByteString.copyFromUtf8(this.contentCardId_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RecordContentCardInteractionRequest, Builder> implements RecordContentCardInteractionRequestOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(RecordContentCardInteractionRequest.defaultInstance());
            }

            public Builder clearContentCardId() {
                copyOnWrite();
                RecordContentCardInteractionRequest.doClearContentCardId((RecordContentCardInteractionRequest) this.instance);
                return this;
            }

            @Override
            public String getContentCardId() {
                return ((RecordContentCardInteractionRequest) this.instance).getContentCardId();
            }

            @Override
            public ByteString getContentCardIdBytes() {
                return ((RecordContentCardInteractionRequest) this.instance).getContentCardIdBytes();
            }

            public Builder setContentCardId(String value) {
                copyOnWrite();
                RecordContentCardInteractionRequest.doSetContentCardId((RecordContentCardInteractionRequest) this.instance, value);
                return this;
            }

            public Builder setContentCardIdBytes(ByteString value) {
                copyOnWrite();
                RecordContentCardInteractionRequest.doSetContentCardIdBytes((RecordContentCardInteractionRequest) this.instance, value);
                return this;
            }
        }

        static {
            RecordContentCardInteractionRequest defaultInstance = new RecordContentCardInteractionRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RecordContentCardInteractionRequest.class, defaultInstance);
        }

        private RecordContentCardInteractionRequest() {
        }

        public static RecordContentCardInteractionRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecordContentCardInteractionRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecordContentCardInteractionRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (RecordContentCardInteractionRequest) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecordContentCardInteractionRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (RecordContentCardInteractionRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RecordContentCardInteractionRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RecordContentCardInteractionRequest) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecordContentCardInteractionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RecordContentCardInteractionRequest) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecordContentCardInteractionRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecordContentCardInteractionRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecordContentCardInteractionRequest parseFrom(CodedInputStream input) throws IOException {
            return (RecordContentCardInteractionRequest) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecordContentCardInteractionRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecordContentCardInteractionRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecordContentCardInteractionRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecordContentCardInteractionRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecordContentCardInteractionRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecordContentCardInteractionRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecordContentCardInteractionRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecordContentCardInteractionRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<RecordContentCardInteractionRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Static entry points through which the builder mutates its instance.
        public static void doSetContentCardId(RecordContentCardInteractionRequest request, String value) {
            request.setContentCardId(value);
        }

        public static void doClearContentCardId(RecordContentCardInteractionRequest request) {
            request.clearContentCardId();
        }

        public static void doSetContentCardIdBytes(RecordContentCardInteractionRequest request, ByteString value) {
            request.setContentCardIdBytes(value);
        }
    }

    public interface RecordContentCardInteractionRequestOrBuilder extends MessageLiteOrBuilder {
        String getContentCardId();

        ByteString getContentCardIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class RecordContentCardInteractionResponse extends GeneratedMessageLite<RecordContentCardInteractionResponse, RecordContentCardInteractionResponse.Builder> implements RecordContentCardInteractionResponseOrBuilder {
        private static final RecordContentCardInteractionResponse DEFAULT_INSTANCE;
        private static volatile Parser<RecordContentCardInteractionResponse> PARSER;

        public static RecordContentCardInteractionResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RecordContentCardInteractionResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RecordContentCardInteractionResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RecordContentCardInteractionResponse parseFrom(InputStream input) throws IOException {
            return (RecordContentCardInteractionResponse) parseFrom(DEFAULT_INSTANCE, input);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case 3:
                    return new RecordContentCardInteractionResponse();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<RecordContentCardInteractionResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (RecordContentCardInteractionResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RecordContentCardInteractionResponse, Builder> implements RecordContentCardInteractionResponseOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(RecordContentCardInteractionResponse.defaultInstance());
            }
        }

        static {
            RecordContentCardInteractionResponse defaultInstance = new RecordContentCardInteractionResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RecordContentCardInteractionResponse.class, defaultInstance);
        }

        private RecordContentCardInteractionResponse() {
        }

        public static RecordContentCardInteractionResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecordContentCardInteractionResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecordContentCardInteractionResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (RecordContentCardInteractionResponse) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecordContentCardInteractionResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (RecordContentCardInteractionResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RecordContentCardInteractionResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RecordContentCardInteractionResponse) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecordContentCardInteractionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RecordContentCardInteractionResponse) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecordContentCardInteractionResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecordContentCardInteractionResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecordContentCardInteractionResponse parseFrom(CodedInputStream input) throws IOException {
            return (RecordContentCardInteractionResponse) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecordContentCardInteractionResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecordContentCardInteractionResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecordContentCardInteractionResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecordContentCardInteractionResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecordContentCardInteractionResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecordContentCardInteractionResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecordContentCardInteractionResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecordContentCardInteractionResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<RecordContentCardInteractionResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RecordContentCardInteractionResponseOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
