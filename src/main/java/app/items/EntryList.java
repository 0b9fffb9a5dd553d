/*
 * Defines a message that holds an ordered list of Entry messages, each with an optional Item key
 * (field 1) and an optional Item value (field 2). For both types, parsing starts at the static
 * parseFrom or parseDelimitedFrom methods, which hand DEFAULT_INSTANCE to base-class helpers;
 * reading from the wire is done in the MERGE_FROM_STREAM case of xu. Builders change their wrapped
 * message only by calling Ou and then a public static proxy method, which calls the private
 * mutator. Dh writes the fields in field-number order, and Hm computes the encoded size once and
 * then reuses it.
 */
package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import lb.k1_2;
import lb.v1_2;

/**
 * Repeated list of key/value {@link Entry} messages (field 1).
 */
public  final class EntryList extends
    lb.t0_2<
        EntryList, EntryList.ListBuilder> implements
    EntryListOrBuilder {
  /**
   * Read accessors shared by Entry and its builder; each has method reports presence separately
   * from the matching getter.
   */
  public interface EntryOrBuilder extends
      k1_2 {

    boolean hasKey();
    Item getKey();

    boolean hasValue();
    Item getValue();
  }
  /**
   * A key/value pair of {@link Item} messages.
   */
  public  static final class Entry extends
      lb.t0_2<
          Entry, Entry.EntryBuilder> implements
      EntryOrBuilder {
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * A null key means the key is unset; the field is public, so direct assignment skips the null
     * check that setKey makes.
     */
    public Item key;
    @Override
    public boolean hasKey() {
      return key != null;
    }
    @Override
    public Item getKey() {
      // Never returns null: an unset key and a key equal to the default Item both read back as
      // Item.defaultInstance(), so use hasKey to tell them apart.
      return key == null ? Item.defaultInstance() : key;
    }
    private void setKey(Item value) {
      // getClass on a null argument throws NullPointerException before the field is assigned, so a
      // null Item never reaches the key.
      value.getClass();
  key = value;
    }
    private void setKey(
        Item.Builder builderForValue) {
      // A null builder also fails with NullPointerException here, because a method is called on
      // it.
      key = builderForValue.s2();
    }
    private void mergeKey(Item value) {
      // With no key set, or a key that is the default instance itself, value simply replaces it;
      // otherwise a builder created from the current key is combined with value, and the result is
      // stored.
      if (key != null &&
          key != Item.defaultInstance()) {
        key =
          Item.newBuilder(key).Su(value).ap();
      } else {
        key = value;
      }
    }
    /**
     * After this, hasKey is false, getKey returns the default Item, and Dh no longer writes field
     * 1.
     */
    private void clearKey() {  key = null;
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    public Item value;
    @Override
    public boolean hasValue() {
      return value != null;
    }
    @Override
    public Item getValue() {
      return value == null ? Item.defaultInstance() : value;
    }
    private void setValue(Item value) {
      // The parameter shadows the field, so the assignment needs the this qualifier; getClass
      // again rejects null with NullPointerException.
      value.getClass();
  this.value = value;
    }
    private void setValue(
        Item.Builder builderForValue) {
      value = builderForValue.s2();
    }
    private void mergeValue(Item value) {
      if (this.value != null &&
          this.value != Item.defaultInstance()) {
        this.value =
          Item.newBuilder(this.value).Su(value).ap();
      } else {
        this.value = value;
      }
    }
    private void clearValue() {  value = null;
    }

    @Override
    public void Dh(CodedOutputStream output)
                        throws IOException {
      // Only present fields are written, key before value; an Entry with neither set writes no
      // bytes.
      if (key != null) {
        output.S0(1, getKey());
      }
      if (value != null) {
        output.S0(2, getValue());
      }
    }

    @Override
    public int Hm() {
      // A value other than -1 in the inherited field c is returned unchanged, so the sizes are
      // summed only on the first call.
      int size = c;
      if (size != -1) return size;

      size = 0;
      if (key != null) {
        size += CodedOutputStream
          .L(1, getKey());
      }
      if (value != null) {
        size += CodedOutputStream
          .L(2, getValue());
      }
      c = size;
      return size;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE and its input to a
     * static base-class helper; they differ only in input type and in whether an extension
     * registry is given.
     */
    public static Entry parseFrom(
        lb.o_2 data)
        throws InvalidProtocolBufferException {
      return lb.t0_2.dv(DEFAULT_INSTANCE, data);
    }
    public static Entry parseFrom(
        lb.o_2 data,
        lb.j0_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return lb.t0_2.ev(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Entry parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return lb.t0_2.hv(DEFAULT_INSTANCE, data);
    }
    public static Entry parseFrom(
        byte[] data,
        lb.j0_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return lb.t0_2.iv(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Entry parseFrom(InputStream input)
        throws IOException {
      return lb.t0_2.Zu(
          DEFAULT_INSTANCE, input);
    }
    public static Entry parseFrom(
        InputStream input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.av(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Entry parseDelimitedFrom(InputStream input)
        throws IOException {
      return lb.t0_2.bv(DEFAULT_INSTANCE, input);
    }
    public static Entry parseDelimitedFrom(
        InputStream input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.cv(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Entry parseFrom(
        lb.r_2 input)
        throws IOException {
      return lb.t0_2.fv(DEFAULT_INSTANCE, input);
    }
    public static Entry parseFrom(
        lb.r_2 input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.gv(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Both factories start from DEFAULT_INSTANCE; the prototype overload also passes the given
     * Entry to the new builder before returning it.
     */
    public static EntryBuilder newBuilder() {
      return (EntryBuilder) DEFAULT_INSTANCE.hf();
    }
    public static EntryBuilder newBuilder(Entry prototype) {
      return ((EntryBuilder) DEFAULT_INSTANCE.hf())
          .Su(prototype);
    }

    /**
     * Getters cast the inherited field to Entry and read from it; each mutator calls Ou first,
     * then the matching proxy, and returns this so calls can be chained.
     */
    public  static final class EntryBuilder extends
        lb.t0_2.b_2<
          Entry, EntryBuilder> implements
        EntryOrBuilder {
      // Construct using app.items.EntryList.Entry.newBuilder()
      public EntryBuilder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasKey() {
        return ((Entry) b).hasKey();
      }
      @Override
      public Item getKey() {
        return ((Entry) b).getKey();
      }
      public EntryBuilder setKey(Item value) {
        Ou();
        proxySetKey(b, value);
        return this;
      }
      public EntryBuilder setKey(
          Item.Builder builderForValue) {
        Ou();
        proxySetKeyBuilder(b, builderForValue);
        return this;
      }
      public EntryBuilder mergeKey(Item value) {
        Ou();
        proxyMergeKey(b, value);
        return this;
      }
      public EntryBuilder clearKey() {  
        Ou();
        proxyClearKey(b);
        return this;
      }

      @Override
      public boolean hasValue() {
        return ((Entry) b).hasValue();
      }
      @Override
      public Item getValue() {
        return ((Entry) b).getValue();
      }
      public EntryBuilder setValue(Item value) {
        Ou();
        proxySetValue(b, value);
        return this;
      }
      public EntryBuilder setValue(
          Item.Builder builderForValue) {
        Ou();
        proxySetValueBuilder(b, builderForValue);
        return this;
      }
      public EntryBuilder mergeValue(Item value) {
        Ou();
        proxyMergeValue(b, value);
        return this;
      }
      public EntryBuilder clearValue() {  
        Ou();
        proxyClearValue(b);
        return this;
      }

    }
    // Dispatches the generic message operations (build, visit, parse, parser lookup).
    @Override
    public final Object xu(
        lb.t0_2.l_2 method,
        Object arg0, Object arg1) {
      // Every case returns directly, except MERGE_FROM_STREAM, which falls into
      // GET_DEFAULT_INSTANCE and so returns DEFAULT_INSTANCE rather than this; a method value with
      // no case reaches the throw at the end.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Entry();
        }
        case NEW_BUILDER: {
          return new EntryBuilder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
          Entry other = (Entry) arg1;
          // Each field is replaced by the visitor's result for this message's value and the other
          // message's value; the call returns this.
          key = visitor.B(
              key, other.key);
          value = visitor.B(
              value, other.value);
          lb.t0_2.k_2 mergeVisitor = lb.t0_2.k_2.a;
          return this;
        }
        case MERGE_FROM_STREAM: {
          lb.r_2 input =
              (lb.r_2) arg0;
          lb.j0_2 extensionRegistry =
              (lb.j0_2) arg1;
          // The loop stops on tag 0, or when the default branch's call returns false.
          boolean done = false;
          try {
            while (!done) {
              int tag = input.X();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                case 10: {
                  Item.Builder subBuilder = null;
                  // If a key is already present, the newly read Item is passed through a builder
                  // taken from the existing key, and the builder's result is stored instead of the
                  // raw read.
                  if (key != null) {
                    subBuilder = (Item.Builder) key.hf();
                  }
                  key = input.F(
                      Item.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.Su(key);
                    key = subBuilder.ap();
                  }

                  break;
                }
                // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18; the handling matches
                // field 1 but uses value.
                case 18: {
                  Item.Builder subBuilder = null;
                  if (value != null) {
                    subBuilder = (Item.Builder) value.hf();
                  }
                  value = input.F(
                      Item.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.Su(value);
                    value = subBuilder.ap();
                  }

                  break;
                }
                default: {
                  // Any other tag is handed to g0, and parsing continues while it returns true.
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave as unchecked exceptions with this partly filled message attached;
            // an IOException is first turned into an InvalidProtocolBufferException that carries
            // its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so an unlocked read either sees null or a
          // fully built parser; the second check inside the lock makes sure concurrent first
          // callers create only one parser.
          v1_2<Entry> parser = PARSER;
          if (parser == null) {
            synchronized (Entry.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                      new lb.t0_2.c_2<Entry>(
                          DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
    }


    /**
     * Created during class initialization; the static block below runs on it right after, before
     * any other static use.
     */
    public static final Entry DEFAULT_INSTANCE = new Entry();
    static {
      DEFAULT_INSTANCE.Lu();
    }

    public static volatile v1_2<Entry> PARSER;

    public static Entry defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static v1_2<Entry> parser() {
      return DEFAULT_INSTANCE.st();
    }
  // Static helpers the builder uses to change the wrapped message.
  public static void proxySetKey(Entry o, Item v) {
    o.setKey(v);
  }
  public static void proxySetKeyBuilder(Entry o, Item.Builder v) {
    o.setKey(v);
  }
  public static void proxyMergeKey(Entry o, Item v) {
    o.mergeKey(v);
  }
  public static void proxyClearKey(Entry o) {
    o.clearKey();
  }
  public static void proxySetValue(Entry o, Item v) {
    o.setValue(v);
  }
  public static void proxySetValueBuilder(Entry o, Item.Builder v) {
    o.setValue(v);
  }
  public static void proxyMergeValue(Entry o, Item v) {
    o.mergeValue(v);
  }
  public static void proxyClearValue(Entry o) {
    o.clearValue();
  }
  }

  public static final int ENTRIES_FIELD_NUMBER = 1;
  /**
   * Never null; it starts as the result of Du and is replaced wholesale by clearEntries.
   */
  public lb.z0_2.j_2<
      Entry> entries = lb.t0_2.Du();
  @Override
  public List<Entry> getEntriesList() {
    // Returns the internal list itself, not a copy.
    return entries;
  }
  public List<? extends EntryOrBuilder> getEntriesOrBuilderList() {
    return entries;
  }
  @Override
  public int getEntriesCount() {
    return entries.size();
  }
  @Override
  public Entry getEntries(int index) {
    return entries.get(index);
  }
  public EntryOrBuilder getEntriesOrBuilder(
      int index) {
    return entries.get(index);
  }
  /**
   * Whenever v2 reports false, entries is replaced by the result of Vu; every mutator except
   * clearEntries runs this step first.
   */
  private void ensureEntriesIsMutable() {
    lb.z0_2.j_2<Entry> tmp = entries;
    if (!tmp.v2()) {
      entries =
          lb.t0_2.Vu(tmp);
     }
  }

  private void setEntry(
      int index, Entry value) {
    // getClass rejects a null Entry with NullPointerException before the list is touched;
    // out-of-range indexes fail in List.set with IndexOutOfBoundsException.
    value.getClass();
  ensureEntriesIsMutable();
    entries.set(index, value);
  }
  private void setEntry(
      int index, Entry.EntryBuilder builderForValue) {
    ensureEntriesIsMutable();
    // The builder overloads make no separate null check; the call on builderForValue fails on null
    // instead.
    entries.set(index, builderForValue.s2());
  }
  private void addEntry(Entry value) {
    value.getClass();
  ensureEntriesIsMutable();
    entries.add(value);
  }
  private void addEntry(
      int index, Entry value) {
    value.getClass();
  ensureEntriesIsMutable();
    // Inserting shifts later entries right: adding at index 1 of [A, B] gives [A, new, B]; the
    // index may equal the size, which appends.
    entries.add(index, value);
  }
  private void addEntry(
      Entry.EntryBuilder builderForValue) {
    ensureEntriesIsMutable();
    entries.add(builderForValue.s2());
  }
  private void addEntry(
      int index, Entry.EntryBuilder builderForValue) {
    ensureEntriesIsMutable();
    entries.add(index, builderForValue.s2());
  }
  private void addAllEntries(
      Iterable<? extends Entry> values) {
    ensureEntriesIsMutable();
    lb.a_2.t4(
        values, entries);
  }
  private void clearEntries() {
    // Assigns a new list rather than emptying the old one, so lists returned earlier by
    // getEntriesList keep their old contents.
    entries = lb.t0_2.Du();
  }
  private void removeEntry(int index) {
    ensureEntriesIsMutable();
    // Later entries shift left: removing index 0 from [A, B, C] leaves [B, C].
    entries.remove(index);
  }

  @Override
  public void Dh(CodedOutputStream output)
                      throws IOException {
    // Each entry is written as its own field 1 record, in list order; an empty list writes
    // nothing.
    for (int i = 0; i < entries.size(); i++) {
      output.S0(1, entries.get(i));
    }
  }

  @Override
  public int Hm() {
    // Uses the same -1 check as Entry.Hm; the total is the sum of each entry's field 1 size.
    int size = c;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < entries.size(); i++) {
      size += CodedOutputStream
        .L(1, entries.get(i));
    }
    c = size;
    return size;
  }

  /**
   * Same delegation pattern as Entry's parse methods, typed to EntryList.
   */
  public static EntryList parseFrom(
      lb.o_2 data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.dv(DEFAULT_INSTANCE, data);
  }
  public static EntryList parseFrom(
      lb.o_2 data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.ev(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EntryList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.hv(DEFAULT_INSTANCE, data);
  }
  public static EntryList parseFrom(
      byte[] data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.iv(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EntryList parseFrom(InputStream input)
      throws IOException {
    return lb.t0_2.Zu(
        DEFAULT_INSTANCE, input);
  }
  public static EntryList parseFrom(
      InputStream input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.av(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EntryList parseDelimitedFrom(InputStream input)
      throws IOException {
    return lb.t0_2.bv(DEFAULT_INSTANCE, input);
  }
  public static EntryList parseDelimitedFrom(
      InputStream input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.cv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EntryList parseFrom(
      lb.r_2 input)
      throws IOException {
    return lb.t0_2.fv(DEFAULT_INSTANCE, input);
  }
  public static EntryList parseFrom(
      lb.r_2 input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.gv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ListBuilder newBuilder() {
    return (ListBuilder) DEFAULT_INSTANCE.hf();
  }
  public static ListBuilder newBuilder(EntryList prototype) {
    return ((ListBuilder) DEFAULT_INSTANCE.hf())
        .Su(prototype);
  }

  /**
   * Read methods delegate to the wrapped EntryList; each mutator calls Ou, then a proxy, and
   * returns this.
   */
  public static final class ListBuilder extends
      lb.t0_2.b_2<
        EntryList, ListBuilder> implements
      EntryListOrBuilder {
    // Construct using app.items.EntryList.newBuilder()
    public ListBuilder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public List<Entry> getEntriesList() {
      // The unmodifiable view wraps the list object that is current at call time; if a later
      // mutation replaces entries, the view still shows the old list.
      return Collections.unmodifiableList(
          ((EntryList) b).getEntriesList());
    }
    @Override
    public int getEntriesCount() {
      return ((EntryList) b).getEntriesCount();
    }
    @Override
    public Entry getEntries(int index) {
      return ((EntryList) b).getEntries(index);
    }
    public ListBuilder setEntry(
        int index, Entry value) {
      Ou();
      proxySetEntry(b, index, value);
      return this;
    }
    public ListBuilder setEntry(
        int index, Entry.EntryBuilder builderForValue) {
      Ou();
      proxySetEntryBuilder(b, index, builderForValue);
      return this;
    }
    public ListBuilder addEntry(Entry value) {
      Ou();
      proxyAddEntry(b, value);
      return this;
    }
    public ListBuilder addEntry(
        int index, Entry value) {
      Ou();
      proxyAddEntryAt(b, index, value);
      return this;
    }
    public ListBuilder addEntry(
        Entry.EntryBuilder builderForValue) {
      Ou();
      proxyAddEntryBuilder(b, builderForValue);
      return this;
    }
    public ListBuilder addEntry(
        int index, Entry.EntryBuilder builderForValue) {
      Ou();
      proxyAddEntryBuilderAt(b, index, builderForValue);
      return this;
    }
    public ListBuilder addAllEntries(
        Iterable<? extends Entry> values) {
      Ou();
      proxyAddAllEntries(b, values);
      return this;
    }
    public ListBuilder clearEntries() {  
      Ou();
      proxyClearEntries(b);
      return this;
    }
    public ListBuilder removeEntry(int index) {
      Ou();
      // This proxy is named removeEntryAt, unlike the proxy names used by the other mutators.
      removeEntryAt(b, index);
      return this;
    }

  }
  // Dispatches the generic message operations (build, visit, parse, parser lookup).
  @Override
  public final Object xu(
      lb.t0_2.l_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EntryList();
      }
      case NEW_BUILDER: {
        return new ListBuilder();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Unlike Entry's case, this one acts on the entries list before returning null.
        entries.O();
        return null;
      }
      case VISIT: {
        lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
        EntryList other = (EntryList) arg1;
        // The list is replaced by the visitor's result for this list and the other message's list.
        entries = visitor.u(
            entries, other.entries);
        lb.t0_2.k_2 mergeVisitor = lb.t0_2.k_2.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        lb.r_2 input =
            (lb.r_2) arg0;
        lb.j0_2 extensionRegistry =
            (lb.j0_2) arg1;
        boolean done = false;
        try {
          while (!done) {
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Each tag 10 appends one parsed Entry, so a field repeated three times on the wire
              // yields three entries in wire order; the check above repeats the one in
              // ensureEntriesIsMutable.
              case 10: {
                if (!entries.v2()) {
                  entries = lb.t0_2
                      .Vu(entries);
                }
                entries.add(
                    input.F(Entry.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unrecognised tags are handed to g0, and a false result ends the loop.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // As in Entry, failures are rethrown unchecked, with the partly parsed list attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Same double-checked, class-locked lazy creation as Entry's parser, under a separate lock
        // on EntryList.class.
        v1_2<EntryList> parser = PARSER;
        if (parser == null) {
          synchronized (EntryList.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                    new lb.t0_2.c_2<EntryList>(
                        DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
  }
  throw new UnsupportedOperationException();
}

  /**
   * Built during class initialization and then passed to Lu in the static block; builders and
   * parse helpers all start from this instance.
   */
  public static final EntryList DEFAULT_INSTANCE = new EntryList();
  static {
    DEFAULT_INSTANCE.Lu();
  }

  public static EntryList defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Starts null and is set only in the GET_PARSER case; volatile makes that assignment visible to
   * other threads.
   */
  public static volatile v1_2<EntryList> PARSER;

  public static v1_2<EntryList> parser() {
    return DEFAULT_INSTANCE.st();
  }
  // Static helpers the builder uses to change the wrapped message.
  public static void proxySetEntry(EntryList o, int i, EntryList.Entry v) {
    o.setEntry(i, v);
  }
  public static void proxySetEntryBuilder(EntryList o, int i, EntryList.Entry.EntryBuilder v) {
    o.setEntry(i, v);
  }
  public static void proxyAddEntry(EntryList o, EntryList.Entry v) {
    o.addEntry(v);
  }
  public static void proxyAddEntryAt(EntryList o, int i, EntryList.Entry v) {
    o.addEntry(i, v);
  }
  public static void proxyAddEntryBuilder(EntryList o, EntryList.Entry.EntryBuilder v) {
    o.addEntry(v);
  }
  public static void proxyAddEntryBuilderAt(EntryList o, int i, EntryList.Entry.EntryBuilder v) {
    o.addEntry(i, v);
  }
  /**
   * The raw Iterable parameter means the element type is not checked at compile time.
   */
  public static void proxyAddAllEntries(EntryList o, Iterable v) {
    o.addAllEntries(v);
  }
  public static void proxyClearEntries(EntryList o) {
    o.clearEntries();
  }
  public static void removeEntryAt(EntryList o, int i) {
    o.removeEntry(i);
  }
}
