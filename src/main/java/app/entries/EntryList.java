package app.entries;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import lb.k1_2;
import lb.t0_2;
import lb.v1_2;
import lb.z0_2;

/**
 * Repeated list of key/value pairs stored as protobuf field 1. Every parse method reads into a
 * copy of DEFAULT_INSTANCE, and the builder edits a message through the private mutators below.
 */
public final class EntryList extends t0_2<EntryList, EntryList.EntryListBuilder> implements EntryListOrBuilder {
   public static final EntryList DEFAULT_INSTANCE = new EntryList();
   public static final int ENTRIES_FIELD_NUMBER = 1;
   /**
    * volatile so that a parser set by one thread is seen fully built by others. GET_PARSER fills
    * it on first use.
    */
   public static volatile v1_2<EntryList> PARSER;
   /**
    * Mutators may replace this reference, so never hold on to it across a call that changes the
    * list.
    */
   public z0_2.j_2<EntryList.MapEntry> entries = t0_2.Du();

   static {
      DEFAULT_INSTANCE.Lu();
   }

   private void addAllEntries(Iterable<? extends EntryList.MapEntry> values) {
      this.ensureEntriesMutable();
      lb.a_2.t4(values, this.entries);
   }

   public final void addEntry(EntryList.MapEntry entry) {
      // Throws NullPointerException on a null entry before the list is touched.
      entry.getClass();
      this.ensureEntriesMutable();
      this.entries.add(entry);
   }

   public final void addEntryBuilder(EntryList.MapEntry.MapEntryBuilder builder) {
      this.ensureEntriesMutable();
      this.entries.add(builder.s2());
   }

   /**
    * The index may range from 0 to getEntriesCount(). Passing the count appends at the end.
    */
   public final void insertEntry(int index, EntryList.MapEntry entry) {
      entry.getClass();
      this.ensureEntriesMutable();
      this.entries.add(index, entry);
   }

   public final void insertEntryBuilder(int index, EntryList.MapEntry.MapEntryBuilder builder) {
      this.ensureEntriesMutable();
      this.entries.add(index, builder.s2());
   }

   /**
    * Every mutator of entries calls this first. When the check fails, the field is reassigned, so
    * this.entries must be read again afterwards.
    */
   private void ensureEntriesMutable() {
      if (!this.entries.v2()) {
         this.entries = t0_2.Vu(this.entries);
      }
   }

   public static EntryList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EntryList.EntryListBuilder newBuilder() {
      return DEFAULT_INSTANCE.hf();
   }

   public static EntryList.EntryListBuilder newBuilder(EntryList prototype) {
      return ((EntryList.EntryListBuilder)DEFAULT_INSTANCE.hf()).Su(prototype);
   }

   public static EntryList parseDelimitedFrom(InputStream input) throws IOException {
      return t0_2.bv(DEFAULT_INSTANCE, input);
   }

   public static EntryList parseDelimitedFrom(InputStream input, lb.j0_2 registry) throws IOException {
      return t0_2.cv(DEFAULT_INSTANCE, input, registry);
   }

   public static EntryList parseFrom(lb.o_2 data) throws InvalidProtocolBufferException {
      return t0_2.dv(DEFAULT_INSTANCE, data);
   }

   public static EntryList parseFrom(lb.o_2 data, lb.j0_2 registry) throws InvalidProtocolBufferException {
      return t0_2.ev(DEFAULT_INSTANCE, data, registry);
   }

   public static EntryList parseFrom(lb.r_2 input) throws IOException {
      return t0_2.fv(DEFAULT_INSTANCE, input);
   }

   public static EntryList parseFrom(lb.r_2 input, lb.j0_2 registry) throws IOException {
      return t0_2.gv(DEFAULT_INSTANCE, input, registry);
   }

   public static EntryList parseFrom(InputStream input) throws IOException {
      return t0_2.Zu(DEFAULT_INSTANCE, input);
   }

   public static EntryList parseFrom(InputStream input, lb.j0_2 registry) throws IOException {
      return t0_2.av(DEFAULT_INSTANCE, input, registry);
   }

