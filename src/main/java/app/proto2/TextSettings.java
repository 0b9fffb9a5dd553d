/*
 * Message holding a single string, value, as field 1, built on the t0_2 base. Builders start from
 * DEFAULT_INSTANCE and, after calling Ou(), change their own this.b through the public static
 * applyValue, applyValueBytes and clearValueOf helpers. The String is the only stored form: byte
 * views are made from it on demand, and byte input is turned into a String on entry. Dh and Hm
 * skip an empty string, Hm stores its total in c, and xu handles creation, visiting, stream
 * merging and lazy parser creation.
 */
package app.proto2;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

import lb.a_2;
import lb.j0_2;
import lb.o_2;
import lb.r_2;
import lb.t0_2;
import lb.v1_2;

public final class TextSettings extends t0_2<TextSettings, TextSettings.TextSettingsBuilder> implements ValueOwner {
    public static final TextSettings DEFAULT_INSTANCE = new TextSettings();
    public static volatile v1_2<TextSettings> PARSER = null;
    /**
     * The string uses wire type 2, so its tag is 1 * 8 + 2 = 10, the value matched in xu's merge
     * loop.
     */
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * An empty value is neither written nor sized, so after a round trip it reads the same as an
     * absent field.
     */
    public String value_ = "";

    private void setValue(String value) {
        // getClass() rejects null with NullPointerException before the field changes.
        value.getClass();
        this.value_ = value;
    }

    private void clearValue() {
        // Resets to whatever the default instance holds rather than to a literal.
        this.value_ = getDefaultInstance().getValue();
    }

    private void setValueBytes(o_2 bytes) {
        bytes.getClass();
        // Runs after the null check and before the field is replaced, so a throw from either step
        // leaves value_ unchanged.
        a_2.db(bytes);
        this.value_ = bytes.j0();
    }

    public static TextSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextSettingsBuilder newBuilder() {
        return DEFAULT_INSTANCE.hf();
    }

    public static TextSettingsBuilder newBuilderFrom(TextSettings textSettings) {
        return ((TextSettingsBuilder) DEFAULT_INSTANCE.hf()).Su(textSettings);
    }

    public static TextSettings parseFromStream(InputStream inputStream) throws IOException {
        return t0_2.bv(DEFAULT_INSTANCE, inputStream);
    }

    public static TextSettings parseFromStreamWithRegistry(InputStream inputStream, j0_2 extensionRegistry) throws IOException {
        return t0_2.av(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TextSettings parseFromInputWithRegistry(InputStream inputStream, j0_2 extensionRegistry) throws IOException {
        return t0_2.cv(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TextSettings parseFromByteString(o_2 data) throws InvalidProtocolBufferException {
        return t0_2.dv(DEFAULT_INSTANCE, data);
    }

    public static TextSettings parseFromByteStringWithRegistry(o_2 data, j0_2 extensionRegistry) throws InvalidProtocolBufferException {
        return t0_2.ev(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TextSettings parseFromCodedStream(r_2 input) throws IOException {
        return t0_2.fv(DEFAULT_INSTANCE, input);
    }

    public static TextSettings parseFromCodedStreamWithRegistry(r_2 input, j0_2 extensionRegistry) throws IOException {
        return t0_2.gv(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TextSettings parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return t0_2.hv(DEFAULT_INSTANCE, data);
    }

    public static TextSettings parseFromBytesWithRegistry(byte[] data, j0_2 extensionRegistry) throws InvalidProtocolBufferException {
        return t0_2.iv(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static v1_2<TextSettings> parser() {
        return DEFAULT_INSTANCE.st();
    }

    public static TextSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class TextSettingsBuilder extends t0_2.b_2<TextSettings, TextSettingsBuilder> implements ValueOwner {
        /**
         * Setters call Ou() before passing this.b to a static helper; any new setter needs the
         * same order.
         */
        public TextSettingsBuilder() {
            super(TextSettings.defaultInstance());
        }

        @Override // app.proto2.ValueOwner
        public String getValue() {
            return this.b.getValue();
        }

        public TextSettingsBuilder clearValue() {
            Ou();
            TextSettings.clearValueOf(this.b);
            return this;
        }

        public TextSettingsBuilder setValue(String value) {
            Ou();
            TextSettings.applyValue(this.b, value);
            return this;
        }

        @Override // app.proto2.ValueOwner
        public o_2 getValueBytes() {
            return this.b.getValueBytes();
        }

        public TextSettingsBuilder setValueBytes(o_2 bytes) {
            Ou();
            TextSettings.applyValueBytes(this.b, bytes);
            return this;
        }
    }

    /**
     * Public static bridges through which the builder reaches the private mutators on its
     * instance.
     */
    public static void applyValue(TextSettings textSettings, String value) {
        textSettings.setValue(value);
    }

    public static void clearValueOf(TextSettings textSettings) {
        textSettings.clearValue();
    }

    public static void applyValueBytes(TextSettings textSettings, o_2 bytes) {
        textSettings.setValueBytes(bytes);
    }

    @Override
    public void Dh(CodedOutputStream codedOutputStream) throws IOException {
        // Only a non-empty string is written, as tag 10, a varint length and the encoded bytes; Hm
        // applies the same test so that the two agree.
        if (!this.value_.isEmpty()) {
            codedOutputStream.writeString(1, getValue());
        }
    }

    @Override
    public int Hm() {
        // -1 in c means not yet computed; after the first call the stored size is returned.
        int memoized = c;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.value_.isEmpty()) {
            // For example, value "abc" gives 1 tag byte + 1 length byte + 3 character bytes = 5.
            size = 0 + CodedOutputStream.computeStringSize(1, getValue());
        }
        c = size;
        return size;
    }

    @Override
    public String getValue() {
        return this.value_;
    }

    @Override
    public o_2 getValueBytes() {
        // Built from value_ through o_2.u on every call, since no byte form is stored.
        return o_2.u(this.value_);
    }

    @Override
    public final Object xu(t0_2.l_2 method, Object arg0, Object arg1) {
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
                // Non-emptiness stands in for presence on both sides, so an empty string in either
                // message counts as absent when visitor j picks the result.
                this.value_ = ((t0_2.n_2) arg0).j(!this.value_.isEmpty(), this.value_, !textSettings.value_.isEmpty(), textSettings.value_);
                t0_2.k_2 visitorInstance = t0_2.k_2.a;
                return this;
            case MERGE_FROM_STREAM:
                r_2 input = (r_2) arg0;
                j0_2 extensionRegistry = (j0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 ends the loop, and tag 10 replaces value_ with the string
                        // input.W() reads, so when the field repeats the last one wins; any other
                        // tag goes to input.g0, and a false result also stops the loop.
                        int tag = input.X();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (input.g0(tag)) {
                                    continue;
                                }
                            } else {
                                this.value_ = input.W();
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly merged message is attached via setUnfinishedMessage; the
                        // IOException path wraps first so both raise the same type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so racing first calls still
                // create one parser.
                if (PARSER == null) {
                    synchronized (TextSettings.class) {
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

    static {
        // Runs after DEFAULT_INSTANCE's initializer, because static initializers run in textual
        // order, and before any other code can reach the class.
        DEFAULT_INSTANCE.Lu();
    }

    public static TextSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return t0_2.Zu(DEFAULT_INSTANCE, inputStream);
    }
}
