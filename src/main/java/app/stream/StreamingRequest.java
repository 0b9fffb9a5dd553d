/*
 * Represents one message of a streaming recognition exchange as a protobuf-lite message whose
 * single oneof slot holds either a StreamingConfig (field 1) or a chunk of raw audio bytes (field
 * 2). The pair requestCase_ and request_ is the shared state: every getter, setter, clearer,
 * serializer and the stream parser reads requestCase_ to decide how to cast request_, and setting
 * one alternative discards the other. The Builder forwards each mutation to its own working
 * instance after copyOnWrite. dynamicMethod gives the protobuf runtime new instances, builders,
 * the merge visitor, wire parsing and a lazily created shared parser.
 */
package app.stream;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;


/**
 * <pre>
 * A streaming request carrying either the streaming config or a chunk of audio content.
 * </pre>
 */
public  final class StreamingRequest extends
        com.google.protobuf.GeneratedMessageLite<StreamingRequest, StreamingRequest.Builder> implements
        StreamingRequestOrBuilder {
    public StreamingRequest() {
    }
    /**
     * Maps oneof case numbers to constants; the numbers equal the field numbers, and 0 means
     * neither alternative is set.
     */
    public enum RequestCase
            implements com.google.protobuf.Internal.EnumLite {
        STREAMING_CONFIG(1),
        AUDIO_CONTENT(2),
        STREAMINGREQUEST_NOT_SET(0);
        public final int value;
        private RequestCase(int value) {
            this.value = value;
        }
        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static RequestCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Unknown numbers map to null, for example 3 gives null; code in this class only writes 0,
         * 1 or 2 into requestCase_.
         */
        public static RequestCase forNumber(int value) {
            switch (value) {
                case 1: return STREAMING_CONFIG;
                case 2: return AUDIO_CONTENT;
                case 0: return STREAMINGREQUEST_NOT_SET;
                default: return null;
            }
        }
        @Override
        public int getNumber() {
            return this.value;
        }
    };

    /**
     * requestCase_ says what request_ holds: 1 means a StreamingConfig, 2 means a ByteString, 0
     * means nothing and request_ is null. Every write to one of these two fields must keep them
     * consistent, because the casts elsewhere trust requestCase_.
     */
    public int requestCase_ = 0;
    public Object request_;
    @Override
    public RequestCase
    getRequestCase() {
        return RequestCase.forNumber(
                requestCase_);
    }

    /**
     * Resets both fields whichever alternative was set, leaving the message in the not-set case.
     */
    private void clearRequest() {
        requestCase_ = 0;
        request_ = null;
    }

    public static final int STREAMING_CONFIG_FIELD_NUMBER = 1;
    /**
     * <pre>
     * Provides information to the recognizer that specifies how to process the
     * request.
     * </pre>
     */
    @Override
    public StreamingConfig getStreamingConfig() {
        // When audio is held or nothing is set, this returns the default config rather than null,
        // so an unset config and an empty one look the same here; use getRequestCase to tell them
        // apart.
        if (requestCase_ == 1) {
            return (StreamingConfig) request_;
        }
        return StreamingConfig.getDefaultInstance();
    }
    /**
     * <pre>
     * Provides information to the recognizer that specifies how to process the
     * request.
     * </pre>
     */
    private void setStreamingConfig(StreamingConfig value) {
        // value.getClass() throws NullPointerException for a null argument before either field
        // changes, so the oneof is never left half-updated.
        value.getClass();
        // Storing the config replaces any audio bytes held before, since both alternatives share
        // request_.
        request_ = value;
        requestCase_ = 1;
    }
    /**
     * <pre>
     * Provides information to the recognizer that specifies how to process the
     * request.
     * </pre>
     */
    private void setStreamingConfig(
            StreamingConfig.Builder builderForValue) {
        // A null builder fails on build() before either field changes; otherwise the built message
        // is stored and the case becomes 1.
        request_ = builderForValue.build();
        requestCase_ = 1;
    }
    /**
     * <pre>
     * Provides information to the recognizer that specifies how to process the
     * request.
     * </pre>
     */
    private void mergeStreamingConfig(StreamingConfig value) {
        // Merges only into a config that is already held and is not the shared default instance;
        // in every other case value is stored as is. For example, with audio set (case 2) the
        // bytes are dropped, value is stored and the case becomes 1.
        if (requestCase_ == 1 &&
                request_ != StreamingConfig.getDefaultInstance()) {
            request_ = StreamingConfig.newBuilder((StreamingConfig) request_)
                    .mergeFrom(value).buildPartial();
        } else {
            request_ = value;
        }
        requestCase_ = 1;
    }
    /**
     * <pre>
     * Provides information to the recognizer that specifies how to process the
     * request.
     * </pre>
     */
    private void clearStreamingConfig() {
        // Acts only when the config is the current case, so calling this while audio is held
        // leaves the audio intact.
        if (requestCase_ == 1) {
            requestCase_ = 0;
            request_ = null;
        }
    }

    public static final int AUDIO_CONTENT_FIELD_NUMBER = 2;
    /**
     * <pre>
     * The audio data to be recognized.
     * </pre>
     */
    @Override
    public com.google.protobuf.ByteString getAudioContent() {
        // Returns ByteString.EMPTY when audio is not the current case, so empty audio and no audio
        // read the same.
        if (requestCase_ == 2) {
            return (com.google.protobuf.ByteString) request_;
        }
        return com.google.protobuf.ByteString.EMPTY;
    }
    /**
     * <pre>
     * The audio data to be recognized.
     * </pre>
     */
    private void setAudioContent(com.google.protobuf.ByteString value) {
        // The null check runs first so a null argument leaves the previous alternative untouched.
        value.getClass();
        requestCase_ = 2;
        request_ = value;
    }
    /**
     * <pre>
     * The audio data to be recognized.
     * </pre>
     */
    private void clearAudioContent() {
        // Like clearStreamingConfig, this clears only its own case and leaves a held config alone.
        if (requestCase_ == 2) {
            requestCase_ = 0;
            request_ = null;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // At most one field is written, chosen by requestCase_; with case 0 nothing is written and
        // the encoding is zero bytes long.
        if (requestCase_ == 1) {
            output.writeMessage(1, (StreamingConfig) request_);
        }
        if (requestCase_ == 2) {
            output.writeBytes(2, (com.google.protobuf.ByteString) request_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet
        int size = memoizedSerializedSize;
        // memoizedSerializedSize is held by the base class; once computed it is returned from then
        // on without looking at the fields again.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (requestCase_ == 1) {
            size += CodedOutputStream.computeMessageSize(1, (StreamingConfig) request_);
        }
        if (requestCase_ == 2) {
            // The bytes size covers tag, length prefix and payload: a 4-byte chunk takes 1 tag
            // byte for tag 18, 1 length byte and 4 data bytes, 6 in all.
            size += CodedOutputStream.computeBytesSize(2, (com.google.protobuf.ByteString) request_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the runtime as the prototype, and the reading
     * itself happens in dynamicMethod under MERGE_FROM_STREAM.
     */
    public static StreamingRequest parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StreamingRequest parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StreamingRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StreamingRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StreamingRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static StreamingRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes, so
     * several messages can follow one another on one stream.
     */
    public static StreamingRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StreamingRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StreamingRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static StreamingRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the default instance reaches dynamicMethod with NEW_BUILDER, so this and new
     * Builder() start from the same empty state.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges the prototype into it through the VISIT path,
     * copying whichever alternative the prototype holds.
     */
    public static Builder newBuilder(StreamingRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * <pre>
     * A streaming request carrying either the streaming config or a chunk of audio content.
     * </pre>
     */
    public  static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    StreamingRequest, Builder> implements
            StreamingRequestOrBuilder {
        // Construct using app.stream.StreamingRequest.newBuilder()
        public Builder() {
            // The builder starts on the immutable default instance; each mutator calls copyOnWrite
            // first so that changes land on a private copy and the shared default stays unchanged.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public RequestCase
        getRequestCase() {
            return instance.getRequestCase();
        }

        public Builder clearRequest() {
            copyOnWrite();
            instance.clearRequest();
            return this;
        }


        /**
         * <pre>
         * Provides information to the recognizer that specifies how to process the
         * request.
         * </pre>
         */
        @Override
        public StreamingConfig getStreamingConfig() {
            return instance.getStreamingConfig();
        }
        /**
         * <pre>
         * Provides information to the recognizer that specifies how to process the
         * request.
         * </pre>
         */
        public Builder setStreamingConfig(StreamingConfig value) {
            copyOnWrite();
            instance.setStreamingConfig(value);
            return this;
        }
        /**
         * <pre>
         * Provides information to the recognizer that specifies how to process the
         * request.
         * </pre>
         */
        public Builder setStreamingConfig(
                StreamingConfig.Builder builderForValue) {
            copyOnWrite();
            instance.setStreamingConfig(builderForValue);
            return this;
        }
        /**
         * <pre>
         * Provides information to the recognizer that specifies how to process the
         * request.
         * </pre>
         */
        public Builder mergeStreamingConfig(StreamingConfig value) {
            copyOnWrite();
            instance.mergeStreamingConfig(value);
            return this;
        }
        /**
         * <pre>
         * Provides information to the recognizer that specifies how to process the
         * request.
         * </pre>
         */
        public Builder clearStreamingConfig() {
            copyOnWrite();
            instance.clearStreamingConfig();
            return this;
        }

        /**
         * <pre>
         * The audio data to be recognized.
         * </pre>
         */
        @Override
        public com.google.protobuf.ByteString getAudioContent() {
            return instance.getAudioContent();
        }
        /**
         * <pre>
         * The audio data to be recognized.
         * </pre>
         */
        public Builder setAudioContent(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAudioContent(value);
            return this;
        }
        /**
         * <pre>
         * The audio data to be recognized.
         * </pre>
         */
        public Builder clearAudioContent() {
            copyOnWrite();
            instance.clearAudioContent();
            return this;
        }

    }
    /**
     * Single dispatch point the protobuf-lite runtime calls for creating instances and builders,
     * merging, parsing and finding the parser; any kind not handled here throws
     * UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StreamingRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Combines other into this field by field through the given visitor, picking the
            // branch from the case set in other.
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                StreamingRequest other = (StreamingRequest) arg1;
                // Each visit call is told whether this message already holds the same alternative,
                // so the visitor can tell a merge into an existing value from a plain replacement.
                switch (other.getRequestCase()) {
                    case STREAMING_CONFIG: {
                        request_ = visitor.visitOneofMessage(
                                requestCase_ == 1,
                                request_, other.request_);
                        break;
                    }
                    case AUDIO_CONTENT: {
                        request_ = visitor.visitOneofByteString(
                                requestCase_ == 2,
                                request_, other.request_);
                        break;
                    }
                    case STREAMINGREQUEST_NOT_SET: {
                        visitor.visitOneofNotSet(
                                requestCase_ != 0);
                        break;
                    }
                }
                // For the merge visitor the case set in other wins. For example, if this holds
                // audio (2) and other holds a config (1), request_ takes the config and
                // requestCase_ becomes 1; if other has nothing set, this keeps what it had.
                if (visitor ==  com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int otherCase = other.requestCase_;
                    if (otherCase != 0) {
                        this.requestCase_ = otherCase;
                    }
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs the field number and the wire type as number times 8 plus
                        // type: 10 is field 1 and 18 is field 2, both length-delimited, and 0
                        // marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                StreamingConfig.Builder subBuilder = null;
                                // When field 1 appears more than once in the stream, the later
                                // config is merged into the earlier one instead of replacing it.
                                if (requestCase_ == 1) {
                                    subBuilder = (StreamingConfig.Builder) ((StreamingConfig) request_).toBuilder();
                                }
                                request_ = input.readMessage(StreamingConfig.parser(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((StreamingConfig) request_);
                                    request_ = subBuilder.buildPartial();
                                }
                                requestCase_ = 1;
                                break;
                            }
                            case 18: {
                                // Audio that appears again replaces the earlier chunk, and audio
                                // after a config replaces the config, because only one alternative
                                // can be held.
                                request_ = input.readBytes();
                                requestCase_ = 2;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped so that newer senders stay readable;
                                // skipField returns false on an end-group tag, which stops the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Read errors leave dynamicMethod as unchecked exceptions wrapping
                    // InvalidProtocolBufferException, with the partly filled message attached; a
                    // plain IOException is first turned into that type.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile and checked again inside the lock, so when two threads race
                // only one parser is created and both return it.
                if (PARSER == null) {    synchronized (StreamingRequest.class) {
                    if (PARSER == null) {
                        PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final StreamingRequest DEFAULT_INSTANCE;
    static {
        // The default instance is created and made immutable once at class load; parsers, builders
        // and the getters of enclosing messages all use it as their shared empty value.
        DEFAULT_INSTANCE = new StreamingRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static StreamingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<StreamingRequest> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER branch and its lazily created
     * PARSER.
     */
    public static com.google.protobuf.Parser<StreamingRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
