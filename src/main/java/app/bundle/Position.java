package app.bundle;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message with two int fields, x as field 1 and y as field 2. Zero is never written and an absent
 * field stays zero, so zero and unset look the same.
 */
public final class Position extends com.google.protobuf.GeneratedMessageLite<Position, Position.Builder> implements PositionOrBuilder  {

    public static final int X_FIELD_NUMBER = 1;
    public int x_;

    @Override
    public int getX() {
        return x_;
    }

    private void setX(int value) {

        x_ = value;
    }

    private void clearX() {

        x_ = 0;
    }

    public static final int Y_FIELD_NUMBER = 2;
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

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // These zero checks must match the ones in Hm, or the memoized size stops matching the
        // bytes written here.
        if (x_ != 0) {
            output.writeInt32(1, x_);
        }
        if (y_ != 0) {
            output.writeInt32(2, y_);
        }
    }

    // The serialized size is memoized in the inherited field c; -1 means not yet computed.
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (x_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, x_);
        }
        if (y_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, y_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Position parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Position parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Position parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Position parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Position parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Position parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Position parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Position parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Position parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Position parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Position prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Position, Builder> implements
            PositionOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getX() {
            return instance.getX();
        }

        public Builder setX(int value) {
            copyOnWrite();
            instance.setX(value);
            return this;
        }

        public Builder clearX() {
            copyOnWrite();
            instance.clearX();
            return this;
        }

        @Override
        public int getY() {
            return instance.getY();
        }

        public Builder setY(int value) {
            copyOnWrite();
            instance.setY(value);
            return this;
        }

        public Builder clearY() {
            copyOnWrite();
            instance.clearY();
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke
                    method,
            Object arg0, Object arg1) {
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
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Position other = (Position) arg1;
                // Zero counts as not set, so each presence flag passed to the visitor is just
                // value != 0.
                x_ = visitor.visitInt(x_ != 0, x_,
                        other.x_ != 0, other.x_);
                y_ = visitor.visitInt(y_ != 0, y_,
                        other.y_ != 0, other.y_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // Scalar fields need no further merge work.
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 ends the loop and marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;

                                break;
                            // A tag is field number << 3 | wire type, so 8 is field 1 as a varint
                            // (1<<3|0) and 16 is field 2 (2<<3|0). A repeated field overwrites, so
                            // the last value wins.
                            case 8: {

                                x_ = input.readInt32();
                                break;
                            }
                            case 16: {

                                y_ = input.readInt32();
                                break;
                            }
                            default: {
                                // Any other tag goes to g0. A false result stops the loop, and
                                // neither x_ nor y_ changes either way.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as unchecked exceptions that carry this partly
                        // filled message. A plain IOException is first rewrapped, so the cause is
                        // always an InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {

                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own. Once its loop ends, it falls through to
            // here and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile, so a parser built under the lock is fully visible to other
                // threads. The inner check stops two racing threads from each building one.
                if (PARSER == null) {
                    synchronized (Position.class) {
                        if (PARSER == null) {
                            PARSER
                                    = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final Position DEFAULT_INSTANCE;
    static {
        Position defaultInstance = new Position();
        DEFAULT_INSTANCE = defaultInstance;
        // The shared default instance is made immutable right away.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Position getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<Position> PARSER;

    public static com.google.protobuf.Parser<Position> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
