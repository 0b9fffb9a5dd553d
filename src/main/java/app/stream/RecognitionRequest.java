package app.stream;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;


/**
 * <pre>
 * A recognition request holding a recognition config and audio data.
 * </pre>
 */
public  final class RecognitionRequest extends
        com.google.protobuf.GeneratedMessageLite<RecognitionRequest, RecognitionRequest.Builder> implements
        RecognitionRequestOrBuilder {
    /**
     * Public no-arg constructor. NEW_MUTABLE_INSTANCE and the static initializer both create
     * instances through it, with both fields starting null, meaning unset.
     */
    public RecognitionRequest() {
    }
    public static final int CONFIG_FIELD_NUMBER = 1;
    /**
     * Null means unset. getConfig then returns the shared default instance, so readers never get
     * null; hasConfig is the only way to tell unset from set-but-empty.
     */
    public RecognitionConfig config_;
    /**
     * <pre>
     * Provides information to the recognizer that specifies how to process the
     * request.
     * </pre>
     */
    @Override
    public boolean hasConfig() {
        return config_ != null;
    }
    /**
     * <pre>
     * Provides information to the recognizer that specifies how to process the
     * request.
     * </pre>
     */
    @Override
    public RecognitionConfig getConfig() {
        return config_ == null ? RecognitionConfig.getDefaultInstance() : config_;
    }
    /**
     * <pre>
     * Provides information to the recognizer that specifies how to process the
     * request.
     * </pre>
     */
    private void setConfig(RecognitionConfig value) {
        // Fails with NullPointerException on null before config_ changes, so a setter never makes
        // the field unset. Only clearConfig does that.
        value.getClass();
        config_ = value;

    }
    /**
     * <pre>
     * Provides information to the recognizer that specifies how to process the
     * request.
     * </pre>
     */
    private void setConfig(
            RecognitionConfig.Builder builderForValue) {
        // No explicit null check here; a null builder fails with NullPointerException at the
        // build() call.
        config_ = builderForValue.build();

    }
    /**
     * <pre>
     * Provides information to the recognizer that specifies how to process the
     * request.
     * </pre>
     */
    private void mergeConfig(RecognitionConfig value) {
        // An unset or default config is replaced outright instead of merged. Otherwise the fields
        // set in value are merged onto config_ by protobuf merge rules, and buildPartial skips the
        // required-field check.
        if (config_ != null &&
                config_ != RecognitionConfig.getDefaultInstance()) {
            config_ =
                    RecognitionConfig.newBuilder(config_).mergeFrom(value).buildPartial();
        } else {
            config_ = value;
        }

    }
    /**
     * <pre>
     * Provides information to the recognizer that specifies how to process the
     * request.
     * </pre>
     */
    private void clearConfig() {  config_ = null;

    }

    public static final int AUDIO_FIELD_NUMBER = 2;
    /**
     * Same rules as config_, on field 2: null means unset, and getAudio falls back to the default
     * instance.
     */
    public AudioData audio_;
    /**
     * <pre>
     * The audio data to be recognized.
     * </pre>
     */
    @Override
    public boolean hasAudio() {
        return audio_ != null;
    }
    /**
     * <pre>
     * The audio data to be recognized.
     * </pre>
     */
    @Override
    public AudioData getAudio() {
        return audio_ == null ? AudioData.getDefaultInstance() : audio_;
    }
    /**
     * <pre>
     * The audio data to be recognized.
     * </pre>
     */
    private void setAudio(AudioData value) {
        value.getClass();
        audio_ = value;

    }
    /**
     * <pre>
     * The audio data to be recognized.
     * </pre>
     */
    private void setAudio(
            AudioData.Builder builderForValue) {
        audio_ = builderForValue.build();

    }
    /**
     * <pre>
     * The audio data to be recognized.
     * </pre>
     */
    private void mergeAudio(AudioData value) {
        // Same merge rule as mergeConfig: replace when unset or default, merge otherwise.
        if (audio_ != null &&
                audio_ != AudioData.getDefaultInstance()) {
            audio_ =
                    AudioData.newBuilder(audio_).mergeFrom(value).buildPartial();
        } else {
            audio_ = value;
        }

    }
    /**
     * <pre>
     * The audio data to be recognized.
     * </pre>
     */
    private void clearAudio() {  audio_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Unset fields are left off the wire. A set but empty message still writes its tag plus a
        // zero length, which is 2 bytes.
        if (config_ != null) {
            output.writeMessage(1, getConfig());
        }
        if (audio_ != null) {
            output.writeMessage(2, getAudio());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (config_ != null) {
            // Example: a config whose encoded body is 5 bytes adds 1 tag byte + 1 length byte + 5
            // = 7.
            size += CodedOutputStream.computeMessageSize(1, getConfig());
        }
        if (audio_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getAudio());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static RecognitionRequest parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the template for the new message.
        // Malformed input throws InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RecognitionRequest parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecognitionRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RecognitionRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecognitionRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RecognitionRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecognitionRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix, then exactly that many bytes, so several messages can
        // follow each other on one stream.
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RecognitionRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecognitionRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RecognitionRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RecognitionRequest prototype) {
        // Starts from the empty default, then merges prototype's set fields onto it.
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * <pre>
     * A recognition request holding a recognition config and audio data.
     * </pre>
     */
    public  static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RecognitionRequest, Builder> implements
            RecognitionRequestOrBuilder {
        // Construct using app.stream.RecognitionRequest.newBuilder()
        public Builder() {
            // Wraps an instance derived from DEFAULT_INSTANCE. Every mutator below calls
            // copyOnWrite before touching instance, and new mutators must keep that order.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Provides information to the recognizer that specifies how to process the
         * request.
         * </pre>
         */
        @Override
        public boolean hasConfig() {
            return instance.hasConfig();
        }
        /**
         * <pre>
         * Provides information to the recognizer that specifies how to process the
         * request.
         * </pre>
         */
        @Override
        public RecognitionConfig getConfig() {
            return instance.getConfig();
        }
        /**
         * <pre>
         * Provides information to the recognizer that specifies how to process the
         * request.
         * </pre>
         */
        public Builder setConfig(RecognitionConfig value) {
            copyOnWrite();
            instance.setConfig(value);
            return this;
        }
        /**
         * <pre>
         * Provides information to the recognizer that specifies how to process the
         * request.
         * </pre>
         */
        public Builder setConfig(
                RecognitionConfig.Builder builderForValue) {
            copyOnWrite();
            instance.setConfig(
                    builderForValue);
            return this;
        }
        /**
         * <pre>
         * Provides information to the recognizer that specifies how to process the
         * request.
         * </pre>
         */
        public Builder mergeConfig(RecognitionConfig value) {
            copyOnWrite();
            instance.mergeConfig(value);
            return this;
        }
        /**
         * <pre>
         * Provides information to the recognizer that specifies how to process the
         * request.
         * </pre>
         */
        public Builder clearConfig() {  copyOnWrite();
            // clearConfig is private on the message; the nested Builder can still reach it.
            instance.clearConfig();
            return this;
        }


        /**
         * <pre>
         * The audio data to be recognized.
         * </pre>
         */
        @Override
        public boolean hasAudio() {
            return instance.hasAudio();
        }
        /**
         * <pre>
         * The audio data to be recognized.
         * </pre>
         */
        @Override
        public AudioData getAudio() {
            return instance.getAudio();
        }
        /**
         * <pre>
         * The audio data to be recognized.
         * </pre>
         */
        public Builder setAudio(AudioData value) {
            copyOnWrite();
            instance.setAudio(value);
            return this;
        }
        /**
         * <pre>
         * The audio data to be recognized.
         * </pre>
         */
        public Builder setAudio(
                AudioData.Builder builderForValue) {
            copyOnWrite();
            instance.setAudio(
                    builderForValue);
            return this;
        }
        /**
         * <pre>
         * The audio data to be recognized.
         * </pre>
         */
        public Builder mergeAudio(AudioData value) {
            copyOnWrite();
            instance.mergeAudio(value);
            return this;
        }
        /**
         * <pre>
         * The audio data to be recognized.
         * </pre>
         */
        public Builder clearAudio() {  copyOnWrite();
            instance.clearAudio();
            return this;
        }

    }
    /**
     * Single entry point for the library's lifecycle operations. Any operation without a case
     * throws UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecognitionRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no list or map fields, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                RecognitionRequest other = (RecognitionRequest) arg1;
                config_ = (RecognitionConfig) visitor.visitMessage(
                        config_, other.config_);
                audio_ = (AudioData) visitor.visitMessage(
                        audio_, other.audio_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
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
                        // A tag is (field << 3) | wire type. 10 is field 1 and 18 is field 2, both
                        // length-delimited (type 2). A tag of 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                RecognitionConfig.Builder subBuilder = null;
                                // When field 1 appears again in the same input, it is merged into
                                // the config already read instead of replacing it, as protobuf
                                // requires for embedded messages.
                                if (config_ != null) {
                                    subBuilder = (RecognitionConfig.Builder) config_.toBuilder();
                                }
                                config_ = input.readMessage(RecognitionConfig.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(config_);
                                    config_ = (RecognitionConfig) subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                AudioData.Builder subBuilder = null;
                                if (audio_ != null) {
                                    subBuilder = (AudioData.Builder) audio_.toBuilder();
                                }
                                audio_ = input.readMessage(AudioData.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(audio_);
                                    audio_ = (AudioData) subBuilder.buildPartial();
                                }

                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so the error is wrapped. The
                    // partly filled message is attached through setUnfinishedMessage.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // A plain IOException is first turned into InvalidProtocolBufferException with
                    // the same message.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // Also reached by fall-through from MERGE_FROM_STREAM once parsing ends, so this case
            // must stay directly after it.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER. The second check under the class
                // lock keeps concurrent first calls from creating two parsers.
                if (PARSER == null) {    synchronized (RecognitionRequest.class) {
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


    public static final RecognitionRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RecognitionRequest();
        // Made immutable once, at class load. Every getter that falls back to a default shares it,
        // so it must never be mutated.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RecognitionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<RecognitionRequest> PARSER;

    public static com.google.protobuf.Parser<RecognitionRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
