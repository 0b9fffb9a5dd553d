package app.bundle;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with a single field, value (field 1, of type pb.q_2). It implements MetaOrBuilder, so
 * value is read through getIcon and its presence through isFocused.
 */
public final class Section extends lb.t0_2<Section, Section.Builder> implements app.bundle.MetaOrBuilder {
    /**
     * Built lazily in GET_PARSER under a lock on Section.class. Being volatile lets threads that
     * skip the lock see it.
     */
    public static volatile lb.v1_2<Section> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    public static final Section DEFAULT_INSTANCE = new Section();

    public pb.q_2 value;

    static {
        // Runs once at class load, after DEFAULT_INSTANCE above has been built. Static
        // initializers run in textual order.
        DEFAULT_INSTANCE.Lu();
    }

    public static app.bundle.Section.Builder newBuilder(app.bundle.Section prototype) {
        return (app.bundle.Section.Builder) DEFAULT_INSTANCE.hf().Su(prototype);
    }

    public static app.bundle.Section parseFrom(InputStream input) throws IOException {
        return lb.t0_2.Zu(DEFAULT_INSTANCE, input);
    }

    public static app.bundle.Section parseFrom(InputStream input, lb.j0_2 extensionRegistry) throws IOException {
        return lb.t0_2.av(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.bundle.Section parseDelimitedFrom(InputStream input) throws IOException {
        return lb.t0_2.bv(DEFAULT_INSTANCE, input);
    }

    public static app.bundle.Section parseDelimitedFrom(InputStream input, lb.j0_2 extensionRegistry) throws IOException {
        return lb.t0_2.cv(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.bundle.Section parseFrom(lb.o_2 data) throws InvalidProtocolBufferException {
        return lb.t0_2.dv(DEFAULT_INSTANCE, data);
    }

    public static app.bundle.Section parseFrom(lb.o_2 data, lb.j0_2 extensionRegistry) throws InvalidProtocolBufferException {
        return lb.t0_2.ev(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static app.bundle.Section parseFrom(lb.r_2 input) throws IOException {
        return lb.t0_2.fv(DEFAULT_INSTANCE, input);
    }

    public static app.bundle.Section parseFrom(lb.r_2 input, lb.j0_2 extensionRegistry) throws IOException {
        return lb.t0_2.gv(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.bundle.Section parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return lb.t0_2.hv(DEFAULT_INSTANCE, data);
    }

    public static app.bundle.Section parseFrom(byte[] data, lb.j0_2 extensionRegistry) throws InvalidProtocolBufferException {
        return lb.t0_2.iv(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static lb.v1_2<app.bundle.Section> parser() {
        return DEFAULT_INSTANCE.st();
    }

    /**
     * No null check: a null builder throws NullPointerException at the s2 call, before value is
     * assigned.
     */
    private void setValueBuilder(pb.q_2.b_2 builderForValue) {
        value = builderForValue.s2();
    }

    /**
     * Null is rejected. Use clearValue to unset the field.
     */
    private void setValue(pb.q_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    public static app.bundle.Section defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValueOn(Section _instance, pb.q_2 value) {
        _instance.setValue(value);
    }

    public static void setValueBuilderOn(Section _instance, pb.q_2.b_2 builderForValue) {
        _instance.setValueBuilder(builderForValue);
    }

    public static void mergeValueOn(Section _instance, pb.q_2 value) {
        _instance.mergeValue(value);
    }

    public static void clearValueOn(Section _instance) {
        _instance.clearValue();
    }

    private void clearValue() {
        value = null;
    }

    public static app.bundle.Section getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Replaces instead of merging when value is unset or is the very object pb.q_2.yv() returns,
     * which is also getIcon's fallback. Otherwise the argument is merged into a builder made from
     * the current value.
     */
    private void mergeValue(pb.q_2 value) {
        if (this.value != null && this.value != pb.q_2.yv()) {
            this.value = pb.q_2.Av(this.value).Su(value).ap();
        } else {
            this.value = value;
        }
    }

    public static app.bundle.Section.Builder newBuilder() {
        return (app.bundle.Section.Builder) DEFAULT_INSTANCE.hf();
    }

    /**
     * Writes field 1 only when value is non-null. A value set explicitly to the fallback object is
     * still written.
     */
    @Override
    public void Dh(CodedOutputStream output) throws IOException {
        if (value != null) {
            output.S0(1, getIcon());
        }
    }

    /**
     * The result is cached in c, where -1 means not yet computed. The condition must match Dh.
     */
    @Override
    public int Hm() {
        int size = this.c;
        if (size != -1) return size;

        size = 0;
        if (value != null) {
            size += CodedOutputStream.L(1, getIcon());
        }
        this.c = size;
        return size;
    }

    @Override
    public pb.q_2 getIcon() {
        // Never returns null. Use isFocused to tell an unset value from the fallback.
        return value == null ? pb.q_2.yv() : value;
    }

    @Override
    public boolean isFocused() {
        // True whenever value was set, even if it was set to the fallback object.
        return value != null;
    }

    @Override
    public final Object xu(lb.t0_2.l_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new app.bundle.Section();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to do here: there is no repeated field, and value is only ever
                // reassigned.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
                app.bundle.Section other = (app.bundle.Section) arg1;
                value = visitor.B(value, other.value);
                return this;
            }
            case MERGE_FROM_STREAM: {
                lb.r_2 input = (lb.r_2) arg0;
                lb.j0_2 extensionRegistry = (lb.j0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is 1 << 3 | 2: field 1, length-delimited. Tag 0 ends the input.
                        int tag = input.X();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                pb.q_2.b_2 subBuilder = null;
                                // A repeated field 1 is merged into the value read earlier rather
                                // than replacing it.
                                if (value != null) {
                                    subBuilder = value.hf();
                                }
                                value = input.F(pb.q_2.Lv(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Su(value);
                                    value = subBuilder.ap();
                                }
                                break;
                            }
                            default: {
                                // Any other tag lands here. A false result ends the loop as tag 0
                                // does.
                                if (!input.g0(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as a RuntimeException carrying this partly filled message.
                        // An IOException is converted, keeping only its message text.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // after parsing, falls through and returns the default instance
            }
            // This case must stay directly after MERGE_FROM_STREAM, which relies on falling into
            // it to return.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (app.bundle.Section.class) {
                        if (PARSER == null) {
                            PARSER = new lb.t0_2.c_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Every mutator calls Ou() before changing b through a static On helper, and returns this for
     * chaining.
     */
    public static final class Builder extends lb.t0_2.b_2<app.bundle.Section, app.bundle.Section.Builder> implements app.bundle.MetaOrBuilder {

        private Builder() {
            super(Section.defaultInstance());
        }

        public app.bundle.Section.Builder clearValue() {
            Ou();
            app.bundle.Section.clearValueOn(b);
            return this;
        }

        public app.bundle.Section.Builder mergeValue(pb.q_2 value) {
            Ou();
            app.bundle.Section.mergeValueOn(b, value);
            return this;
        }

        @Override
        public pb.q_2 getIcon() {
            return b.getIcon();
        }

        public app.bundle.Section.Builder setValueBuilder(pb.q_2.b_2 builderForValue) {
            Ou();
            app.bundle.Section.setValueBuilderOn(b, builderForValue);
            return this;
        }

        public app.bundle.Section.Builder setValue(pb.q_2 value) {
            Ou();
            app.bundle.Section.setValueOn(b, value);
            return this;
        }

        @Override
        public boolean isFocused() {
            return b.isFocused();
        }
    }
}
