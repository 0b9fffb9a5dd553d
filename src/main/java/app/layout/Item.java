/*
 * Holds four scalar fields, namely width, type kept as a raw enum number, count and name, and
 * converts them to and from the protobuf wire format. Each value equal to its zero default is left
 * out by both writeTo and getSerializedSize, so an all-default Item encodes to no bytes. Parsing
 * in dynamicMethod matches the tags of fields 1 to 4 and skips any other; merging passes each
 * field to the library's visitor. The message's own setters are private, so changes go through
 * ItemBuilder, which copies its instance before each write and calls those setters.
 */
package app.layout;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * One item of a Block (repeated field 2): its width, type, count and name, as read through
 * ItemOrBuilder.
 */
public final class Item extends
    com.google.protobuf.GeneratedMessageLite<
        Item, Item.ItemBuilder> implements
    ItemOrBuilder {
  /**
   * Private; instances come from the static block and the NEW_MUTABLE_INSTANCE case only.
   */
  private Item() {
  }
  /**
   * Type of an Item. Only the default number is named; other numbers read as UNRECOGNIZED.
   */
  public enum ItemType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * Only 0 has a name; UNRECOGNIZED stands for any other number read from the wire, though
     * forNumber itself returns null for those.
     */
    ITEM_TYPE_UNSPECIFIED(0),
    UNRECOGNIZED(-1),
    ;
    public static final int ITEM_TYPE_UNSPECIFIED_VALUE = 0;

    public final int getNumber() {
      return value;
    }

    /**
     * Maps 0 to ITEM_TYPE_UNSPECIFIED and every other number, -1 included, to null; getType turns
     * that null into UNRECOGNIZED.
     */
    public static ItemType forNumber(int value) {
      switch (value) {
        case 0: return ITEM_TYPE_UNSPECIFIED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ItemType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets the library look values up by number; it defers to forNumber, so unknown numbers give
     * null here too.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ItemType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ItemType>() {
            public ItemType findValueByNumber(int number) {
              return ItemType.forNumber(number);
            }
          };

    private final int value;

    private ItemType(int value) {
      this.value = value;
    }
  }

  public static final int WIDTH_FIELD_NUMBER = 1;
  /**
   * Value of field 1; 0 counts as unset and is not written.
   */
  private int width_;
  /**
   * <code>int32 width = 1;</code>
   */
  public int getWidth() {
    return width_;
  }
  private void setWidth(int value) {
    
    width_ = value;
  }
  private void clearWidth() {
    
    width_ = 0;
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  /**
   * Kept as the raw int rather than an ItemType, so a number the enum does not name, such as 5,
   * survives parsing and writing unchanged.
   */
  private int type_;
  /**
   * <code>ItemType type = 2;</code>
   */
  public int getTypeValue() {
    return type_;
  }
  public ItemType getType() {
    // Example: type_ 5 gives null from forNumber and so UNRECOGNIZED here, while getTypeValue
    // still returns 5.
    ItemType result = ItemType.forNumber(type_);
    return result == null ? ItemType.UNRECOGNIZED : result;
  }
  private void setTypeValue(int value) {
    type_ = value;
  }
  private void setType(ItemType value) {
    // Null is refused with NullPointerException; otherwise the enum's number is stored.
    if (value == null) {
      throw new NullPointerException();
    }
    
    type_ = value.getNumber();
  }
  private void clearType() {
    
    type_ = 0;
  }

  public static final int COUNT_FIELD_NUMBER = 3;
  private int count_;
  /**
   * <code>int32 count = 3;</code>
   */
  public int getCount() {
    return count_;
  }
  private void setCount(int value) {
    
    count_ = value;
  }
  private void clearCount() {
    
    count_ = 0;
  }

  public static final int NAME_FIELD_NUMBER = 4;
  /**
   * Starts as an empty string rather than null, so writeTo and getSerializedSize can call isEmpty
   * without a null check.
   */
  private String name_ = "";
  /**
   * <code>string name = 4;</code>
   */
  public String getName() {
    return name_;
  }
  public com.google.protobuf.ByteString
      getNameBytes() {
    // Encodes name_ to UTF-8 on every call, producing a new ByteString each time.
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    // A null name is refused here, so this setter cannot put null into name_.
    if (value == null) {
    throw new NullPointerException();
  }
  
    name_ = value;
  }
  private void clearName() {
    
    // Resets to the default instance's name, which is this field's initial value.
    name_ = getDefaultInstance().getName();
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Zero values are skipped field for field exactly as in getSerializedSize; the two must stay
    // in step, or the memoized size would not match the bytes written.
    if (width_ != 0) {
      output.writeInt32(1, width_);
    }
    if (type_ != 0) {
      // The raw number is written as a varint, so a value ItemType does not name is written as it
      // was read.
      output.writeEnum(2, type_);
    }
    if (count_ != 0) {
      output.writeInt32(3, count_);
    }
    // An empty name is left out; any other is written as a length-prefixed UTF-8 string under
    // field 4.
    if (!name_.isEmpty()) {
      output.writeString(4, getName());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means no size stored yet; once computed, the value is reused on later calls.
    if (size != -1) return size;

    size = 0;
    if (width_ != 0) {
      // Example: width 300 costs 1 tag byte plus a 2-byte varint, 3 in all; a negative width costs
      // 1 plus 10, since int32 negatives are sign-extended to 64 bits.
      size += CodedOutputStream
        .computeInt32Size(1, width_);
    }
    if (type_ != 0) {
      size += CodedOutputStream
        .computeEnumSize(2, type_);
    }
    if (count_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, count_);
    }
    if (!name_.isEmpty()) {
      // Example: name "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
      size += CodedOutputStream
        .computeStringSize(4, getName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Item parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a new Item and
    // fills it through MERGE_FROM_STREAM.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Item parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Item parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Item parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Item parseFrom(
      InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Item parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Item parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length first and then exactly that many bytes, so Items written back to back
    // can be read one by one.
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Item parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Item parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Item parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ItemBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static ItemBuilder newBuilder(Item prototype) {
    // Merging the prototype into a builder of the empty default leaves the builder holding the
    // prototype's non-zero fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class ItemBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Item, ItemBuilder> implements
    ItemOrBuilder {
    private ItemBuilder() {
      // The builder starts out holding the frozen DEFAULT_INSTANCE and copies it on the first
      // change.
      super(DEFAULT_INSTANCE);
    }

    public int getWidth() {
      return instance.getWidth();
    }
    public ItemBuilder setWidth(int value) {
      // copyOnWrite runs before each change so a message already returned by build() is not
      // modified; the private setter on the copy then stores the value.
      copyOnWrite();
      instance.setWidth(value);
      return this;
    }
    public ItemBuilder clearWidth() {
      copyOnWrite();
      instance.clearWidth();
      return this;
    }

    public int getTypeValue() {
      return instance.getTypeValue();
    }
    public ItemBuilder setTypeValue(int value) {
      // Stores any number as it is, including numbers ItemType does not name.
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    public ItemType getType() {
      return instance.getType();
    }
    public ItemBuilder setType(ItemType value) {
      copyOnWrite();
      // A null value reaches the message's setType and throws NullPointerException.
      instance.setType(value);
      return this;
    }
    public ItemBuilder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    public int getCount() {
      return instance.getCount();
    }
    public ItemBuilder setCount(int value) {
      copyOnWrite();
      instance.setCount(value);
      return this;
    }
    public ItemBuilder clearCount() {
      copyOnWrite();
      instance.clearCount();
      return this;
    }

    public String getName() {
      return instance.getName();
    }
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    public ItemBuilder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    public ItemBuilder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

  }
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library reaches creation, checks, freezing, merging and parsing through this one switch
    // keyed by the operation.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Item();
      }
      case IS_INITIALIZED: {
        // No field is checked; a non-null result is returned for any Item.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only scalars and a String are held, so freezing has nothing to do.
        return null;
      }
      case NEW_BUILDER: {
        return new ItemBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Item other = (Item) arg1;
        // The visitor gets, per field, whether each side is non-zero and both values, and its
        // result is stored; with the merge visitor other's value wins only when non-zero, so width
        // 4 merged with width 0 stays 4.
        width_ = visitor.visitInt(width_ != 0, width_,
            other.width_ != 0, other.width_);
        type_ = visitor.visitInt(type_ != 0, type_,
            other.type_ != 0, other.type_);
        count_ = visitor.visitInt(count_ != 0, count_,
            other.count_ != 0, other.count_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag of 0 marks the end of the input or of the current length limit and ends the
            // loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags not listed below land here; their fields are read and dropped, and
                // skipField returns false on an end-group tag, which stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint; the default placed above
              // does not change matching, as only unlisted tags reach it.
              case 8: {

                // Each read overwrites, so a field that appears twice keeps the last value.
                width_ = input.readInt32();
                break;
              }
              // Tag 16 is field 2 as a varint; readEnum returns the raw number, so unnamed values
              // are kept.
              case 16: {

                type_ = input.readEnum();
                break;
              }
              // Tag 24 is field 3 as a varint.
              case 24: {

                count_ = input.readInt32();
                break;
              }
              // Tag 34 is field 4 with wire type 2 (4 << 3 | 2), length-delimited;
              // readStringRequireUtf8 throws InvalidProtocolBufferException if the bytes are not
              // valid UTF-8.
              case 34: {
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown as a RuntimeException wrapping an
          // InvalidProtocolBufferException that holds this partly read Item.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors get the same wrapping, keeping their message text.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls through to here after its loop, so it too returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on a volatile field: one thread builds the parser, and later
        // callers that see it set skip the lock.
        if (PARSER == null) {    synchronized (Item.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Item DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Item();
    // Frozen via MAKE_IMMUTABLE before the shared instance is handed out.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Item getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Item> PARSER;

  public static com.google.protobuf.Parser<Item> parser() {
    // Reaches the GET_PARSER case, so each call returns the same lazily built PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
