/*
 * Holds and encodes a protobuf-lite record with four fields: a name string (field 1), a label
 * string (field 2), a repeated int32 list (field 3) and a map from int64 to int32 (field 4). Reads
 * go through the RecordOrBuilder2 getters. Writes go through RecordBuilder, which calls public
 * static helpers that forward to the private mutators. Both collections start as shared empties,
 * and every write path, stream parsing in dynamicMethod included, checks whether a collection
 * accepts writes and copies it first when it does not. Serialization computes and memoizes the
 * size, then writes the fields in number order and leaves out empty strings.
 */
package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;


public final class RecordMessage extends
        com.google.protobuf.GeneratedMessageLite<
                RecordMessage, RecordMessage.RecordBuilder>
        implements RecordOrBuilder2 {

    /**
     * These are the wire field numbers. A tag is the field number times 8 plus the wire type,
     * which gives the literal tags 10, 18, 24, 26 and 34 tested in the MERGE_FROM_STREAM branch.
     */
    public static final int NAME_FIELD_NUMBER = 1;

    public static final int LABEL_FIELD_NUMBER = 2;

    public static final int VALUES_FIELD_NUMBER = 3;

    public static final int COUNTS_FIELD_NUMBER = 4;
    /**
     * The GET_PARSER branch of dynamicMethod builds this lazily under a class lock. It is
     * volatile, so a thread that reads it as non-null also sees a fully built parser.
     */
    public static volatile com.google.protobuf.Parser<RecordMessage> PARSER;
    /**
     * This is the shared prototype: every parseFrom passes it to the library, newBuilder starts
     * from it, and clearName and clearLabel read their empty defaults from it.
     */
    public static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();

    static {
        // Freezes the prototype's list and map so the shared instance cannot be changed through
        // them. Any writer that later reaches these collections sees them as not modifiable and
        // copies them.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Only the merge branch of VISIT touches these flags, by OR-ing in the other message's bits.
     * No other code in this class sets them.
     */
    public int bitField0;
    /**
     * The map for field 4. It starts as the shared empty map field and is replaced by a mutable
     * copy in internalMutableCounts or in the parsing loop before any put.
     */
    public com.google.protobuf.MapFieldLite<Long, Integer> counts = com.google.protobuf.MapFieldLite.emptyMapField();
    public String name = "";
    public String label = "";
    /**
     * The unboxed list for repeated field 3. It starts as the shared empty list and is replaced by
     * ensureValuesIsMutable or by the parsing loop before any write.
     */
    public com.google.protobuf.Internal.IntList values = com.google.protobuf.GeneratedMessageLite.emptyIntList();

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordMessage getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static RecordBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static RecordBuilder newBuilder(RecordMessage message) {
        // Starts from a fresh builder and merges the fields of message into it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(message);
    }

    public static RecordMessage parseFrom(InputStream inputStream) throws IOException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and the
        // bytes are decoded by the MERGE_FROM_STREAM branch of dynamicMethod.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RecordMessage parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RecordMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix before the message body, so several messages can follow one
        // another on the same stream.
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RecordMessage parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RecordMessage parseFrom(com.google.protobuf.ByteString bytes) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RecordMessage parseFrom(com.google.protobuf.ByteString bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RecordMessage parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordMessage parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecordMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecordMessage parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.google.protobuf.Parser<RecordMessage> parser() {
        // Returns the same object that GET_PARSER stores in PARSER, creating it on the first
        // request.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * This and the following public static forwarders let RecordBuilder reach the private
     * mutators. This one replaces the element at index through setInt; it does not insert one.
     */
    public static void insertValue(RecordMessage message, int index, int value) {
        message.insertValue(index, value);
    }

    public static void addValue(RecordMessage message, int value) {
        message.addValues(value);
    }

    public static void addAllValues(RecordMessage message, Iterable iterable) {
        message.addAllValues(iterable);
    }

    public static void setName(RecordMessage message, String str) {
        message.setName(str);
    }

    public static void setNameBytes(RecordMessage message, com.google.protobuf.ByteString bytes) {
        message.setNameBytes(bytes);
    }

    public static void clearName(RecordMessage message) {
        message.clearName();
    }

    public static void setLabel(RecordMessage message, String str) {
        message.setLabel(str);
    }

    public static void setLabelBytes(RecordMessage message, com.google.protobuf.ByteString bytes) {
        message.setLabelBytes(bytes);
    }

    public static void clearLabel(RecordMessage message) {
        message.clearLabel();
    }

    public static void clearValues(RecordMessage message) {
        message.clearValues();
    }

    /**
     * Returns the live map after making it mutable. The builder's clear, remove and put methods
     * all go through this call.
     */
    public static Map mutableCounts(RecordMessage message) {
        return message.mutableCounts();
    }

    private void setName(String str) {
        // getClass() works as a null check here: a null str throws NullPointerException before the
        // field is assigned.
        str.getClass();
        this.name = str;
    }

    private void setNameBytes(com.google.protobuf.ByteString bytes) {
        bytes.getClass();
        // Bytes that are not valid UTF-8 are rejected before decoding, so a failed call leaves
        // name unchanged.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name = bytes.toStringUtf8();
    }

    private void clearName() {
        // The default instance's name is the empty string it was created with, which writeTo and
        // getSerializedSize treat as not set.
        this.name = getDefaultInstance().getName();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public com.google.protobuf.ByteString getNameBytes() {
        // Builds a new UTF-8 ByteString from name on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(this.name);
    }

    @Override
    public com.google.protobuf.ByteString getLabelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.label);
    }

    private void setLabel(String str) {
        // Same null check as setName.
        str.getClass();
        this.label = str;
    }

    private void clearLabel() {
        this.label = getDefaultInstance().getLabel();
    }

    private void setLabelBytes(com.google.protobuf.ByteString bytes) {
        bytes.getClass();
        // Same UTF-8 check as setNameBytes; label is left unchanged when the check fails.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.label = bytes.toStringUtf8();
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    /**
     * Every write to values calls this first. A list for which isModifiable() returns false is replaced with
     * GeneratedMessageLite.mutableCopy's result before it is touched.
     */
    public final void ensureValuesIsMutable() {
        if (!this.values.isModifiable()) {
            this.values = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.values);
        }
    }

    public final void insertValue(int index, int value) {
        ensureValuesIsMutable();
        // setInt replaces the element at index, so index must lie between 0 and
        // getValuesCount()-1. The list does not grow here, and an index outside that range is
        // rejected by the list.
        this.values.setInt(index, value);
    }

    private void addValues(int value) {
        ensureValuesIsMutable();
        this.values.addInt(value);
    }

    private void addAllValues(Iterable<? extends Integer> iterable) {
        ensureValuesIsMutable();
        // Appends the elements in iteration order after any values already present.
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.values);
    }

    @Override
    public List<Integer> getValuesList() {
        // Returns the field itself, not a copy. RecordBuilder wraps it in an unmodifiable view
        // before handing it out.
        return this.values;
    }

    @Override
    public int getValuesCount() {
        return this.values.size();
    }

    @Override
    public int getValues(int i) {
        // Reads the unboxed int at i. An index at or beyond getValuesCount() is out of range.
        return this.values.getInt(i);
    }

    private void clearValues() {
        // Swaps in the shared empty list instead of clearing in place, so the old list object is
        // not touched even if it is frozen.
        this.values = com.google.protobuf.GeneratedMessageLite.emptyIntList();
    }

    public final com.google.protobuf.MapFieldLite<Long, Integer> internalCounts() {
        return this.counts;
    }

    public final com.google.protobuf.MapFieldLite<Long, Integer> internalMutableCounts() {
        // Copy-on-write for the map: a map field that is not mutable is copied before it is
        // returned for writing, and the copy replaces counts.
        if (!this.counts.isMutable()) {
            this.counts = this.counts.mutableCopy();
        }
        return this.counts;
    }

    @Override
    public int getCountsCount() {
        return internalCounts().size();
    }

    @Override
    public boolean containsCounts(long j) {
        return internalCounts().containsKey(Long.valueOf(j));
    }

    @Override
    @Deprecated
    public Map<Long, Integer> getCounts() {
        return getCountsMap();
    }

    @Override
    public Map<Long, Integer> getCountsMap() {
        // Returns a read-only view over the live map. Later writes to the message show through it,
        // and writes through the view throw UnsupportedOperationException.
        return Collections.unmodifiableMap(internalCounts());
    }

    @Override
    public int getCountsOrDefault(long j, int i) {
        Map internalCounts = internalCounts();
        // Does two lookups: containsKey decides, then get unboxes the value. With counts {5→2},
        // getCountsOrDefault(5, 9) returns 2 and getCountsOrDefault(6, 9) returns 9.
        return internalCounts.containsKey(Long.valueOf(j)) ? ((Integer) internalCounts.get(Long.valueOf(j))).intValue() : i;
    }

    @Override
    public int getCountsOrThrow(long j) {
        Map internalCounts = internalCounts();
        if (internalCounts.containsKey(Long.valueOf(j))) {
            return ((Integer) internalCounts.get(Long.valueOf(j))).intValue();
        }
        // A missing key is reported as an IllegalArgumentException with no message, where
        // getCountsOrDefault would fall back to its default instead.
        throw new IllegalArgumentException();
    }

    public final Map<Long, Integer> mutableCounts() {
        return internalMutableCounts();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // getSerializedSize() runs before any byte is written, so the size is computed and held in memoizedSerializedSize first.
        getSerializedSize();
        // An empty name is not written at all. This matches the emptiness test in
        // getSerializedSize and in VISIT, so the size and the bytes agree.
        if (!this.name.isEmpty()) {
            output.writeString(1, getName());
        }
        if (!this.label.isEmpty()) {
            output.writeString(2, getLabel());
        }
        // Values are written unpacked, as tag 24 plus a varint for each element, which is the
        // layout getSerializedSize counts. The parser also accepts the packed form.
        for (int i = 0; i < this.values.size(); i++) {
            output.writeInt32(3, this.values.getInt(i));
        }
        for (Map.Entry<Long, Integer> entry : internalCounts().entrySet()) {
            // Each map entry is written as its own length-delimited field 4 holding a key and a
            // value, encoded by the shared MapEntryDefaults entry.
            MapEntryDefaults.DEFAULT_ENTRY.serializeTo(output, 4, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // Any value other than -1 in memoizedSerializedSize is a size already computed, and it is returned as is.
        int memoized = memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.name.isEmpty()) {
            // Plain assignment is enough here because size is still 0. For name "ab" this adds 1
            // tag byte, 1 length byte and 2 content bytes, 4 in all.
            size = CodedOutputStream.computeStringSize(1, getName());
        }
        if (!this.label.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getLabel());
        }
        int valuesSize = 0;
        for (int i = 0; i < this.values.size(); i++) {
            // Counts the varint length of each value without its tag: 1 byte for 0..127, 2 bytes
            // for 128..16383, and 10 bytes for any negative int32. With values [1, 300],
            // valuesSize ends at 3, and the tag bytes added below bring the field to 5 bytes.
            valuesSize += CodedOutputStream.computeInt32SizeNoTag(this.values.getInt(i));
        }
        // one tag byte per repeated value
        size = size + valuesSize + getValuesList().size();
        for (Map.Entry<Long, Integer> entry : internalCounts().entrySet()) {
            // computeMessageSize counts the field-4 tag, the entry's length prefix and its encoded
            // key and value, the same bytes that writeTo emits for that entry.
            size += MapEntryDefaults.DEFAULT_ENTRY.computeMessageSize(4, entry.getKey(), entry.getValue());
        }
        // Stored so that the next size query, including the one at the start of writeTo, returns
        // at once without rescanning.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // The protobuf-lite runtime creates, freezes, merges, parses and describes this message
        // through this one entry point. method selects the operation, and obj and obj2 carry its
        // arguments.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Both collections are frozen here. The mutators and the stream merge check isModifiable()
                // and i() first, and they replace a collection that fails the check before writing
                // to it.
                this.values.makeImmutable();
                this.counts.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new RecordBuilder();
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) obj;
                RecordMessage other = (RecordMessage) obj2;
                // A string counts as set only when non-empty, the same rule writeTo uses when writing.
                this.name = visitor.visitString(!this.name.isEmpty(), this.name, !other.name.isEmpty(), other.name);
                this.label = visitor.visitString(!this.label.isEmpty(), this.label, !other.label.isEmpty(), other.label);
                // visitIntList and visitMap let the visitor choose the combined collection, and
                // values and counts take whatever object it returns.
                this.values = visitor.visitIntList(this.values, other.values);
                this.counts = visitor.visitMap(this.counts, other.internalCounts());
                // bitField0 is merged only when the visitor is the merge visitor. Other visitors
                // leave it as it is.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) obj;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited.
                            // readStringRequireUtf8 fails on invalid UTF-8, and a repeated field
                            // replaces the earlier string.
                            this.name = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.label = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            // Tag 24 is field 3 as a single varint (wire type 0). Tag 26 below is
                            // field 3 packed (wire type 2). Both append to values, so either
                            // encoding can be read.
                            if (!this.values.isModifiable()) {
                                this.values = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.values);
                            }
                            this.values.addInt(input.readInt32());
                        } else if (tag == 26) {
                            // packed encoding of the repeated values
                            int limit = input.pushLimit(input.readRawVarint32());
                            // Copying is skipped for an empty packed run, so a frozen shared list
                            // stays in place when no values follow.
                            if (!this.values.isModifiable() && input.getBytesUntilLimit() > 0) {
                                this.values = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.values);
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.values.addInt(input.readInt32());
                            }
                            // popLimit restores the outer limit saved by pushLimit. Without it,
                            // reads after this field would stop at the end of the packed run.
                            input.popLimit(limit);
                        } else if (tag == 34) {
                            // Tag 34 is field 4, length-delimited. The map is copied if it is
                            // frozen before the entry is read into it.
                            if (!this.counts.isMutable()) {
                                this.counts = this.counts.mutableCopy();
                            }
                            // Reads one entry's key and value and puts them into counts, so a key
                            // repeated later in the stream replaces the earlier value.
                            MapEntryDefaults.DEFAULT_ENTRY.parseInto(this.counts, input, extensionRegistry);
                        } else if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, which ends the loop.
                            // Unknown fields with any other tag are skipped, and parsing goes on.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so failures are wrapped in
                        // RuntimeException. The partly merged message is attached so that the
                        // caller can see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        // A plain IOException is first turned into an
                        // InvalidProtocolBufferException carrying the same message, so callers see
                        // one exception type in both cases.
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // After a successful merge the switch falls through to the final return of
                // DEFAULT_INSTANCE.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the outer check skips the lock once PARSER is set, and
                // the inner check stops two threads that both saw null from building two parsers.
                if (PARSER == null) {
                    synchronized (RecordMessage.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any operation not listed in this switch is refused.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder holds a RecordMessage in this.instance and edits it through RecordMessage's static
     * helpers. Every mutator calls copyOnWrite() before the change, and new mutators must keep that order.
     */
    public static final class RecordBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<
            RecordMessage, RecordBuilder>
            implements RecordOrBuilder2 {
        public RecordBuilder() {
            // The library Builder receives the default instance as its prototype.
            super(RecordMessage.getDefaultInstanceForBuilder());
        }

        @Override
        public String getName() {
            return ((RecordMessage) this.instance).getName();
        }

        @Override
        public com.google.protobuf.ByteString getNameBytes() {
            return ((RecordMessage) this.instance).getNameBytes();
        }

        public RecordBuilder setName(String str) {
            copyOnWrite();
            RecordMessage.setName((RecordMessage) this.instance, str);
            return this;
        }

        public RecordBuilder setNameBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            RecordMessage.setNameBytes((RecordMessage) this.instance, bytes);
            return this;
        }

        public RecordBuilder clearName() {
            copyOnWrite();
            RecordMessage.clearName((RecordMessage) this.instance);
            return this;
        }

        @Override
        public String getLabel() {
            return ((RecordMessage) this.instance).getLabel();
        }

        @Override
        public com.google.protobuf.ByteString getLabelBytes() {
            return ((RecordMessage) this.instance).getLabelBytes();
        }

        public RecordBuilder setLabel(String str) {
            copyOnWrite();
            RecordMessage.setLabel((RecordMessage) this.instance, str);
            return this;
        }

        public RecordBuilder clearLabel() {
            copyOnWrite();
            RecordMessage.clearLabel((RecordMessage) this.instance);
            return this;
        }

        public RecordBuilder setLabelBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            RecordMessage.setLabelBytes((RecordMessage) this.instance, bytes);
            return this;
        }

        @Override
        public List<Integer> getValuesList() {
            // Returns a read-only view of the instance's live list. Use the add, set and clear
            // methods to change it.
            return Collections.unmodifiableList(((RecordMessage) this.instance).getValuesList());
        }

        @Override
        public int getValuesCount() {
            return ((RecordMessage) this.instance).getValuesCount();
        }

        @Override
        public int getValues(int i) {
            return ((RecordMessage) this.instance).getValues(i);
        }

        public RecordBuilder setValues(int index, int value) {
            copyOnWrite();
            // Goes through insertValue, which replaces the element at index and does not insert,
            // so index must already exist in the list.
            RecordMessage.insertValue((RecordMessage) this.instance, index, value);
            return this;
        }

        public RecordBuilder addValues(int value) {
            copyOnWrite();
            RecordMessage.addValue((RecordMessage) this.instance, value);
            return this;
        }

        public RecordBuilder addAllValues(Iterable<? extends Integer> iterable) {
            copyOnWrite();
            RecordMessage.addAllValues((RecordMessage) this.instance, iterable);
            return this;
        }

        public RecordBuilder clearValues() {
            copyOnWrite();
            RecordMessage.clearValues((RecordMessage) this.instance);
            return this;
        }

        @Override
        public int getCountsCount() {
            return ((RecordMessage) this.instance).getCountsMap().size();
        }

        @Override
        public boolean containsCounts(long j) {
            return ((RecordMessage) this.instance).getCountsMap().containsKey(Long.valueOf(j));
        }

        @Override
        @Deprecated
        public Map<Long, Integer> getCounts() {
            return getCountsMap();
        }

        @Override
        public Map<Long, Integer> getCountsMap() {
            // Wraps the instance's read-only view a second time. The result still reflects later
            // edits made through this builder.
            return Collections.unmodifiableMap(((RecordMessage) this.instance).getCountsMap());
        }

        @Override
        public int getCountsOrDefault(long j, int i) {
            Map<Long, Integer> countsMap = ((RecordMessage) this.instance).getCountsMap();
            return countsMap.containsKey(Long.valueOf(j)) ? countsMap.get(Long.valueOf(j)).intValue() : i;
        }

        @Override
        public int getCountsOrThrow(long j) {
            Map<Long, Integer> countsMap = ((RecordMessage) this.instance).getCountsMap();
            if (countsMap.containsKey(Long.valueOf(j))) {
                return countsMap.get(Long.valueOf(j)).intValue();
            }
            throw new IllegalArgumentException();
        }

        public RecordBuilder clearCounts() {
            copyOnWrite();
            // mutableCounts copies a frozen map before the clear, so a frozen map is replaced by a
            // copy instead of being cleared in place.
            RecordMessage.mutableCounts((RecordMessage) this.instance).clear();
            return this;
        }

        public RecordBuilder removeCounts(long j) {
            copyOnWrite();
            // Removing a key that is not present leaves the map unchanged.
            RecordMessage.mutableCounts((RecordMessage) this.instance).remove(Long.valueOf(j));
            return this;
        }

        public RecordBuilder putCounts(long j, int i) {
            copyOnWrite();
            // put replaces any value already stored under the key: putCounts(5, 3) after
            // putCounts(5, 2) leaves 5→3.
            RecordMessage.mutableCounts((RecordMessage) this.instance).put(Long.valueOf(j), Integer.valueOf(i));
            return this;
        }

        public RecordBuilder putAllCounts(Map<Long, Integer> map) {
            copyOnWrite();
            // Entries in map override existing entries with the same key, just as repeated
            // putCounts calls would.
            RecordMessage.mutableCounts((RecordMessage) this.instance).putAll(map);
            return this;
        }
    }

    /**
     * Holds the entry codec for field 4, created once when this class is loaded.
     */
    public static final class MapEntryDefaults {
        public static final com.google.protobuf.MapEntryLite<Long, Integer> DEFAULT_ENTRY;

        static {
            Long defaultKey = 0L;
            // Uses key type INT64 with default 0 and value type INT32 with default 0. writeTo,
            // getSerializedSize and stream parsing all use this one entry for field 4.
            DEFAULT_ENTRY = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.INT64, defaultKey, com.google.protobuf.WireFormat.FieldType.INT32, Integer.valueOf(0));
        }
    }
}
