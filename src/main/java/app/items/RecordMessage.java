package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lb.a3_2;
import lb.a_2;
import lb.h1_2;
import lb.i1_2;
import lb.j0_2;
import lb.o_2;
import lb.r_2;
import lb.t0_2;
import lb.v1_2;

public final class RecordMessage extends
        t0_2<
                RecordMessage, RecordMessage.RecordBuilder>
        implements RecordOrBuilder2 {

    /**
     * Field numbers 1 to 4 are fixed by the wire format. Changing one makes bytes written earlier
     * read into the wrong field.
     */
    public static final int NAME_FIELD_NUMBER = 1;

    public static final int LABEL_FIELD_NUMBER = 2;

    public static final int VALUES_FIELD_NUMBER = 3;

    public static final int COUNTS_FIELD_NUMBER = 4;
    public static volatile v1_2<RecordMessage> PARSER;
    /**
     * Every parse and every new builder starts from this one shared instance, and the clear
     * methods copy their defaults from it. Its fields must keep their initial values.
     */
    public static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();

    static {
        DEFAULT_INSTANCE.Lu();
    }

    public int bitField0;
    public i1_2<Long, Integer> counts = i1_2.e();
    public String name = "";
    public String label = "";
    public lb.z0_2.f_2 values = t0_2.Bu();

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordMessage getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static RecordBuilder newBuilder() {
        return DEFAULT_INSTANCE.hf();
    }

    public static RecordBuilder newBuilder(RecordMessage message) {
        return DEFAULT_INSTANCE.hf().Su(message);
    }

    public static RecordMessage parseFrom(InputStream inputStream) throws IOException {
        return t0_2.Zu(DEFAULT_INSTANCE, inputStream);
    }

    public static RecordMessage parseFrom(InputStream inputStream, j0_2 extensionRegistry) throws IOException {
        return t0_2.av(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RecordMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return t0_2.bv(DEFAULT_INSTANCE, inputStream);
    }

    public static RecordMessage parseDelimitedFrom(InputStream inputStream, j0_2 extensionRegistry) throws IOException {
        return t0_2.cv(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RecordMessage parseFrom(o_2 bytes) throws InvalidProtocolBufferException {
        return t0_2.dv(DEFAULT_INSTANCE, bytes);
    }

    public static RecordMessage parseFrom(o_2 bytes, j0_2 extensionRegistry) throws InvalidProtocolBufferException {
        return t0_2.ev(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RecordMessage parseFrom(r_2 input) throws IOException {
        return t0_2.fv(DEFAULT_INSTANCE, input);
    }

    public static RecordMessage parseFrom(r_2 input, j0_2 extensionRegistry) throws IOException {
        return t0_2.gv(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecordMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return t0_2.hv(DEFAULT_INSTANCE, data);
    }

    public static RecordMessage parseFrom(byte[] data, j0_2 extensionRegistry) throws InvalidProtocolBufferException {
        return t0_2.iv(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static v1_2<RecordMessage> parser() {
        return DEFAULT_INSTANCE.st();
    }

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

    public static void setNameBytes(RecordMessage message, o_2 bytes) {
        message.setNameBytes(bytes);
    }

    public static void clearName(RecordMessage message) {
        message.clearName();
    }

    public static void setLabel(RecordMessage message, String str) {
        message.setLabel(str);
    }

    public static void setLabelBytes(RecordMessage message, o_2 bytes) {
        message.setLabelBytes(bytes);
    }

    public static void clearLabel(RecordMessage message) {
        message.clearLabel();
    }

    public static void clearValues(RecordMessage message) {
        message.clearValues();
    }

    public static Map mutableCounts(RecordMessage message) {
        return message.mutableCounts();
    }

    private void setName(String str) {
        // getClass() throws NullPointerException on null, so name is never set to null. The same
        // guard is used in every string and byte setter.
        str.getClass();
        this.name = str;
    }

    private void setNameBytes(o_2 bytes) {
        bytes.getClass();
        a_2.db(bytes);
        this.name = bytes.j0();
    }

    private void clearName() {
        // This resets name to "" because the default instance keeps the field's initial value.
        this.name = getDefaultInstance().getName();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public o_2 getNameBytes() {
        return o_2.u(this.name);
    }

    @Override
    public o_2 getLabelBytes() {
        return o_2.u(this.label);
    }

    public final void setLabel(String str) {
        str.getClass();
        this.label = str;
    }

    public final void clearLabel() {
        this.label = getDefaultInstance().getLabel();
    }

    public final void setLabelBytes(o_2 bytes) {
        bytes.getClass();
        a_2.db(bytes);
        this.label = bytes.j0();
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    /**
     * Every write to values calls this first. A list for which v2() returns false is replaced with
     * t0_2.Tu's result before it is touched.
     */
    public final void ensureValuesIsMutable() {
        if (!this.values.v2()) {
            this.values = t0_2.Tu(this.values);
        }
    }

    public final void insertValue(int index, int value) {
        ensureValuesIsMutable();
        this.values.U(index, value);
    }

    public final void addValues(int value) {
        ensureValuesIsMutable();
        this.values.f0(value);
    }

    public final void addAllValues(Iterable<? extends Integer> iterable) {
        ensureValuesIsMutable();
        a_2.t4(iterable, this.values);
    }

    @Override
    public List<Integer> getValuesList() {
        return this.values;
    }

    @Override
    public int getValuesCount() {
        return this.values.size();
    }

    @Override
    public int getValues(int i) {
        return this.values.getInt(i);
    }

    public final void clearValues() {
        this.values = t0_2.Bu();
    }

    public final i1_2<Long, Integer> internalCounts() {
        return this.counts;
    }

    public final i1_2<Long, Integer> internalMutableCounts() {
        // The same rule applies to counts: a map for which i() returns false is replaced with its
        // l() result before any write. Readers use internalCounts, which never replaces the map.
        if (!this.counts.i()) {
            this.counts = this.counts.l();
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
        // Callers get a read-only view. Writes must go through mutableCounts or the builder's put
        // and remove methods.
        return Collections.unmodifiableMap(internalCounts());
    }

    @Override
    public int getCountsOrDefault(long j, int i) {
        Map internalCounts = internalCounts();
        // The default is returned only when the key is absent.
        return internalCounts.containsKey(Long.valueOf(j)) ? ((Integer) internalCounts.get(Long.valueOf(j))).intValue() : i;
    }

    @Override
    public int getCountsOrThrow(long j) {
        Map internalCounts = internalCounts();
        // A missing key throws IllegalArgumentException rather than returning a default or null.
        if (internalCounts.containsKey(Long.valueOf(j))) {
            return ((Integer) internalCounts.get(Long.valueOf(j))).intValue();
        }
        throw new IllegalArgumentException();
    }

    public final Map<Long, Integer> mutableCounts() {
        return internalMutableCounts();
    }

    @Override
    public void Dh(CodedOutputStream output) throws IOException {
        // Hm() runs before any byte is written, so the size is computed and held in c first.
        Hm();
        // Empty strings are left off the wire, and a reader then keeps the "" default. Fields go
        // out in number order, 1 to 4.
        if (!this.name.isEmpty()) {
            output.writeString(1, getName());
        }
        if (!this.label.isEmpty()) {
            output.writeString(2, getLabel());
        }
        for (int i = 0; i < this.values.size(); i++) {
            output.O0(3, this.values.getInt(i));
        }
        // Each map entry goes out as its own field-4 record through DEFAULT_ENTRY, the same helper
        // used to size and to parse it. Writing, sizing and parsing must change together.
        for (Map.Entry<Long, Integer> entry : internalCounts().entrySet()) {
            MapEntryDefaults.DEFAULT_ENTRY.j(output, 4, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int Hm() {
        // Any value other than -1 in c is a size already computed, and it is returned as is.
        int memoized = c;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.name.isEmpty()) {
            size = CodedOutputStream.computeStringSize(1, getName());
        }
        if (!this.label.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getLabel());
        }
        // Field 3's tag is 24, which is below 128, so each element's tag takes one byte. The list
        // size is therefore added once to cover all tags: three values add 3 bytes on top of their
        // own sizes.
        int valuesSize = 0;
        for (int i = 0; i < this.values.size(); i++) {
            valuesSize += CodedOutputStream.D(this.values.getInt(i));
        }
        // one tag byte per repeated value
        size = size + valuesSize + getValuesList().size();
        for (Map.Entry<Long, Integer> entry : internalCounts().entrySet()) {
            size += MapEntryDefaults.DEFAULT_ENTRY.a(4, entry.getKey(), entry.getValue());
        }
        c = size;
        return size;
    }

    @Override
    public final Object xu(t0_2.l_2 method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Both collections are frozen here. The mutators and the stream merge check v2()
                // and i() first, and they replace a collection that fails the check before writing
                // to it.
                this.values.O();
                this.counts.j();
                return null;
            case NEW_BUILDER:
                return new RecordBuilder();
            case VISIT:
                t0_2.n_2 visitor = (t0_2.n_2) obj;
                RecordMessage other = (RecordMessage) obj2;
                // A string counts as set only when non-empty, the same rule Dh uses when writing.
                this.name = visitor.j(!this.name.isEmpty(), this.name, !other.name.isEmpty(), other.name);
                this.label = visitor.j(!this.label.isEmpty(), this.label, !other.label.isEmpty(), other.label);
                this.values = visitor.x(this.values, other.values);
                this.counts = visitor.k(this.counts, other.internalCounts());
                if (visitor == t0_2.k_2.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                r_2 input = (r_2) obj;
                j0_2 extensionRegistry = (j0_2) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 ends the input. Other tags are the field number shifted left three
                        // bits plus the wire type: 10 = 1<<3|2 and 18 = 2<<3|2 carry the strings,
                        // and 34 = 4<<3|2 carries one counts entry.
                        int tag = input.X();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.name = input.W();
                        } else if (tag == 18) {
                            this.label = input.W();
                        } else if (tag == 24) {
                            // Field 3 arrives either as one element per tag 24 (3<<3|0) or as a
                            // packed block under tag 26 (3<<3|2). Both append to the same list, so
                            // both forms must stay accepted.
                            if (!this.values.v2()) {
                                this.values = t0_2.Tu(this.values);
                            }
                            this.values.f0(input.D());
                        } else if (tag == 26) {
                            // packed encoding of the repeated values
                            int limit = input.r(input.M());
                            // The list is replaced only when the block still holds data, so an
                            // empty packed block leaves values as it was.
                            if (!this.values.v2() && input.g() > 0) {
                                this.values = t0_2.Tu(this.values);
                            }
                            while (input.g() > 0) {
                                this.values.f0(input.D());
                            }
                            input.q(limit);
                        } else if (tag == 34) {
                            if (!this.counts.i()) {
                                this.counts = this.counts.l();
                            }
                            MapEntryDefaults.DEFAULT_ENTRY.i(this.counts, input, extensionRegistry);
                        } else if (!input.g0(tag)) {
                            // A tag that no branch handles goes to input.g0. A false result stops
                            // the loop just as tag 0 does.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as an unchecked exception with this partly filled
                        // message attached. Plain I/O errors are first turned into
                        // InvalidProtocolBufferException carrying the same message text.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is volatile and checked again under the class lock, so racing threads
                // create at most one parser and all of them see it fully built.
                if (PARSER == null) {
                    synchronized (RecordMessage.class) {
                        if (PARSER == null) {
                            PARSER = new t0_2.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder holds a RecordMessage in this.b and edits it through RecordMessage's static
     * helpers. Every mutator calls Ou() before the change, and new mutators must keep that order.
     */
    public static final class RecordBuilder extends t0_2.b_2<
            RecordMessage, RecordBuilder>
            implements RecordOrBuilder2 {
        public RecordBuilder() {
            super(RecordMessage.getDefaultInstanceForBuilder());
        }

        @Override
        public String getName() {
            return ((RecordMessage) this.b).getName();
        }

        @Override
        public o_2 getNameBytes() {
            return ((RecordMessage) this.b).getNameBytes();
        }

        public RecordBuilder setName(String str) {
            Ou();
            RecordMessage.setName((RecordMessage) this.b, str);
            return this;
        }

        public RecordBuilder setNameBytes(o_2 bytes) {
            Ou();
            RecordMessage.setNameBytes((RecordMessage) this.b, bytes);
            return this;
        }

        public RecordBuilder clearName() {
            Ou();
            RecordMessage.clearName((RecordMessage) this.b);
            return this;
        }

        @Override
        public String getLabel() {
            return ((RecordMessage) this.b).getLabel();
        }

        @Override
        public o_2 getLabelBytes() {
            return ((RecordMessage) this.b).getLabelBytes();
        }

        public RecordBuilder setLabel(String str) {
            Ou();
            RecordMessage.setLabel((RecordMessage) this.b, str);
            return this;
        }

        public RecordBuilder clearLabel() {
            Ou();
            RecordMessage.clearLabel((RecordMessage) this.b);
            return this;
        }

        public RecordBuilder setLabelBytes(o_2 bytes) {
            Ou();
            RecordMessage.setLabelBytes((RecordMessage) this.b, bytes);
            return this;
        }

        @Override
        public List<Integer> getValuesList() {
            return Collections.unmodifiableList(((RecordMessage) this.b).getValuesList());
        }

        @Override
        public int getValuesCount() {
            return ((RecordMessage) this.b).getValuesCount();
        }

        @Override
        public int getValues(int i) {
            return ((RecordMessage) this.b).getValues(i);
        }

        public RecordBuilder setValues(int index, int value) {
            Ou();
            RecordMessage.insertValue((RecordMessage) this.b, index, value);
            return this;
        }

        public RecordBuilder addValues(int value) {
            Ou();
            RecordMessage.addValue((RecordMessage) this.b, value);
            return this;
        }

        public RecordBuilder addAllValues(Iterable<? extends Integer> iterable) {
            Ou();
            RecordMessage.addAllValues((RecordMessage) this.b, iterable);
            return this;
        }

        public RecordBuilder clearValues() {
            Ou();
            RecordMessage.clearValues((RecordMessage) this.b);
            return this;
        }

        @Override
        public int getCountsCount() {
            return ((RecordMessage) this.b).getCountsMap().size();
        }

        @Override
        public boolean containsCounts(long j) {
            return ((RecordMessage) this.b).getCountsMap().containsKey(Long.valueOf(j));
        }

        @Override
        @Deprecated
        public Map<Long, Integer> getCounts() {
            return getCountsMap();
        }

        @Override
        public Map<Long, Integer> getCountsMap() {
            // The map is wrapped read-only so callers cannot bypass putCounts, removeCounts and
            // clearCounts.
            return Collections.unmodifiableMap(((RecordMessage) this.b).getCountsMap());
        }

        @Override
        public int getCountsOrDefault(long j, int i) {
            Map<Long, Integer> countsMap = ((RecordMessage) this.b).getCountsMap();
            return countsMap.containsKey(Long.valueOf(j)) ? countsMap.get(Long.valueOf(j)).intValue() : i;
        }

        @Override
        public int getCountsOrThrow(long j) {
            Map<Long, Integer> countsMap = ((RecordMessage) this.b).getCountsMap();
            if (countsMap.containsKey(Long.valueOf(j))) {
                return countsMap.get(Long.valueOf(j)).intValue();
            }
            throw new IllegalArgumentException();
        }

        public RecordBuilder clearCounts() {
            Ou();
            RecordMessage.mutableCounts((RecordMessage) this.b).clear();
            return this;
        }

        public RecordBuilder removeCounts(long j) {
            Ou();
            RecordMessage.mutableCounts((RecordMessage) this.b).remove(Long.valueOf(j));
            return this;
        }

        public RecordBuilder putCounts(long j, int i) {
            Ou();
            RecordMessage.mutableCounts((RecordMessage) this.b).put(Long.valueOf(j), Integer.valueOf(i));
            return this;
        }

        public RecordBuilder putAllCounts(Map<Long, Integer> map) {
            Ou();
            RecordMessage.mutableCounts((RecordMessage) this.b).putAll(map);
            return this;
        }
    }

    public static final class MapEntryDefaults {
        public static final h1_2<Long, Integer> DEFAULT_ENTRY;

        static {
            // Map entries use int64 keys and int32 values, both defaulting to zero. These types
            // must match the Long and Integer used for counts.
            Long defaultKey = 0L;
            DEFAULT_ENTRY = h1_2.e(a3_2.b_2.INT64, defaultKey, a3_2.b_2.INT32, Integer.valueOf(0));
        }
    }
}
