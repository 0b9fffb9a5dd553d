/*
 * Holds a protobuf-lite message with an optional Header (field 1), a repeated list of Item2 (field
 * 2), an optional Section called meta (field 3) and an optional Footer (field 4); a null singular
 * field means unset. Reads go through getters that substitute each type's default instance for
 * null. Writes go through Builder, which copies its message on write and forwards to the private
 * mutators via the static On helpers. The protobuf runtime drives parsing, merging, freezing and
 * parser creation through dynamicMethod, while writeTo and getSerializedSize emit and measure the
 * fields in number order.
 */
package app.bundle;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Implements BundleOrBuilder, so code that only reads can accept either a built message or a
 * Builder.
 */
public final class Bundle2 extends com.google.protobuf.GeneratedMessageLite<Bundle2, Bundle2.Builder> implements app.bundle.BundleOrBuilder {
    /**
     * Created on the first GET_PARSER request. It is volatile so that the unlocked null check in
     * dynamicMethod sees a fully constructed parser.
     */
    public static volatile com.google.protobuf.Parser<Bundle2> PARSER;
    /**
     * Wire field numbers. writeTo, getSerializedSize and the parse tags use the same numbers as
     * literals, so all of them must change together.
     */
    public static final int HEADER_FIELD_NUMBER = 1;
    public static final int ITEMS_FIELD_NUMBER = 2;
    public static final int META_FIELD_NUMBER = 3;
    public static final int FOOTER_FIELD_NUMBER = 4;
    /**
     * Shared empty message used by getDefaultInstance, newBuilder and every parser as the starting
     * template, so it must never be changed in place.
     */
    public static final Bundle2 DEFAULT_INSTANCE = new Bundle2();

    /**
     * Combined by OR with the other message's bits only when VISIT runs with the merge visitor.
     */
    public int bitField0;

    /**
     * Null means unset. hasHeader tests this reference, and getHeader substitutes Header's default
     * instance.
     */
    public app.bundle.Header header;

    /**
     * Starts as the shared empty list from emptyProtobufList(), which ensureItemsMutable replaces
     * with a copy before the first change.
     */
    public com.google.protobuf.Internal.ProtobufList<app.bundle.Item2> items = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

    /**
     * Null means unset, as with header and footer, and writeTo skips a null field entirely.
     */
    public app.bundle.Section meta;

    public app.bundle.Footer footer;

    static {
        // Freezing the default runs MAKE_IMMUTABLE, which makes its items list unmodifiable, so
        // any edit that starts from the default has to go through a copy.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each static On helper forwards straight to the matching private mutator with no checks of
     * its own. A direct call therefore changes _instance in place.
     */
    public static void clearMetaOn(Bundle2 _instance) {
        _instance.clearMeta();
    }

    public static void setFooterOn(Bundle2 _instance, app.bundle.Footer value) {
        _instance.setFooter(value);
    }

    public static void setFooterBuilderOn(Bundle2 _instance, app.bundle.Footer.Builder builderForValue) {
        _instance.setFooterBuilder(builderForValue);
    }

    public static void setHeaderBuilderOn(Bundle2 _instance, app.bundle.Header.Builder builderForValue) {
        _instance.setHeaderBuilder(builderForValue);
    }

    public static void mergeFooterOn(Bundle2 _instance, app.bundle.Footer value) {
        _instance.mergeFooter(value);
    }

    public static void clearFooterOn(Bundle2 _instance) {
        _instance.clearFooter();
    }

    public static void mergeHeaderOn(Bundle2 _instance, app.bundle.Header value) {
        _instance.mergeHeader(value);
    }

    public static void clearHeaderOn(Bundle2 _instance) {
        _instance.clearHeader();
    }

    public static void setItemOn(Bundle2 _instance, int index, app.bundle.Item2 value) {
        _instance.setItem(index, value);
    }

    public static void setItemBuilderOn(Bundle2 _instance, int index, app.bundle.Item2.Builder builderForValue) {
        _instance.setItemBuilder(index, builderForValue);
    }

    public static void addItemOn(Bundle2 _instance, app.bundle.Item2 value) {
        _instance.addItem(value);
    }

    public static void insertItemOn(Bundle2 _instance, int index, app.bundle.Item2 value) {
        _instance.insertItem(index, value);
    }

    public static void addItemBuilderOn(Bundle2 _instance, app.bundle.Item2.Builder builderForValue) {
        _instance.addItemBuilder(builderForValue);
    }

    /**
     * Appends the elements of values in iteration order. The list is made writable first, so a
     * frozen list or the shared empty one is copied before anything is added.
     */
    private void addAllItems(Iterable<? extends app.bundle.Item2> values) {
        this.ensureItemsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.items);
    }

