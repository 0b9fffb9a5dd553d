package app.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message with two int fields. A field holding 0 is never written by Dh, so after a round trip a
 * field set to 0 cannot be told apart from one never set.
 */
public final class PairMessage extends lb.t0_2<PairMessage, PairMessage.Builder> implements PairOrBuilder{
    /**
     * Private, so instances come only from NEW_MUTABLE_INSTANCE in xu, from the static block or
     * from the parse methods.
     */
    private PairMessage() {}
    public static final int FIRST_FIELD_NUMBER = 1;
    public int first_;
    /**
     * @return The first.
     */
    @Override
    public int getFirst() {
        return first_;
    }
    /**
     * @param value The first to set.
     */
    private void setFirst(int value) {
        
        first_ = value;
    }
    private void clearFirst() {
        
        first_ = 0;
    }

    public static final int SECOND_FIELD_NUMBER = 2;
    public int second_;
    /**
     * @return The second.
     */
    @Override
    public int getSecond() {
        return second_;
    }
    /**
     * @param value The second to set.
     */
    private void setSecond(int value) {
        
        second_ = value;
    }
    private void clearSecond() {
        
        second_ = 0;
    }

    @Override
    public void Dh(CodedOutputStream output) throws IOException {
        // Zero values are skipped. With first_ = 0 and second_ = 0 nothing is written, and Hm
        // returns 0 to match.
        if (first_ != 0) {
            output.O0(1, first_);
        }
        if (second_ != 0) {
            output.O0(2, second_);
        }
    }

    @Override
    public int Hm() {
        // The size is cached in c, where -1 means not yet computed. Any other value is returned
        // without recounting.
        int size = c;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (first_ != 0) {
            size += CodedOutputStream.C(1, first_);
        }
        if (second_ != 0) {
            size += CodedOutputStream.C(2, second_);
        }
        c = size;
        return size;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE to lb.t0_2. Calling a static method runs the
     * static block first, so that instance always exists here.
     */
    public static PairMessage parseFrom(
            lb.o_2 data)
            throws InvalidProtocolBufferException {
        return lb.t0_2.dv(
                DEFAULT_INSTANCE, data);
    }
    public static PairMessage parseFrom(
            lb.o_2 data,
            lb.j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return lb.t0_2.ev(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PairMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return lb.t0_2.hv(
                DEFAULT_INSTANCE, data);
    }
    public static PairMessage parseFrom(
            byte[] data,
            lb.j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return lb.t0_2.iv(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PairMessage parseFrom(java.io.InputStream input)
            throws IOException {
        return lb.t0_2.Zu(
                DEFAULT_INSTANCE, input);
    }
    public static PairMessage parseFrom(
            java.io.InputStream input,
            lb.j0_2 extensionRegistry)
            throws IOException {
        return lb.t0_2.av(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PairMessage parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return lb.t0_2.bv(
                DEFAULT_INSTANCE, input);
    }
    public static PairMessage parseDelimitedFrom(
            java.io.InputStream input,
            lb.j0_2 extensionRegistry)
            throws IOException {
        return lb.t0_2.cv(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PairMessage parseFrom(
            lb.r_2 input)
            throws IOException {
        return lb.t0_2.fv(
                DEFAULT_INSTANCE, input);
    }
    public static PairMessage parseFrom(
            lb.r_2 input,
            lb.j0_2 extensionRegistry)
            throws IOException {
        return lb.t0_2.gv(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.hf();
    }
    public static Builder newBuilder(PairMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.hf()
            .Su(prototype);
    }

    public static final class Builder extends
            lb.t0_2.b_2<
                PairMessage, Builder>
            implements
            PairOrBuilder {
        // Construct using PairMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The first.
         */
        @Override
        public int getFirst() {
            return this.b.getFirst();
        }
        /**
         * @param value The first to set.
         * @return This builder for chaining.
         */
        public Builder setFirst(int value) {
            // Ou() comes before every change in this builder. New setters should keep that order.
            this.Ou();
            this.b.setFirst(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearFirst() {
            this.Ou();
            this.b.clearFirst();
            return this;
        }

        /**
         * @return The second.
         */
        @Override
        public int getSecond() {
            return this.b.getSecond();
        }
        /**
         * @param value The second to set.
         * @return This builder for chaining.
         */
        public Builder setSecond(int value) {
            this.Ou();
            this.b.setSecond(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearSecond() {
            this.Ou();
            this.b.clearSecond();
            return this;
        }
    }
    // Handles the operations the message runtime requests for this type.
    @Override
    public final Object xu(
        lb.t0_2.l_2 method,
        Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PairMessage();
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
                PairMessage other = (PairMessage) arg1;
                // A field counts as present only when it is non-zero, the same rule Dh uses when
                // writing.
                first_ = visitor.h(
                    first_ != 0,
                    first_,
                    other.first_ != 0,
                    other.first_);
                second_ = visitor.h(
                    second_ != 0,
                    second_,
                    other.second_ != 0,
                    other.second_);
                lb.t0_2.k_2 mergeFromVisitor = lb.t0_2.k_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                lb.r_2 input = (lb.r_2) arg0;
                lb.j0_2 extensionRegistry = (lb.j0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field << 3) | wire type. Tag 8 is field 1 and tag 16 is field
                        // 2, both wire type 0 (varint). Tag 0 ends the loop.
                        int tag = input.X();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // A repeated tag overwrites the earlier value, so the last one
                                // read wins.
                                first_ = input.D();
                                break;
                            }
                            case 16: {
                                second_ = input.D();
                                break;
                            }
                            default:
                                // Any other tag goes to g0. A false result stops reading, and the
                                // fields read so far are kept.
                                if (!input.g0(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // xu declares no checked exceptions, so errors leave wrapped in
                        // RuntimeException and carry this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException( new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile. The second null check under the class lock stops two threads
                // from each building a parser.
                if (PARSER == null) {
                    synchronized (PairMessage.class) {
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
     * This instance is created and passed to Lu() once, in the static block. Parsing, newBuilder
     * and GET_DEFAULT_INSTANCE all read it.
     */
    public static final PairMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PairMessage();
        // Make DEFAULT_INSTANCE immutable.
        DEFAULT_INSTANCE.Lu();
    }

    public static PairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static lb.v1_2<PairMessage> parser() {
        return DEFAULT_INSTANCE.st();
    }

    public static volatile lb.v1_2<PairMessage> PARSER;
}
