/*
 * Holds one boolean, enabled, stored as field number 2, laid out like a protobuf lite message on
 * the lb classes. False is the default value and is neither written nor counted, so a Toggle with
 * enabled false serializes to no bytes. Dh writes the field, Hm computes the matching size, and xu
 * dispatches the runtime's operations, including stream merging. The nested Builder forwards reads
 * and writes to a held Toggle.
 */
package app.bundle;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import lb.r_2;
import lb.t0_2;
import lb.t0_2.b_2;
import lb.t0_2.c_2;
import lb.t0_2.k_2;
import lb.t0_2.l_2;
import lb.t0_2.n_2;
import lb.v1_2;

public final class Toggle extends
        t0_2<
                Toggle, Toggle.Builder> implements
        ToggleOrBuilder {
    public Toggle() {
    }
    /**
     * The number 2 also appears literally in Dh and Hm, and as tag 16 in the parse loop. A change
     * here must be made in all of those places.
     */
    public static final int FIELD_NUMBER = 2;
    /**
     * False is both the starting value and the cleared value, and Dh leaves it off the wire, so an
     * absent field and false read back the same.
     */
    public boolean enabled;

    /**
     * <code>enabled = 2;</code>
     * @return the enabled.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }
    /**
     * <code>enabled = 2;</code>
     * @param value the enabled to set.
     */
    private void setEnabled(boolean value) {


        enabled = value;
    }
    /**
     * <code>enabled = 2;</code>
     */
    @SuppressWarnings("unused")
    private void clearEnabled() {

        enabled = false;
    }

    public static Builder builderFrom(Toggle prototype) {
        return ((Builder) DEFAULT_INSTANCE.hf()).Su(prototype);
    }

    public static Toggle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes field 2 only when enabled is true, so false emits nothing. The local variable shadows
     * the field.
     */
    @Override
    public void Dh(CodedOutputStream output)
            throws java.io.IOException {


        boolean enabled = this.enabled;
        if (enabled) {
            output.t0(2, enabled);
        }
    }

    /**
     * Returns c when it is not -1. Otherwise it sums the same field Dh writes, under the same
     * enabled test, and stores the total in c. The two methods must stay in step so that any
     * length prefix matches the bytes actually written.
     */
    @Override
    public int Hm() {
        int size = c;
        if (size != -1) return size;

        size = 0;

        boolean enabled = this.enabled;
        if (enabled) {
            size += CodedOutputStream
                    .i(2, enabled);
        }
        return this.c = size;
    }

    /**
     * Each static parse method passes DEFAULT_INSTANCE and the input, plus the registry in the
     * WithRegistry forms, to a static method of t0_2.
     */
    public static Toggle parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return lb
                .t0_2.bv(
                        DEFAULT_INSTANCE, input);
    }

    public static Toggle parseFromWithRegistry(
            java.io.InputStream input,
            lb.j0_2 extensionRegistry)
            throws java.io.IOException {
        return lb
                .t0_2.cv(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Toggle parseFrom(
            lb.o_2 data)
            throws InvalidProtocolBufferException {
        return lb
                .t0_2.dv(
                        DEFAULT_INSTANCE, data);
    }

    public static Toggle parseFromWithRegistry(
            lb.o_2 data,
            lb.j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return lb
                .t0_2.ev(
                        DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Toggle parseFrom(
            r_2 input)
            throws java.io.IOException {
        return lb
                .t0_2.fv(
                        DEFAULT_INSTANCE, input);
    }

    public static Toggle parseFromWithRegistry(
            r_2 input,
            lb.j0_2 extensionRegistry)
            throws java.io.IOException {
        return lb
                .t0_2.gv(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Toggle parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return lb
                .t0_2.hv(
                        DEFAULT_INSTANCE, data);
    }

    public static Toggle parseFromWithRegistry(
            byte[] data,
            lb.j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return lb
                .t0_2.iv(
                        DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Toggle parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return lb
                .t0_2.Zu(DEFAULT_INSTANCE, input);
    }

    public static Toggle parseDelimitedFromWithRegistry(
            java.io.InputStream input,
            lb.j0_2 extensionRegistry)
            throws java.io.IOException {
        return lb
                .t0_2.av(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.hf();
    }

    /**
     * Single dispatch point: the runtime passes an l_2 operation and up to two arguments, and the
     * chosen case decides which arguments are used.
     */
    @Override
    public final Object xu(
            l_2 method,
            Object arg0, Object arg1) {
        switch (method) {
            // Each call creates a separate Toggle whose enabled starts as false.
            case NEW_MUTABLE_INSTANCE: {
                return new Toggle();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Toggle has no list fields, so there is nothing to freeze.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The visitor receives enabled twice from this and twice from other, and its result
            // becomes the new value of enabled.
            case VISIT: {
                n_2 w = (n_2) arg0;
                Toggle other = (Toggle) arg1;
                enabled = w.t(
                        enabled, enabled,
                        other.enabled, other.enabled);
                //noinspection UnusedAssignment
                k_2 mergeVisitor = k_2.a;
                return this;
            }
            // The loop stops on tag 0, or when g0(tag) returns false for an unrecognized tag.
            case MERGE_FROM_STREAM: {
                r_2 input =
                        (r_2) arg0;
                lb.j0_2 extensionRegistry =
                        (lb.j0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.X();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 16) {

                            // Tag 16 is field 2 with wire type 0, (2 << 3) | 0. Each occurrence
                            // overwrites enabled, so when the field repeats, the last value wins.
                            enabled = input.s();
                        } else {
                            // Any other tag goes to g0 instead of failing the parse.
                            if (!input.g0(tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failures are rethrown unchecked with this partly read Toggle
                        // attached, since xu declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: the unlocked test skips the lock
                // once PARSER exists, and the inner test keeps a second c_2 from being built.
                if (PARSER == null) {    synchronized (Toggle.class) {
                    if (PARSER == null) {
                        PARSER = new c_2<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    /**
     * The shared default: getDefaultInstance returns it, every parse method passes it on, and each
     * new Builder is handed it.
     */
    public static final Toggle DEFAULT_INSTANCE;

    static {
        Toggle theDefaultInstance = new Toggle();
        DEFAULT_INSTANCE = theDefaultInstance;
        theDefaultInstance.Lu();
    }

    /**
     * Volatile, so threads that read PARSER without locking see it fully constructed once another
     * thread sets it inside the lock.
     */
    public static volatile v1_2<Toggle> PARSER;

    public static v1_2<Toggle> parser() {
        return DEFAULT_INSTANCE.st();
    }

    /**
     * Every mutator calls Ou() before changing the held Toggle, and new setters should keep that
     * order. Reads call nothing first.
     */
    public static final class Builder extends
            b_2<
                    Toggle, Builder> implements
            ToggleOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>enabled = 2;</code>
         * @return the enabled.
         */
        @Override
        public boolean isEnabled() {
            // Reads go straight to the held Toggle, without calling Ou().
            return ((Toggle) b).isEnabled();
        }
        /**
         * <code>enabled = 2;</code>
         * @param value The enabled to set.
         * @return This builder for chaining.
         */
        public Builder setEnabled(boolean value) {
            Ou();
            ((Toggle) b).setEnabled(value);
            return this;
        }
        /**
         * <code>enabled = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearEnabled() {
            Ou();
            ((Toggle) b).clearEnabled();
            return this;
        }
    }

}
