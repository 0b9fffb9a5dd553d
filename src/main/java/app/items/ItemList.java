package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import lb.a_2;
import lb.j0_2;
import lb.o_2;
import lb.r_2;
import lb.t0_2;
import lb.v1_2;

/**
 * Message holding one repeated field of Item. Changes go only through the private mutators, which
 * the Builder reaches through the static helpers at the end of the class.
 */
public  final class ItemList extends
        t0_2<ItemList, ItemList.Builder> implements
        ItemListOrBuilder2 {
  public ItemList() {
    items = Du();
  }
  /**
   * Field 1 with the length-delimited wire type gives the tag 10 matched while parsing: (1 << 3) |
   * 2 = 10.
   */
  public static final int ITEMS_FIELD_NUMBER = 1;
  public lb.z0_2.j_2<Item> items;
  /**
   * <code>repeated Item items = 1;</code>
   */
  @Override
  public List<Item> getItemsList() {
    return items;
  }
  /**
   * <code>repeated Item items = 1;</code>
   */
  public List<? extends ItemOrBuilder>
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
  public Item getItems(int index) {
    return items.get(index);
  }
  public ItemOrBuilder getItemOrBuilder(int index) {
    return items.get(index);
  }
  /**
   * <code>repeated Item items = 1;</code>
   */
  private void ensureItemsIsMutable() {
    // Every mutator runs this check first, so items is swapped for the result of Vu before any
    // write.
    if (!items.v2()) {
      items = t0_2.Vu(items);
    }
  }

  @Override
  public void Dh(CodedOutputStream output) throws IOException {
    // Each item is written as its own field 1 entry in list order, so order survives a round trip
    // and an empty list writes nothing.
    for (int i = 0; i < items.size(); i++) {
      output.S0(1, items.get(i));
    }
  }

  @Override
  public int Hm() {
    // -1 means no result is stored yet. Any other value is returned without summing again.
    int size = c;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items.size(); i++) {
      size += CodedOutputStream
        .L(1, items.get(i));
    }
    c = size;
    return size;
  }

  public static ItemList parseFrom(
      o_2 data) throws InvalidProtocolBufferException {
    return t0_2.dv(DEFAULT_INSTANCE, data);
  }
  public static ItemList parseFrom(
      o_2 data,
      j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return t0_2.ev(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return t0_2.hv(DEFAULT_INSTANCE, data);
  }
  public static ItemList parseFrom(
      byte[] data,
      j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return t0_2.iv(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemList parseFrom(InputStream input)
      throws IOException {
    return t0_2.Zu(DEFAULT_INSTANCE, input);
  }
  public static ItemList parseFrom(
      InputStream input,
      j0_2 extensionRegistry)
      throws IOException {
    return t0_2.av(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a length prefix first, so several messages can share one stream.
   */
  public static ItemList parseDelimitedFrom(InputStream input)
      throws IOException {
    return t0_2.bv(DEFAULT_INSTANCE, input);
  }
  public static ItemList parseDelimitedFrom(
      InputStream input,
      j0_2 extensionRegistry)
      throws IOException {
    return t0_2.cv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ItemList parseFrom(
      r_2 input)
      throws IOException {
    return t0_2.fv(DEFAULT_INSTANCE, input);
  }
  public static ItemList parseFrom(
      r_2 input,
      j0_2 extensionRegistry)
      throws IOException {
    return t0_2.gv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.hf();
  }
  public static Builder newBuilder(ItemList prototype) {
    return (Builder) DEFAULT_INSTANCE.hf()
        .Su(prototype);
  }

  /**
   * Every change calls Ou and then works on b, the ItemList being built.
   */
  public static final class Builder extends
      t0_2.b_2<
        ItemList, Builder> implements
      ItemListOrBuilder2 {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated Item items = 1;</code>
     */
    @Override
    public List<Item> getItemsList() {
      // Callers cannot add or remove through the returned list; changes must go through the
      // Builder methods.
      return Collections.unmodifiableList(
          ((ItemList) b).getItemsList());
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    @Override
    public int getItemsCount() {
      return ((ItemList) b).getItemsCount();
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    @Override
    public Item getItems(int index) {
      return ((ItemList) b).getItems(index);
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder setItem(
        int index, Item value) {
      Ou();
      ItemList.setItemAt(
          b, index, value);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder setItemBuilder(
        int index, Item.Builder builderForValue) {
      Ou();
      ItemList.setItemBuilderAt(
          b, index, builderForValue);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder addItem(Item value) {
      Ou();
      ItemList.addItem(b, value);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder addItemAt(
        int index, Item value) {
      Ou();
      ItemList.addItemAt(
          b, index, value);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder addItemBuilder(
        Item.Builder builderForValue) {
      Ou();
      ItemList.addItemBuilder(b, builderForValue);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder addItemBuilderAt(
        int index, Item.Builder builderForValue) {
      Ou();
      ItemList.addItemBuilderAt(
          b, index, builderForValue);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder addAllItems(
        Iterable<? extends Item> values) {
      Ou();
      ItemList.addAllItems(
          b, values);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder clearItems() {
      Ou();
      ItemList.clearItems(b);
      return this;
    }
    /**
     * <code>repeated Item items = 1;</code>
     */
    public Builder removeItem(int index) {
      Ou();
      ItemList.removeItemAt(b, index);
      return this;
    }
  }
  @Override
  public final Object xu(
      t0_2.l_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ItemList();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only items needs this step, since it is the sole field.
      case MAKE_IMMUTABLE: {
        items.O();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        t0_2.n_2 visitor = (t0_2.n_2) arg0;
        ItemList other = (ItemList) arg1;
        items = visitor.u(
            items, other.items);
        t0_2.k_2 visitorInstance =
            t0_2.k_2.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        r_2 input =
            (r_2) arg0;
        j0_2 extensionRegistry =
              (j0_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tag 0 means the end of input.
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag is passed to g0. Parsing stops when g0 returns false.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                if (!items.v2()) {
                  items = t0_2.Vu(
                      items);
                }
                items.add(input.F(
              Item.parser(),
              extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // xu declares no checked exceptions, so parse errors are wrapped. The partly merged
            // message travels with them.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures become InvalidProtocolBufferException first, so callers always
            // see that type inside the wrapper.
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
        // PARSER is volatile. The second check under the lock keeps two threads from each creating
        // a parser.
        if (PARSER == null) {
          synchronized (ItemList.class) {
            if (PARSER == null) {
              PARSER = new t0_2.c_2(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    // Only cases that break instead of returning, such as MERGE_FROM_STREAM, reach this line.
    return DEFAULT_INSTANCE;
  }

  public static final ItemList DEFAULT_INSTANCE;
  static {
    // Every parseFrom and newBuilder call starts from this instance, so it must exist before any
    // of them runs.
    DEFAULT_INSTANCE = new ItemList();
    DEFAULT_INSTANCE.Lu();
  }

  public static ItemList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile v1_2<ItemList> PARSER;

  public static v1_2<ItemList> parser() {
    return DEFAULT_INSTANCE.st();
  }

  public static ItemList getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  /**
   * getClass() throws NullPointerException on a null value before the list is touched. The Builder
   * overloads rely on s2 instead.
   */
  private void setItem(
      int index, Item value) {    value.getClass();  ensureItemsIsMutable();
    items.set(index, value);
  }

  private void setItemBuilder(
      int index, Item.Builder builderForValue) {
    ensureItemsIsMutable();
    items.set(
        index, builderForValue.s2());
  }

  private void addItem(Item value) {    value.getClass();  ensureItemsIsMutable();
    items.add(value);
  }

  private void addItemAt(
      int index, Item value) {    value.getClass();  ensureItemsIsMutable();
    items.add(index, value);
  }

  private void addItemBuilder(
      Item.Builder builderForValue) {
    ensureItemsIsMutable();
    items.add(builderForValue.s2());
  }

  private void addItemBuilderAt(
      int index, Item.Builder builderForValue) {
    ensureItemsIsMutable();
    items.add(
        index, builderForValue.s2());
  }

  private void addAllItems(
      Iterable<? extends Item> values) {
    ensureItemsIsMutable();
    a_2.t4(
        values, items);
  }

  /**
   * The list is replaced, not emptied, so a list obtained earlier from getItemsList keeps its
   * elements.
   */
  private void clearItems() {
    items = Du();
  }

  private void removeItem(int index) {
    ensureItemsIsMutable();
    items.remove(index);
  }

  /**
   * Each helper forwards to the private mutator of the given instance. Index rules are those of
   * List, so an out-of-range index throws.
   */
  public static void setItemAt(ItemList building, int index, Item value) {
    building.setItem(index, value);
  }

  public static void setItemBuilderAt(ItemList building, int index, Item.Builder builderForValue) {
    building.setItemBuilder(index, builderForValue);
  }

  public static void addItem(ItemList building, Item value) {
    building.addItem(value);
  }

  public static void addItemAt(ItemList building, int index, Item value) {
    building.addItemAt(index, value);
  }

  public static void addItemBuilder(ItemList building, Item.Builder builderForValue) {
    building.addItemBuilder(builderForValue);
  }

  public static void addItemBuilderAt(ItemList building, int index, Item.Builder builderForValue) {
    building.addItemBuilderAt(index, builderForValue);
  }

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
