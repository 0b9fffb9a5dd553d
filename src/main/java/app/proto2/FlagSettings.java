/*
 * Lite protobuf message carrying one boolean, flag, as field 2. Builders start from the frozen
 * DEFAULT_INSTANCE and change their own instance through the static applyFlag and clearFlagOf
 * helpers, which reach the private mutators. Serialization writes the field only when it is true,
 * and getSerializedSize stores its result after the first call. The static parse methods hand
 * DEFAULT_INSTANCE to GeneratedMessageLite's parse helpers, which come back to dynamicMethod,
 * whose MERGE_FROM_STREAM branch reads tags until the input ends; GET_PARSER lazily builds one
 * shared parser.
 */
package app.proto2;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;


public final class FlagSettings extends com.google.protobuf.GeneratedMessageLite<FlagSettings, FlagSettings.FlagSettingsBuilder> implements FlagOwner {
    /**
     * Shared prototype for parsing and building, frozen by the static block at the end of the
     * class; nothing should write to it directly.
     */
    public static final FlagSettings DEFAULT_INSTANCE = new FlagSettings();
    /**
     * Matches tag 16 in dynamicMethod: the field number shifted left three bits plus varint wire
     * type 0 gives 2 * 8 + 0 = 16.
     */
    public static final int FLAG_FIELD_NUMBER = 2;
    /**
     * Created on the first GET_PARSER call; volatile so the double-checked locking there hands
     * other threads a fully built parser.
     */
    public static volatile com.google.protobuf.Parser<FlagSettings> PARSER;
    /**
     * False is the default and is never written, so a parsed message cannot tell an absent flag
     * from an explicit false.
     */
    public boolean flag_;

    private void setFlag(boolean value) {
        this.flag_ = value;
    }

    private void clearFlag() {
        this.flag_ = false;
    }

    public static FlagSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlagSettingsBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from a builder over the default instance and merges the argument into it, leaving the
     * argument itself unchanged.
     */
    public static FlagSettingsBuilder newBuilderFrom(FlagSettings flagSettings) {
        return ((FlagSettingsBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(flagSettings);
    }

    /**
     * Expects a varint length prefix before the message bytes, unlike parseFrom, which reads to
     * the end of the stream.
     */
    public static FlagSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FlagSettings parseDelimitedFromWithRegistry(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FlagSettings parseFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FlagSettings parseFromWithRegistry(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FlagSettings parseFromByteString(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlagSettings parseFromByteStringWithRegistry(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FlagSettings parseFromCodedStream(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FlagSettings parseFromCodedStreamWithRegistry(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FlagSettings parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlagSettings parseFromBytesWithRegistry(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.google.protobuf.Parser<FlagSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Edits this.instance in place. Each setter calls copyOnWrite() before writing a field, so keep that order in
     * any new setter.
     */
    public static final class FlagSettingsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<FlagSettings, FlagSettingsBuilder> implements FlagOwner {
        public FlagSettingsBuilder() {
            super(FlagSettings.defaultInstance());
        }

        @Override // app.proto2.FlagOwner
        public boolean getFlag() {
            return this.instance.getFlag();
        }

        public FlagSettingsBuilder setFlag(boolean value) {
            copyOnWrite();
            FlagSettings.applyFlag(this.instance, value);
            return this;
        }

        public FlagSettingsBuilder clearFlag() {
            copyOnWrite();
            FlagSettings.clearFlagOf(this.instance);
            return this;
        }
    }

    /**
     * Bridge that FlagSettingsBuilder uses, after copyOnWrite, to reach the private setFlag on its
     * own instance; clearFlagOf does the same for clearFlag.
     */
    public static void applyFlag(FlagSettings flagSettings, boolean value) {
        flagSettings.setFlag(value);
    }

    public static void clearFlagOf(FlagSettings flagSettings) {
        flagSettings.clearFlag();
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        boolean flag = this.flag_;
        if (flag) {
            // Writes tag byte 16 followed by the varint 1.
            codedOutputStream.writeBool(2, flag);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; later calls return the stored size without recomputing it.
        int memoized = memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        boolean flag = this.flag_;
        int size = 0;
        if (flag) {
            // For true this is 2 bytes: one tag byte (16) and one value byte.
            size = 0 + CodedOutputStream.computeBoolSize(2, flag);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static FlagSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean getFlag() {
        return this.flag_;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Each case either returns its own result or breaks to the final return of
        // DEFAULT_INSTANCE; an operation not listed throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FlagSettings();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: the only field is a primitive boolean.
                return null;
            case NEW_BUILDER:
                return new FlagSettingsBuilder();
            case VISIT:
                FlagSettings flagSettings = (FlagSettings) arg1;
                boolean thisFlag = this.flag_;
                boolean otherFlag = flagSettings.flag_;
                // The presence arguments repeat the values because false counts as unset, so the
                // visitor treats only a true flag as present.
                this.flag_ = ((com.google.protobuf.GeneratedMessageLite.Visitor) arg0).visitBoolean(thisFlag, thisFlag, otherFlag, otherFlag);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor visitorInstance = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 marks the end of input and tag 16 is the flag as a varint; any
                        // other tag is skipped, and skipField returning false also ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 16) {
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            } else {
                                this.flag_ = input.readBool();
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partially read message is attached via setUnfinishedMessage, so
                        // whatever was parsed before the failure travels with the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so both catch paths raise the same wrapped type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The merged state lives in this; the method then returns DEFAULT_INSTANCE, as it
                // does for GET_DEFAULT_INSTANCE.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so racing first calls still
                // create just one parser.
                if (PARSER == null) {
                    synchronized (FlagSettings.class) {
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
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists here and is
        // frozen before any other code can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
