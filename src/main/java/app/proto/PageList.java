/*
 * PageList is a message holding a repeated list of Item (field 1) and a string label (field 2),
 * built on the t0_2 base with the same shape as Header. Builder keeps its message in b. Each
 * Builder mutator calls Ou() and then goes through PageList's static wrappers into the private
 * setters. Those setters call ensureItemsIsMutable before changing the list in place. xu
 * dispatches the framework operations: MAKE_IMMUTABLE freezes the list, VISIT merges,
 * MERGE_FROM_STREAM appends parsed items, and GET_PARSER creates the parser once. Dh writes the
 * fields, and Hm caches the size in c.
 */
package app.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import app.model.Item;
import app.model.ItemOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import lb.a_2;
import lb.o_2;
import lb.r_2;
import lb.t0_2;
import lb.v1_2;
import lb.z0_2;

public final class PageList
  extends t0_2<PageList, PageList.Builder>
  implements PageListOrBuilder
{
  /**
   * The tags follow the same rule as in Header: field 1 length-delimited gives 10 and field 2
   * gives 18, and xu switches on both.
   */
  public static final int ITEM_FIELD_NUMBER = 1;
  public static final int LABEL_FIELD_NUMBER = 2;
  public static final PageList DEFAULT_INSTANCE;
  /**
   * This is read only in VISIT, where it is OR-ed from the other message. Nothing else in this
   * class assigns it.
   */
  public int bitField;
  /**
   * Before any in-place change, this list is replaced by t0_2.Vu(items) whenever v2() reports
   * false. clearItems swaps in a fresh Du() list instead.
   */
  public z0_2.j_2<Item> items = Du();
  public String label = "";
  public static volatile v1_2<PageList> PARSER;
  
  @Override
  public void Dh(CodedOutputStream output)
    throws IOException
  {
    // Each item is written as its own field-1 record in list order, followed by the label if it is
    // non-empty. For example, two items and the label "x" give two tag-10 records and then one
    // tag-18 record. An empty list writes nothing for field 1.
    for (int i = 0; i < this.items.size(); i++) {
      output.S0(1, this.items.get(i));
    }
    if (!this.label.isEmpty()) {
      output.o1(2, getLabel());
    }
  }
  
  @Override
  public int Hm()
  {
    // Any value of c other than -1 is returned at once. Otherwise the records of every item plus
    // the label record are summed and stored back in c.
    int size = this.c;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int i = 0; i < this.items.size(); i++) {
      size += CodedOutputStream.L(1, this.items.get(i));
    }
    if (!this.label.isEmpty()) {
      size += CodedOutputStream.Z(2, getLabel());
    }
    this.c = size;
    return size;
  }
  
  /**
   * Each overload passes DEFAULT_INSTANCE and the input to an inherited static helper and casts
   * the result back to PageList.
   */
  public static PageList parseFrom(o_2 data)
    throws InvalidProtocolBufferException
  {
    return (PageList)dv(DEFAULT_INSTANCE, data);
  }
  
  public static PageList parseFrom(o_2 data, lb.j0_2 extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PageList)ev(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PageList parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PageList)hv(DEFAULT_INSTANCE, data);
  }
  
  public static PageList parseFrom(byte[] data, lb.j0_2 extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PageList)iv(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PageList parseFrom(InputStream input)
    throws IOException
  {
    return (PageList)Zu(DEFAULT_INSTANCE, input);
  }
  
  public static PageList parseFrom(InputStream input, lb.j0_2 extensionRegistry)
    throws IOException
  {
    return (PageList)av(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PageList parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return (PageList)bv(DEFAULT_INSTANCE, input);
  }
  
  public static PageList parseDelimitedFrom(InputStream input, lb.j0_2 extensionRegistry)
    throws IOException
  {
    return (PageList)cv(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PageList parseFrom(r_2 input)
    throws IOException
  {
    return (PageList)fv(DEFAULT_INSTANCE, input);
  }
  
  public static PageList parseFrom(r_2 input, lb.j0_2 extensionRegistry)
    throws IOException
  {
    return (PageList)gv(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.hf();
  }
  
  public static Builder newBuilder(PageList prototype)
  {
    // The builder is obtained from hf() on the default instance, and prototype is then passed to
    // Su.
    return (Builder)((Builder)DEFAULT_INSTANCE.hf()).Su(prototype);
  }
  
  public static final class Builder
    extends t0_2.b_2<PageList, PageList.Builder>
    implements PageListOrBuilder
  {
    public Builder()
    {
      super(PageList.defaultInstance());
    }
    
    @Override
    public List<Item> getItemsList()
    {
      // The list is wrapped read-only, so holders of the builder can change items only through its
      // mutators.
      return Collections.unmodifiableList(((PageList)this.b).getItemsList());
    }
    
    @Override
    public int getItemsCount()
    {
      return ((PageList)this.b).getItemsCount();
    }
    
    @Override
    public Item getItems(int index)
    {
      return ((PageList)this.b).getItems(index);
    }
    
    /**
     * index must lie in 0 to size - 1, or List.set throws IndexOutOfBoundsException.
     */
    public Builder setItems(int index, Item value)
    {
      Ou();
      PageList.setItem((PageList)this.b, index, value);
      return this;
    }
    
    public Builder setItems(int index, Item.Builder builderForValue)
    {
      Ou();
      PageList.setItem((PageList)this.b, index, builderForValue);
      return this;
    }
    
    public Builder addItems(Item value)
    {
      Ou();
      PageList.addItem((PageList)this.b, value);
      return this;
    }
    
    /**
     * index may equal the current size, which appends. Items at and after index shift up by one.
     */
    public Builder addItems(int index, Item value)
    {
      Ou();
      PageList.addItem((PageList)this.b, index, value);
      return this;
    }
    
    public Builder addItems(Item.Builder builderForValue)
    {
      Ou();
      PageList.addItem((PageList)this.b, builderForValue);
      return this;
    }
    
    public Builder addItems(int index, Item.Builder builderForValue)
    {
      Ou();
      // This routes to insertItem, the static wrapper for the indexed add from a builder.
      PageList.insertItem((PageList)this.b, index, builderForValue);
      return this;
    }
    
    public Builder addAllItems(Iterable<? extends Item> values)
    {
      Ou();
      PageList.addAllItems((PageList)this.b, values);
      return this;
    }
    
    public Builder clearItems()
    {
      Ou();
      PageList.clearItems((PageList)this.b);
      return this;
    }
    
    public Builder removeItems(int index)
    {
      Ou();
      // Later items shift down by one index. An index outside 0 to size - 1 throws
      // IndexOutOfBoundsException.
      PageList.removeItem((PageList)this.b, index);
      return this;
    }
    
    @Override
    public String getLabel()
    {
      return ((PageList)this.b).getLabel();
    }
    
    @Override
    public o_2 getLabelBytes()
    {
      return ((PageList)this.b).getLabelBytes();
    }
    
    public Builder setLabel(String value)
    {
      Ou();
      PageList.setLabel((PageList)this.b, value);
      return this;
    }
    
    public Builder setLabelBytes(o_2 value)
    {
      Ou();
      PageList.setLabelBytes((PageList)this.b, value);
      return this;
    }
    
    public Builder clearLabel()
    {
      Ou();
      PageList.clearLabel((PageList)this.b);
      return this;
    }
  }
  
  @Override
  public List<Item> getItemsList()
  {
    // The list itself is returned without a wrapper, unlike the Builder's getItemsList.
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
   * Every in-place change (set, add, addAll, remove) calls this first. clearItems does not need it
   * because it replaces the list outright.
   */
  public final void ensureItemsIsMutable()
  {
    if (!this.items.v2()) {
      this.items = t0_2.Vu(this.items);
    }
  }
  
  private void setItem(int index, Item value)
  {
    // getClass() throws NullPointerException on null, so a null item never enters the list.
    value.getClass();
    ensureItemsIsMutable();
    this.items.set(index, value);
  }
  
  private void setItem(int index, Item.Builder builderForValue)
  {
    ensureItemsIsMutable();
    this.items.set(index, builderForValue.s2());
  }
  
  private void addItem(Item value)
  {
    value.getClass();
    ensureItemsIsMutable();
    this.items.add(value);
  }
  
  private void addItem(int index, Item value)
  {
    value.getClass();
    ensureItemsIsMutable();
    this.items.add(index, value);
  }
  
  private void addItem(Item.Builder builderForValue)
  {
    ensureItemsIsMutable();
    this.items.add(builderForValue.s2());
  }
  
  private void addItem(int index, Item.Builder builderForValue)
  {
    ensureItemsIsMutable();
    this.items.add(index, builderForValue.s2());
  }
  
  private void addAllItems(Iterable<? extends Item> values)
  {
    ensureItemsIsMutable();
    // The list is made mutable before a_2.t4 receives it with the values.
    a_2.t4(values, this.items);
  }
  
  private void clearItems()
  {
    // A fresh list is assigned here instead of emptying the current one in place.
    this.items = t0_2.Du();
  }
  
  private void removeItem(int index)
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
  public o_2 getLabelBytes()
  {
    return o_2.u(this.label);
  }
  
  private void setLabel(String value)
  {
    value.getClass();
    this.label = value;
  }
  
  private void setLabelBytes(o_2 value)
  {
    value.getClass();
    // a_2.db runs before the assignment, so if it throws, label keeps its old value.
    a_2.db(value);
    this.label = value.j0();
  }
  
  private void clearLabel()
  {
    // The label is reset to the default instance's label, which makes field 2 unset.
    this.label = getDefaultInstance().getLabel();
  }
  
  public static PageList getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static v1_2<PageList> parser()
  {
    return DEFAULT_INSTANCE.st();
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
  
  /**
   * Despite its name, this forwards to addItem(index, builderForValue), the indexed add from a
   * builder.
   */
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
  
  public static void setLabelBytes(PageList pageList, o_2 value)
  {
    pageList.setLabelBytes(value);
  }
  
  public static void clearLabel(PageList pageList)
  {
    pageList.clearLabel();
  }
  
  @Override
  public final Object xu(t0_2.l_2 method, Object arg0, Object arg1)
  {
    // Cases that break rather than return end at the final return of DEFAULT_INSTANCE.
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new PageList();
    case IS_INITIALIZED: 
      return DEFAULT_INSTANCE;
    case MAKE_IMMUTABLE: 
      // items is the only field given anything to freeze here, and O() is called on it.
      this.items.O();
      return null;
    case NEW_BUILDER: 
      return new Builder();
    case VISIT: 
      t0_2.n_2 visitor = (t0_2.n_2)arg0;
      PageList other = (PageList)arg1;
      // visitor.u combines the two item lists. The label follows the same presence-flag rule as
      // Header's name.
      this.items = visitor.u(
        this.items, other.items);
      this.label = visitor.j(
        !this.label.isEmpty(), this.label, 
        !other.label.isEmpty(), other.label);
      // The bits are OR-ed only for the t0_2.k_2.a visitor; for example, 0b01 | 0b10 gives 0b11.
      if (visitor == t0_2.k_2.a) {
        this.bitField |= other.bitField;
      }
      return this;
    case MERGE_FROM_STREAM: 
      r_2 input = (r_2)arg0;
      lb.j0_2 extensionRegistry = (lb.j0_2)arg1;
      boolean done = false;
      while (!done) {
        try
        {
          int tag = input.X();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          case 10: 
            // Each tag-10 record appends one parsed Item after the mutability check, so items keep
            // their wire order and add to any already present.
            if (!this.items.v2()) {
              this.items = t0_2.Vu(this.items);
            }
            this.items.add(
              (Item)input.F(
              Item.parser(), extensionRegistry));
            break;
          case 18: 
            // Each tag-18 record overwrites the label, so the last occurrence on the wire wins.
            this.label = input.W();
            break;
          default: 
            // Unknown tags are skipped. When g0 returns false, parsing stops.
            if (!input.g0(tag)) {
              done = true;
            }
            break;
          }
        }
        catch (InvalidProtocolBufferException e)
        {
          // Parse errors are wrapped with the partly filled message, because xu declares no
          // checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        }
        catch (IOException e)
        {
          // Other I/O failures are first turned into InvalidProtocolBufferException.
          throw new RuntimeException(new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this));
        }
      }
      break;
    case GET_DEFAULT_INSTANCE: 
      break;
    case GET_PARSER: 
      // The parser is created at most once, under the class lock, with a second check inside the
      // lock.
      if (PARSER == null) {
        synchronized (PageList.class)
        {
          if (PARSER == null) {
            PARSER = new t0_2.c_2<>(DEFAULT_INSTANCE);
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
    PageList defaultInstance = new PageList();
    // The field is assigned before Lu() runs, because the Builder constructor reads
    // DEFAULT_INSTANCE through defaultInstance().
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.Lu();
  }
}