    /**
     * The builder is built immediately and the resulting message is stored, so later edits to
     * builderForValue do not reach this list. index may range from 0 to the current size, and size
     * means append.
     */
    private void insertItemBuilder(int index, app.bundle.Item2.Builder builderForValue) {
        this.ensureItemsMutable();
        this.items.add(index, builderForValue.build());
    }

    /**
     * Rejects null before touching the list, so a failed call leaves items unchanged. Example:
     * inserting at index 1 into [a, b] gives [a, value, b].
     */
    private void insertItem(int index, app.bundle.Item2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ensureItemsMutable();
        this.items.add(index, value);
    }

    /**
     * Appends the message built now from builderForValue. Example: two calls on a list of size 1
     * leave it at size 3.
     */
    private void addItemBuilder(app.bundle.Item2.Builder builderForValue) {
        this.ensureItemsMutable();
        this.items.add(builderForValue.build());
    }

    /**
     * Applies the same null rule as insertItem but always appends at the end.
     */
    private void addItem(app.bundle.Item2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ensureItemsMutable();
        this.items.add(value);
    }

    /**
     * Swaps in the shared empty list instead of clearing in place. A list object that other code
     * still holds, such as one returned earlier by getItemsList, keeps its elements.
     */
    private void clearItems() {
        this.items = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Only drops the reference. Afterwards getMeta returns Section's default instance and writeTo
     * omits field 3.
     */
    private void clearMeta() {
        meta = null;
    }

    private void clearHeader() {
        header = null;
    }

    private void clearFooter() {
        footer = null;
    }

    /**
     * Copy-on-write for the list. After MAKE_IMMUTABLE, or while items is still the shared empty
     * list, isModifiable is false and a mutable copy replaces it; otherwise the existing list is
     * changed in place.
     */
    private void ensureItemsMutable() {
        if (!this.items.isModifiable()) {
            this.items = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.items);
        }
    }

    public static app.bundle.Bundle2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Replaces outright when meta is unset or is the very Section default object, which is
     * compared by reference. Otherwise the argument is merged into a builder made from the current
     * meta, and buildPartial skips the initialization check. Example: with meta unset, a call with
     * X leaves meta pointing at X itself.
     */
    private void mergeMeta(app.bundle.Section meta) {
        if (this.meta != null && this.meta != app.bundle.Section.getDefaultInstance()) {
            this.meta = app.bundle.Section.newBuilder(this.meta).mergeFrom(meta).buildPartial();
        } else {
            this.meta = meta;
        }
    }

    /**
     * Same replace-or-merge rule as mergeMeta, applied to Header and its default instance.
     */
    private void mergeHeader(app.bundle.Header header) {
        if (this.header != null && this.header != app.bundle.Header.getDefaultInstance()) {
            this.header = app.bundle.Header.newBuilder(this.header).mergeFrom(header).buildPartial();
        } else {
            this.header = header;
        }
    }

