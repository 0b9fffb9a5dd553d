package app.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import app.model.Item;
import app.model.ItemOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;


/**
 * Message with a repeated Item list as field 1 and a string label as field 2. Builder changes it
 * only through the static entry points below. getItemsList here returns the backing list itself,
 * not a copy.
 */
public final class PageList
  extends com.google.protobuf.GeneratedMessageLite<PageList, PageList.Builder>
  implements PageListOrBuilder
{
  public static final int ITEM_FIELD_NUMBER = 1;
  public static final int LABEL_FIELD_NUMBER = 2;
  public static final PageList DEFAULT_INSTANCE;
  public int bitField;
  /**
   * Starts from Du(), the same call clearItems uses to reset the list.
   */
  public com.google.protobuf.Internal.ProtobufList<Item> items = emptyProtobufList();
  public String label = "";
  public static volatile com.google.protobuf.Parser<PageList> PARSER;
  
  /**
   * Writes fields in field-number order: every item as field 1, then the label as field 2 only
   * when it is non-empty. Any change here must be matched in Hm, or the stored size will disagree
   * with the bytes written.
   */
  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    for (int i = 0; i < this.items.size(); i++) {
      output.writeMessage(1, this.items.get(i));
    }
    if (!this.label.isEmpty()) {
      output.writeString(2, getLabel());
    }
  }
  
  @Override
  public int getSerializedSize()
  {
    // A value other than -1 in c is returned unchanged. The sum below runs only when c holds -1,
    // and the result is stored back into c.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int i = 0; i < this.items.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, this.items.get(i));
    }
    // An empty label is skipped here as in Dh. Under the wire format a two-character ASCII label
    // adds 4 bytes: tag 18, length 2, then the two bytes.
    if (!this.label.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getLabel());
    }
    this.memoizedSerializedSize = size;
    return size;
  }
  
  public static PageList parseFrom(com.google.protobuf.ByteString data)
    throws InvalidProtocolBufferException
  {
    return (PageList)parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PageList parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PageList)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PageList parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PageList)parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PageList parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PageList)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PageList parseFrom(InputStream input)
    throws IOException
  {
    return (PageList)parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PageList parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (PageList)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PageList parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return (PageList)parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PageList parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (PageList)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PageList parseFrom(com.google.protobuf.CodedInputStream input)
    throws IOException
  {
    return (PageList)parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PageList parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (PageList)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.toBuilder();
  }
  
  public static Builder newBuilder(PageList prototype)
  {
    return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }
  
  public static final class Builder
    extends com.google.protobuf.GeneratedMessageLite.Builder<PageList, PageList.Builder>
    implements PageListOrBuilder
  {
    public Builder()
    {
      super(PageList.defaultInstance());
    }
    
    @Override
    public List<Item> getItemsList()
    {
      // Wrapped read-only, so callers cannot edit the list except through the builder's methods.
      return Collections.unmodifiableList(((PageList)this.instance).getItemsList());
    }
    
    @Override
    public int getItemsCount()
    {
      return ((PageList)this.instance).getItemsCount();
    }
    
    @Override
    public Item getItems(int index)
    {
      return ((PageList)this.instance).getItems(index);
    }
    
    public Builder setItems(int index, Item value)
    {
      // Every builder mutator calls Ou() before changing this.b. New mutators must keep that
      // order.
      copyOnWrite();
      PageList.setItem((PageList)this.instance, index, value);
      return this;
    }
    
    public Builder setItems(int index, Item.Builder builderForValue)
    {
      copyOnWrite();
      PageList.setItem((PageList)this.instance, index, builderForValue);
      return this;
    }
    
    public Builder addItems(Item value)
    {
      copyOnWrite();
      PageList.addItem((PageList)this.instance, value);
      return this;
    }
    
    public Builder addItems(int index, Item value)
    {
      copyOnWrite();
      PageList.addItem((PageList)this.instance, index, value);
      return this;
    }
    
    public Builder addItems(Item.Builder builderForValue)
    {
      copyOnWrite();
      PageList.addItem((PageList)this.instance, builderForValue);
      return this;
    }
    
    public Builder addItems(int index, Item.Builder builderForValue)
    {
      copyOnWrite();
      PageList.insertItem((PageList)this.instance, index, builderForValue);
      return this;
    }
    
    public Builder addAllItems(Iterable<? extends Item> values)
    {
      copyOnWrite();
      PageList.addAllItems((PageList)this.instance, values);
      return this;
    }
    
    public Builder clearItems()
    {
      copyOnWrite();
      PageList.clearItems((PageList)this.instance);
      return this;
    }
    
    public Builder removeItems(int index)
    {
      copyOnWrite();
      PageList.removeItem((PageList)this.instance, index);
      return this;
    }
    
    @Override
    public String getLabel()
    {
      return ((PageList)this.instance).getLabel();
    }
    
    @Override
    public com.google.protobuf.ByteString getLabelBytes()
    {
      return ((PageList)this.instance).getLabelBytes();
    }
    
    public Builder setLabel(String value)
    {
      copyOnWrite();
      PageList.setLabel((PageList)this.instance, value);
      return this;
    }
    
    public Builder setLabelBytes(com.google.protobuf.ByteString value)
    {
      copyOnWrite();
      PageList.setLabelBytes((PageList)this.instance, value);
      return this;
    }
    
    public Builder clearLabel()
    {
      copyOnWrite();
      PageList.clearLabel((PageList)this.instance);
      return this;
    }
  }
  
  @Override
  public List<Item> getItemsList()
  {
    return this.items;
  }
  
  public List<? extends ItemOrBuilder> getItemsOrBuilderList()
  {
    return this.items;
  }
  
  @Override
  public int getItemsCount()
  {
    return this.items.size();
  }
  
  @Override
  public Item getItems(int index)
  {
    return (Item)this.items.get(index);
  }
  
  public ItemOrBuilder getItemsOrBuilder(int index)
  {
    return (ItemOrBuilder)this.items.get(index);
  }
  
  /**
   * Swaps items for Vu(items) whenever v2() reports false. Every in-place list change below calls
   * this first.
   */
  public final void ensureItemsIsMutable()
  {
    if (!this.items.isModifiable()) {
      this.items = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.items);
    }
  }
  
  public final void setItem(int index, Item value)
  {
    // getClass() throws NullPointerException on a null value before any state changes.
    value.getClass();
    ensureItemsIsMutable();
    this.items.set(index, value);
  }
  
  public final void setItem(int index, Item.Builder builderForValue)
  {
    ensureItemsIsMutable();
    // The builder overloads do no null check of their own; the stored value is whatever s2()
    // returns.
    this.items.set(index, builderForValue.build());
  }
  
  public final void addItem(Item value)
  {
    value.getClass();
    ensureItemsIsMutable();
    this.items.add(value);
  }
  
  public final void addItem(int index, Item value)
  {
    value.getClass();
    ensureItemsIsMutable();
    this.items.add(index, value);
  }
  
  public final void addItem(Item.Builder builderForValue)
  {
    ensureItemsIsMutable();
    this.items.add(builderForValue.build());
  }
  
  public final void addItem(int index, Item.Builder builderForValue)
  {
    ensureItemsIsMutable();
    this.items.add(index, builderForValue.build());
  }
  
  public final void addAllItems(Iterable<? extends Item> values)
  {
    ensureItemsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, this.items);
  }
  
  public final void clearItems()
  {
    // Assigns a new list instead of emptying the current one, so no ensureItemsIsMutable call is
    // needed.
    this.items = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  }
  
  public final void removeItem(int index)
  {
    ensureItemsIsMutable();
    this.items.remove(index);
  }
  
  @Override
  public String getLabel()
  {
    return this.label;
  }
  
  @Override
  public com.google.protobuf.ByteString getLabelBytes()
  {
    // Built from the String on every call; the result is not kept.
    return com.google.protobuf.ByteString.copyFromUtf8(this.label);
  }
  
  private void setLabel(String value)
  {
    value.getClass();
    this.label = value;
  }
  
  private void setLabelBytes(com.google.protobuf.ByteString value)
  {
    value.getClass();
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    // The label is replaced only after both checks above have returned.
    this.label = value.toStringUtf8();
  }
  
  private void clearLabel()
  {
    // DEFAULT_INSTANCE never has its label set, so this restores the empty label.
    this.label = getDefaultInstance().getLabel();
  }
  
  public static PageList getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static com.google.protobuf.Parser<PageList> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  // Static entry points through which the builder mutates its message.
  public static PageList defaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static void setItem(PageList pageList, int index, Item value)
  {
    pageList.setItem(index, value);
  }
  
  public static void setItem(PageList pageList, int index, Item.Builder builderForValue)
  {
    pageList.setItem(index, builderForValue);
  }
  
  public static void addItem(PageList pageList, Item value)
  {
    pageList.addItem(value);
  }
  
  public static void addItem(PageList pageList, int index, Item value)
  {
    pageList.addItem(index, value);
  }
  
  public static void addItem(PageList pageList, Item.Builder builderForValue)
  {
    pageList.addItem(builderForValue);
  }
  
  public static void insertItem(PageList pageList, int index, Item.Builder builderForValue)
  {
    pageList.addItem(index, builderForValue);
  }
  
  public static void addAllItems(PageList pageList, Iterable values)
  {
    pageList.addAllItems(values);
  }
  
  public static void clearItems(PageList pageList)
  {
    pageList.clearItems();
  }
  
  public static void removeItem(PageList pageList, int index)
  {
    pageList.removeItem(index);
  }
  
  public static void setLabel(PageList pageList, String value)
  {
    pageList.setLabel(value);
  }
  
  public static void setLabelBytes(PageList pageList, com.google.protobuf.ByteString value)
  {
    pageList.setLabelBytes(value);
  }
  
  public static void clearLabel(PageList pageList)
  {
    pageList.clearLabel();
  }
  
  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new PageList();
    case IS_INITIALIZED: 
      return DEFAULT_INSTANCE;
    case MAKE_IMMUTABLE: 
      this.items.makeImmutable();
      return null;
    case NEW_BUILDER: 
      return new Builder();
    case VISIT: 
      com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor)arg0;
      PageList other = (PageList)arg1;
      this.items = visitor.visitList(
        this.items, other.items);
      // Emptiness stands in for presence: an empty label counts as unset on either side.
      this.label = visitor.visitString(
        !this.label.isEmpty(), this.label, 
        !other.label.isEmpty(), other.label);
      // bitField is combined only when the visitor is t0_2.k_2.a.
      if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        this.bitField |= other.bitField;
      }
      return this;
    case MERGE_FROM_STREAM: 
      com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)arg0;
      com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite)arg1;
      boolean done = false;
      while (!done) {
        try
        {
          // A tag is (field number << 3) | wire type. Here 10 is field 1 and 18 is field 2, both
          // with wire type 2 (length-delimited).
          int tag = input.readTag();
          switch (tag)
          {
          // Field numbers start at 1, so tag 0 is never a real field. It ends the loop.
          case 0: 
            done = true;
            break;
          case 10: 
            // Same check as ensureItemsIsMutable, written inline.
            if (!this.items.isModifiable()) {
              this.items = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.items);
            }
            // Each occurrence of field 1 appends one Item, so the list keeps wire order.
            this.items.add(
              (Item)input.readMessage(
              Item.parser(), extensionRegistry));
            break;
          case 18: 
            // If field 2 appears more than once, the last label read wins.
            this.label = input.readStringRequireUtf8();
            break;
          default: 
            // Any other tag goes to g0. A false result ends the loop just as tag 0 does.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
        catch (InvalidProtocolBufferException e)
        {
          // The parser exception is wrapped with this partly filled message attached. An
          // IOException is first turned into InvalidProtocolBufferException, so callers see one
          // exception type.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        }
        catch (IOException e)
        {
          throw new RuntimeException(new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this));
        }
      }
      break;
    case GET_DEFAULT_INSTANCE: 
      break;
    case GET_PARSER: 
      // Double-checked locking: PARSER is volatile, so at most one parser is built and other
      // threads see it fully set.
      if (PARSER == null) {
        synchronized (PageList.class)
        {
          if (PARSER == null) {
            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    default: 
      throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }
  
  static
  {
    // DEFAULT_INSTANCE is assigned before Lu() runs. Builder() reads it through defaultInstance(),
    // so no builder can see it unset.
    PageList defaultInstance = new PageList();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }
}
