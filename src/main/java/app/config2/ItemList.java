package app.config2;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import lb.j0_2;
import lb.o_2;
import lb.r_2;
import lb.v1_2;

/**
 * Message with a repeated Item field, items, as field 1 and a string field, filter_, as field 2.
 * An empty filter_ counts as unset: Dh, Hm and VISIT all test isEmpty.
 */
public final class ItemList extends
        lb.t0_2<
                ItemList, ItemList.Builder> implements
        ItemListOrBuilder {
  public static final ItemList DEFAULT_INSTANCE;
  public int bitField0;
  public static final int ITEMS_FIELD_NUMBER = 1;
  public lb.z0_2.j_2<Item> items =
      lb.t0_2.Du();
  public static final int FILTER_FIELD_NUMBER = 2;
  public String filter_ = "";
  public static volatile v1_2<ItemList> PARSER;

  /**
   * Items are written in list order, each as its own field-1 record, followed by filter_ only when
   * it is non-empty. Hm must count exactly the same records.
   */
  @Override
  public void Dh(CodedOutputStream output)
      throws IOException {
    for (int i = 0; i < this.items.size(); i++) {
      output.writeMessage(1, this.items.get(i));
    }
    if (!this.filter_.isEmpty()) {
      output.writeString(2, getFilter());
    }
  }

  @Override
  public int Hm() {
    // A value of -1 in c marks the size as not yet computed.
    int size = this.c;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Each record is one tag byte, one length byte for lengths below 128, and the payload. For
    // items of 3 and 5 bytes plus filter "ab": (1+1+3) + (1+1+5) + (1+1+2) = 16.
    for (int i = 0; i < this.items.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, this.items.get(i));
    }
    if (!this.filter_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(2, getFilter());
    }
    this.c = size;
    return size;
  }

  @Override
  public List<Item> getItemsList() {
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
   * Every mutator of items calls this before writing to the list. clearItems instead assigns a
   * fresh list.
   */
  public final void ensureItemsIsMutable() {

    if (!this.items.v2()) {
      this.items = lb.t0_2.Vu(this.items);
    }
  }

  public final void setItem(
      int index, Item value) {
    // getClass() acts as a null check: a null value throws NullPointerException before the list is
    // touched.
    value.getClass();
    ensureItemsIsMutable();
    // index must lie in 0..size-1.
    this.items.set(index, value);
  }

  public final void setItem(
          int index, Item.Builder    builderForValue) {
    ensureItemsIsMutable();
    this.items.set(index, builderForValue.s2());
  }

  public final void addItem(Item value) {
    value.getClass();
    ensureItemsIsMutable();
    this.items.add(value);
  }

  public final void addItem(
      int index, Item value) {
    value.getClass();
    ensureItemsIsMutable();
    // index may range over 0..size. The element at index and all later ones shift up by one.
    this.items.add(index, value);
  }

  public final void addItem(
          Item.Builder    builderForValue) {
    ensureItemsIsMutable();
    this.items.add(builderForValue.s2());
  }

  public final void addItem(
          int index, Item.Builder    builderForValue) {
    ensureItemsIsMutable();
    this.items.add(index, builderForValue.s2());
  }

  public final void addAllItems(
          Iterable<? extends Item> values) {
    ensureItemsIsMutable();
    lb.a_2.t4(
        values, this.items);
  }

  public final void clearItems() {
    this.items = lb.t0_2.Du();
  }

  public final void removeItem(int index) {
    ensureItemsIsMutable();
    // Later elements shift down by one.
    this.items.remove(index);
  }


  @Override
  public String getFilter() {
    return this.filter_;
  }
  @Override
  public o_2
      getFilterBytes() {
    return o_2.u(this.filter_);
  }
  private void setFilterInternal(
      String value) {
    value.getClass();

    this.filter_ = value;
  }
  private void resetFilter() {

    // Reads the default instance's value, so a cleared filter matches an unset one.
    this.filter_ = getDefaultInstance().getFilter();
  }
  private void setFilterBytesInternal(
      o_2 value) {
    // Null is rejected before db runs and before filter_ changes.
    value.getClass();
    lb.a_2.db(value);
    this.filter_ = value.j0();
  }

  public static ItemList parseFrom(
      InputStream input)
      throws IOException {
    return lb.t0_2.Zu(
        DEFAULT_INSTANCE, input);
  }
  public static ItemList parseFrom(
      InputStream input,
      j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.av(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ItemList parseDelimitedFrom(InputStream input)
      throws IOException {
    return lb.t0_2.bv(DEFAULT_INSTANCE, input);
  }
  public static ItemList parseDelimitedFrom(
      InputStream input,
      j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.cv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ItemList parseFrom(o_2 data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.dv(DEFAULT_INSTANCE, data);
  }
  public static ItemList parseFrom(
      o_2 data,
      j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.ev(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemList parseFrom(r_2 input)
      throws IOException {
    return lb.t0_2.fv(DEFAULT_INSTANCE, input);
  }
  public static ItemList parseFrom(
      r_2 input,
      j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.gv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ItemList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.hv(DEFAULT_INSTANCE, data);
  }
  public static ItemList parseFrom(
      byte[] data,
      j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.iv(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public final Object xu(
      lb.t0_2.l_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ItemList();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        this.items.O();
        return null;
      }
      case NEW_BUILDER: {
        return new ItemList    .Builder();
      }
      case VISIT: {
        n_2 visitor = (n_2) arg0;
        ItemList other = (ItemList) arg1;
        this.items = visitor.u(this.items, other.items);
        // An empty filter_ counts as absent on either side.
        this.filter_ = visitor.j(!this.filter_.isEmpty(), this.filter_, !other.filter_.isEmpty(), other.filter_);
        if (visitor == k_2.a) {
          this.bitField0 |= other.bitField0;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        r_2 input = (r_2) arg0;
        j0_2 extensionRegistry = (j0_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 10 = (1 << 3) | 2. Each record appends one Item, so repeated records accumulate in
              // wire order.
              case 10: {
                // Same check as ensureItemsIsMutable, done inline before each append.
                if (!this.items.v2()) {
                  this.items = lb.t0_2.Vu(this.items);
                }
                this.items.add(input.F(Item.parser(), extensionRegistry));

                break;
              }
              // 18 = (2 << 3) | 2, filter_ as a length-delimited string. If it appears more than
              // once, the last value wins.
              case 18: {
                this.filter_ = input.W();

                break;
              }
              default: {
                // Unknown tags go to g0, and the loop stops when g0 returns false.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors surface unchecked, carrying the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM falls through to here once its loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking, which relies on PARSER being volatile.
        if (PARSER == null) {
          synchronized (ItemList      .class) {
            if (PARSER == null) {
              PARSER = new lb.t0_2.c_2<>(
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

  public static v1_2<ItemList> parser() {
    return DEFAULT_INSTANCE.st();
  }

  public static ItemList.Builder newBuilder() {
    return DEFAULT_INSTANCE.hf();
  }

  public static ItemList.Builder newBuilder(ItemList prototype) {
    return ((ItemList.Builder) DEFAULT_INSTANCE.hf()).Su(prototype);
  }

  public static final class Builder extends
          lb.t0_2.b_2<
                  ItemList, ItemList    .Builder> implements
          ItemListOrBuilder {



    @Override
    public int getItemsCount() {
      return b.getItemsCount();
    }
    @Override
    public Item getItems(int index) {
      return b.getItems(index);
    }

    /**
     * The returned view is unmodifiable, so add or set on it throw UnsupportedOperationException.
     * Changes must go through the Builder methods.
     */
    @Override
    public List<Item> getItemsList() {
      return Collections.unmodifiableList(
          b.getItemsList());
    }
    @Override
    public String getFilter() {
      return b.getFilter();
    }
    @Override
    public o_2 getFilterBytes() {
      return b.getFilterBytes();
    }

    public Builder addAllItems(
            Iterable<? extends Item> values) {
      Ou();
      ((ItemList    )b).addAllItems(values);
      return this;
    }

    public Builder setItem(
            int index, Item.Builder    builderForValue) {
      Ou();
      ((ItemList    )b).setItem(index, builderForValue);
      return this;
    }

    public Builder addItem(Item value) {
      Ou();
      ((ItemList    )b).addItem(value);
      return this;
    }

    public Builder setItem(
            int index, Item value) {
      Ou();
      ((ItemList    )b).setItem(index, value);
      return this;
    }

    public Builder addItem(
            int index, Item value) {
      Ou();
      ((ItemList    )b).addItem(index, value);
      return this;
    }

    public Builder addItem(
            Item.Builder    builderForValue) {
      Ou();
      ((ItemList    )b).addItem(builderForValue);
      return this;
    }

    public Builder addItem(
            int index, Item.Builder    builderForValue) {
      Ou();
      ((ItemList    )b).addItem(index, builderForValue);
      return this;
    }

    public Builder clearItems() {
      Ou();
      ((ItemList)b).clearItems();
      return this;
    }

    public Builder removeItem(int index) {
      Ou();
      ((ItemList)b).removeItem(index);
      return this;
    }


    public Builder setFilter(
            String value) {
      Ou();
      ((ItemList    )b).setFilterInternal(value);
      return this;
    }
    public Builder clearFilter() {
      Ou();
      ((ItemList)b).resetFilter();
      return this;
    }
    public Builder setFilterBytes(
            o_2 value) {
      Ou();
      ((ItemList    )b).setFilterBytesInternal(value);
      return this;
    }

    /**
     * The default instance comes from the static initializer below, which runs before any Builder
     * is created.
     */
    public Builder() {
      super(ItemList    .getDefaultInstance());
    }
  }

  static {
    // Assigned in the static initializer, before any static parse, parser or newBuilder call can
    // use it.
    DEFAULT_INSTANCE = new ItemList();
    DEFAULT_INSTANCE.Lu();
  }
}
