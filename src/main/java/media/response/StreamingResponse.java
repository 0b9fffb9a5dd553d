/*
 * Models a protobuf-lite message whose payload is exactly one of a Metadata2 message (field 1),
 * raw audio bytes (field 2), or nothing. The pair payloadCase_ and payload is the only state, and
 * every mutator updates both together. Builder holds its own copy of the message and reaches the
 * private setters through static forwarders. The library's base class drives creation, merging,
 * parser lookup and stream reading through dynamicMethod, while writeTo and getSerializedSize
 * encode whichever payload is set. Every parseFrom overload delegates to the library with
 * DEFAULT_INSTANCE as the prototype.
 */
package media.response;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;


/**
 * Message whose payload is either metadata or audio content.
 */
public final class StreamingResponse extends
        com.google.protobuf.GeneratedMessageLite<StreamingResponse, StreamingResponse.Builder> implements
        StreamingResponseOrBuilder {
    public StreamingResponse() {
    }

    /**
     * Holds the field number of the active payload, or 0 when none is set. The payload's runtime
     * type must match it, Metadata2 for 1 and ByteString for 2, because the getters, writeTo and
     * getSerializedSize cast on that basis.
     */
    public int payloadCase_ = 0;
    public Object payload;

    public enum PayloadCase
            implements com.google.protobuf.Internal.EnumLite {
        METADATA(1),
        AUDIO_CONTENT(2),
        STREAMINGRESPONSE_NOT_SET(0);
        public final int number;

        PayloadCase(int value) {
            this.number = value;
        }

        /**
         * @param value          The number of the enum to look for.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PayloadCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Any number other than 0, 1 or 2 maps to null. For example, forNumber(3) returns null, so
         * getPayloadCase would also return null if payloadCase_ ever held such a value.
         */
        public static PayloadCase forNumber(int value) {
            switch (value) {
                case 1:
                    return METADATA;
                case 2:
                    return AUDIO_CONTENT;
                case 0:
                    return STREAMINGRESPONSE_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.number;
        }
    }

    @Override
    public PayloadCase getPayloadCase() {
        return PayloadCase.forNumber(this.payloadCase_);
    }

    /**
     * Resets both fields in one step, so the case and the value never disagree.
     */
    public final void clearPayload() {
        payloadCase_ = 0;
        payload = null;
    }

    public static final int METADATA_FIELD_NUMBER = 1;

    /**
     * @return The metadata, or its default instance when the payload holds none.
     */
    @Override
    public Metadata2 getMetadata() {
        // The case check must come before the cast, because with case 2 the payload is a
        // ByteString and the cast would throw ClassCastException.
        if (payloadCase_ == 1) {
            return (Metadata2) payload;
        }
        return Metadata2.getDefaultInstance() ;
    }

    public final void setMetadata(Metadata2 value) {
        // getClass() throws NullPointerException on a null argument before any field is touched,
        // so the message is left unchanged.
        value.getClass();
        payload = value;
        payloadCase_ = 1;
    }

    public final void setMetadata(
            Metadata2.MetadataBuilder builderForValue) {
        // The builder's state is read when this call runs. The builder itself is never stored.
        payload = builderForValue.build();
        payloadCase_ = 1;
    }

    /**
     * Merges the given metadata into the current one, or replaces the payload
     * when it holds no metadata or only the default instance.
     */
    public final void mergeMetadata(Metadata2 value) {
        // The check compares by identity against the default instance. When real metadata is
        // present, its fields are copied into a builder, value's set fields are merged over them,
        // and buildPartial produces the result. When the payload is audio or empty, value replaces
        // it outright. For example, with case 2 and audio set, this call drops the audio and
        // leaves case 1 holding value.
        if (payloadCase_ == 1 &&
                payload != Metadata2.getDefaultInstance()) {
            payload = ((Metadata2.MetadataBuilder) Metadata2
                    .newBuilder((Metadata2) payload)
                    .mergeFrom(value))
                    .buildPartial();
        } else {
            payload = value;
        }
        payloadCase_ = 1;
    }

    private void clearMetadata() {
        // The clear only happens when metadata is the active case. Calling this while audio is set
        // does nothing, so the audio is kept.
        if (payloadCase_ == 1) {
            payloadCase_ = 0;
            payload = null;
        }
    }

    public static final int AUDIO_CONTENT_FIELD_NUMBER = 2;

    /**
     * @return The audioContent, or an empty value when the payload holds none.
     */
    @Override
    public com.google.protobuf.ByteString getAudioContent() {
        if (payloadCase_ == 2) {
            return (com.google.protobuf.ByteString) payload;
        }
        return com.google.protobuf.ByteString.EMPTY;
    }

    /**
     * @param value The audioContent to set.
     */
    private void setAudioContent(com.google.protobuf.ByteString value) {
        // Throws NullPointerException on null before the case or payload changes.
        value.getClass();
        payloadCase_ = 2;
        payload = value;
    }

    private void clearAudioContent() {
        // Leaves metadata untouched when metadata is the active case.
        if (payloadCase_ == 2) {
            payloadCase_ = 0;
            payload = null;
        }
    }

    /**
     * These static forwarders let Builder change the private state of the message it holds in instance.
     */
    public static void clearPayload(StreamingResponse message) {
        message.clearPayload();
    }

    public static void setMetadata(StreamingResponse message, Metadata2 value) {
        message.setMetadata(value);
    }

    public static void setMetadata(StreamingResponse message, Metadata2.MetadataBuilder builderForValue) {
        message.setMetadata(builderForValue);
    }

    public static void mergeMetadata(StreamingResponse message, Metadata2 value) {
        message.mergeMetadata(value);
    }

    public static void clearMetadata(StreamingResponse message) {
        message.clearMetadata();
    }

    public static void setAudioContent(StreamingResponse message, com.google.protobuf.ByteString value) {
        message.setAudioContent(value);
    }

    public static void clearAudioContent(StreamingResponse message) {
        message.clearAudioContent();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // At most one of the two branches runs, because payloadCase_ holds a single value. With
        // case 0 nothing is written, so an empty message encodes to zero bytes.
        if (payloadCase_ == 1) {
            output.writeMessage(1, (Metadata2) payload);
        }
        if (payloadCase_ == 2) {
            output.writeBytes(2, (com.google.protobuf.ByteString) payload);
        }

    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, where -1 means it is not yet computed. A cached value is
        // returned without recomputing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: with case 2 and three audio bytes, computeBytesSize gives 1 byte of tag plus 1
        // byte of varint length plus 3 bytes of data, for a total of 5.
        size = 0;
        if (payloadCase_ == 1) {
            size += CodedOutputStream
                    .computeMessageSize(1, (Metadata2) payload);
        }
        if (payloadCase_ == 2) {
            size += CodedOutputStream
                    .computeBytesSize(2, (com.google.protobuf.ByteString) payload);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Malformed input surfaces as InvalidProtocolBufferException. The stream overloads can also
     * throw IOException.
     */
    public static StreamingResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StreamingResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StreamingResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StreamingResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StreamingResponse parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StreamingResponse parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static StreamingResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StreamingResponse parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StreamingResponse parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StreamingResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance, so the new builder has no payload.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            StreamingResponse prototype) {
        // Copies the prototype's payload into a fresh builder through the merge path.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * The held message lives in the base class's instance field. copyOnWrite replaces it with a
     * copy before any change, so messages already built from this builder keep their values.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    StreamingResponse, Builder>
            implements
            StreamingResponseOrBuilder {
        public Builder() {
            // The default instance is the starting prototype, so a new builder begins with
            // payloadCase_ at 0.
            super(StreamingResponse.defaultInstance());
        }


        @Override
        public PayloadCase getPayloadCase() {
            return instance.getPayloadCase();
        }

        /**
         * Every mutator calls copyOnWrite() before it touches instance.
         */
        public Builder clearPayload() {
            copyOnWrite();
            StreamingResponse.clearPayload(instance);
            return this;
        }


        @Override
        public Metadata2 getMetadata() {
            return instance.getMetadata();
        }

        public Builder setMetadata(Metadata2 value) {
            copyOnWrite();
            StreamingResponse.setMetadata(instance, value);
            return this;
        }

        public Builder setMetadata(
                Metadata2.MetadataBuilder builderForValue) {
            copyOnWrite();
            StreamingResponse.setMetadata(instance, builderForValue);
            return this;
        }

        public Builder mergeMetadata(Metadata2 value) {
            copyOnWrite();
            StreamingResponse.mergeMetadata(instance, value);
            return this;
        }

        public Builder clearMetadata() {
            copyOnWrite();
            StreamingResponse.clearMetadata(instance);
            return this;
        }

        /**
         * @return The audioContent.
         */
        @Override
        public com.google.protobuf.ByteString getAudioContent() {
            return instance.getAudioContent();
        }

        /**
         * @param value The audioContent to set.
         */
        public Builder setAudioContent(com.google.protobuf.ByteString value) {
            copyOnWrite();
            StreamingResponse.setAudioContent(instance, value);
            return this;
        }

        public Builder clearAudioContent() {
            copyOnWrite();
            StreamingResponse.clearAudioContent(instance);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg1, Object arg2) {
        // Each case handles one operation the library base class requests; arg1 and arg2 only
        // carry values for VISIT and MERGE_FROM_STREAM.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StreamingResponse();
            }
            case NEW_BUILDER: {
                return new StreamingResponse.Builder();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER. The field is read once without
                // the lock and again inside it, so concurrent first calls still create only one
                // parser.
                com.google.protobuf.Parser<StreamingResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (StreamingResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg1;
                StreamingResponse other = (StreamingResponse) arg2;
                // Switches on the other message's case. The visitor receives whether this message
                // already holds that same case, along with both payloads, and returns the payload
                // to keep.
                switch (other.getPayloadCase()) {
                    case METADATA: {
                        payload = visitor.visitOneofMessage(payloadCase_ == 1,
                                payload, other.payload);
                        break;
                    }
                    case AUDIO_CONTENT: {
                        payload = visitor.visitOneofByteString(payloadCase_ == 2,
                                payload, other.payload);
                        break;
                    }
                    case STREAMINGRESPONSE_NOT_SET: {
                        visitor.visitOneofNotSet(
                                payloadCase_ != 0);
                        break;
                    }
                }
                // Only the merge visitor copies the case across. A merge from an unset message,
                // with otherCase 0, leaves this message's case and payload as they were.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int otherCase = other.payloadCase_;
                    if (otherCase != 0) {
                        payloadCase_ = otherCase;
                    }
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg1;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg2;
                try {
                    // Reads tags until the end of input or a field that cannot be skipped.
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input. A tag is the field number shifted
                        // left by three bits, combined with the wire type: 10 is field 1
                        // length-delimited (metadata) and 18 is field 2 length-delimited (audio).
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                Metadata2.MetadataBuilder subBuilder = null;
                                // When field 1 appears more than once, the later message is merged
                                // into the earlier one rather than replacing it.
                                if (payloadCase_ == 1) {
                                    subBuilder = (Metadata2.MetadataBuilder) ((Metadata2) payload).toBuilder();
                                }
                                payload =
                                        input.readMessage(
                                                Metadata2.parser(),
                                                extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((Metadata2) payload);
                                    payload = subBuilder.buildPartial();
                                }
                                payloadCase_ = 1;
                                break;
                            }
                            case 18: {
                                // Bytes replace any earlier payload, including metadata read
                                // earlier in the same stream.
                                payloadCase_ = 2;
                                payload = input.readBytes();
                                break;
                            }
                            default: {
                                // skipField returns false on an end-group tag, which ends the
                                // loop. Any other unknown field is skipped and reading continues.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The parse error is wrapped in an unchecked exception, and this partially
                    // filled message is attached as the unfinished message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is first converted into an
                    // InvalidProtocolBufferException carrying its message, so callers see one
                    // exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Operations that break out of the switch, such as MERGE_FROM_STREAM, return the default
        // instance.
        return DEFAULT_INSTANCE;
    }

    public static final StreamingResponse DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is assigned before makeImmutable() is called on it.
        StreamingResponse defaultInstance = new StreamingResponse();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance is frozen after assignment and then serves as the prototype for
        // builders and parsers.
        defaultInstance.makeImmutable();
    }

    public static StreamingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StreamingResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily by the GET_PARSER case. volatile ensures other threads see the fully constructed
     * parser.
     */
    public static volatile com.google.protobuf.Parser<StreamingResponse> PARSER;

    public static com.google.protobuf.Parser<StreamingResponse> parser() {
        // Goes through the base class, which reaches dynamicMethod's GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
