/*
 * Wraps one optional pb.Icon in a protobuf-lite message. A null value means unset, and
 * serialization emits field 1 only when the value is set. Builder edits go through copyOnWrite
 * into the private mutators via the static On helpers. The runtime drives parsing, merging and
 * parser creation through dynamicMethod. DEFAULT_INSTANCE is frozen at class load and is the
 * starting point for every builder and parser.
 */
package app.bundle;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with a single field, value (field 1, of type pb.Icon). It implements MetaOrBuilder, so
 * value is read through getIcon and its presence through hasIcon.
 */
public final class Section extends com.google.protobuf.GeneratedMessageLite<Section, Section.Builder> implements app.bundle.MetaOrBuilder {
    /**
     * Created on the first GET_PARSER request. It is volatile so that the unlocked null check sees
     * a fully constructed parser.
     */
    public static volatile com.google.protobuf.Parser<Section> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Shared frozen empty Section. Bundle2.mergeMeta compares meta against this exact object to
     * decide whether to replace or merge.
     */
    public static final Section DEFAULT_INSTANCE = new Section();

    /**
     * Null means unset. Only the reference counts, not whether the Icon has any content.
     */
    public pb.Icon value;

    static {
        // Runs MAKE_IMMUTABLE, which has no list to freeze in this message.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Copies prototype's value into a fresh builder through mergeFrom, leaving prototype
     * unchanged.
     */
    public static app.bundle.Section.Builder newBuilder(app.bundle.Section prototype) {
        return (app.bundle.Section.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE as the template, and
     * the bytes are read in the MERGE_FROM_STREAM case below.
     */
    public static app.bundle.Section parseFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static app.bundle.Section parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.bundle.Section parseDelimitedFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static app.bundle.Section parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.bundle.Section parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static app.bundle.Section parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static app.bundle.Section parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static app.bundle.Section parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.bundle.Section parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static app.bundle.Section parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the lazily created PARSER by way of the GET_PARSER case.
     */
    public static com.google.protobuf.Parser<app.bundle.Section> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Stores the message built now, so later changes to builderForValue do not show up here.
     */
    private void setValueBuilder(pb.Icon.Builder builderForValue) {
        value = builderForValue.build();
    }

    /**
     * Null is rejected before assignment, so a failed call leaves the old value in place;
     * clearValue is the way to unset.
     */
    private void setValue(pb.Icon value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    public static app.bundle.Section defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each static On helper forwards to a private mutator with no checks of its own. Builder calls
     * them on its copied instance.
     */
    public static void setValueOn(Section _instance, pb.Icon value) {
        _instance.setValue(value);
    }

    public static void setValueBuilderOn(Section _instance, pb.Icon.Builder builderForValue) {
        _instance.setValueBuilder(builderForValue);
    }

    public static void mergeValueOn(Section _instance, pb.Icon value) {
        _instance.mergeValue(value);
    }

    public static void clearValueOn(Section _instance) {
        _instance.clearValue();
    }

    /**
     * Afterwards getIcon returns the fallback and writeTo writes nothing, so the encoded message
     * is empty and its size is 0.
     */
    private void clearValue() {
        value = null;
    }

    public static app.bundle.Section getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Replaces instead of merging when value is unset or is the very object pb.Icon.getDefaultInstance() returns,
     * which is also getIcon's fallback. Otherwise the argument is merged into a builder made from
     * the current value.
     */
    private void mergeValue(pb.Icon value) {
        if (this.value != null && this.value != pb.Icon.getDefaultInstance()) {
            this.value = pb.Icon.newBuilder(this.value).mergeFrom(value).buildPartial();
        } else {
            this.value = value;
        }
    }

    /**
     * Starts from the frozen default; the builder copies before its first change.
     */
    public static app.bundle.Section.Builder newBuilder() {
        return (app.bundle.Section.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is written only when set, and an unset value contributes zero bytes.
        if (value != null) {
            output.writeMessage(1, getIcon());
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. The condition must match writeTo.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (value != null) {
            // Example: an Icon whose own encoding is 3 bytes adds 5 here: 1 byte for the tag, 1
            // for the length and 3 for the body.
            size += CodedOutputStream.computeMessageSize(1, getIcon());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public pb.Icon getIcon() {
        // Never returns null. Use hasIcon to tell an unset value from the fallback.
        return value == null ? pb.Icon.getDefaultInstance() : value;
    }

    @Override
    public boolean hasIcon() {
        // True for any stored Icon, even an empty one; only a null reference counts as unset.
        return value != null;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh Section with value unset, used as the target when parsing or copying.
                return new app.bundle.Section();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is no repeated field, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                app.bundle.Section other = (app.bundle.Section) arg1;
                // The visitor pairs this message's value with other's, and its result replaces
                // value.
                value = visitor.visitMessage(value, other.value);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2, computed as 1 << 3 | 2.
                            case 10: {
                                pb.Icon.Builder subBuilder = null;
                                // A value read earlier is kept, so a second field 1 record merges
                                // into it rather than replacing it.
                                if (value != null) {
                                    subBuilder = value.toBuilder();
                                }
                                value = input.readMessage(pb.Icon.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(value);
                                    value = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unknown tags are skipped. When skipField returns false, the loop
                                // stops as if the input had ended.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // wrapped in a RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other IO failures become an InvalidProtocolBufferException with the same
                        // text, and the partial message is attached in the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // after parsing, falls through and returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the inner check stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (app.bundle.Section.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                // Any MethodToInvoke without a case above ends here.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Every mutator calls copyOnWrite() before changing instance through a static On helper, and returns this for
     * chaining.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<app.bundle.Section, app.bundle.Section.Builder> implements app.bundle.MetaOrBuilder {

        /**
         * Begins with the shared default as instance. copyOnWrite replaces it with a private copy
         * before the first change, so the default is never altered.
         */
        private Builder() {
            super(Section.defaultInstance());
        }

        public app.bundle.Section.Builder clearValue() {
            copyOnWrite();
            app.bundle.Section.clearValueOn(instance);
            return this;
        }

        public app.bundle.Section.Builder mergeValue(pb.Icon value) {
            copyOnWrite();
            app.bundle.Section.mergeValueOn(instance, value);
            return this;
        }

        @Override
        public pb.Icon getIcon() {
            // Builder getters read instance directly and copy nothing.
            return instance.getIcon();
        }

        public app.bundle.Section.Builder setValueBuilder(pb.Icon.Builder builderForValue) {
            copyOnWrite();
            app.bundle.Section.setValueBuilderOn(instance, builderForValue);
            return this;
        }

        public app.bundle.Section.Builder setValue(pb.Icon value) {
            copyOnWrite();
            app.bundle.Section.setValueOn(instance, value);
            return this;
        }

        @Override
        public boolean hasIcon() {
            return instance.hasIcon();
        }
    }
}
