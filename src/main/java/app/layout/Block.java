/*
 * Holds an immutable protocol-buffer lite message with an optional header (field 1), a repeated
 * list of items (field 2) and an optional footer (field 3). All mutators on the message are
 * private and are reached only through BlockBuilder, which calls copyOnWrite before delegating to
 * them. Serialization writes the fields in number order, and getSerializedSize caches its total.
 * The static parse methods all pass DEFAULT_INSTANCE to the lite runtime, which calls back into
 * dynamicMethod to create instances, merge fields from the stream and look up the shared parser.
 */
package app.layout;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The message plus its nested builder; reads go straight to the fields, and the presence of header
 * and footer is tracked by null rather than by bits.
 */
public final class Block extends
        GeneratedMessageLite<Block, Block.BlockBuilder> implements
        BlockOrBuilder {
    public Block() {
        // Starts with the shared empty list, which cannot be modified; the first write through
        // ensureItemsMutable or parsing swaps in a private copy.
        items = emptyProtobufList();
    }

    public int bitField0_;

    /**
     * Field numbers here match the literals written by writeTo and getSerializedSize and the tags
     * 10, 18 and 26 read during parsing.
     */
    public static final int HEADER_FIELD_NUMBER = 1;
    public Header header_;

    @java.lang.Override
    public boolean hasHeader() {
        // Presence means non-null, so clearHeader makes this false again, while setting the
        // default Header instance makes it true.
        return header_ != null;
    }

    @java.lang.Override
    public Header getHeader() {
        // Never returns null: an absent header reads as the default instance, so only hasHeader
        // tells "unset" apart from "set but empty".
        return header_ == null ? Header.getDefaultInstance() : header_;
    }

    private void setHeader(Header value) {
        // Calling getClass throws NullPointerException on a null argument before the field is
        // touched.
        value.getClass();
        header_ = value;
    }

    private void setHeader(
            Header.HeaderBuilder builderForValue) {
        // Builds the builder's current state immediately, so later changes to that builder do not
        // reach this message.
        header_ = builderForValue.build();
    }

    private void mergeHeader(Header value) {
        // With an existing non-default header, fields of value are merged into a copy of it;
        // otherwise value simply replaces it, so merging into an absent header behaves like
        // setHeader.
        if (header_ != null &&
                header_ != Header.getDefaultInstance()) {
            header_ =
                    Header.newBuilder(header_).mergeFrom(value).buildPartial();
        } else {
            header_ = value;
        }
    }

    private void clearHeader() {
        header_ = null;
    }

    public static final int ITEMS_FIELD_NUMBER = 2;
    /**
     * May be a shared or frozen list; every mutator passes through ensureItemsMutable before
     * writing to it.
     */
    public Internal.ProtobufList<Item> items;

    @java.lang.Override
    public List<Item> getItemsList() {
        // Returns the backing list itself rather than a copy; BlockBuilder wraps it in an
        // unmodifiable view before handing it out.
        return items;
    }

    public List<? extends ItemOrBuilder>
    getItemOrBuilderList() {
        return items;
    }

    @java.lang.Override
    public int getItemsCount() {
        return items.size();
    }

    @java.lang.Override
    public Item getItems(int index) {
        return items.get(index);
    }

    public ItemOrBuilder getItemOrBuilder(
            int index) {
        return items.get(index);
    }
    private void ensureItemsMutable() {
        Internal.ProtobufList<Item> tmp = items;
        // Lists that cannot be modified are the shared empty list and lists frozen by
        // MAKE_IMMUTABLE; copying them keeps writes from leaking into other messages.
        if (!tmp.isModifiable()) {
            items =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItem(
            int index, Item value) {
        // The null check runs before the list is copied, so a null leaves items exactly as it was.
        value.getClass();
        ensureItemsMutable();
        // Follows the List contract: an index outside 0..size-1 throws IndexOutOfBoundsException.
        items.set(index, value);
    }

    private void setItem(
            int index, Item.ItemBuilder builderForValue) {
        ensureItemsMutable();
        items.set(index, builderForValue.build());
    }

    private void addItem(Item value) {
        value.getClass();
        ensureItemsMutable();
        items.add(value);
    }

    private void addItem(
            int index, Item value) {
        value.getClass();
        ensureItemsMutable();
        // Here index may equal size, which appends; for example, on a list of two items index 2
        // adds a third at the end.
        items.add(index, value);
    }

    private void addItem(
            Item.ItemBuilder builderForValue) {
        ensureItemsMutable();
        items.add(builderForValue.build());
    }

    private void addItem(
            int index, Item.ItemBuilder builderForValue) {
        ensureItemsMutable();
        items.add(index, builderForValue.build());
    }

    private void addAllItems(
            Iterable<? extends Item> values) {
        ensureItemsMutable();
        // Copies the elements of values into the now-mutable list in iteration order.
        AbstractMessageLite.addAll(
                values, items);
    }

    private void clearItems() {
        // Replaces the list with the shared empty list instead of clearing in place, so no copy is
        // made and any list previously handed out is left untouched.
        items = emptyProtobufList();
    }

    private void removeItem(int index) {
        ensureItemsMutable();
        // Shifts later items down by one; an out-of-range index throws IndexOutOfBoundsException.
        items.remove(index);
    }

    public static final int FOOTER_FIELD_NUMBER = 3;
    /**
     * Uses the same null-based presence and merge rules as header_.
     */
    public Footer footer_;

    @java.lang.Override
    public boolean hasFooter() {
        return footer_ != null;
    }

    @java.lang.Override
    public Footer getFooter() {
        return footer_ == null ? Footer.getDefaultInstance() : footer_;
    }

    private void setFooter(Footer value) {
        value.getClass();
        footer_ = value;
    }

    private void setFooter(
            Footer.FooterBuilder builderForValue) {
        footer_ = builderForValue.build();
    }

    private void mergeFooter(Footer value) {
        // As with the header, an absent or default footer is replaced outright, and any other
        // footer has value merged into a copy of it.
        if (footer_ != null &&
                footer_ != Footer.getDefaultInstance()) {
            footer_ =
                    Footer.newBuilder(footer_).mergeFrom(value).buildPartial();
        } else {
            footer_ = value;
        }
    }

    private void clearFooter() {
        footer_ = null;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in number order and skips absent messages; every write here must have a
        // matching term in getSerializedSize.
        if (header_ != null) {
            output.writeMessage(1, getHeader());
        }
        for (int i = 0; i < items.size(); i++) {
            // Each item becomes its own field-2 entry, so a block with three items writes three
            // length-delimited records in list order.
            output.writeMessage(2, items.get(i));
        }
        if (footer_ != null) {
            output.writeMessage(3, getFooter());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A cached value of -1 means the size has not been computed yet; any other value is
        // returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (header_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getHeader());
        }
        for (int i = 0; i < items.size(); i++) {
            // Sums each item's tagged, length-prefixed size, mirroring the loop in writeTo.
            size += CodedOutputStream.computeMessageSize(2, items.get(i));
        }
        if (footer_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getFooter());
        }
        // Stores the total so later calls and writeTo length prefixes reuse it.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several blocks can
     * follow one another on one stream.
     */
    public static Block parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Block parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Block parseFrom(InputStream input) throws IOException {
        // Consumes the stream to its end as a single message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Block parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Block parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Block parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Block parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Block parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Block parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Block parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BlockBuilder newBuilder() {
        // Starts from the default instance, so every field begins absent or empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static BlockBuilder newBuilder(Block prototype) {
        // Merges the prototype into an empty builder, giving a builder that starts with the
        // prototype's header, items and footer.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one Block instance; each mutator calls copyOnWrite first and then delegates to the
     * matching private method, while getters read the instance directly.
     */
    public static final class BlockBuilder extends
            GeneratedMessageLite.Builder<Block, BlockBuilder> implements
            BlockOrBuilder {
        // Construct using Block.newBuilder()
        public BlockBuilder() {
            // Begins from the default instance; copyOnWrite gives the builder its own instance
            // before the first change.
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public boolean hasHeader() {
            return instance.hasHeader();
        }

        @java.lang.Override
        public Header getHeader() {
            return instance.getHeader();
        }

        public BlockBuilder mergeHeader(Header value) {
            // Copying before the write keeps messages already built from this builder from seeing
            // the change.
            copyOnWrite();
            instance.mergeHeader(value);
            return this;
        }

        public BlockBuilder setHeader(
                Header value) {
            copyOnWrite();
            instance.setHeader(value);
            return this;
        }

        public BlockBuilder setHeader(
                Header.HeaderBuilder builderForValue) {
            copyOnWrite();
            instance.setHeader(builderForValue);
            return this;
        }

        public BlockBuilder clearHeader() {
            copyOnWrite();
            instance.clearHeader();
            return this;
        }

        @java.lang.Override
        public List<Item> getItemsList() {
            // Returned read-only so that callers cannot change items without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getItemsList());
        }

        @java.lang.Override
        public int getItemsCount() {
            return instance.getItemsCount();
        }

        @java.lang.Override
        public Item getItems(int index) {
            return instance.getItems(index);
        }

        public BlockBuilder setItem(
                int index, Item value) {
            copyOnWrite();
            instance.setItem(index, value);
            return this;
        }

        public BlockBuilder setItem(
                int index, Item.ItemBuilder builderForValue) {
            copyOnWrite();
            instance.setItem(index, builderForValue);
            return this;
        }

        public BlockBuilder addItem(Item value) {
            copyOnWrite();
            instance.addItem(value);
            return this;
        }

        public BlockBuilder addItem(
                int index, Item value) {
            copyOnWrite();
            instance.addItem(index, value);
            return this;
        }

        public BlockBuilder addItem(
                Item.ItemBuilder builderForValue) {
            copyOnWrite();
            instance.addItem(builderForValue);
            return this;
        }

        public BlockBuilder addItem(
                int index, Item.ItemBuilder builderForValue) {
            copyOnWrite();
            instance.addItem(
                    index, builderForValue);
            return this;
        }

        public BlockBuilder addAllItems(
                Iterable<? extends Item> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }

        public BlockBuilder clearItems() {
            copyOnWrite();
            instance.clearItems();
            return this;
        }

        /**
         * Passes the index straight through; an out-of-range index throws from the underlying
         * list.
         */
        public BlockBuilder removeItem(int index) {
            copyOnWrite();
            instance.removeItem(index);
            return this;
        }

        @java.lang.Override
        public boolean hasFooter() {
            return instance.hasFooter();
        }

        @java.lang.Override
        public Footer getFooter() {
            return instance.getFooter();
        }

        public BlockBuilder mergeFooter(Footer value) {
            copyOnWrite();
            instance.mergeFooter(value);
            return this;
        }

        public BlockBuilder setFooter(
                Footer value) {
            copyOnWrite();
            instance.setFooter(value);
            return this;
        }

        public BlockBuilder setFooter(
                Footer.FooterBuilder builderForValue) {
            copyOnWrite();
            instance.setFooter(builderForValue);
            return this;
        }

        public BlockBuilder clearFooter() {
            copyOnWrite();
            instance.clearFooter();
            return this;
        }
    }

    // Dispatches the lite runtime's per-message operations (creation, merging, parsing, parser lookup).
    @java.lang.Override
    public final Object
        dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Each operation the lite runtime requests is answered by one case here.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Block();
            case NEW_BUILDER:
                return new BlockBuilder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the item list; header_ and footer_ are already messages, so only the
                // list needs this step.
                items.makeImmutable();
                return null;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Block other = (Block) arg1;
                // The visitor decides how each pair of fields combines; with the merge visitor, an
                // incoming header is merged into the existing one, and incoming items are added to
                // this list.
                header_ = visitor.visitMessage(header_, other.header_);
                items = visitor.visitList(items, other.items);
                footer_ = visitor.visitMessage(footer_, other.footer_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until readTag returns 0 at end of input, or until skipField reports an
                // end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 shifted left by three, combined with wire type 2
                            // (length-delimited): (1 << 3) | 2.
                            case 10: {
                                Header.HeaderBuilder subBuilder = null;
                                // If a header was already read, the new one is merged into it, so
                                // repeated occurrences of field 1 combine instead of the last one
                                // winning.
                                if (header_ != null) {
                                    subBuilder = header_.toBuilder();
                                }
                                header_ =
                                    input.readMessage(
                                          Header.parser(),
                                          extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(header_);
                                    header_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2; each occurrence appends exactly one parsed
                            // Item.
                            case 18: {
                                // The list may still be the shared empty list from the
                                // constructor, so it is copied before the first add.
                                if (!items.isModifiable()) {
                                    items =
                                        GeneratedMessageLite.mutableCopy(items);
                                }
                                items.add(
                                        input.readMessage(Item.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 26 is (3 << 3) | 2; the footer is handled in the same
                            // merge-on-repeat way as the header.
                            case 26: {
                                Footer.FooterBuilder subBuilder = null;
                                if (footer_ != null) {
                                    subBuilder = footer_.toBuilder();
                                }
                                footer_ =
                                    input.readMessage(
                                          Footer.parser(),
                                          extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(footer_);
                                    footer_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unknown fields are skipped so that data containing extra fields
                                // still parses; a false result marks the end of an enclosing
                                // group.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception because dynamicMethod declares no
                        // checked ones; the partly filled message is attached for inspection.
                        throw new java.lang.RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException with the
                        // same message, so callers see one exception type.
                        throw new java.lang.RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the class; the volatile PARSER field lets the unlocked
                // first check see a fully built parser.
                if (PARSER == null) {    synchronized (Block.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final Block DEFAULT_INSTANCE;
    static {
        Block defaultInstance = new Block();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the default instance's list means writes through any message sharing it must
        // copy first, so the shared instance itself never changes.
        defaultInstance.makeImmutable();
    }

    public static Block getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case and then shared by every caller.
     */
    public static volatile Parser<Block> PARSER;

    public static Parser<Block> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