   public static EntryList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return t0_2.hv(DEFAULT_INSTANCE, data);
   }

   public static EntryList parseFrom(byte[] data, lb.j0_2 registry) throws InvalidProtocolBufferException {
      return t0_2.iv(DEFAULT_INSTANCE, data, registry);
   }

   public static v1_2<EntryList> parser() {
      return DEFAULT_INSTANCE.st();
   }

   private void removeEntry(int index) {
      this.ensureEntriesMutable();
      this.entries.remove(index);
   }

   public final void setEntry(int index, EntryList.MapEntry entry) {
      // Rejects null before the list is changed, like addEntry.
      entry.getClass();
      this.ensureEntriesMutable();
      this.entries.set(index, entry);
   }

   public final void setEntryBuilder(int index, EntryList.MapEntry.MapEntryBuilder builder) {
      this.ensureEntriesMutable();
      this.entries.set(index, builder.s2());
   }

   /**
    * Assigns a new list instead of emptying the old one, so a list already returned by
    * getEntriesList keeps its contents.
    */
   private void clearEntries() {
      this.entries = t0_2.Du();
   }

   @Override
   public void Dh(CodedOutputStream output) throws IOException {
      // Writes one field-1 record per entry, in list order. An empty list writes nothing.
      for(int index = 0; index < this.entries.size(); ++index) {
         output.S0(1, this.entries.get(index));
      }

   }

   @Override
   public int Hm() {
      // -1 means the size has not been computed yet. Once stored, the value is returned without
      // recounting.
      int cached = this.c;
      if (cached != -1) {
         return cached;
      } else {
         int index = 0;

         int size;
         // This must count exactly the records Dh writes, because the size is used as the message
         // length.
         for(size = 0; index < this.entries.size(); ++index) {
            size += CodedOutputStream.L(1, this.entries.get(index));
         }

         this.c = size;
         return size;
      }
   }

   @Override
   public EntryList.MapEntry getEntries(int index) {
      return this.entries.get(index);
   }

   @Override
   public int getEntriesCount() {
      return this.entries.size();
   }

   @Override
   public List<EntryList.MapEntry> getEntriesList() {
      // Returns the backing list itself, not a copy.
      return this.entries;
   }

   public EntryList.MapEntryOrBuilder getEntryOrBuilder(int index) {
      return this.entries.get(index);
   }

   public List<? extends EntryList.MapEntryOrBuilder> getEntryOrBuilderList() {
      return this.entries;
   }

   @Override
   public final Object xu(t0_2.l_2 method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new EntryList();
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         this.entries.O();
         return null;
      case NEW_BUILDER:
         return new EntryList.EntryListBuilder();
      case VISIT:
         t0_2.n_2 visitor = (t0_2.n_2)arg0;
         EntryList other = (EntryList)arg1;
         this.entries = visitor.u(this.entries, other.entries);
         t0_2.k_2 visitorInstance = t0_2.k_2.a;
         return this;
      case MERGE_FROM_STREAM:
         lb.r_2 input = (lb.r_2)arg0;
         lb.j0_2 registry = (lb.j0_2)arg1;

         // Reads fields until the end tag; unknown fields are skipped.
         boolean done = false;
         while(!done) {
            try {
               int tag = input.X();
               if (tag != 0) {
                  // 10 is field 1 with wire type 2, i.e. (1 << 3) | 2 = 10. It must stay in step
                  // with ENTRIES_FIELD_NUMBER.
                  if (tag != 10) {
                     if (input.g0(tag)) {
                        continue;
                     }
                  } else {
                     // Each field-1 record appends a new entry. Repeated entries are kept side by
                     // side, never merged.
                     if (!this.entries.v2()) {
                        this.entries = t0_2.Vu(this.entries);
                     }

                     this.entries.add(input.F(EntryList.MapEntry.parser(), registry));
                     continue;
                  }
               }

               // A tag of 0, or a tag that g0 does not accept, ends the loop.
               done = true;
            } catch (InvalidProtocolBufferException e) {
               // The partly filled message is attached to the exception, so entries read before
               // the error can still be recovered.
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               // Plain I/O errors are rewrapped as InvalidProtocolBufferException with the same
               // message, so callers see one exception type.
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            }
         }
      // Once the loop ends, control falls through here, so MERGE_FROM_STREAM returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking. The second null check under the lock ensures that only one
         // parser is ever stored.
         if (PARSER == null) {
            synchronized(EntryList.class) {
               if (PARSER == null) {
                  PARSER = new t0_2.c_2<>(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class EntryListBuilder extends t0_2.b_2<EntryList, EntryList.EntryListBuilder> implements EntryListOrBuilder {
      public EntryListBuilder() {
         super(EntryList.DEFAULT_INSTANCE);
      }

      public EntryList.EntryListBuilder addAllEntries(Iterable<? extends EntryList.MapEntry> values) {
         this.Ou();
         ((EntryList)this.b).addAllEntries(values);
         return this;
      }

      public EntryList.EntryListBuilder addEntry(EntryList.MapEntry entry) {
         this.Ou();
         ((EntryList)this.b).addEntry(entry);
         return this;
      }

      public EntryList.EntryListBuilder addEntryBuilder(EntryList.MapEntry.MapEntryBuilder builder) {
         this.Ou();
         ((EntryList)this.b).addEntryBuilder(builder);
         return this;
      }

      public EntryList.EntryListBuilder clearEntries() {
         this.Ou();
         ((EntryList)this.b).clearEntries();
         return this;
      }

      public EntryList.EntryListBuilder setEntry(int index, EntryList.MapEntry entry) {
         this.Ou();
         ((EntryList)this.b).setEntry(index, entry);
         return this;
      }

      @Override
      public EntryList.MapEntry getEntries(int index) {
         return ((EntryList)this.b).getEntries(index);
      }

      @Override
      public int getEntriesCount() {
         return ((EntryList)this.b).getEntriesCount();
      }

      @Override
      public List<EntryList.MapEntry> getEntriesList() {
         // Wrapped so that callers cannot change the builder's list without going through its
         // methods.
         return Collections.unmodifiableList(((EntryList)this.b).getEntriesList());
      }

      public EntryList.EntryListBuilder insertEntry(int index, EntryList.MapEntry entry) {
         this.Ou();
         ((EntryList)this.b).insertEntry(index, entry);
         return this;
      }

      public EntryList.EntryListBuilder removeEntry(int index) {
         this.Ou();
         ((EntryList)this.b).removeEntry(index);
         return this;
      }

      public EntryList.EntryListBuilder insertEntryBuilder(int index, EntryList.MapEntry.MapEntryBuilder builder) {
         this.Ou();
         ((EntryList)this.b).insertEntryBuilder(index, builder);
         return this;
      }

      public EntryList.EntryListBuilder setEntryBuilder(int index, EntryList.MapEntry.MapEntryBuilder builder) {
         this.Ou();
         ((EntryList)this.b).setEntryBuilder(index, builder);
         return this;
      }
   }

   /**
    * One pair: key is field 1, value is field 2. Each may be unset, which is held as null.
    */
   public static final class MapEntry extends t0_2<EntryList.MapEntry, EntryList.MapEntry.MapEntryBuilder> implements EntryList.MapEntryOrBuilder {
      public static final EntryList.MapEntry DEFAULT_INSTANCE = new EntryList.MapEntry();
      public static final int KEY_FIELD_NUMBER = 1;
      public static volatile v1_2<EntryList.MapEntry> PARSER;
      public static final int VALUE_FIELD_NUMBER = 2;
      public Value key_;
      public Value value_;

      static {
         DEFAULT_INSTANCE.Lu();
      }

      private void clearKey() {
         this.key_ = null;
      }

      private void clearValue() {
         this.value_ = null;
      }

      public static EntryList.MapEntry getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public final void mergeKey(Value key) {
         // A null or default current key is simply replaced. Otherwise the new key is applied on
         // top of a builder seeded with the current one.
         Value current = this.key_;
         if (current != null && current != Value.getDefaultValueInstance()) {
            key = Value.newBuilder(this.key_).Su(key).ap();
         }

         this.key_ = key;
      }

      private void mergeValue(Value value) {
         // Same rule as mergeKey, applied to value_.
         Value current = this.value_;
         if (current != null && current != Value.getDefaultValueInstance()) {
            value = Value.newBuilder(this.value_).Su(value).ap();
         }

         this.value_ = value;
      }

      public static EntryList.MapEntry.MapEntryBuilder newBuilder() {
         return DEFAULT_INSTANCE.hf();
      }

      public static EntryList.MapEntry.MapEntryBuilder newBuilder(EntryList.MapEntry prototype) {
         return ((EntryList.MapEntry.MapEntryBuilder)DEFAULT_INSTANCE.hf()).Su(prototype);
      }

      public static EntryList.MapEntry parseDelimitedFrom(InputStream input) throws IOException {
         return t0_2.bv(DEFAULT_INSTANCE, input);
      }

      public static EntryList.MapEntry parseDelimitedFrom(InputStream input, lb.j0_2 registry) throws IOException {
         return t0_2.cv(DEFAULT_INSTANCE, input, registry);
      }

      public static EntryList.MapEntry parseFrom(lb.o_2 data) throws InvalidProtocolBufferException {
         return t0_2.dv(DEFAULT_INSTANCE, data);
      }

      public static EntryList.MapEntry parseFrom(lb.o_2 data, lb.j0_2 registry) throws InvalidProtocolBufferException {
         return t0_2.ev(DEFAULT_INSTANCE, data, registry);
      }

      public static EntryList.MapEntry parseFrom(lb.r_2 input) throws IOException {
         return t0_2.fv(DEFAULT_INSTANCE, input);
      }

      public static EntryList.MapEntry parseFrom(lb.r_2 input, lb.j0_2 registry) throws IOException {
         return t0_2.gv(DEFAULT_INSTANCE, input, registry);
      }

      public static EntryList.MapEntry parseFrom(InputStream input) throws IOException {
         return t0_2.Zu(DEFAULT_INSTANCE, input);
      }

      public static EntryList.MapEntry parseFrom(InputStream input, lb.j0_2 registry) throws IOException {
         return t0_2.av(DEFAULT_INSTANCE, input, registry);
      }

      public static EntryList.MapEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return t0_2.hv(DEFAULT_INSTANCE, data);
      }

      public static EntryList.MapEntry parseFrom(byte[] data, lb.j0_2 registry) throws InvalidProtocolBufferException {
         return t0_2.iv(DEFAULT_INSTANCE, data, registry);
      }

      public static v1_2<EntryList.MapEntry> parser() {
         return DEFAULT_INSTANCE.st();
      }

      public final void setKey(Value key) {
         // Throws NullPointerException on null. Use clearKey to unset the key.
         key.getClass();
         this.key_ = key;
      }

      public final void setKeyBuilder(Value.ValueBuilder builder) {
         this.key_ = builder.s2();
      }

      private void setValue(Value value) {
         value.getClass();
         this.value_ = value;
      }

      private void setValueBuilder(Value.ValueBuilder builder) {
         this.value_ = builder.s2();
      }

      @Override
      public void Dh(CodedOutputStream output) throws IOException {
         // Only fields that are set are written, key before value. An entry with neither set
         // produces zero bytes.
         if (this.key_ != null) {
            output.S0(1, this.getKey());
         }

         if (this.value_ != null) {
            output.S0(2, this.getValue());
         }

      }

      @Override
      public int Hm() {
         // Cached as in EntryList.Hm. The null checks here must match those in Dh.
         int size = this.c;
         if (size != -1) {
            return size;
         } else {
            int keySize = 0;
            if (this.key_ != null) {
               keySize = CodedOutputStream.L(1, this.getKey());
            }

            size = keySize;
            if (this.value_ != null) {
               size = keySize + CodedOutputStream.L(2, this.getValue());
            }

            this.c = size;
            return size;
         }
      }

      @Override
      public Value getKey() {
         // Never returns null. An unset key reads as the default Value, so use hasKey to tell
         // unset from default.
         Value key = this.key_;
         Value result = key;
         if (key == null) {
            result = Value.getDefaultValueInstance();
         }

         return result;
      }

      @Override
      public Value getValue() {
         Value value = this.value_;
         Value result = value;
         if (value == null) {
            result = Value.getDefaultValueInstance();
         }

         return result;
      }

      /**
       * The only way to tell an absent key from one set to the default Value.
       */
      @Override
      public boolean hasKey() {
         boolean present;
         if (this.key_ != null) {
            present = true;
         } else {
            present = false;
         }

         return present;
      }

      @Override
      public boolean hasValue() {
         boolean present;
         if (this.value_ != null) {
            present = true;
         } else {
            present = false;
         }

         return present;
      }

      @Override
      public final Object xu(t0_2.l_2 method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new EntryList.MapEntry();
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            return null;
         case NEW_BUILDER:
            return new EntryList.MapEntry.MapEntryBuilder();
         case VISIT:
            t0_2.n_2 visitor = (t0_2.n_2)arg0;
            EntryList.MapEntry other = (EntryList.MapEntry)arg1;
            this.key_ = visitor.B(this.key_, other.key_);
            this.value_ = visitor.B(this.value_, other.value_);
            t0_2.k_2 visitorInstance = t0_2.k_2.a;
            return this;
         case MERGE_FROM_STREAM:
            lb.r_2 input = (lb.r_2)arg0;
            lb.j0_2 registry = (lb.j0_2)arg1;

            // Reads fields until the end tag; a repeated key or value is merged into the earlier one.
            boolean done = false;
            while(!done) {
               try {
                  int tag = input.X();
                  if (tag != 0) {
                     if (tag != 10) {
                        // 18 is field 2 with wire type 2, i.e. (2 << 3) | 2 = 18.
                        if (tag == 18) {
                           Value.ValueBuilder valueBuilder;
                           // The builder is taken from the earlier value before the read
                           // overwrites value_. Without it, a second field-2 record would replace
                           // the first instead of merging into it.
                           if (this.value_ != null) {
                              valueBuilder = (Value.ValueBuilder)this.value_.hf();
                           } else {
                              valueBuilder = null;
                           }

                           this.value_ = input.F(Value.getParser(), registry);
                           if (valueBuilder != null) {
                              valueBuilder.Su(this.value_);
                              this.value_ = (Value)valueBuilder.ap();
                           }
                           continue;
                        }

                        if (input.g0(tag)) {
                           continue;
                        }
                     } else {
                        Value.ValueBuilder keyBuilder;
                        if (this.key_ != null) {
                           keyBuilder = (Value.ValueBuilder)this.key_.hf();
                        } else {
                           keyBuilder = null;
                        }

                        this.key_ = input.F(Value.getParser(), registry);
                        if (keyBuilder != null) {
                           keyBuilder.Su(this.key_);
                           this.key_ = (Value)keyBuilder.ap();
                        }
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               }
            }
         // The stream case falls through here too, returning DEFAULT_INSTANCE after the loop.
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Same double-checked locking as EntryList, with its own class lock.
            if (PARSER == null) {
               synchronized(EntryList.MapEntry.class) {
                  if (PARSER == null) {
                     PARSER = new t0_2.c_2<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class MapEntryBuilder extends t0_2.b_2<EntryList.MapEntry, EntryList.MapEntry.MapEntryBuilder> implements EntryList.MapEntryOrBuilder {
         public MapEntryBuilder() {
            super(EntryList.MapEntry.DEFAULT_INSTANCE);
         }

         public EntryList.MapEntry.MapEntryBuilder clearKey() {
            this.Ou();
            ((EntryList.MapEntry)this.b).clearKey();
            return this;
         }

         public EntryList.MapEntry.MapEntryBuilder clearValue() {
            this.Ou();
            ((EntryList.MapEntry)this.b).clearValue();
            return this;
         }

         @Override
         public Value getKey() {
            return ((EntryList.MapEntry)this.b).getKey();
         }

         @Override
         public Value getValue() {
            return ((EntryList.MapEntry)this.b).getValue();
         }

         @Override
         public boolean hasKey() {
            return ((EntryList.MapEntry)this.b).hasKey();
         }

         @Override
         public boolean hasValue() {
            return ((EntryList.MapEntry)this.b).hasValue();
         }

         public EntryList.MapEntry.MapEntryBuilder mergeKey(Value key) {
            this.Ou();
            ((EntryList.MapEntry)this.b).mergeKey(key);
            return this;
         }

         public EntryList.MapEntry.MapEntryBuilder mergeValue(Value value) {
            this.Ou();
            ((EntryList.MapEntry)this.b).mergeValue(value);
            return this;
         }

         public EntryList.MapEntry.MapEntryBuilder setKey(Value key) {
            this.Ou();
            ((EntryList.MapEntry)this.b).setKey(key);
            return this;
         }

         public EntryList.MapEntry.MapEntryBuilder setKeyBuilder(Value.ValueBuilder builder) {
            this.Ou();
            ((EntryList.MapEntry)this.b).setKeyBuilder(builder);
            return this;
         }

         public EntryList.MapEntry.MapEntryBuilder setValue(Value value) {
            this.Ou();
            ((EntryList.MapEntry)this.b).setValue(value);
            return this;
         }

         public EntryList.MapEntry.MapEntryBuilder setValueBuilder(Value.ValueBuilder builder) {
            this.Ou();
            ((EntryList.MapEntry)this.b).setValueBuilder(builder);
            return this;
         }
      }
   }

   /**
    * Read view shared by MapEntry and its builder.
    */
   public interface MapEntryOrBuilder extends k1_2 {
      boolean hasValue();

      boolean hasKey();

      Value getKey();

      Value getValue();
   }
}
