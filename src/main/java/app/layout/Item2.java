/*
 * Holds an optional Block2.Paragraph style, width, height, a float weight and a repeated list of
 * ElementChild messages, and converts them to and from the protobuf wire format. The style is
 * tracked as null or non-null, so hasStyle can tell an absent style from one set to a default
 * Paragraph; zero scalars are left out when writing, and each child is written as its own field-5
 * entry. items_ starts as an immutable empty list and is swapped for a mutable copy before the
 * first add, then frozen by MAKE_IMMUTABLE. Changes go through Builder, which copies its instance
 * before each write and calls the private mutators.
 */
package app.layout;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * One item of a Block2 (repeated field 1): an element with an optional style, its size,
 * weight and child items, as read through ElementOrBuilder.
 */
public final class Item2 extends
    com.google.protobuf.GeneratedMessageLite<
        Item2, Item2.Builder> implements
    ElementOrBuilder {
  private Item2() {
    // items_ starts non-null, as the library's shared empty list, which cannot be modified until
    // copied.
    items_ = emptyProtobufList();
  }
  public static final int STYLE_FIELD_NUMBER = 1;
  private Block2.Paragraph style_;
  /**
   * <code>Block2.Paragraph style = 1;</code>
   */
  public boolean hasStyle() {
    // True only while style_ is non-null, which holds even if it is set to a default Paragraph.
    return style_ != null;
  }
  public Block2.Paragraph getStyle() {
    // Falls back to the default Paragraph when unset, so callers get a non-null value; hasStyle
    // tells the two cases apart.
    return style_ == null ? Block2.Paragraph.getDefaultInstance() : style_;
  }
  private void setStyle(Block2.Paragraph value) {
    // Null is refused; clearStyle is the way to unset the style.
    if (value == null) {
      throw new NullPointerException();
    }
    style_ = value;
    
    }
  private void mergeStyle(Block2.Paragraph value) {
    // When a style other than the shared default is present, the result is built from a builder
    // got from style_ with value merged in; when style_ is null or the default, value replaces it
    // directly.
    if (style_ != null &&
        style_ != Block2.Paragraph.getDefaultInstance()) {
      style_ =
        Block2.Paragraph.newBuilderFrom(style_).mergeFrom(value).buildPartial();
    } else {
      style_ = value;
    }
    
  }
  /**
   * Back to null, so hasStyle reports false and writeTo leaves out field 1.
   */
  private void clearStyle() {  style_ = null;
    
  }

  public static final int WIDTH_FIELD_NUMBER = 2;
  private int width_;
  /**
   * <code>int32 width = 2;</code>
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

  public static final int HEIGHT_FIELD_NUMBER = 3;
  private int height_;
  /**
   * <code>int32 height = 3;</code>
   */
  public int getHeight() {
    return height_;
  }
  private void setHeight(int value) {
    
    height_ = value;
  }
  private void clearHeight() {
    
    height_ = 0;
  }

  public static final int WEIGHT_FIELD_NUMBER = 4;
  private float weight_;
  /**
   * <code>float weight = 4;</code>
   */
  public float getWeight() {
    return weight_;
  }
  private void setWeight(float value) {
    
    weight_ = value;
  }
  private void clearWeight() {
    
    weight_ = 0F;
  }

  public static final int ITEMS_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<ElementChild> items_;
  /**
   * <code>repeated ElementChild items = 5;</code>
   */
  public List<ElementChild> getItemsList() {
    // Returns the backing list itself; after MAKE_IMMUTABLE it refuses changes, and the builder
    // hands it out only as an unmodifiable view.
    return items_;
  }
  public int getItemsCount() {
    return items_.size();
  }
  public ElementChild getItems(int index) {
    // An index outside 0 to getItemsCount() - 1 throws IndexOutOfBoundsException.
    return items_.get(index);
  }
  private void ensureItemsIsMutable() {
    // The empty starting list and any frozen list refuse changes, so a mutable copy is made first;
    // once copied, later adds go straight into it.
    if (!items_.isModifiable()) {
      items_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(items_);
     }
  }

  private void addItems(ElementChild value) {
    // Null is rejected before the list is copied, so a refused add leaves items_ as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.add(value);
  }
  private void addAllItems(
      Iterable<? extends ElementChild> values) {
    // Makes the list mutable, then appends each element of values in iteration order.
    ensureItemsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, items_);
  }
  private void clearItems() {
    // Swaps in the empty list rather than clearing in place, since the current list may be frozen.
    items_ = emptyProtobufList();
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Field 1 is written whenever style_ is non-null, even if it holds a default Paragraph, so a
    // set but empty style still encodes, as a tag byte and a zero length.
    if (style_ != null) {
      output.writeMessage(1, getStyle());
    }
    if (width_ != 0) {
      output.writeInt32(2, width_);
    }
    if (height_ != 0) {
      output.writeInt32(3, height_);
    }
    // Since -0.0F == 0F in Java, a weight of -0.0 is left out as well; NaN is not equal to 0F and
    // is written.
    if (weight_ != 0F) {
      output.writeFloat(4, weight_);
    }
    // Each child is written as a separate field-5 entry in list order; an empty list writes
    // nothing.
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(5, items_.get(i));
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size has not been stored yet; later calls reuse the stored value.
    if (size != -1) return size;

    size = 0;
    if (style_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getStyle());
    }
    if (width_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, width_);
    }
    if (height_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, height_);
    }
    if (weight_ != 0F) {
      // A float is a fixed 4 bytes, so a non-zero weight costs 5 with its tag byte, whatever its
      // value.
      size += CodedOutputStream
        .computeFloatSize(4, weight_);
    }
    for (int i = 0; i < items_.size(); i++) {
      // Each child costs a tag byte, a varint length and its own size; a 3-byte child costs 1 + 1
      // + 3 = 5.
      size += CodedOutputStream
        .computeMessageSize(5, items_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Item2 parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload gives DEFAULT_INSTANCE to the library, which creates a new Item2 and
    // fills it through MERGE_FROM_STREAM.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Item2 parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Item2 parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Item2 parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Item2 parseFrom(
      InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Item2 parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Item2 parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then that many bytes, so messages written back to back can
    // be read one at a time.
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Item2 parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Item2 parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Item2 parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Item2 prototype) {
    // Merging the prototype into a builder of the empty default leaves the builder holding the
    // prototype's contents.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Item2, Builder> implements
    ElementOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public boolean hasStyle() {
      return instance.hasStyle();
    }
    public Block2.Paragraph getStyle() {
      return instance.getStyle();
    }
    public Builder setStyle(Block2.Paragraph value) {
      // copyOnWrite runs before every change, so a message already returned by build() is not
      // altered; the private mutator then acts on the copy.
      copyOnWrite();
      instance.setStyle(value);
      return this;
      }
    public Builder mergeStyle(Block2.Paragraph value) {
      copyOnWrite();
      instance.mergeStyle(value);
      return this;
    }
    public Builder clearStyle() {  copyOnWrite();
      instance.clearStyle();
      return this;
    }

    public int getWidth() {
      return instance.getWidth();
    }
    public Builder setWidth(int value) {
      copyOnWrite();
      instance.setWidth(value);
      return this;
    }
    public Builder clearWidth() {
      copyOnWrite();
      instance.clearWidth();
      return this;
    }

    public int getHeight() {
      return instance.getHeight();
    }
    public Builder setHeight(int value) {
      copyOnWrite();
      instance.setHeight(value);
      return this;
    }
    public Builder clearHeight() {
      copyOnWrite();
      instance.clearHeight();
      return this;
    }

    public float getWeight() {
      return instance.getWeight();
    }
    public Builder setWeight(float value) {
      copyOnWrite();
      instance.setWeight(value);
      return this;
    }
    public Builder clearWeight() {
      copyOnWrite();
      instance.clearWeight();
      return this;
    }

    public List<ElementChild> getItemsList() {
      // Wrapped as unmodifiable so the list cannot be changed through this view; changes go
      // through addItems, addAllItems and clearItems.
      return java.util.Collections.unmodifiableList(
          instance.getItemsList());
    }
    public int getItemsCount() {
      return instance.getItemsCount();
    }
    public ElementChild getItems(int index) {
      return instance.getItems(index);
    }
    public Builder addItems(ElementChild value) {
      // The copy is made before the add, so a message already built from this builder keeps its
      // own list.
      copyOnWrite();
      instance.addItems(value);
      return this;
    }
    public Builder addAllItems(
        Iterable<? extends ElementChild> values) {
      copyOnWrite();
      instance.addAllItems(values);
      return this;
    }
    public Builder clearItems() {
      copyOnWrite();
      instance.clearItems();
      return this;
    }

  }
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // One switch serves every operation the library needs: creation, checks, freezing, merging and
    // parsing.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Item2();
      }
      case IS_INITIALIZED: {
        // No field is checked; a non-null result is returned for any Item2.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the child list so the message can be shared; the scalar fields need no freezing.
        items_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Item2 other = (Item2) arg1;
        // With the merge visitor, a style present on both sides is combined, and one present on
        // one side only is kept.
        style_ = visitor.visitMessage(style_, other.style_);
        // Each scalar is taken from other only where other's value is non-zero, so height 7 merged
        // with height 0 stays 7.
        width_ = visitor.visitInt(width_ != 0, width_,
            other.width_ != 0, other.width_);
        height_ = visitor.visitInt(height_ != 0, height_,
            other.height_ != 0, other.height_);
        weight_ = visitor.visitFloat(weight_ != 0F, weight_,
            other.weight_ != 0F, other.weight_);
        // With the merge visitor, other's children are appended after this message's own.
        items_= visitor.visitList(items_, other.items_);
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
                // Unlisted tags are read and dropped; an end-group tag makes skipField return
                // false, which stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); if a style already exists, the
              // newly read one is merged into a builder of the old one, so a repeated field 1
              // combines both instead of keeping the last.
              case 10: {
                Block2.Paragraph.ParagraphBuilder subBuilder = null;
                if (style_ != null) {
                  subBuilder = style_.toBuilder();
                }
                style_ = input.readMessage(Block2.Paragraph.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(style_);
                  style_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 16 is field 2 as a varint.
              case 16: {

                width_ = input.readInt32();
                break;
              }
              // Tag 24 is field 3 as a varint.
              case 24: {

                height_ = input.readInt32();
                break;
              }
              // Tag 37 is field 4 with wire type 5 (4 << 3 | 5), a fixed 32-bit value read as a
              // float.
              case 37: {

                weight_ = input.readFloat();
                break;
              }
              // Tag 42 is field 5, length-delimited (5 << 3 | 2); each occurrence appends one
              // child, so input order becomes list order, and the mutable copy is needed because
              // the starting list is immutable.
              case 42: {
                if (!items_.isModifiable()) {
                  items_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(items_);
                }
                items_.add(
                    input.readMessage(ElementChild.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown as a RuntimeException wrapping an
          // InvalidProtocolBufferException with this partly read message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors get the same wrapping, keeping their message text.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after its loop control falls through to
      // here and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER ensures a single parser is built, while
        // callers that see it already set skip the lock.
        if (PARSER == null) {    synchronized (Item2.class) {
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


  private static final Item2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Item2();
    // Freezing goes through MAKE_IMMUTABLE, which also freezes the empty items list, before the
    // instance is shared.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Item2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Item2> PARSER;

  public static com.google.protobuf.Parser<Item2> parser() {
    // Goes through GET_PARSER, so every call returns the same lazily built PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
