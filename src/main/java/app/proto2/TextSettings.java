package app.proto2;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;


/**
 * Message with one string, field 1. An empty string is never written, so empty and unset parse the
 * same.
 */
public final class TextSettings extends com.google.protobuf.GeneratedMessageLite<TextSettings, TextSettings.TextSettingsBuilder> implements ValueOwner {
    public static final TextSettings DEFAULT_INSTANCE = new TextSettings();
    public static volatile com.google.protobuf.Parser<TextSettings> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Both setters throw NullPointerException on null through getClass(), so value_ is never set
     * to null by them.
     */
    public String value_ = "";

    private void setValue(String value) {
        value.getClass();
        this.value_ = value;
    }

    private void clearValue() {
        // Resets to whatever the default instance holds rather than to a literal.
        this.value_ = getDefaultInstance().getValue();
    }

    private void setValueBytes(com.google.protobuf.ByteString bytes) {
        bytes.getClass();
        // a_2.db runs before value_ is assigned. If it throws, value_ keeps its old content.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.value_ = bytes.toStringUtf8();
    }

    public static TextSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextSettingsBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static TextSettingsBuilder newBuilderFrom(TextSettings textSettings) {
        return ((TextSettingsBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(textSettings);
    }

    public static TextSettings parseFromStream(InputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TextSettings parseFromStreamWithRegistry(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TextSettings parseFromInputWithRegistry(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TextSettings parseFromByteString(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TextSettings parseFromByteStringWithRegistry(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TextSettings parseFromCodedStream(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TextSettings parseFromCodedStreamWithRegistry(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TextSettings parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TextSettings parseFromBytesWithRegistry(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.google.protobuf.Parser<TextSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TextSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Edits this.b in place. Each setter calls Ou() before the write, so keep that order in any
     * new setter.
     */
    public static final class TextSettingsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<TextSettings, TextSettingsBuilder> implements ValueOwner {
        public TextSettingsBuilder() {
            super(TextSettings.defaultInstance());
        }

        @Override // app.proto2.ValueOwner
        public String getValue() {
            return this.instance.getValue();
        }

        public TextSettingsBuilder clearValue() {
            copyOnWrite();
            TextSettings.clearValueOf(this.instance);
            return this;
        }

        public TextSettingsBuilder setValue(String value) {
            copyOnWrite();
            TextSettings.applyValue(this.instance, value);
            return this;
        }

        @Override // app.proto2.ValueOwner
        public com.google.protobuf.ByteString getValueBytes() {
            return this.instance.getValueBytes();
        }

        public TextSettingsBuilder setValueBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            TextSettings.applyValueBytes(this.instance, bytes);
            return this;
        }
    }

    /**
     * Static bridges that let the builder reach the private setters.
     */
    public static void applyValue(TextSettings textSettings, String value) {
        textSettings.setValue(value);
    }

    public static void clearValueOf(TextSettings textSettings) {
        textSettings.clearValue();
    }

    public static void applyValueBytes(TextSettings textSettings, com.google.protobuf.ByteString bytes) {
        textSettings.setValueBytes(bytes);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The check reads value_ while the write uses getValue(). Both return the same field here.
        if (!this.value_.isEmpty()) {
            codedOutputStream.writeString(1, getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // c caches the size, and -1 means not yet computed. Example: "abc" gives 1 tag byte, 1
        // length byte and 3 UTF-8 bytes, so 5 bytes. The length counts encoded bytes, not chars.
        int memoized = memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.value_.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public String getValue() {
        return this.value_;
    }

    @Override
    public com.google.protobuf.ByteString getValueBytes() {
        // Converts on every call through o_2.u; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(this.value_);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TextSettings();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new TextSettingsBuilder();
            case VISIT:
                TextSettings textSettings = (TextSettings) arg1;
                // Presence is "non-empty", matching what Dh writes.
                this.value_ = ((com.google.protobuf.GeneratedMessageLite.Visitor) arg0).visitString(!this.value_.isEmpty(), this.value_, !textSettings.value_.isEmpty(), textSettings.value_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor visitorInstance = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2. A
                            // later occurrence overwrites an earlier one.
                            if (tag != 10) {
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            } else {
                                this.value_ = input.readStringRequireUtf8();
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as a RuntimeException wrapping
                        // InvalidProtocolBufferException, with this partly filled message
                        // attached. A plain IOException keeps only its message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked read skips the lock once PARSER is set. The inner check stops a
                // second parser from being created.
                if (PARSER == null) {
                    synchronized (TextSettings.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TextSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }
}
