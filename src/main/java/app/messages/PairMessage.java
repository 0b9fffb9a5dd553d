/*
 * Holds two int32 values as a lite protobuf message, encoding each as a varint under field numbers
 * 1 and 2 and decoding them back. Values are set through Builder, whose setters call copyOnWrite
 * and then the private setters on the builder's own instance. Parsing, builder creation and
 * merging all start from the single immutable DEFAULT_INSTANCE set up in the static block, and the
 * protobuf runtime reaches the per-type behaviour through dynamicMethod. writeTo,
 * getSerializedSize and VISIT share one presence rule: a field is present only when it is
 * non-zero.
 */
package app.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message with two int fields. A field holding 0 is never written by writeTo, so after a round trip a
 * field set to 0 cannot be told apart from one never set.
 */
public final class PairMessage extends com.google.protobuf.GeneratedMessageLite<PairMessage, PairMessage.Builder> implements PairOrBuilder{
    /**
     * Private, so new instances come from NEW_MUTABLE_INSTANCE and the static block; both fields
     * start at 0, the unset state.
     */
    private PairMessage() {}
    /**
     * Field 1 is sent with varint wire type 0, giving tag (1 << 3) | 0 = 8, the case matched in
     * MERGE_FROM_STREAM.
     */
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
        
        // Reached from Builder.setFirst after copyOnWrite, so a message already returned by
        // build() is not altered.
        first_ = value;
    }
    /**
     * Resetting to 0 makes the field absent for writeTo and getSerializedSize, exactly as
     * setFirst(0) would.
     */
    private void clearFirst() {
        
        first_ = 0;
    }

    /**
     * Field 2 with wire type 0 gives tag (2 << 3) | 0 = 16.
     */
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

    /**
     * Fields are written in field-number order. Example: first_ = 5, second_ = 0 writes tag 8 and
     * varint 5, two bytes, and nothing for field 2.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (first_ != 0) {
            output.writeInt32(1, first_);
        }
        if (second_ != 0) {
            output.writeInt32(2, second_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, where -1 means not yet computed. Any other value is returned
        // without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: first_ = 300 costs 1 tag byte plus 2 varint bytes; second_ = -1 costs 1 plus
        // 10, since a negative int32 is sign-extended to a 10-byte varint; total 14.
        size = 0;
        if (first_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, first_);
        }
        if (second_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, second_);
        }
        // Once stored, the count is reused, so the fields must not change after this call or later
        // calls return a stale size.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE to GeneratedMessageLite. Calling a static method runs the
     * static block first, so that instance always exists here.
     */
    public static PairMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * Same as the overload above, with extensionRegistry passed to the runtime; this message is
     * not an extendable type, so it declares no extensions of its own.
     */
    public static PairMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The whole array is decoded as one message, so any extra bytes are read as more fields of it.
     */
    public static PairMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PairMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message; stream failures surface as IOException.
     */
    public static PairMessage parseFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PairMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream; returns null when the stream is already at its end.
     */
    public static PairMessage parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PairMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from wherever the caller has positioned the CodedInputStream; reading stops at end of
     * input or an end-group tag, as in MERGE_FROM_STREAM.
     */
    public static PairMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PairMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder asks dynamicMethod for NEW_BUILDER and merges DEFAULT_INSTANCE in, so the builder
     * starts with both fields at 0; the cast holds because NEW_BUILDER returns this Builder.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * mergeFrom copies only the prototype's non-zero fields, per the VISIT rule. Example: a
     * prototype with first = 3, second = 0 yields a builder with first 3 and second 0.
     */
    public static Builder newBuilder(PairMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder()
            .mergeFrom(prototype);
    }

    /**
     * Mutable front end: each setter and clearer changes the builder's own message instance, which
     * build() hands out.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                PairMessage, Builder>
            implements
            PairOrBuilder {
        // Construct using PairMessage.newBuilder()
        public Builder() {
            // The superclass makes a fresh mutable instance from DEFAULT_INSTANCE through
            // NEW_MUTABLE_INSTANCE, so edits never reach the shared default.
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The first.
         */
        @Override
        public int getFirst() {
            // Reads the builder's current instance, so it reflects every setter called so far.
            return this.instance.getFirst();
        }
        /**
         * @param value The first to set.
         * @return This builder for chaining.
         */
        public Builder setFirst(int value) {
            // copyOnWrite() comes before every change in this builder. New setters should keep that order.
            this.copyOnWrite();
            this.instance.setFirst(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearFirst() {
            // Same order as setFirst: copy first, then reset to 0.
            this.copyOnWrite();
            this.instance.clearFirst();
            return this;
        }

        /**
         * @return The second.
         */
        @Override
        public int getSecond() {
            return this.instance.getSecond();
        }
        /**
         * @param value The second to set.
         * @return This builder for chaining.
         */
        public Builder setSecond(int value) {
            this.copyOnWrite();
            this.instance.setSecond(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearSecond() {
            this.copyOnWrite();
            this.instance.clearSecond();
            return this;
        }
    }
    // Handles the operations the message runtime requests for this type.
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
        // arg0 and arg1 are used only by VISIT and MERGE_FROM_STREAM; the other cases ignore them.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PairMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The runtime counts a non-null result as initialized; with no required fields there
            // is nothing to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Returns null without freezing anything: both fields are plain ints, with no lists or
            // nested messages.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                PairMessage other = (PairMessage) arg1;
                // A field counts as present only when it is non-zero, the same rule writeTo uses when
                // writing.
                first_ = visitor.visitInt(
                    first_ != 0,
                    first_,
                    other.first_ != 0,
                    other.first_);
                // Same visit for field 2. With the merge visitor, a present (non-zero) other value
                // replaces this one and an absent one leaves it: 7 merged with 0 stays 7, and 7
                // merged with 4 becomes 4.
                second_ = visitor.visitInt(
                    second_ != 0,
                    second_,
                    other.second_ != 0,
                    other.second_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                // Returns this, now holding the visited values.
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                // done ends the loop on tag 0 or on a tag that skipField cannot pass.
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop in case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // If field 1 appears more than once, the last value read wins.
                                first_ = input.readInt32();
                                break;
                            }
                            case 16: {
                                second_ = input.readInt32();
                                break;
                            }
                            default:
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also ends parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // setUnfinishedMessage attaches this instance with whatever fields were
                        // read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are converted to InvalidProtocolBufferException
                        // carrying the partial message, then wrapped the same way.
                        throw new RuntimeException( new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The decoded values are already in this instance's fields; the returned object is
                // not the parsed message.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: the volatile PARSER lets readers skip the lock once it
                // is set, and the second check inside the lock stops two racing threads from each
                // creating one.
                if (PARSER == null) {
                    synchronized (PairMessage.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke not handled above.
        throw new UnsupportedOperationException();
    }


    /**
     * This instance is created and passed to makeImmutable() once, in the static block. Parsing, newBuilder
     * and GET_DEFAULT_INSTANCE all read it.
     */
    public static final PairMessage DEFAULT_INSTANCE;
    static {
        // Fields stay at 0, so the default reports both values as absent.
        DEFAULT_INSTANCE = new PairMessage();
        // Make DEFAULT_INSTANCE immutable.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * getParserForType goes through GET_PARSER, so this returns the same lazily created PARSER.
     */
    public static com.google.protobuf.Parser<PairMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Null until the first GET_PARSER request sets it.
     */
    public static volatile com.google.protobuf.Parser<PairMessage> PARSER;
}
