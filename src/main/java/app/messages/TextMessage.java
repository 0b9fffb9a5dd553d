/*
 * Holds one UTF-8 string as a lite protobuf message under field number 1, written length-delimited
 * and read back with a UTF-8 check. Builder setters call copyOnWrite and then the private setters,
 * which reject null and, for byte input, invalid UTF-8 before value_ changes. DEFAULT_INSTANCE,
 * built and frozen in the static block, seeds parsing, builders and the parser, while
 * dynamicMethod answers the runtime's per-type requests. writeTo, getSerializedSize and VISIT all
 * treat an empty string as absent.
 */
package app.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message with one string field. An empty value is never written by writeTo, so empty and unset read
 * back alike.
 */
public final class TextMessage extends com.google.protobuf.GeneratedMessageLite<TextMessage, TextMessage.Builder> implements TextMessageOrBuilder{
    /**
     * Private; instances come from NEW_MUTABLE_INSTANCE and the static block, each starting with
     * value_ as the empty string.
     */
    private TextMessage() {}
    /**
     * Field 1 with length-delimited wire type 2 gives tag (1 << 3) | 2 = 10, the case matched in
     * MERGE_FROM_STREAM.
     */
    public static final int FIELD_NUMBER = 1;
    /**
     * Starts as "" rather than null, and the setters reject null, so isEmpty() is called on it
     * without a null check.
     */
    public String value_ = "";
    /**
     * @return The value.
     */
    @Override
    public String getValue() {
        return value_;
    }

    /**
     * @return The bytes for value.
     */
    @Override
    public com.google.protobuf.ByteString getValueBytes() {
        // Encodes the string to UTF-8 into a new ByteString on every call, so its size counts
        // bytes, not chars.
        return com.google.protobuf.ByteString.copyFromUtf8(value_);
    }


    /**
     * @param value The value to set.
     */
    private void setValue(
            String value) {
        // getClass() throws NullPointerException for a null argument before value_ is assigned,
        // leaving the old value in place.
        value.getClass();

        value_ = value;
    }

    private void clearValue() {

        // The default instance holds "", so clearing makes the field absent for writeTo.
        value_ = getDefaultInstance().getValue();
    }

    /**
     * @param value The bytes for value to set.
     */
    private void setValueBytes(
            com.google.protobuf.ByteString value) {
        // Null is rejected the same way, before checkByteStringIsUtf8 or toStringUtf8 is reached.
        value.getClass();
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, before value_ is
        // touched.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        value_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Example: "hi" writes tag 10, length 2 and the 2 bytes, four in total; "" writes nothing.
        if (!value_.isEmpty()) {
            output.writeString(1, getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until first computed; later calls return the stored
        // count without re-encoding.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!value_.isEmpty()) {
            // computeStringSize counts the tag, the varint length and the UTF-8 bytes: "hi" gives
            // 1 + 1 + 2 = 4, and a string of 200 ASCII chars needs a 2-byte length, 1 + 2 + 200 =
            // 203.
            size += CodedOutputStream.computeStringSize(1, getValue());
        }
        // The stored size assumes value_ does not change afterwards.
        memoizedSerializedSize = size;
        return size;
    }


    /**
     * Every overload passes DEFAULT_INSTANCE to GeneratedMessageLite. Calling a static method runs the static
     * block first, so that instance is already set.
     */
    public static TextMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * extensionRegistry is passed through to the runtime; TextMessage declares no extensions.
     */
    public static TextMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * The whole array is decoded as one message.
     */
    public static TextMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TextMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Consumes the stream to its end as one message.
     */
    public static TextMessage parseFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TextMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so consecutive messages in one
     * stream can be read in turn; returns null when the stream is already at its end.
     */
    public static TextMessage parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TextMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from the caller's current position in the CodedInputStream until tag 0 or an end-group
     * tag.
     */
    public static TextMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TextMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder returns a NEW_BUILDER Builder already merged with DEFAULT_INSTANCE, so the value
     * starts as "".
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's value only when it is non-empty, per the VISIT rule; an empty
     * prototype leaves the builder at "".
     */
    public static Builder newBuilder(TextMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * Builder changes go to the builder's own mutable instance.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TextMessage, Builder>
            implements
            TextMessageOrBuilder {
        // Construct using TextMessage.newBuilder()
        public Builder() {
            // The superclass creates a fresh mutable instance via NEW_MUTABLE_INSTANCE, so the
            // shared default is never edited.
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The value.
         */
        @Override
        public String getValue() {
            // Returns the current value of the builder's instance, reflecting earlier setters.
            return instance.getValue();
        }

        /**
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public Builder setValue(
                String value) {
            // copyOnWrite() runs before every change. Null checks happen inside the message setter, after
            // copyOnWrite().
            this.copyOnWrite();
            // A null value throws NullPointerException here, and the instance keeps its previous
            // value.
            instance.setValue(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearValue() {

            this.copyOnWrite();
            instance.clearValue();
            return this;
        }

        /**
         * @param value The bytes for value to set.
         * @return This builder for chaining.
         */
        public Builder setValueBytes(
                com.google.protobuf.ByteString value) {
            // copyOnWrite runs before the UTF-8 check, so an invalid ByteString throws
            // IllegalArgumentException after the copy but leaves value_ unchanged.
            this.copyOnWrite();
            instance.setValueBytes(value);
            return this;
        }

        @Override
        public com.google.protobuf.ByteString getValueBytes() {
            // Each call returns a freshly encoded ByteString of the current value.
            return instance.getValueBytes();
        }
    }

    // Handles the operations the message runtime requests for this type.
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // arg0 and arg1 are read only by VISIT and MERGE_FROM_STREAM.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TextMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // A non-null result tells the runtime the message is initialized; there are no
            // required fields.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing to freeze: the only field is an immutable String.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                TextMessage other = (TextMessage) arg1;
                // The string counts as present only when it is non-empty, the same rule writeTo
                // applies.
                value_ = visitor.visitString(
                        !value_.isEmpty(),
                        value_,
                        !other.value_.isEmpty(),
                        other.value_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                // Returns this with the visited string. Example with the merge visitor: "a" merged
                // with "" stays "a", and "a" merged with "b" becomes "b".
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bad UTF-8, which is wrapped below with the partial message.
                                String s = input.readStringRequireUtf8();

                                // A repeated field 1 overwrites earlier ones, so the last
                                // occurrence wins.
                                value_ = s;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped, not stored; false comes back for an
                                // end-group tag, stopping the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message attached here holds value_ as last assigned before
                        // the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors become InvalidProtocolBufferException with the partial
                        // message, then are wrapped the same way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The string read is stored in this instance; the return value is not the parsed
                // message.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation under the class lock; the volatile PARSER makes the
                // built parser visible to threads that skip the lock.
                if (PARSER == null) {
                    synchronized (TextMessage.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke not handled above ends here.
        throw new UnsupportedOperationException();
    }


    /**
     * Created and passed to makeImmutable() once, in the static block below.
     */
    public static final TextMessage DEFAULT_INSTANCE;

    static {
        // value_ keeps its initial "", so the default reads as an absent string.
        DEFAULT_INSTANCE = new TextMessage();
        // Make DEFAULT_INSTANCE immutable.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * getParserForType dispatches GET_PARSER, returning the shared PARSER created on first use.
     */
    public static com.google.protobuf.Parser<TextMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Null until the first GET_PARSER request creates it.
     */
    public static volatile com.google.protobuf.Parser<TextMessage> PARSER;
}