    /**
     * Starts from the frozen default; the builder copies before its first change.
     */
    public static app.bundle.Bundle2.Builder newBuilder() {
        return (app.bundle.Bundle2.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies each set field of prototype into a fresh builder through mergeFrom, leaving prototype
     * itself unchanged.
     */
    public static app.bundle.Bundle2.Builder newBuilder(app.bundle.Bundle2 prototype) {
        return (app.bundle.Bundle2.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE to the runtime as
     * the template, and the bytes are read in the MERGE_FROM_STREAM case below. The delimited
     * forms first read a varint length and then consume only that many bytes.
     */
    public static app.bundle.Bundle2 parseFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static app.bundle.Bundle2 parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.bundle.Bundle2 parseDelimitedFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static app.bundle.Bundle2 parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.bundle.Bundle2 parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static app.bundle.Bundle2 parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static app.bundle.Bundle2 parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static app.bundle.Bundle2 parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.bundle.Bundle2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static app.bundle.Bundle2 parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the lazily created PARSER by way of the GET_PARSER case.
     */
    public static com.google.protobuf.Parser<app.bundle.Bundle2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Shifts every later item down by one. index must be below getItemsCount().
     */
    private void removeItem(int index) {
        this.ensureItemsMutable();
        this.items.remove(index);
    }

    /**
     * Returns the same object as getDefaultInstance; the Builder constructor uses this form.
     */
    public static app.bundle.Bundle2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Replaces the element at index with a message built now from builderForValue. The list size
     * stays the same.
     */
    private void setItemBuilder(int index, app.bundle.Item2.Builder builderForValue) {
        this.ensureItemsMutable();
        this.items.set(index, builderForValue.build());
    }

    public static void setHeaderOn(Bundle2 _instance, app.bundle.Header value) {
        _instance.setHeader(value);
    }

    /**
     * index must already exist; unlike insertItem, this cannot grow the list.
     */
    private void setItem(int index, app.bundle.Item2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ensureItemsMutable();
        this.items.set(index, value);
    }

    public static void insertItemBuilderOn(Bundle2 _instance, int index, app.bundle.Item2.Builder builderForValue) {
        _instance.insertItemBuilder(index, builderForValue);
    }

    /**
     * Stores builderForValue.build() with no separate null test, so the stored message is the
     * built one and not the builder.
     */
    private void setMetaBuilder(app.bundle.Section.Builder builderForValue) {
        meta = builderForValue.build();
    }

    /**
     * values is a raw Iterable, so element types are not checked at compile time here; addAllItems
     * treats the elements as Item2.
     */
    public static void addAllItemsOn(Bundle2 _instance, Iterable values) {
        _instance.addAllItems(values);
    }

    /**
     * Null is rejected. clearMeta is the way to unset field 3.
     */
    private void setMeta(app.bundle.Section value) {
        if (value == null) {
            throw new NullPointerException();
        }
        meta = value;
    }

    public static void clearItemsOn(Bundle2 _instance) {
        _instance.clearItems();
    }

    private void setHeaderBuilder(app.bundle.Header.Builder builderForValue) {
        header = builderForValue.build();
    }

    public static void removeItemOn(Bundle2 _instance, int index) {
        _instance.removeItem(index);
    }

    private void setHeader(app.bundle.Header value) {
        if (value == null) {
            throw new NullPointerException();
        }
        header = value;
    }

    public static void setMetaOn(Bundle2 _instance, app.bundle.Section value) {
        _instance.setMeta(value);
    }

    public static void setMetaBuilderOn(Bundle2 _instance, app.bundle.Section.Builder builderForValue) {
        _instance.setMetaBuilder(builderForValue);
    }

    public static void mergeMetaOn(Bundle2 _instance, app.bundle.Section value) {
        _instance.mergeMeta(value);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in number order 1 to 4. Each singular field is written only when its
        // reference is non-null, so the hasX methods decide what appears on the wire.
        if (header != null) {
            output.writeMessage(1, getHeader());
        }
        // Each item is written as its own length-delimited field 2 record. An empty list writes
        // nothing.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(2, items.get(i));
        }
        if (meta != null) {
            output.writeMessage(3, getMeta());
        }
        if (footer != null) {
            output.writeMessage(4, getFooter());
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. The conditions must match writeTo
     * exactly, or the reported size will differ from the bytes written.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (header != null) {
            // Example: a header whose own encoding is 5 bytes adds 7 here: 1 byte for the field 1
            // tag, 1 for the length and 5 for the body.
            size += CodedOutputStream.computeMessageSize(1, getHeader());
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, items.get(i));
        }
        if (meta != null) {
            size += CodedOutputStream.computeMessageSize(3, getMeta());
        }
        if (footer != null) {
            size += CodedOutputStream.computeMessageSize(4, getFooter());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public app.bundle.Header getHeader() {
        // Never returns null, so use hasHeader to tell an unset header from the fallback.
        return header == null ? app.bundle.Header.getDefaultInstance() : header;
    }

    @Override
    public boolean hasHeader() {
        // True even for an empty Header, because presence is the reference and not the contents.
        return header != null;
    }

    @Override
    public boolean hasFooter() {
        return footer != null;
    }

    @Override
    public app.bundle.Footer getFooter() {
        return footer == null ? app.bundle.Footer.getDefaultInstance() : footer;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public boolean hasMeta() {
        return meta != null;
    }

    @Override
    public app.bundle.Section getMeta() {
        return meta == null ? app.bundle.Section.getDefaultInstance() : meta;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The protobuf runtime calls this with one MethodToInvoke. arg0 and arg1 mean different
        // things in each case, as the casts below show.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh message with every field unset, used as the target when parsing or
                // copying.
                return new app.bundle.Bundle2();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the items list; the singular fields are plain references and are
                // left as they are.
                items.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Runs each field through the visitor, pairing this message's value with other's,
                // and stores the result back into this message.
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Bundle2 other = (Bundle2) arg1;
                header = visitor.visitMessage(header, other.header);
                items = visitor.visitList(items, other.items);
                meta = visitor.visitMessage(meta, other.meta);
                footer = visitor.visitMessage(footer, other.footer);
                // The bit flags are combined only when merging, not for other visitors.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0 |= other.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2, computed as 1 << 3 | 2. In the
                            // same way, 18, 26 and 34 are fields 2, 3 and 4.
                            case 10: {
                                app.bundle.Header.Builder subBuilder = null;
                                // A header already read is kept in subBuilder, so a second field 1
                                // record merges into it instead of replacing it.
                                if (header != null) {
                                    subBuilder = header.toBuilder();
                                }
                                header = input.readMessage(app.bundle.Header.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(header);
                                    header = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 18: {
                                // Each field 2 record appends one item. The list is copied first
                                // if it is still frozen or shared.
                                if (!items.isModifiable()) {
                                    items = com.google.protobuf.GeneratedMessageLite.mutableCopy(items);
                                }
                                items.add(input.readMessage(app.bundle.Item2.parser(), extensionRegistry));
                                break;
                            }
                            case 26: {
                                app.bundle.Section.Builder subBuilder = null;
                                if (meta != null) {
                                    subBuilder = meta.toBuilder();
                                }
                                meta = input.readMessage(app.bundle.Section.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(meta);
                                    meta = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 34: {
                                app.bundle.Footer.Builder subBuilder = null;
                                if (footer != null) {
                                    subBuilder = footer.toBuilder();
                                }
                                footer = input.readMessage(app.bundle.Footer.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(footer);
                                    footer = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unknown tags are skipped. When skipField returns false, the loop
                                // stops as if the input had ended.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // wrapped in a RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other IO failures are turned into an InvalidProtocolBufferException
                        // carrying the same text, and the partial message is attached in the same
                        // way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // after parsing, falls through and returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second check inside stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (app.bundle.Bundle2.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                // Any MethodToInvoke without a case above ends here.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Same replace-or-merge rule as mergeHeader, applied to Footer.
     */
    private void mergeFooter(app.bundle.Footer footer) {
        if (this.footer != null && this.footer != app.bundle.Footer.getDefaultInstance()) {
            this.footer = app.bundle.Footer.newBuilder(this.footer).mergeFrom(footer).buildPartial();
        } else {
            this.footer = footer;
        }
    }

    private void setFooterBuilder(app.bundle.Footer.Builder builderForValue) {
        footer = builderForValue.build();
    }

    /**
     * Null is rejected; clearFooter is the way to unset field 4.
     */
    private void setFooter(app.bundle.Footer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        footer = value;
    }

    /**
     * index must lie from 0 to getItemsCount() - 1, as List.get requires.
     */
    @Override
    public app.bundle.Item2 getItems(int index) {
        return items.get(index);
    }

    @Override
    public List<app.bundle.Item2> getItemsList() {
        // Returns the internal list itself rather than a copy.
        return items;
    }

    /**
     * The same list object as getItemsList, typed through ItemOrBuilder.
     */
    public List<? extends app.bundle.ItemOrBuilder> getItemsOrBuilderList() {
        return items;
    }

    public app.bundle.ItemOrBuilder getItemsOrBuilder(int index) {
        return items.get(index);
    }

    /**
     * Works on the message in instance, which comes from the base class. Every mutator calls copyOnWrite() before
     * changing instance, goes through a static On helper, and returns this for chaining. Keep that order
     * in new mutators.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<app.bundle.Bundle2, app.bundle.Bundle2.Builder> implements app.bundle.BundleOrBuilder {

        /**
         * Begins with the shared default as instance. copyOnWrite swaps in a private copy before
         * any change, so the default is never altered.
         */
        private Builder() {
            super(Bundle2.defaultInstance());
        }

        @Override
        public app.bundle.Header getHeader() {
            // Builder getters read instance directly and copy nothing.
            return instance.getHeader();
        }

        @Override
        public boolean hasHeader() {
            return instance.hasHeader();
        }

        @Override
        public boolean hasFooter() {
            return instance.hasFooter();
        }

        @Override
        public app.bundle.Footer getFooter() {
            return instance.getFooter();
        }

        public app.bundle.Bundle2.Builder addAllItems(Iterable<? extends app.bundle.Item2> values) {
            copyOnWrite();
            app.bundle.Bundle2.addAllItemsOn(instance, values);
            return this;
        }

        /**
         * Inserts at index, shifting the item there and every later item up by one.
         */
        public app.bundle.Bundle2.Builder addItemBuilderAt(int index, app.bundle.Item2.Builder builderForValue) {
            copyOnWrite();
            app.bundle.Bundle2.insertItemBuilderOn(instance, index, builderForValue);
            return this;
        }

        public app.bundle.Bundle2.Builder addItemAt(int index, app.bundle.Item2 value) {
            copyOnWrite();
            app.bundle.Bundle2.insertItemOn(instance, index, value);
            return this;
        }

        public app.bundle.Bundle2.Builder addItemBuilder(app.bundle.Item2.Builder builderForValue) {
            copyOnWrite();
            app.bundle.Bundle2.addItemBuilderOn(instance, builderForValue);
            return this;
        }

        public app.bundle.Bundle2.Builder addItem(app.bundle.Item2 value) {
            copyOnWrite();
            app.bundle.Bundle2.addItemOn(instance, value);
            return this;
        }

        public app.bundle.Bundle2.Builder clearItems() {
            copyOnWrite();
            app.bundle.Bundle2.clearItemsOn(instance);
            return this;
        }

        @Override
        public app.bundle.Item2 getItems(int index) {
            return instance.getItems(index);
        }

        public app.bundle.Bundle2.Builder clearMeta() {
            copyOnWrite();
            app.bundle.Bundle2.clearMetaOn(instance);
            return this;
        }

        @Override
        public List<app.bundle.Item2> getItemsList() {
            // The wrapper is a read-only view of the list object instance holds at this moment. If a
            // later call replaces that list, the view does not follow it.
            return java.util.Collections.unmodifiableList(
                    ((app.bundle.Bundle2) instance).getItemsList());
        }

        public app.bundle.Bundle2.Builder clearHeader() {
            copyOnWrite();
            app.bundle.Bundle2.clearHeaderOn(instance);
            return this;
        }

        public app.bundle.Bundle2.Builder clearFooter() {
            copyOnWrite();
            app.bundle.Bundle2.clearFooterOn(instance);
            return this;
        }

        /**
         * Follows the same replace-or-merge rule as the message's mergeMeta, applied to the
         * builder's own copy.
         */
        public app.bundle.Bundle2.Builder mergeMeta(app.bundle.Section value) {
            copyOnWrite();
            app.bundle.Bundle2.mergeMetaOn(instance, value);
            return this;
        }

        public app.bundle.Bundle2.Builder mergeHeader(app.bundle.Header value) {
            copyOnWrite();
            app.bundle.Bundle2.mergeHeaderOn(instance, value);
            return this;
        }

        @Override
        public int getItemsCount() {
            return instance.getItemsCount();
        }

        public app.bundle.Bundle2.Builder mergeFooter(app.bundle.Footer value) {
            copyOnWrite();
            app.bundle.Bundle2.mergeFooterOn(instance, value);
            return this;
        }

        /**
         * Shifts every later item down; index must be below getItemsCount().
         */
        public app.bundle.Bundle2.Builder removeItem(int index) {
            copyOnWrite();
            app.bundle.Bundle2.removeItemOn(instance, index);
            return this;
        }

        public app.bundle.Bundle2.Builder setItemBuilder(int index, app.bundle.Item2.Builder builderForValue) {
            copyOnWrite();
            app.bundle.Bundle2.setItemBuilderOn(instance, index, builderForValue);
            return this;
        }

        public app.bundle.Bundle2.Builder setItem(int index, app.bundle.Item2 value) {
            copyOnWrite();
            app.bundle.Bundle2.setItemOn(instance, index, value);
            return this;
        }

        public app.bundle.Bundle2.Builder setMetaBuilder(app.bundle.Section.Builder builderForValue) {
            copyOnWrite();
            app.bundle.Bundle2.setMetaBuilderOn(instance, builderForValue);
            return this;
        }

        public app.bundle.Bundle2.Builder setMeta(app.bundle.Section value) {
            copyOnWrite();
            app.bundle.Bundle2.setMetaOn(instance, value);
            return this;
        }

        public app.bundle.Bundle2.Builder setHeaderBuilder(app.bundle.Header.Builder builderForValue) {
            copyOnWrite();
            app.bundle.Bundle2.setHeaderBuilderOn(instance, builderForValue);
            return this;
        }

        @Override
        public boolean hasMeta() {
            return instance.hasMeta();
        }

        public app.bundle.Bundle2.Builder setHeader(app.bundle.Header value) {
            copyOnWrite();
            app.bundle.Bundle2.setHeaderOn(instance, value);
            return this;
        }

        public app.bundle.Bundle2.Builder setFooterBuilder(app.bundle.Footer.Builder builderForValue) {
            copyOnWrite();
            app.bundle.Bundle2.setFooterBuilderOn(instance, builderForValue);
            return this;
        }

        public app.bundle.Bundle2.Builder setFooter(app.bundle.Footer value) {
            copyOnWrite();
            app.bundle.Bundle2.setFooterOn(instance, value);
            return this;
        }

        @Override
        public app.bundle.Section getMeta() {
            return instance.getMeta();
        }
    }
}
