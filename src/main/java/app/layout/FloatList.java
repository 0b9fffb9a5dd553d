/*
 * Holds a single repeated float field (number 1) as a protobuf-lite message. The Builder reads
 * through to its working instance and, for each change, calls copyOnWrite and then a static helper
 * that forwards to a private mutator. Output writes one fixed-width record per value, and
 * getSerializedSize computes that size as five bytes per value. Parsing accepts both the packed
 * form and single-value records, appending to the same list. The frozen DEFAULT_INSTANCE seeds
 * builders and the parser.
 */
package app.layout;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;


public final class FloatList extends
        com.google.protobuf.GeneratedMessageLite<FloatList, FloatList.Builder> implements
        FloatListOrBuilder {
    /**
     * Starts with the shared immutable empty float list, copied on first edit.
     */
    public FloatList() {
        values = com.google.protobuf.GeneratedMessageLite.emptyFloatList();
    }

    /**
     * Each mutator calls copyOnWrite before delegating, so messages already built from this
     * builder keep their values.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<FloatList, Builder>
			implements FloatListOrBuilder {
        public Builder() {
            super(FloatList.defaultInstance());
        }

        @Override
        public List<Float>
        getValuesList() {
            // Read-only wrapper, so list edits must go through the builder methods.
            return Collections.unmodifiableList(
                    ((FloatList) instance).getValuesList());
        }

        @Override
        public float getValues(int index) {
            return ((FloatList) instance).getValues(index);
        }

        @Override
        public int getValuesCount() {
            return ((FloatList) instance).getValuesCount();
        }

        /**
         * Appends in iteration order after any values already present.
         */
        public Builder addAllValues(
                Iterable<? extends Float> values) {
            copyOnWrite();
            FloatList.addAllValuesHelper(instance, values);
            return this;
        }

        public Builder addValues(float value) {
            copyOnWrite();
            FloatList.addValueHelper(instance, value);
            return this;
        }

        public Builder clearValues() {
            copyOnWrite();
            FloatList.clearValuesHelper(instance);
            return this;
        }

        /**
         * The index must lie in [0, count); otherwise the list throws.
         */
        public Builder setValues(
                int index, float value) {
            copyOnWrite();
            FloatList.setValueAtHelper(instance, index, value);
            return this;
        }
    }

    public static final int VALUES_FIELD_NUMBER = 1;
    /**
     * Primitive float list, so values are held without boxing.
     */
    public com.google.protobuf.Internal.FloatList values;

    @Override
    public List<Float>
    getValuesList() {
        // Returns the internal list itself, not a copy.
        return values;
    }

    @Override
    public int getValuesCount() {
        return values.size();
    }

    @Override
    public float getValues(int index) {
        return values.getFloat(index);
    }

    /**
     * Copies a frozen or shared list before overwriting the slot.
     */
    private void setValueAt(
            int index, float value) {
        ensureValuesIsMutable();
        values.setFloat(index, value);
    }

    /**
     * Calls getSerializedSize first so the size is memoized before writing. Each value is written
     * as its own field-1 fixed32 record, not packed, and an empty list writes nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (int i = 0; i < values.size(); i++) {
            output.writeFloat(1, values.getFloat(i));
        }
    }

    /**
     * The size is fixed per value because writeTo writes one-byte tag 13 and four float bytes for
     * each value. For example, 3 values give 3 * 4 + 3 = 15 bytes, and an empty list gives 0.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // every value takes one tag byte plus four bytes
        return this.memoizedSerializedSize = getValuesList().size() * 4 + getValuesList().size();
    }

    public static FloatList parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static FloatList parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FloatList parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FloatList parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FloatList parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FloatList parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FloatList parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FloatList parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FloatList parseDelimitedFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FloatList parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FloatList prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    static {
        // Freezes the shared empty list so the default can never grow.
        FloatList defaultInstance = new FloatList();

        defaultInstance.makeImmutable();

        DEFAULT_INSTANCE = defaultInstance;
    }

    public static com.google.protobuf.Parser<FloatList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * Needed before any in-place edit, because the empty list and frozen lists reject changes.
     */
    private void ensureValuesIsMutable() {
        if (!values.isModifiable()) {
            values = com.google.protobuf.GeneratedMessageLite.mutableCopy(values);
        }
    }

    /**
     * Library dispatch for creation, freezing, merging, parsing and parser lookup; other method
     * kinds throw UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FloatList();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                values.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Only the values list takes part; a merge visitor appends other's values after this
            // list's.
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                FloatList other = (FloatList) arg1;
                values = visitor.visitFloatList(
                        values, other.values);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mi = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads tags until the end of input or an end-group tag. Packed and unpacked records
            // both append to values, so mixed input keeps wire order.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 length-delimited: a packed run of floats.
                            case 10: {
                                // packed values
                                int length = input.readRawVarint32();
                                // Restricts reading to this record's bytes; the saved old limit is
                                // restored by popLimit below.
                                int limit = input.pushLimit(length);
                                // Pre-sizes the copy from four bytes per float. For example, a
                                // 12-byte record on a list of 2 values reserves room for 2 + 12 /
                                // 4 = 5 values.
                                if (!values.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    int i = values.size();
                                    values = values.mutableCopyWithCapacity(i + length / 4);
                                }
                                // Reads floats until the record's limit is used up, so a
                                // zero-length record adds nothing.
                                while (input.getBytesUntilLimit() > 0) {
                                    values.addFloat(input.readFloat());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 13 is (1 << 3) | 5: one unpacked float, appended after copying a
                            // frozen list.
                            case 13: {
                                if (!values.isModifiable()) {
                                    values = com.google.protobuf.GeneratedMessageLite.mutableCopy(values);
                                }
                                values.addFloat(input.readFloat());
                                break;
                            }
                            // Unknown fields are skipped; skipField returns false on an end-group
                            // tag, which stops the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the partly
                        // filled message travels with the inner exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Also reached by fall-through after stream parsing, which therefore returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Lazy creation with a recheck under the class lock, so only one parser is ever
            // stored.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (FloatList.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<FloatList>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static FloatList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static FloatList defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * These static helpers route the Builder's calls to the private instance mutators one to one.
     */
    private static void setValueAtHelper(FloatList instance, int index, float value) {
        instance.setValueAt(index, value);
    }
    private static void addValueHelper(FloatList instance, float value) {
        instance.addValue(value);
    }
    private static void addAllValuesHelper(FloatList instance, Iterable<? extends Float> values) {
        instance.addAllValuesInternal(values);
    }
    private static void clearValuesHelper(FloatList instance) {
        instance.clearValue();
    }
    private void addAllValuesInternal(Iterable<? extends Float> values) {
        ensureValuesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, this.values);
    }

    private void addValue(float value) {
        ensureValuesIsMutable();
        values.addFloat(value);
    }

    private void clearValue() {
        // Swaps in the shared empty list rather than clearing in place; the next addition copies
        // it.
        values = com.google.protobuf.GeneratedMessageLite.emptyFloatList();
    }

    public static final FloatList DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser.
     */
    public static volatile com.google.protobuf.Parser<FloatList> PARSER;


}
