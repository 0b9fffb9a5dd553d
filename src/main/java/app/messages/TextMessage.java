package app.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message with one string field. An empty value is never written by Dh, so empty and unset read
 * back alike.
 */
public final class TextMessage extends lb.t0_2<TextMessage, TextMessage.Builder> implements TextMessageOrBuilder{
    private TextMessage() {}
    public static final int FIELD_NUMBER = 1;
    public String value_ = "";
    /**
     * @return The value.
     */
    @Override
    public String getValue() {
        return value_;
    }

    /**
     * @return The bytes for value.
     */
    @Override
    public lb.o_2 getValueBytes() {
        return lb.o_2.u(value_);
    }


    /**
     * @param value The value to set.
     */
    public final void setValue(
            String value) {
        // getClass() throws NullPointerException on null, so a null string is rejected before
        // value_ changes.
        value.getClass();

        value_ = value;
    }

    public final void clearValue() {

        // Resets to the value held by DEFAULT_INSTANCE, which is built with the field initializer
        // and never set, so it matches a new instance.
        value_ = getDefaultInstance().getValue();
    }

    /**
     * @param value The bytes for value to set.
     */
    public final void setValueBytes(
            lb.o_2 value) {
        // Null is rejected the same way, before lb.a_2.db or j0 is reached.
        value.getClass();
        lb.a_2.db(value);
        value_ = value.j0();

    }

    @Override
    public void Dh(CodedOutputStream output) throws IOException {
        // This skips the write for an empty string, matching the check in Hm.
        if (!value_.isEmpty()) {
            output.writeString(1, getValue());
        }
    }

    @Override
    public int Hm() {
        // c caches the size, with -1 meaning not yet computed. The first call stores the result
        // for later calls.
        int size = c;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!value_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getValue());
        }
        c = size;
        return size;
    }


    /**
     * Every overload passes DEFAULT_INSTANCE to lb.t0_2. Calling a static method runs the static
     * block first, so that instance is already set.
     */
    public static TextMessage parseFrom(
            lb.o_2 data)
            throws InvalidProtocolBufferException {
        return lb.t0_2.dv(
                DEFAULT_INSTANCE, data);
    }

    public static TextMessage parseFrom(
            lb.o_2 data,
            lb.j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return lb.t0_2.ev(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TextMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return lb.t0_2.hv(
                DEFAULT_INSTANCE, data);
    }

    public static TextMessage parseFrom(
            byte[] data,
            lb.j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return lb.t0_2.iv(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TextMessage parseFrom(java.io.InputStream input)
            throws IOException {
        return lb.t0_2.Zu(
                DEFAULT_INSTANCE, input);
    }

    public static TextMessage parseFrom(
            java.io.InputStream input,
            lb.j0_2 extensionRegistry)
            throws IOException {
        return lb.t0_2.av(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TextMessage parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return lb.t0_2.bv(
                DEFAULT_INSTANCE, input);
    }

    public static TextMessage parseDelimitedFrom(
            java.io.InputStream input,
            lb.j0_2 extensionRegistry)
            throws IOException {
        return lb.t0_2.cv(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TextMessage parseFrom(
            lb.r_2 input)
            throws IOException {
        return lb.t0_2.fv(
                DEFAULT_INSTANCE, input);
    }

    public static TextMessage parseFrom(
            lb.r_2 input,
            lb.j0_2 extensionRegistry)
            throws IOException {
        return lb.t0_2.gv(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.hf();
    }

    public static Builder newBuilder(TextMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.hf()
                .Su(prototype);
    }

    public static final class Builder extends
            lb.t0_2.b_2<
                    TextMessage, Builder>
            implements
            TextMessageOrBuilder {
        // Construct using TextMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The value.
         */
        @Override
        public String getValue() {
            return b.getValue();
        }

        /**
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public Builder setValue(
                String value) {
            // Ou() runs before every change. Null checks happen inside the message setter, after
            // Ou().
            this.Ou();
            b.setValue(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearValue() {

            this.Ou();
            b.clearValue();
            return this;
        }

        /**
         * @param value The bytes for value to set.
         * @return This builder for chaining.
         */
        public Builder setValueBytes(
                lb.o_2 value) {
            this.Ou();
            b.setValueBytes(value);
            return this;
        }

        @Override
        public lb.o_2 getValueBytes() {
            return b.getValueBytes();
        }
    }

    // Handles the operations the message runtime requests for this type.
    @Override
    public final Object xu(
            lb.t0_2.l_2 method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TextMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case VISIT: {
                lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
                TextMessage other = (TextMessage) arg1;
                // The string counts as present only when it is non-empty, the same rule Dh
                // applies.
                value_ = visitor.j(
                        !value_.isEmpty(),
                        value_,
                        !other.value_.isEmpty(),
                        other.value_);
                lb.t0_2.k_2 mergeFromVisitor = lb.t0_2.k_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                lb.r_2 input = (lb.r_2) arg0;
                lb.j0_2 extensionRegistry = (lb.j0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 ends the loop, and anything unrecognised goes to g0.
                        int tag = input.X();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is (1 << 3) | 2, which is field 1 with the length-delimited
                            // wire type.
                            case 10: {
                                String s = input.W();

                                // A later tag 10 replaces the earlier string, so the last one read
                                // wins.
                                value_ = s;
                                break;
                            }
                            default: {
                                // A false result from g0 stops reading and keeps what was read so
                                // far.
                                if (!input.g0(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // xu declares no checked exceptions, so a parse error is wrapped in
                        // RuntimeException along with this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile. The recheck under the class lock keeps two threads from each
                // building a parser.
                if (PARSER == null) {
                    synchronized (TextMessage.class) {
                        if (PARSER == null) {
                            PARSER = new lb.t0_2.c_2<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Created and passed to Lu() once, in the static block below.
     */
    public static final TextMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TextMessage();
        // Make DEFAULT_INSTANCE immutable.
        DEFAULT_INSTANCE.Lu();
    }

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static lb.v1_2<TextMessage> parser() {
        return DEFAULT_INSTANCE.st();
    }

    public static volatile lb.v1_2<TextMessage> PARSER;
}
