/*
 * Holds a message of two int fields, x (field 1) and y (field 2), writes each to a
 * CodedOutputStream only when it is nonzero, and caches the computed size. The static parseFrom
 * and parseDelimitedFrom overloads hand DEFAULT_INSTANCE and their input to static helpers on the
 * parent class. The xu method dispatches on an operation constant: it creates instances and
 * builders, merges another Position through a visitor, reads fields from a stream, and lazily
 * creates the shared parser. Builder changes go through the private setters of the instance it
 * holds in b.
 */
package app.bundle;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Position extends lb.t0_2<Position, Position.Builder> implements PositionOrBuilder  {

    public static final int X_FIELD_NUMBER = 1;
    /**
     * Value of field 1. Zero doubles as unset: Dh and Hm skip it, and VISIT passes x_ != 0 as its
     * presence flag.
     */
    public int x_;

    @Override
    public int getX() {
        return x_;
    }

    private void setX(int value) {

        x_ = value;
    }

    /**
     * Resetting to 0 is the same as never setting the field, because zero is never written.
     */
    private void clearX() {

        x_ = 0;
    }

    public static final int Y_FIELD_NUMBER = 2;
    /**
     * Value of field 2, with the same zero-means-unset rule as x_.
     */
    public int y_;

    @Override
    public int getY() {
        return y_;
    }

    private void setY(int value) {

        y_ = value;
    }

    private void clearY() {

        y_ = 0;
    }

    /**
     * Writes field 1 and then field 2, skipping zeros, so a Position with x=0 and y=0 writes no
     * bytes.
     */
    @Override
    public void Dh(CodedOutputStream output) throws IOException {
        if (x_ != 0) {
            output.O0(1, x_);
        }
        if (y_ != 0) {
            output.O0(2, y_);
        }
    }

    // The serialized size is memoized in the inherited field c; -1 means not yet computed.
    @Override
    public int Hm() {
        // Must count the same fields that Dh writes: only the nonzero ones, so a result of 0 means
        // an empty encoding.
        int size = c;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (x_ != 0) {
            size += CodedOutputStream.C(1, x_);
        }
        if (y_ != 0) {
            size += CodedOutputStream.C(2, y_);
        }
        // Stored only after both fields are added, so later calls return early with this value.
        c = size;
        return size;
    }

    /**
     * Each parse overload differs only in input type and in whether an extension registry is
     * passed on to the parent's helper.
     */
    public static Position parseFrom(
            lb.o_2 data)
            throws InvalidProtocolBufferException {
        return lb.t0_2.dv(DEFAULT_INSTANCE, data);
    }
    public static Position parseFrom(
            lb.o_2 data,
            lb.j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return lb.t0_2.ev(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Position parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return lb.t0_2.hv(DEFAULT_INSTANCE, data);
    }
    public static Position parseFrom(
            byte[] data,
            lb.j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return lb.t0_2.iv(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Position parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return lb.t0_2.Zu(DEFAULT_INSTANCE, input);
    }
    public static Position parseFrom(
            java.io.InputStream input,
            lb.j0_2 extensionRegistry)
            throws java.io.IOException {
        return lb.t0_2.av(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Position parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return lb.t0_2.bv(DEFAULT_INSTANCE, input);
    }
    public static Position parseDelimitedFrom(
            java.io.InputStream input,
            lb.j0_2 extensionRegistry)
            throws java.io.IOException {
        return lb.t0_2.cv(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Position parseFrom(
            lb.r_2 input)
            throws java.io.IOException {
        return lb.t0_2.fv(DEFAULT_INSTANCE, input);
    }
    public static Position parseFrom(
            lb.r_2 input,
            lb.j0_2 extensionRegistry)
            throws java.io.IOException {
        return lb.t0_2.gv(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Casts the result of hf on DEFAULT_INSTANCE; newBuilder(prototype) then passes the prototype
     * to Su on that builder.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.hf();
    }
    public static Builder newBuilder(Position prototype) {
        return (Builder) DEFAULT_INSTANCE.hf()
                .Su(prototype);
    }

    /**
     * Getters read from the instance in b, and every setter and clearer calls Ou before changing b
     * and returns this so calls can be chained.
     */
    public static final class Builder extends
            lb.t0_2.b_2<
                    Position, Builder> implements
            PositionOrBuilder {
        public Builder() {
            // Every Builder starts from the shared DEFAULT_INSTANCE.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getX() {
            return b.getX();
        }

        public Builder setX(int value) {
            Ou();
            b.setX(value);
            return this;
        }

        public Builder clearX() {
            Ou();
            b.clearX();
            return this;
        }

        @Override
        public int getY() {
            return b.getY();
        }

        public Builder setY(int value) {
            Ou();
            b.setY(value);
            return this;
        }

        public Builder clearY() {
            Ou();
            b.clearY();
            return this;
        }

    }
    @Override
    public final Object xu(
            lb.t0_2.l_2
                    method,
            Object arg0, Object arg1) {
        // Any operation constant without a case here reaches the UnsupportedOperationException
        // below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Position();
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
                // For each field, visitor.h gets both sides' values together with a presence flag
                // (value != 0), and its result replaces this instance's field.
                lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
                Position other = (Position) arg1;
                x_ = visitor.h(x_ != 0, x_,
                        other.x_ != 0, other.x_);
                y_ = visitor.h(y_ != 0, y_,
                        other.y_ != 0, other.y_);
                if (visitor == lb.t0_2.k_2.a) {
                    // Scalar fields need no further merge work.
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                lb.r_2 input =
                        (lb.r_2) arg0;
                lb.j0_2 extensionRegistry =
                        (lb.j0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type, so 8 is field 1 and 16 is
                        // field 2, both with wire type 0; a tag of 0 ends the loop.
                        int tag = input.X();
                        switch (tag) {
                            case 0:
                                done = true;

                                break;
                            case 8: {

                                x_ = input.D();
                                break;
                            }
                            case 16: {

                                y_ = input.D();
                                break;
                            }
                            default: {
                                // Unknown tags are passed to input.g0; a false result stops
                                // reading, otherwise the loop goes on with the next tag.
                                if (!input.g0(tag)) {
                                    done = true;
                                }

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A protocol error is rethrown inside a RuntimeException with this partly
                        // filled message attached; other I/O errors are first turned into an
                        // InvalidProtocolBufferException carrying the same message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {

                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on Position.class: the inner null check keeps a thread
                // that waited for the lock from replacing a parser another thread has just
                // created.
                if (PARSER == null) {
                    synchronized (Position.class) {
                        if (PARSER == null) {
                            PARSER
                                    = new lb.t0_2.c_2<>(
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
     * Holds x=0 and y=0 and is shared by parsing, newBuilder and the Builder constructor.
     */
    public static final Position DEFAULT_INSTANCE;
    static {
        Position defaultInstance = new Position();
        DEFAULT_INSTANCE = defaultInstance;
        // The shared default instance is made immutable right away.
        DEFAULT_INSTANCE.Lu();
    }

    public static Position getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Set only in the GET_PARSER case of xu; volatile, so a thread reading it outside the lock
     * sees a fully built parser.
     */
    public static volatile lb.v1_2<Position> PARSER;

    public static lb.v1_2<Position> parser() {
        return DEFAULT_INSTANCE.st();
    }

}
