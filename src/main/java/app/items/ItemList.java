/*
 * Holds a protocol buffer message with one repeated field, items (field 1), whose elements are
 * app.entries.Value, and serializes and parses it with the protobuf lite runtime. Reads go
 * straight to the items list. Writes go through Builder, which copies the message on write and
 * then calls the static helpers at the bottom; these forward to private mutators that copy a
 * frozen list before changing it. The runtime drives creation, freezing, merging and stream
 * parsing through dynamicMethod, and every parseFrom overload starts from the shared
 * DEFAULT_INSTANCE.
 */
package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;


public  final class ItemList extends
        com.google.protobuf.GeneratedMessageLite<ItemList, ItemList.Builder> implements
        ItemListOrBuilder2 {
  /**
   * Starts with the runtime's shared empty list, so a new message has zero items until a mutator
   * copies the list.
   */
  public ItemList() {
    items = emptyProtobufList();
  }
  /**
   * With wire type 2 this gives tag byte 10 (1 << 3 | 2), the value matched while parsing.
   */
  public static final int ITEMS_FIELD_NUMBER = 1;
  /**
   * May hold a frozen or shared list, so any code that changes it must first go through
   * ensureItemsIsMutable or replace it outright.
   */
  public com.google.protobuf.Internal.ProtobufList<app.entries.Value> items;
  /**
   * <code>repeated Item items = 1;</code>
   */
  @Override
  public List<app.entries.Value> getItemsList() {
    // Returns the field itself, with no copy or wrapper, unlike the Builder's getter, which wraps
    // it as unmodifiable.
    return items;
  }
  /**
   * <code>repeated Item items = 1;</code>
   */
  public List<? extends app.entries.ValueOrBuilder>
      getItemOrBuilderList() {
    return items;
  }
  /**
   * <code>repeated Item items = 1;</code>
   */
  @Override
  public int getItemsCount() {
    return items.size();
  }
  /**
   * <code>repeated Item items = 1;</code>
   */
  @Override
  public app.entries.Value getItems(int index) {
    return items.get(index);
  }
  public app.entries.ValueOrBuilder getItemOrBuilder(int index) {
    return items.get(index);
  }
  /**
   * <code>repeated Item items = 1;</code>
   */
  private void ensureItemsIsMutable() {
    // A frozen list, such as the shared empty one or one frozen by MAKE_IMMUTABLE, is replaced by
    // a mutable copy, so whoever else holds the original sees no change.
    if (!items.isModifiable()) {
      items = com.google.protobuf.GeneratedMessageLite.mutableCopy(items);
    }
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Each element is written as its own length-delimited record under field 1, in list order; an
    // empty list writes no bytes.
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(1, items.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; once a size is stored it is returned without looking at items
    // again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items.size(); i++) {
      // Each element costs tag plus length prefix plus body: one whose body is 5 bytes adds 1 (tag
      // 10) + 1 (length varint) + 5 = 7, so two such items give 14.
      size += CodedOutputStream
        .computeMessageSize(1, items.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype from which a
   * new message is made and filled; malformed input raises InvalidProtocolBufferException.
   */
  public static ItemList parseFrom(
      com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ItemList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ItemList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemList parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ItemList parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length and then exactly that many bytes, so several messages can follow one
   * another on one stream; returns null if the stream is already at its end.
   */
  public static ItemList parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ItemList parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ItemList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ItemList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ItemList prototype) {
    // Starts from the empty default and merges prototype in, so the builder holds the prototype's
    // items in the same order.
    return (Builder) DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  /**
   * Every change calls copyOnWrite and then works on instance, the ItemList being built.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ItemList, Builder> implements
      ItemListOrBuilder2 {
    public Builder() {
      // The builder works on a copy made from DEFAULT_INSTANCE, so building never changes the
      // shared default.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated Item items = 1;</code>
     */
    @Override
    public List<app.entries.Value> getItemsList() {
      // Wraps the list read-only so callers cannot change it without going through copyOnWrite.
      return Collections.unmodifiableList(
          ((ItemList) instance).getItemsList());
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    @Override
    public int getItemsCount() {
      return ((ItemList) instance).getItemsCount();
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    @Override
    public app.entries.Value getItems(int index) {
      return ((ItemList) instance).getItems(index);
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder setItem(
        int index, app.entries.Value value) {
      copyOnWrite();
      // Replaces the element at index; an index outside 0 to size - 1 throws, as does a null
      // value.
      ItemList.setItemAt(
          instance, index, value);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder setItemBuilder(
        int index, app.entries.Value.Builder builderForValue) {
      copyOnWrite();
      // Stores builderForValue.build(), a snapshot, so later changes to that builder do not reach
      // this list.
      ItemList.setItemBuilderAt(
          instance, index, builderForValue);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder addItem(app.entries.Value value) {
      copyOnWrite();
      ItemList.addItem(instance, value);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder addItemAt(
        int index, app.entries.Value value) {
      copyOnWrite();
      // Inserts and shifts later elements right; an index equal to the size appends.
      ItemList.addItemAt(
          instance, index, value);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder addItemBuilder(
        app.entries.Value.Builder builderForValue) {
      copyOnWrite();
      ItemList.addItemBuilder(instance, builderForValue);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder addItemBuilderAt(
        int index, app.entries.Value.Builder builderForValue) {
      copyOnWrite();
      ItemList.addItemBuilderAt(
          instance, index, builderForValue);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder addAllItems(
        Iterable<? extends app.entries.Value> values) {
      copyOnWrite();
      // Adds each value in iteration order; an empty iterable adds nothing.
      ItemList.addAllItems(
          instance, values);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder clearItems() {
      copyOnWrite();
      ItemList.clearItems(instance);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder removeItem(int index) {
      copyOnWrite();
      ItemList.removeItemAt(instance, index);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single entry point through which the lite runtime asks for instances, builders, freezing,
    // merging, parsing and the parser; any other request throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ItemList();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list, so later mutators must copy it first through ensureItemsIsMutable.
        items.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        ItemList other = (ItemList) arg1;
        // How the two lists combine depends on the visitor; with MergeFromVisitor they are
        // concatenated, this message's items first.
        items = visitor.visitList(
            items, other.items);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor visitorInstance =
            com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        // Loops until the end of input (tag 0) or an end-group tag, which skipField reports by
        // returning false.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields other than items are read past and not kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2: one length-delimited Value per tag, so each
              // repeat appends one element.
              case 10: {
                // A new message starts with the frozen shared empty list, so the first element
                // forces a mutable copy.
                if (!items.isModifiable()) {
                  items = com.google.protobuf.GeneratedMessageLite.mutableCopy(
                      items);
                }
                items.add(input.readMessage(
              app.entries.Value.parser(),
              extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so errors leave wrapped in
            // RuntimeException with the partly filled message attached; plain I/O errors are first
            // turned into InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: at most one parser is built, and other
        // threads see it fully set up.
        if (PARSER == null) {
          synchronized (ItemList.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    // Reached only when MERGE_FROM_STREAM breaks out of the switch; every other case returns or
    // throws.
    return DEFAULT_INSTANCE;
  }

  public static final ItemList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ItemList();
    // Frozen once at class load, before any builder or parser starts from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ItemList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<ItemList> PARSER;

  public static com.google.protobuf.Parser<ItemList> parser() {
    // Goes through GET_PARSER on the default instance, which creates PARSER on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ItemList getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  /**
   * value.getClass() acts as a null check: a null value throws NullPointerException before the
   * list is copied or changed.
   */
  private void setItem(
      int index, app.entries.Value value) {    value.getClass();  ensureItemsIsMutable();
    items.set(index, value);
  }

  private void setItemBuilder(
      int index, app.entries.Value.Builder builderForValue) {
    ensureItemsIsMutable();
    items.set(
        index, builderForValue.build());
  }

  /**
   * Same null check as setItem, then appends to the end.
   */
  private void addItem(app.entries.Value value) {    value.getClass();  ensureItemsIsMutable();
    items.add(value);
  }

  private void addItemAt(
      int index, app.entries.Value value) {    value.getClass();  ensureItemsIsMutable();
    items.add(index, value);
  }

  private void addItemBuilder(
      app.entries.Value.Builder builderForValue) {
    ensureItemsIsMutable();
    items.add(builderForValue.build());
  }

  private void addItemBuilderAt(
      int index, app.entries.Value.Builder builderForValue) {
    ensureItemsIsMutable();
    items.add(
        index, builderForValue.build());
  }

  private void addAllItems(
      Iterable<? extends app.entries.Value> values) {
    ensureItemsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, items);
  }

  private void clearItems() {
    // Replacing rather than clearing needs no mutable copy and leaves any frozen list, and anyone
    // holding it, unchanged.
    items = emptyProtobufList();
  }

  private void removeItem(int index) {
    // Removes and shifts later elements left; index must lie within 0 to size - 1.
    ensureItemsIsMutable();
    items.remove(index);
  }

  /**
   * Static entry points that Builder calls on its instance; each forwards to the private mutator
   * with the same purpose on building.
   */
  public static void setItemAt(ItemList building, int index, app.entries.Value value) {
    building.setItem(index, value);
  }

  public static void setItemBuilderAt(ItemList building, int index, app.entries.Value.Builder builderForValue) {
    building.setItemBuilder(index, builderForValue);
  }

  public static void addItem(ItemList building, app.entries.Value value) {
    building.addItem(value);
  }

  public static void addItemAt(ItemList building, int index, app.entries.Value value) {
    building.addItemAt(index, value);
  }

  public static void addItemBuilder(ItemList building, app.entries.Value.Builder builderForValue) {
    building.addItemBuilder(builderForValue);
  }

  public static void addItemBuilderAt(ItemList building, int index, app.entries.Value.Builder builderForValue) {
    building.addItemBuilderAt(index, builderForValue);
  }

  /**
   * Takes a raw Iterable, so element types are not checked at compile time.
   */
  public static void addAllItems(ItemList building, Iterable values) {
    building.addAllItems(values);
  }

  public static void clearItems(ItemList building) {
    building.clearItems();
  }

  public static void removeItemAt(ItemList building, int index) {
    building.removeItem(index);
  }
}
