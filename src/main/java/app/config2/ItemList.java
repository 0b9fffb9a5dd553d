/*
 * Holds a protobuf lite message made of an ordered list of Item messages and one filter string,
 * together with its wire encoding, size computation, parse entry points and a copy-on-write
 * Builder. Writers go through Builder: each of its mutators calls copyOnWrite and then a private
 * setter on the instance, and every item setter except clearItems first copies the list if it is
 * frozen. dynamicMethod is the hook the library calls to create, freeze, merge and stream-parse
 * instances and to hand out the shared parser. DEFAULT_INSTANCE is frozen in the static block and
 * seeds every builder and every parse call.
 */
package app.config2;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;


/**
 * Message with a repeated Item field, items, as field 1 and a string field, filter_, as field 2.
 * An empty filter_ counts as unset: writeTo, Hm and VISIT all test isEmpty.
 */
public final class ItemList extends
        com.google.protobuf.GeneratedMessageLite<
                ItemList, ItemList.Builder> implements
        ItemListOrBuilder {
  /**
   * Shared empty message, made immutable in the static block; it is the prototype for parsing, for
   * new builders and for resetFilter.
   */
  public static final ItemList DEFAULT_INSTANCE;
  /**
   * Only touched in the VISIT case, where a merge ORs the other message's bits into this one.
   */
  public int bitField0;
  public static final int ITEMS_FIELD_NUMBER = 1;
  /**
   * Starts as the library's shared empty list, so any in-place change must go through
   * ensureItemsIsMutable or an equivalent copy first.
   */
  public com.google.protobuf.Internal.ProtobufList<Item> items =
      com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  public static final int FILTER_FIELD_NUMBER = 2;
  public String filter_ = "";
  /**
   * Created lazily in GET_PARSER; volatile so the double-checked lock there publishes a fully
   * built parser to other threads.
   */
  public static volatile com.google.protobuf.Parser<ItemList> PARSER;

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Field 1 is length-delimited (wire type 2), so each item goes out with tag (1 << 3) | 2 = 10,
    // in list order; the stream reader matches that value.
    for (int i = 0; i < this.items.size(); i++) {
      output.writeMessage(1, this.items.get(i));
    }
    // An empty filter is not written at all; reading it back leaves filter_ at its "" default, so
    // the round trip still matches.
    if (!this.filter_.isEmpty()) {
      output.writeString(2, getFilter());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 in memoizedSerializedSize marks the size as not yet computed.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    // The computation must add exactly what writeTo emits, field for field, or length prefixes
    // written by an enclosing message would be wrong.
    size = 0;
    for (int i = 0; i < this.items.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, this.items.get(i));
    }
    if (!this.filter_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(2, getFilter());
    }
    // Cached so later calls return at once; nothing in this class resets it.
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public List<Item> getItemsList() {
    // Returns the live internal list, not a copy; the Builder getter wraps it in an unmodifiable
    // view instead.
    return this.items;
  }
  public List<? extends ItemOrBuilder>
      getItemsOrBuilderList() {
    return this.items;
  }
  @Override
  public int getItemsCount() {
    return this.items.size();
  }
  @Override
  public Item getItems(int index) {
    return this.items.get(index);
  }
  public ItemOrBuilder getItemsOrBuilder(
      int index) {
    return this.items.get(index);
  }
  /**
   * A list frozen by MAKE_IMMUTABLE, or the shared empty list, is replaced by a mutable copy; one
   * that is already modifiable is changed in place.
   */
  public final void ensureItemsIsMutable() {

    if (!this.items.isModifiable()) {
      this.items = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.items);
    }
  }

  private void setItem(
      int index, Item value) {
    // getClass() on a null value throws NullPointerException, so a null Item is rejected before
    // the list is copied or touched.
    value.getClass();
    ensureItemsIsMutable();
    this.items.set(index, value);
  }

  /**
   * The builder is built here, so the stored value is a snapshot; later changes to that builder do
   * not reach this list.
   */
  private void setItem(
          int index, Item.Builder    builderForValue) {
    ensureItemsIsMutable();
    this.items.set(index, builderForValue.build());
  }

  private void addItem(Item value) {
    value.getClass();
    ensureItemsIsMutable();
    this.items.add(value);
  }

  private void addItem(
      int index, Item value) {
    value.getClass();
    ensureItemsIsMutable();
    // Follows List.add(int, E): index may equal the current size to append; anything outside
    // 0..size throws IndexOutOfBoundsException.
    this.items.add(index, value);
  }

  private void addItem(
          Item.Builder    builderForValue) {
    ensureItemsIsMutable();
    this.items.add(builderForValue.build());
  }

  private void addItem(
          int index, Item.Builder    builderForValue) {
    ensureItemsIsMutable();
    this.items.add(index, builderForValue.build());
  }

  /**
   * Copies the list once up front, then appends every element of values in iteration order.
   */
  private void addAllItems(
          Iterable<? extends Item> values) {
    ensureItemsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, this.items);
  }

  /**
   * Swaps in the shared empty list instead of clearing in place, so the next add will copy again
   * through ensureItemsIsMutable.
   */
  private void clearItems() {
    this.items = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  }

  /**
   * An index outside 0..size-1 throws from the list, after the copy has already been made.
   */
  private void removeItem(int index) {
    ensureItemsIsMutable();
    this.items.remove(index);
  }


  @Override
  public String getFilter() {
    return this.filter_;
  }
  @Override
  public com.google.protobuf.ByteString
      getFilterBytes() {
    // Encodes the string anew on each call; e.g. "ab" gives a 2-byte ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(this.filter_);
  }
  private void setFilterInternal(
      String value) {
    // Same getClass() null check as the item setters: a null filter throws instead of being
    // stored.
    value.getClass();

    this.filter_ = value;
  }
  private void resetFilter() {

    // The default instance's filter is "", so this puts the field back to unset and writeTo will
    // skip it.
    this.filter_ = getDefaultInstance().getFilter();
  }
  private void setFilterBytesInternal(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Rejects bytes that are not valid UTF-8 before decoding, so filter_ only ever holds text that
    // writeString can encode.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    this.filter_ = value.toStringUtf8();
  }

  /**
   * Every parse overload hands DEFAULT_INSTANCE to the library as the prototype; the library then
   * creates a fresh instance and fills it through MERGE_FROM_STREAM.
   */
  public static ItemList parseFrom(
      InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ItemList parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length and then parse only that many bytes, so several
   * messages can share one stream.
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
  public static ItemList parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ItemList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemList parseFrom(com.google.protobuf.CodedInputStream input)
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

  /**
   * Single dispatch point the library calls with an operation code; any code not handled below
   * ends in UnsupportedOperationException.
   */
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ItemList();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; no field here is checked.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the items list so that later setters must copy it; the filter string needs no
        // freezing.
        this.items.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new ItemList    .Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        ItemList other = (ItemList) arg1;
        // Under a merge the other message's items are appended after this one's; for example,
        // lists [A] and [B] merge into [A, B].
        this.items = visitor.visitList(this.items, other.items);
        // The presence flags are the non-empty tests, so under a merge a non-empty other filter
        // replaces this one, while an empty one leaves it; for example "a" merged with "" stays
        // "a", and "a" merged with "b" becomes "b".
        this.filter_ = visitor.visitString(!this.filter_.isEmpty(), this.filter_, !other.filter_.isEmpty(), other.filter_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          this.bitField0 |= other.bitField0;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // The caller passes the stream and the registry through the two untyped arguments.
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 as a length-delimited message; each occurrence appends one Item,
              // copying a frozen list first.
              case 10: {
                if (!this.items.isModifiable()) {
                  this.items = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.items);
                }
                this.items.add(input.readMessage(Item.parser(), extensionRegistry));

                break;
              }
              // Tag 18 is field 2 as (2 << 3) | 2; invalid UTF-8 throws, and if the field occurs
              // twice the last value wins.
              case 18: {
                this.filter_ = input.readStringRequireUtf8();

                break;
              }
              default: {
                // Unknown fields are skipped so that newer writers stay readable; skipField
                // returns false on an end-group tag, which stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked exceptions are wrapped in a RuntimeException that carries the partly filled
            // message, because dynamicMethod cannot declare IOException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // Also reached by fall-through once the stream loop ends, so a finished MERGE_FROM_STREAM
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the unsynchronized read skips the lock once PARSER is set, and
        // the second check stops two threads from each building one.
        if (PARSER == null) {
          synchronized (ItemList      .class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }




  public static ItemList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<ItemList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * toBuilder on the default instance yields a Builder that starts out empty.
   */
  public static ItemList.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static ItemList.Builder newBuilder(ItemList prototype) {
    // Starts from an empty builder and merges in every field of prototype, so its items are
    // appended and a non-empty filter is copied.
    return ((ItemList.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Holds a private working instance; copyOnWrite makes sure that instance is not shared with a
   * message already built, before any change reaches it.
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  ItemList, ItemList    .Builder> implements
          ItemListOrBuilder {



    @Override
    public int getItemsCount() {
      return instance.getItemsCount();
    }
    @Override
    public Item getItems(int index) {
      return instance.getItems(index);
    }

    @Override
    public List<Item> getItemsList() {
      // Read-only view over the working list, so callers cannot bypass copyOnWrite by editing the
      // list directly.
      return Collections.unmodifiableList(
          instance.getItemsList());
    }
    @Override
    public String getFilter() {
      return instance.getFilter();
    }
    @Override
    public com.google.protobuf.ByteString getFilterBytes() {
      return instance.getFilterBytes();
    }

    public Builder addAllItems(
            Iterable<? extends Item> values) {
      // copyOnWrite must run before the delegate call; otherwise a message already returned by
      // build() could see the new items.
      copyOnWrite();
      ((ItemList    )instance).addAllItems(values);
      return this;
    }

    public Builder setItem(
            int index, Item.Builder    builderForValue) {
      copyOnWrite();
      ((ItemList    )instance).setItem(index, builderForValue);
      return this;
    }

    public Builder addItem(Item value) {
      copyOnWrite();
      ((ItemList    )instance).addItem(value);
      return this;
    }

    public Builder setItem(
            int index, Item value) {
      copyOnWrite();
      ((ItemList    )instance).setItem(index, value);
      return this;
    }

    public Builder addItem(
            int index, Item value) {
      copyOnWrite();
      ((ItemList    )instance).addItem(index, value);
      return this;
    }

    public Builder addItem(
            Item.Builder    builderForValue) {
      copyOnWrite();
      ((ItemList    )instance).addItem(builderForValue);
      return this;
    }

    public Builder addItem(
            int index, Item.Builder    builderForValue) {
      copyOnWrite();
      ((ItemList    )instance).addItem(index, builderForValue);
      return this;
    }

    public Builder clearItems() {
      copyOnWrite();
      ((ItemList)instance).clearItems();
      return this;
    }

    public Builder removeItem(int index) {
      copyOnWrite();
      ((ItemList)instance).removeItem(index);
      return this;
    }


    public Builder setFilter(
            String value) {
      copyOnWrite();
      ((ItemList    )instance).setFilterInternal(value);
      return this;
    }
    public Builder clearFilter() {
      copyOnWrite();
      ((ItemList)instance).resetFilter();
      return this;
    }
    public Builder setFilterBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((ItemList    )instance).setFilterBytesInternal(value);
      return this;
    }

    public Builder() {
      // Every new builder starts from the frozen default instance; the first mutation makes its
      // own copy.
      super(ItemList    .getDefaultInstance());
    }
  }

  static {
    // Runs once at class load, before any parse or builder call can use DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new ItemList();
    DEFAULT_INSTANCE.makeImmutable();
  }
}
