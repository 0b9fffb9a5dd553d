/*
 * Holds a layout element as a protobuf-lite message with four fields: an optional paragraph style
 * (field 1), an optional record-list position (field 2), repeated items (field 3) and a float
 * weight (field 4). The nested Builder mirrors the getters, and each of its changes first calls
 * copyOnWrite, then a static helper that forwards to a private mutator on the builder's working
 * instance. Output goes through writeTo and the memoized getSerializedSize. Parsing goes through
 * the static parseFrom methods, which pass DEFAULT_INSTANCE to the library and reach the
 * MERGE_FROM_STREAM branch of dynamicMethod. The static initializer builds and freezes
 * DEFAULT_INSTANCE, which builders and the parser start from.
 */
package app.layout;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;


public final class Element2 extends
        com.google.protobuf.GeneratedMessageLite<Element2, Element2.Builder> implements
        Element2OrBuilder {
    /**
     * A fresh instance has both sub-messages null, which hasStyle and hasPosition read as unset,
     * the shared empty immutable item list, and weight 0.
     */
    public Element2() {
        style = null;
        position = null;
        items = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
        weight = 0F;
    }

    /**
     * Each mutator calls copyOnWrite before touching instance, so a message already returned by
     * build() keeps its values when the builder is changed afterwards.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<Element2, Builder>
			implements Element2OrBuilder {
        /**
         * Seeds the base builder with the frozen shared default, which it uses to obtain its own
         * working instance.
         */
        public Builder() {
            super(Element2.defaultInstance());
        }

        @Override
        public boolean hasStyle() {
            return ((Element2) instance).hasStyle();
        }

        @Override
        public Block2.Paragraph getStyle() {
            return ((Element2) instance).getStyle();
        }

        /**
         * A null value reaches the instance setter and throws NullPointerException, so the builder
         * is left with the copied but unchanged instance.
         */
        public Builder setStyle(Block2.Paragraph value) {
            copyOnWrite();
            Element2.setStyleHelper(instance, value);
            return this;
        }
        public Builder setStyle(
                Block2.Paragraph.ParagraphBuilder builderForValue) {
            copyOnWrite();
            Element2.setStyleFromBuilderHelper(instance, builderForValue);
            return this;
        }
        /**
         * Combines value with any style already set instead of replacing it; see the instance-side
         * mergeStyle for how the case is chosen.
         */
        public Builder mergeStyle(Block2.Paragraph value) {
            copyOnWrite();
            Element2.mergeStyleHelper(instance, value);
            return this;
        }

        public Builder clearStyle() {
            copyOnWrite();
            Element2.clearStyleHelper(instance);
            return this;
        }

        @Override
        public boolean hasPosition() {
            return ((Element2) instance).hasPosition();
        }

        @Override
        public RecordList getPosition() {
            return ((Element2) instance).getPosition();
        }

        public Builder setPosition(RecordList value) {
            copyOnWrite();
            Element2.setPositionHelper(instance, value);
            return this;
        }
        public Builder setPosition(
                RecordList.RecordListBuilder builderForValue) {
            copyOnWrite();
            Element2.setPositionFromBuilderHelper(instance, builderForValue);
            return this;
        }
        public Builder mergePosition(RecordList value) {
            copyOnWrite();
            Element2.mergePositionHelper(instance, value);
            return this;
        }

        public Builder clearPosition() {
            copyOnWrite();
            Element2.clearPositionHelper(instance);
            return this;
        }

        /**
         * Wraps the live list read-only, so callers cannot add items without going through
         * copyOnWrite.
         */
        @Override
        public List<ElementItem> getItemsList() {
            return Collections.unmodifiableList(
                    ((Element2) instance).getItemsList());
        }

        @Override
        public int getItemsCount() {
            return ((Element2) instance).getItemsCount();
        }

        @Override
        public ElementItem getItems(int index) {
            return ((Element2) instance).getItems(index);
        }

        /**
         * The index must lie in [0, count); otherwise the list's set throws.
         */
        public Builder setItem(
                int index, ElementItem value) {
            copyOnWrite();
            Element2.setItemHelper(instance, index, value);
            return this;
        }
        public Builder setItem(
                int index,
                ElementItem.Builder builderForValue) {
            copyOnWrite();
            Element2.setItemBuilderHelper(instance, index, builderForValue);
            return this;
        }
        public Builder addItem(ElementItem value) {
            copyOnWrite();
            Element2.addItemHelper(instance, value);
            return this;
        }
        /**
         * Inserts before position index, which may equal the count to append; later items shift up
         * by one.
         */
        public Builder addItem(int index, ElementItem value) {
            copyOnWrite();
            Element2.addItemAtHelper(instance, index, value);
            return this;
        }
        public Builder addItem(
                ElementItem.Builder builderForValue) {
            copyOnWrite();
            Element2.addItemBuilderHelper(instance, builderForValue);
            return this;
        }
        public Builder addItem(
                int index, ElementItem.Builder builderForValue) {
            copyOnWrite();
            Element2.addItemAtBuilderHelper(instance, index, builderForValue);
            return this;
        }

        public Builder addAllItems(
                Iterable<? extends ElementItem> values) {
            copyOnWrite();
            Element2.addAllItemsHelper(instance, values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            Element2.clearItemsHelper(instance);
            return this;
        }

        /**
         * Later items shift down by one, so removing index 0 from [a, b, c] leaves [b, c].
         */
        public Builder removeItem(int index) {
            copyOnWrite();
            Element2.removeItemAtHelper(instance, index);
            return this;
        }

        @Override
        public float getWeight() {
            return ((Element2) instance).getWeight();
        }

        /**
         * Setting 0F makes the weight indistinguishable from unset, because writeTo skips a zero
         * weight.
         */
        public Builder setWeight(float value) {
            copyOnWrite();
            Element2.setWeightHelper(instance, value);
            return this;
        }

        public Builder clearWeight() {
            copyOnWrite();
            Element2.clearWeightHelper(instance);
            return this;
        }
    }

    /**
     * Presence bits, only combined during a merge visit in dynamicMethod.
     */
    public int bitField0_;

    /**
     * Field numbers become the wire tags: field 1 sent length-delimited is (1 << 3) | 2 = 10, the
     * tag matched in MERGE_FROM_STREAM.
     */
    public static final int STYLE_FIELD_NUMBER = 1;
    public Block2.Paragraph style;

    @Override
    public boolean hasStyle() {
        return style != null;
    }

    @Override
    public Block2.Paragraph getStyle() {
        // Never returns null: an unset style reads as the paragraph default instance, so use
        // hasStyle to tell unset from default.
        return style == null ? Block2.Paragraph.getDefaultInstance() : style;
    }
    private void setStyle(Block2.Paragraph value) {
        if (value == null) {
            throw new NullPointerException();
        }
        style = value;

    }
    /**
     * If a non-default style is present, value's set fields are laid over a builder copy of it and
     * rebuilt without an initialization check; otherwise value simply replaces style. So merging
     * into an unset style equals setting it.
     */
    private void mergeStyle(Block2.Paragraph value) {
        if (style != null &&
                style != Block2.Paragraph.getDefaultInstance()) {
            style =
                    Block2.Paragraph.newBuilderFrom(style).mergeFrom(value).buildPartial();
        } else {
            style = value;
        }

    }
    /**
     * Stores a built snapshot, so later edits to builderForValue do not reach this message.
     */
    private void setStyleFromBuilder(Block2.Paragraph.ParagraphBuilder builderForValue) {
        style = builderForValue.build();

    }
    private void clearStyle() {
        style = null;

    }

    public static final int POSITION_FIELD_NUMBER = 2;
    public RecordList position;

    @Override
    public boolean hasPosition() {
        return position != null;
    }

    @Override
    public RecordList getPosition() {
        return position == null ? RecordList.getDefaultInstance() : position;
    }
    private void setPosition(RecordList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        position = value;

    }
    /**
     * Same rule as mergeStyle: merge onto a present non-default position, otherwise take value as
     * is.
     */
    private void mergePosition(RecordList value) {
        if (position != null &&
                position != RecordList.getDefaultInstance()) {
            position =
                    RecordList.newBuilder(position).mergeFrom(value).buildPartial();
        } else {
            position = value;
        }

    }
    private void setPositionFromBuilder(RecordList.RecordListBuilder builderForValue) {
        position = builderForValue.build();

    }
    private void clearPosition() {
        position = null;

    }

    public static final int ITEMS_FIELD_NUMBER = 3;
    /**
     * Starts as the shared immutable empty list and is copied into a mutable list on the first
     * edit.
     */
    public com.google.protobuf.Internal.ProtobufList<ElementItem> items;

    @Override
    public List<ElementItem> getItemsList() {
        return items;
    }

    /**
     * Returns the same backing list as getItemsList, not a copy.
     */
    public List<? extends ElementItemOrBuilder>
    getItemsOrBuilderList() {
        return items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public ElementItem getItems(int index) {
        return items.get(index);
    }

    public ElementItemOrBuilder getItemsOrBuilder(
            int index) {
        return items.get(index);
    }
    /**
     * The empty list and a list frozen by MAKE_IMMUTABLE are not modifiable, so every item mutator
     * copies first; writing to them directly would throw.
     */
    private void ensureItemsIsMutable() {
        if (!items.isModifiable()) {
            items = com.google.protobuf.GeneratedMessageLite.mutableCopy(items);
        }
    }

    private void setItem(
            int index, ElementItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.set(index, value);
    }
    /**
     * Stores the message built at call time, so later changes to builderForValue are not seen
     * here.
     */
    private void setItemBuilder(
            int index, ElementItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items.set(index, builderForValue.build());
    }
    private void addItem(ElementItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.add(value);
    }
    private void addItemAt(
            int index, ElementItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.add(index, value);
    }
    private void addItemBuilder(
            ElementItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items.add(builderForValue.build());
    }
    private void addItemAtBuilder(
            int index, ElementItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items.add(index, builderForValue.build());
    }
    private void addAllItemsInternal(
            Iterable<? extends ElementItem> values) {
        // Makes the list mutable before the library appends each value in iteration order.
        ensureItemsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, items);
    }
    /**
     * Swaps in the shared empty list instead of clearing in place, so the next addition copies
     * again.
     */
    private void clearItems() {
        items = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    private void removeItemAt(int index) {
        ensureItemsIsMutable();
        items.remove(index);
    }

    public static final int WEIGHT_FIELD_NUMBER = 4;
    /**
     * Proto3-style scalar: zero means absent on the wire.
     */
    public float weight;

    @Override
    public float getWeight() {
        return weight;
    }

    private void setWeight(float value) {

        weight = value;
    }

    private void clearWeight() {

        weight = 0F;
    }


    /**
     * Writes fields in ascending number order, skips unset sub-messages and writes each item as
     * its own field-3 record. A weight of -0.0F compares equal to 0F and is therefore not written,
     * while NaN is written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (style != null) {
            output.writeMessage(1, getStyle());
        }
        if (position != null) {
            output.writeMessage(2, getPosition());
        }
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(3, items.get(i));
        }
        if (weight != 0F) {
            output.writeFloat(4, weight);
        }
    }

    /**
     * memoizedSerializedSize is -1 until the first call, after which the cached total is returned.
     * For example, a message with only weight 1.5F has one tag byte plus four float bytes, so the
     * size is 5.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (style != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getStyle());
        }
        if (position != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getPosition());
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, items.get(i));
        }
        // This condition has to match the one in writeTo, or the cached size will disagree with the
        // bytes actually written.
        if (weight != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(4, weight);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library's parser,
     * which fills a new instance through MERGE_FROM_STREAM.
     */
    public static Element2 parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Element2 parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Element2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Element2 parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Element2 parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Element2 parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Element2 parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Element2 parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can follow one another in one
     * stream.
     */
    public static Element2 parseDelimitedFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Element2 parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges prototype into it, so prototype itself is never
     * modified.
     */
    public static Builder newBuilder(Element2 prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    static {
        // Freezes the default so its shared empty item list cannot be changed through it; builders
        // and the parser rely on that.
        Element2 defaultInstance = new Element2();

        defaultInstance.makeImmutable();

        DEFAULT_INSTANCE = defaultInstance;
    }

    public static com.google.protobuf.Parser<Element2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single dispatch point the library calls for creation, freezing, merging, parsing and parser
     * lookup; any other method kind throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Element2();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Freezes only the item list; the sub-message references are left as they are.
            case MAKE_IMMUTABLE: {
                items.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Lets the visitor combine each field of other into this one; a merge visitor merges
            // sub-messages and concatenates item lists.
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Element2 other = (Element2) arg1;
                style = visitor.visitMessage(
                        style, other.style);
                position = visitor.visitMessage(
                        position, other.position);
                items = visitor.visitList(
                        items, other.items);
                // Weight counts as present only when nonzero, so merging in an other with weight 0
                // leaves this weight unchanged.
                weight = visitor.visitFloat(weight != 0F, weight,
                        other.weight != 0F, other.weight);
                // Presence bits are ORed only for a merge, not for other visitor kinds.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads tags until the end of input or an end-group tag, dispatching on each tag's
            // field number and wire type.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (length-delimited).
                            case 10: {
                                // merge into an already present style
                                Block2.Paragraph.ParagraphBuilder subBuilder = null;
                                if (style != null) {
                                    subBuilder = style.toBuilder();
                                }
                                style = input.readMessage(
                                        Block2.Paragraph.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(style);
                                    style = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 18 is (2 << 3) | 2: a position record, merged into any position
                            // already read, as for style.
                            case 18: {
                                RecordList.RecordListBuilder subBuilder = null;
                                if (position != null) {
                                    subBuilder = position.toBuilder();
                                }
                                position = input.readMessage(
                                        RecordList.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(position);
                                    position = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 26 is (3 << 3) | 2. Each record appends one item, copying the
                            // list first if it is still frozen or shared.
                            case 26: {
                                if (!items.isModifiable()) {
                                    items = com.google.protobuf.GeneratedMessageLite.mutableCopy(items);
                                }
                                items.add(input.readMessage(
                                        ElementItem.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 37 is (4 << 3) | 5, a fixed 32-bit float; if it repeats, the
                            // last value wins.
                            case 37: {

                                weight = input.readFloat();
                                break;
                            }
                            // Unknown fields are skipped; skipField returns false on an end-group
                            // tag, which ends the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped in RuntimeException, with the partly filled message attached to
                        // the inner exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Also reached by fall-through once stream parsing ends, so MERGE_FROM_STREAM returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Creates the parser lazily under a class lock, rechecking inside the lock so
            // concurrent first calls create it only once.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (Element2.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final Element2 DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    public static volatile com.google.protobuf.Parser<Element2> PARSER;

    public static Element2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static Element2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * These static helpers route the Builder's calls to the private instance mutators one to one,
     * with no extra checks.
     */
    private static void setStyleHelper(Element2 instance, Block2.Paragraph value) {
        instance.setStyle(value);
    }

    private static void setStyleFromBuilderHelper(Element2 instance, Block2.Paragraph.ParagraphBuilder builderForValue) {
        instance.setStyleFromBuilder(builderForValue);
    }

    private static void mergeStyleHelper(Element2 instance, Block2.Paragraph value) {
        instance.mergeStyle(value);
    }

    private static void clearStyleHelper(Element2 instance) {
        instance.clearStyle();
    }

    private static void setPositionHelper(Element2 instance, RecordList value) {
        instance.setPosition(value);
    }

    private static void setPositionFromBuilderHelper(Element2 instance, RecordList.RecordListBuilder builderForValue) {
        instance.setPositionFromBuilder(builderForValue);
    }

    private static void mergePositionHelper(Element2 instance, RecordList value) {
        instance.mergePosition(value);
    }

    private static void clearPositionHelper(Element2 instance) {
        instance.clearPosition();
    }

    private static void setItemHelper(Element2 instance, int index, ElementItem value) {
        instance.setItem(index, value);
    }

    private static void setItemBuilderHelper(Element2 instance, int index, ElementItem.Builder builderForValue) {
        instance.setItemBuilder(index, builderForValue);
    }

    private static void addItemHelper(Element2 instance, ElementItem value) {
        instance.addItem(value);
    }

    private static void addItemAtHelper(Element2 instance, int index, ElementItem value) {
        instance.addItemAt(index, value);
    }

    private static void addItemBuilderHelper(Element2 instance, ElementItem.Builder builderForValue) {
        instance.addItemBuilder(builderForValue);
    }

    private static void addItemAtBuilderHelper(Element2 instance, int index, ElementItem.Builder builderForValue) {
        instance.addItemAtBuilder(index, builderForValue);
    }

    private static void addAllItemsHelper(Element2 instance, Iterable values) {
        instance.addAllItemsInternal(values);
    }

    private static void clearItemsHelper(Element2 instance) {
        instance.clearItems();
    }

    private static void removeItemAtHelper(Element2 instance, int index) {
        instance.removeItemAt(index);
    }

    private static void setWeightHelper(Element2 instance, float value) {
        instance.setWeight(value);
    }

    private static void clearWeightHelper(Element2 instance) {
        instance.clearWeight();
    }
}
