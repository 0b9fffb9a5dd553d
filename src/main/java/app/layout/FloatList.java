package app.layout;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import lb.a_2;
import lb.j0_2;
import lb.o_2;
import lb.r_2;
import lb.t0_2;
import lb.t0_2.b_2;
import lb.t0_2.c_2;
import lb.t0_2.k_2;
import lb.t0_2.l_2;
import lb.t0_2.n_2;
import lb.v1_2;

/**
 * Message with one repeated float field, field number 1. Writing emits one tag per value, and the
 * size count below assumes that. Reading accepts both packed runs and single tagged values.
 */
public final class FloatList extends
        t0_2<FloatList, FloatList.Builder> implements
        FloatListOrBuilder {
    /**
     * Starts with the same empty list that clearValue installs, so a new message and a cleared one
     * look alike.
     */
    public FloatList() {
        values = t0_2.Au();
    }

    public static final class Builder extends
            b_2<FloatList, Builder>
			implements FloatListOrBuilder {
        public Builder() {
            super(FloatList.defaultInstance());
        }

        @Override
        public List<Float>
        getValuesList() {
            // The view keeps callers from changing the list except through the builder's own
            // methods.
            return Collections.unmodifiableList(
                    ((FloatList) b).getValuesList());
        }

        @Override
        public float getValues(int index) {
            return ((FloatList) b).getValues(index);
        }

        @Override
        public int getValuesCount() {
            return ((FloatList) b).getValuesCount();
        }

        public Builder addAllValues(
                Iterable<? extends Float> values) {
            Ou();
            FloatList.addAllValuesHelper(b, values);
            return this;
        }

        public Builder addValues(float value) {
            Ou();
            FloatList.addValueHelper(b, value);
            return this;
        }

        public Builder clearValues() {
            Ou();
            FloatList.clearValuesHelper(b);
            return this;
        }

        public Builder setValues(
                int index, float value) {
            Ou();
            FloatList.setValueAtHelper(b, index, value);
            return this;
        }
    }

    public static final int VALUES_FIELD_NUMBER = 1;
    public lb.z0_2.e_2 values;

    @Override
    public List<Float>
    getValuesList() {
        // Returns the field itself, not a copy. The Builder wraps it before handing it out.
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

    private void setValueAt(
            int index, float value) {
        // Must run before the in-place write so the write goes to a list that has passed the
        // check.
        ensureValuesIsMutable();
        values.Q0(index, value);
    }

    @Override
    public void Dh(CodedOutputStream output) throws IOException {
        // Fills the cached size before any bytes are written. The return value is not needed here.
        Hm();
        // One tagged value per element, in list order. An empty list writes nothing.
        for (int i = 0; i < values.size(); i++) {
            output.K0(1, values.getFloat(i));
        }
    }

    @Override
    public int Hm() {
        int size = this.c;
        // A cached value of -1 means no size has been stored yet. Three values cost 3 * 4 + 3 = 15
        // bytes, and an empty list caches 0.
        if (size != -1) {
            return size;
        }
        // every value takes one tag byte plus four bytes
        return this.c = getValuesList().size() * 4 + getValuesList().size();
    }

    /**
     * Every parse overload starts from DEFAULT_INSTANCE and differs only in its input type and
     * optional extension registry.
     */
    public static FloatList parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return t0_2.hv(
                DEFAULT_INSTANCE, data);
    }

    public static FloatList parseFrom(
            byte[] data,
            j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return t0_2.iv(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FloatList parseFrom(
            o_2 data)
            throws InvalidProtocolBufferException {
        return t0_2.dv(
                DEFAULT_INSTANCE, data);
    }
    public static FloatList parseFrom(
            o_2 data,
            j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return t0_2.ev(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FloatList parseFrom(r_2 input) throws IOException {
        return t0_2.fv(
                DEFAULT_INSTANCE, input);
    }
    public static FloatList parseFrom(
            r_2 input,
            j0_2 extensionRegistry)
            throws IOException {
        return t0_2.gv(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FloatList parseFrom(InputStream input)
            throws IOException {
        return t0_2.bv(
                DEFAULT_INSTANCE, input);
    }

    public static FloatList parseFrom(
            InputStream input,
            j0_2 extensionRegistry)
            throws IOException {
        return t0_2.cv(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects the message to be preceded by its length as a varint, as protobuf delimited streams
     * are.
     */
    public static FloatList parseDelimitedFrom(InputStream input)
            throws IOException {
        return t0_2.Zu(
                DEFAULT_INSTANCE, input);
    }
    public static FloatList parseDelimitedFrom(
            InputStream input,
            j0_2 extensionRegistry)
            throws IOException {
        return t0_2.av(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.hf();
    }
    public static Builder newBuilder(FloatList prototype) {
        return (Builder) DEFAULT_INSTANCE.hf()
                .Su(prototype);
    }

    static {
        FloatList defaultInstance = new FloatList();

        defaultInstance.Lu();

        DEFAULT_INSTANCE = defaultInstance;
    }

    public static v1_2<FloatList> parser() {
        return DEFAULT_INSTANCE.st();
    }
    /**
     * Every in-place mutator calls this first. clearValue skips it because it swaps in a new list
     * instead of editing the current one.
     */
    private void ensureValuesIsMutable() {
        if (!values.v2()) {
            values = t0_2.Su(values);
        }
    }

    @Override
    public final Object xu(
            l_2 method,
            Object arg0, Object arg1) {
        // Dispatch for the runtime's per-message operations. A method value not handled below
        // throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FloatList();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The float list is the only field here, so it is the only thing frozen.
                values.O();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                n_2 visitor = (n_2) arg0;
                FloatList other = (FloatList) arg1;
                values = visitor.s(
                        values, other.values);
                k_2 mi = t0_2.k_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                r_2 input = (r_2) arg0;
                j0_2 extensionRegistry = (j0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits, ORed with the wire
                        // type. A tag of 0 means the input has ended.
                        int tag = input.X();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2, a length-delimited run of packed
                            // floats.
                            case 10: {
                                // packed values
                                int length = input.M();
                                int limit = input.r(length);
                                if (!values.v2() && input.g() > 0) {
                                    int i = values.size();
                                    // Each float takes four bytes, so a 12-byte run adds room for
                                    // 3 values after the ones already held.
                                    values = values.b(i + length / 4);
                                }
                                while (input.g() > 0) {
                                    values.K(input.A());
                                }
                                input.q(limit);
                                break;
                            }
                            // Tag 13 is field 1 with wire type 5, a single fixed 32-bit float.
                            // Packed and single values may mix in one input, and both append in
                            // the order they arrive.
                            case 13: {
                                if (!values.v2()) {
                                    values = t0_2.Su(values);
                                }
                                values.K(input.A());
                                break;
                            }
                            default: {
                                // Parsing stops when this call returns false. Otherwise the
                                // unknown field is passed over and the loop continues.
                                if (!input.g0(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave this method unchecked and carry the partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O failure is turned into the same parse exception, so
                        // callers see one kind of error.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // When the read loop ends, MERGE_FROM_STREAM falls through to here and returns the
            // default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation. PARSER is volatile so other threads see the parser only
                // after it is fully built, and at most one is created.
                if (PARSER == null) {
                    synchronized (FloatList.class) {
                        if (PARSER == null) {
                            PARSER = new c_2<FloatList>(DEFAULT_INSTANCE);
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
    /**
     * Appends to the existing values and does not replace them.
     */
    private void addAllValuesInternal(Iterable<? extends Float> values) {
        ensureValuesIsMutable();
        a_2.t4(
                values, this.values);
    }

    private void addValue(float value) {
        ensureValuesIsMutable();
        values.K(value);
    }

    /**
     * Installs a new empty list rather than clearing the current one in place.
     */
    private void clearValue() {
        values = t0_2.Au();
    }

    public static final FloatList DEFAULT_INSTANCE;
    public static volatile v1_2<FloatList> PARSER;


}
