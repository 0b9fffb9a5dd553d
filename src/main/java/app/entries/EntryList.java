/*
 * Holds an ordered list of entries, each pairing an optional key Value with an optional value
 * Value, as a protobuf-lite message. Changes go through EntryListBuilder or MapEntryBuilder: each
 * builder method calls copyOnWrite on its held instance, then a private mutator on it. The entries
 * list is swapped for a modifiable copy just before the first change, because the shared empty
 * list and frozen lists reject writes. Parsing and merging run through dynamicMethod, which the
 * protobuf runtime calls, and serialization writes every entry as field 1 with a memoized total
 * size.
 */
package app.entries;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;


public final class EntryList extends com.google.protobuf.GeneratedMessageLite<EntryList, EntryList.EntryListBuilder> implements EntryListOrBuilder {
   /**
    * Shared empty message that every parse, newBuilder and both builders start from; the static
    * block freezes it before any caller can obtain it.
    */
   public static final EntryList DEFAULT_INSTANCE = new EntryList();
   public static final int ENTRIES_FIELD_NUMBER = 1;
   /**
    * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to other
    * threads.
    */
   public static volatile com.google.protobuf.Parser<EntryList> PARSER;
   /**
    * Starts as the library's shared empty list, which is not modifiable, so the first add, set,
    * insert or remove replaces it with a copy through ensureEntriesMutable.
    */
   public com.google.protobuf.Internal.ProtobufList<EntryList.MapEntry> entries = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

   static {
      // Freezing the default stops any change to it from reaching every message and builder that
      // starts from it.
      DEFAULT_INSTANCE.makeImmutable();
   }

   private void addAllEntries(Iterable<? extends EntryList.MapEntry> values) {
      this.ensureEntriesMutable();
      // Values are appended in iteration order after any entries already present.
      com.google.protobuf.AbstractMessageLite.addAll(values, this.entries);
   }

   private void addEntry(EntryList.MapEntry entry) {
      // Dereferencing a null entry throws NullPointerException here, before the list is copied, so
      // a null never reaches the list.
      entry.getClass();
      this.ensureEntriesMutable();
      this.entries.add(entry);
   }

   private void addEntryBuilder(EntryList.MapEntry.MapEntryBuilder builder) {
      this.ensureEntriesMutable();
      this.entries.add(builder.build());
   }

   public final void insertEntry(int index, EntryList.MapEntry entry) {
      entry.getClass();
      this.ensureEntriesMutable();
      // The index may range from 0 to the current size; later entries shift up by one, and an
      // index outside that range throws IndexOutOfBoundsException from the list.
      this.entries.add(index, entry);
   }

   public final void insertEntryBuilder(int index, EntryList.MapEntry.MapEntryBuilder builder) {
      this.ensureEntriesMutable();
      // The builder is built at this moment, so the stored entry is whatever the builder held when
      // the call was made.
      this.entries.add(index, builder.build());
   }

   private void ensureEntriesMutable() {
      // False for the shared empty list and for a list frozen by MAKE_IMMUTABLE. mutableCopy gives
      // a new list with the same elements, so the first add to a fresh message copies a list of
      // size 0.
      if (!this.entries.isModifiable()) {
         this.entries = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.entries);
      }
   }

   public static EntryList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EntryList.EntryListBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static EntryList.EntryListBuilder newBuilder(EntryList prototype) {
      // Starts from the empty default and merges the prototype's entries in, so the builder begins
      // as a copy of the prototype.
      return ((EntryList.EntryListBuilder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
   }

   /**
    * Reads a varint length prefix first, then parses exactly that many bytes as one message, so
    * several messages can follow each other on one stream.
    */
   public static EntryList parseDelimitedFrom(InputStream input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static EntryList parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static EntryList parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EntryList parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static EntryList parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EntryList parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static EntryList parseFrom(InputStream input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EntryList parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static EntryList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EntryList parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static com.google.protobuf.Parser<EntryList> parser() {
      // Resolved through the GET_PARSER branch of dynamicMethod, which creates the parser only
      // once.
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeEntry(int index) {
      this.ensureEntriesMutable();
      // Later entries shift down by one; an index outside 0 to size minus 1 throws from the list.
      this.entries.remove(index);
   }

   private void setEntry(int index, EntryList.MapEntry entry) {
      entry.getClass();
      this.ensureEntriesMutable();
      this.entries.set(index, entry);
   }

   private void setEntryBuilder(int index, EntryList.MapEntry.MapEntryBuilder builder) {
      this.ensureEntriesMutable();
      this.entries.set(index, builder.build());
   }

   private void clearEntries() {
      // Swaps in the shared empty list rather than clearing in place, so a frozen or shared list
      // is never written to.
      this.entries = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Each entry is written as field 1, length-delimited, in list order, so an empty list writes
      // no bytes at all.
      for(int index = 0; index < this.entries.size(); ++index) {
         output.writeMessage(1, this.entries.get(index));
      }

   }

   @Override
   public int getSerializedSize() {
      int cached = this.memoizedSerializedSize;
      // -1 marks a size not yet computed; any other value is returned as is.
      if (cached != -1) {
         return cached;
      } else {
         int index = 0;

         int size;
         // This must count exactly the records writeTo writes, because the size is used as the message
         // length.
         for(size = 0; index < this.entries.size(); ++index) {
            // Each term is one tag byte, a varint length and the entry's own bytes; an entry of 5
            // bytes adds 1 + 1 + 5 = 7, so two such entries give 14.
            size += CodedOutputStream.computeMessageSize(1, this.entries.get(index));
         }

         this.memoizedSerializedSize = size;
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
      // Returns the held list itself, not a copy; once the message is frozen, writes through it
      // throw.
      return this.entries;
   }

   public EntryList.MapEntryOrBuilder getEntryOrBuilder(int index) {
      // Returns the same element as getEntries, typed as the read-only interface.
      return this.entries.get(index);
   }

   public List<? extends EntryList.MapEntryOrBuilder> getEntryOrBuilderList() {
      return this.entries;
   }

   @Override
   public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Single entry point the protobuf runtime uses to create, freeze, merge, parse and look up
      // this type.
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new EntryList();
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         // Freezes the list so later in-place writes throw; ensureEntriesMutable then copies
         // before any change.
         this.entries.makeImmutable();
         return null;
      case NEW_BUILDER:
         return new EntryList.EntryListBuilder();
      case VISIT:
         com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor)arg0;
         EntryList other = (EntryList)arg1;
         // The visitor's result replaces entries, so whatever it does with the two lists applies
         // to the whole field at once.
         this.entries = visitor.visitList(this.entries, other.entries);
         com.google.protobuf.GeneratedMessageLite.MergeFromVisitor visitorInstance = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
         return this;
      case MERGE_FROM_STREAM:
         com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)arg0;
         com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite)arg1;

         // Reads fields until the end tag; unknown fields are skipped.
         boolean done = false;
         while(!done) {
            try {
               // A tag of 0 means the input has ended.
               int tag = input.readTag();
               if (tag != 0) {
                  // Tag 10 is field 1 shifted left by three bits with wire type 2 for
                  // length-delimited data: 1 << 3 | 2 = 10.
                  if (tag != 10) {
                     // skipField returns false on an end-group tag, which ends the loop the same
                     // way as the end of input.
                     if (input.skipField(tag)) {
                        continue;
                     }
                  } else {
                     // Same copy step as ensureEntriesMutable, needed because a message built from
                     // the frozen default holds an unmodifiable list.
                     if (!this.entries.isModifiable()) {
                        this.entries = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.entries);
                     }

                     // Every field-1 record is appended, so entries spread over the stream, or
                     // merged from several inputs, join in the order read.
                     this.entries.add(input.readMessage(EntryList.MapEntry.parser(), registry));
                     continue;
                  }
               }

               // Reached only on tag 0 or an end-group tag.
               done = true;
            } catch (InvalidProtocolBufferException e) {
               // Attaches this partly filled message to the error so a caller can inspect what was
               // read before the failure.
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               // Plain I/O failures are first turned into InvalidProtocolBufferException so both
               // paths carry the same error type.
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            }
         }
      // MERGE_FROM_STREAM has no break, so after its loop ends control falls into this case and
      // returns the default instance.
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked creation: only the first caller to find PARSER null under the class lock
         // creates it.
         if (PARSER == null) {
            synchronized(EntryList.class) {
               if (PARSER == null) {
                  PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Holds an EntryList instance; each mutator first calls copyOnWrite, then the matching private
    * method on that instance, and returns itself for chaining.
    */
   public static final class EntryListBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<EntryList, EntryList.EntryListBuilder> implements EntryListOrBuilder {
      public EntryListBuilder() {
         super(EntryList.DEFAULT_INSTANCE);
      }

      public EntryList.EntryListBuilder addAllEntries(Iterable<? extends EntryList.MapEntry> values) {
         // copyOnWrite makes sure a message already built from this builder is not changed by
         // later calls.
         this.copyOnWrite();
         ((EntryList)this.instance).addAllEntries(values);
         return this;
      }

      public EntryList.EntryListBuilder addEntry(EntryList.MapEntry entry) {
         this.copyOnWrite();
         ((EntryList)this.instance).addEntry(entry);
         return this;
      }

      public EntryList.EntryListBuilder addEntryBuilder(EntryList.MapEntry.MapEntryBuilder builder) {
         this.copyOnWrite();
         ((EntryList)this.instance).addEntryBuilder(builder);
         return this;
      }

      public EntryList.EntryListBuilder clearEntries() {
         this.copyOnWrite();
         ((EntryList)this.instance).clearEntries();
         return this;
      }

      public EntryList.EntryListBuilder setEntry(int index, EntryList.MapEntry entry) {
         this.copyOnWrite();
         ((EntryList)this.instance).setEntry(index, entry);
         return this;
      }

      @Override
      public EntryList.MapEntry getEntries(int index) {
         return ((EntryList)this.instance).getEntries(index);
      }

      @Override
      public int getEntriesCount() {
         return ((EntryList)this.instance).getEntriesCount();
      }

      @Override
      public List<EntryList.MapEntry> getEntriesList() {
         // Wrapped read-only so callers cannot change the held list without going through
         // copyOnWrite.
         return Collections.unmodifiableList(((EntryList)this.instance).getEntriesList());
      }

      public EntryList.EntryListBuilder insertEntry(int index, EntryList.MapEntry entry) {
         this.copyOnWrite();
         ((EntryList)this.instance).insertEntry(index, entry);
         return this;
      }

      public EntryList.EntryListBuilder removeEntry(int index) {
         this.copyOnWrite();
         ((EntryList)this.instance).removeEntry(index);
         return this;
      }

      public EntryList.EntryListBuilder insertEntryBuilder(int index, EntryList.MapEntry.MapEntryBuilder builder) {
         this.copyOnWrite();
         ((EntryList)this.instance).insertEntryBuilder(index, builder);
         return this;
      }

      public EntryList.EntryListBuilder setEntryBuilder(int index, EntryList.MapEntry.MapEntryBuilder builder) {
         this.copyOnWrite();
         ((EntryList)this.instance).setEntryBuilder(index, builder);
         return this;
      }
   }

   /**
    * One entry of the list: key is field 1 and value is field 2, both Value messages, and a null
    * field means absent.
    */
   public static final class MapEntry extends com.google.protobuf.GeneratedMessageLite<EntryList.MapEntry, EntryList.MapEntry.MapEntryBuilder> implements EntryList.MapEntryOrBuilder {
      public static final EntryList.MapEntry DEFAULT_INSTANCE = new EntryList.MapEntry();
      public static final int KEY_FIELD_NUMBER = 1;
      public static volatile com.google.protobuf.Parser<EntryList.MapEntry> PARSER;
      public static final int VALUE_FIELD_NUMBER = 2;
      /**
       * Null means unset; getKey then returns the Value default instance instead of null.
       */
      public Value key_;
      public Value value_;

      static {
         DEFAULT_INSTANCE.makeImmutable();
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

      private void mergeKey(Value key) {
         Value current = this.key_;
         // Merges only into a key that is set and not the default instance; otherwise the given
         // key simply replaces it. With key_ null, mergeKey(k) stores k itself; with a key already
         // holding field a, merging one holding field b yields both.
         if (current != null && current != Value.getDefaultValueInstance()) {
            key = Value.newBuilder(this.key_).mergeFrom(key).buildPartial();
         }

         this.key_ = key;
      }

      private void mergeValue(Value value) {
         Value current = this.value_;
         // Same rule as mergeKey, applied to the value field.
         if (current != null && current != Value.getDefaultValueInstance()) {
            value = Value.newBuilder(this.value_).mergeFrom(value).buildPartial();
         }

         this.value_ = value;
      }

      public static EntryList.MapEntry.MapEntryBuilder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static EntryList.MapEntry.MapEntryBuilder newBuilder(EntryList.MapEntry prototype) {
         return ((EntryList.MapEntry.MapEntryBuilder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
      }

      public static EntryList.MapEntry parseDelimitedFrom(InputStream input) throws IOException {
         return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static EntryList.MapEntry parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
         return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
      }

      public static EntryList.MapEntry parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static EntryList.MapEntry parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static EntryList.MapEntry parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static EntryList.MapEntry parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
      }

      public static EntryList.MapEntry parseFrom(InputStream input) throws IOException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static EntryList.MapEntry parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
      }

      public static EntryList.MapEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static EntryList.MapEntry parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static com.google.protobuf.Parser<EntryList.MapEntry> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setKey(Value key) {
         // Throws NullPointerException on a null key; clearKey is how a key is unset.
         key.getClass();
         this.key_ = key;
      }

      private void setKeyBuilder(Value.Builder builder) {
         // The key is built from the builder at call time.
         this.key_ = builder.build();
      }

      private void setValue(Value value) {
         value.getClass();
         this.value_ = value;
      }

      private void setValueBuilder(Value.Builder builder) {
         this.value_ = builder.build();
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         // A key that is set is written even when it holds no fields, costing two bytes: one tag
         // byte and a zero length.
         if (this.key_ != null) {
            output.writeMessage(1, this.getKey());
         }

         if (this.value_ != null) {
            output.writeMessage(2, this.getValue());
         }

      }

      @Override
      public int getSerializedSize() {
         // Cached as in EntryList.Hm. The null checks here must match those in writeTo.
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            int keySize = 0;
            if (this.key_ != null) {
               keySize = CodedOutputStream.computeMessageSize(1, this.getKey());
            }

            size = keySize;
            if (this.value_ != null) {
               // With a 3-byte key and a 4-byte value the total is (1 + 1 + 3) + (1 + 1 + 4) = 11.
               size = keySize + CodedOutputStream.computeMessageSize(2, this.getValue());
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      public Value getKey() {
         Value key = this.key_;
         Value result = key;
         // Never returns null; hasKey is the way to tell an absent key from one equal to the
         // default.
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

      @Override
      public boolean hasKey() {
         boolean present;
         // True for any key that is set, even one equal to the default instance.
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
      public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new EntryList.MapEntry();
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            // Nothing to freeze: both fields are references to Value messages and there is no
            // list.
            return null;
         case NEW_BUILDER:
            return new EntryList.MapEntry.MapEntryBuilder();
         case VISIT:
            com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor)arg0;
            EntryList.MapEntry other = (EntryList.MapEntry)arg1;
            // The visitor decides, field by field, what replaces each of the two references.
            this.key_ = visitor.visitMessage(this.key_, other.key_);
            this.value_ = visitor.visitMessage(this.value_, other.value_);
            com.google.protobuf.GeneratedMessageLite.MergeFromVisitor visitorInstance = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
            return this;
         case MERGE_FROM_STREAM:
            com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)arg0;
            com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite)arg1;

            // Reads fields until the end tag; a repeated key or value is merged into the earlier one.
            boolean done = false;
            while(!done) {
               try {
                  int tag = input.readTag();
                  if (tag != 0) {
                     if (tag != 10) {
                        // Tag 18 is field 2 with wire type 2: 2 << 3 | 2 = 18.
                        if (tag == 18) {
                           Value.Builder valueBuilder;
                           if (this.value_ != null) {
                              // The earlier value is turned into a builder before it is replaced,
                              // so the newly read one can be merged on top of it.
                              valueBuilder = (Value.Builder)this.value_.toBuilder();
                           } else {
                              valueBuilder = null;
                           }

                           this.value_ = input.readMessage(Value.parser(), registry);
                           if (valueBuilder != null) {
                              // Fields from the newly read value are merged over the earlier one;
                              // buildPartial returns the result without a check that required
                              // fields are present.
                              valueBuilder.mergeFrom(this.value_);
                              this.value_ = (Value)valueBuilder.buildPartial();
                           }
                           continue;
                        }

                        if (input.skipField(tag)) {
                           continue;
                        }
                     } else {
                        Value.Builder keyBuilder;
                        if (this.key_ != null) {
                           // Same snapshot-then-merge order as for field 2, so a repeated key
                           // merges instead of replacing.
                           keyBuilder = (Value.Builder)this.key_.toBuilder();
                        } else {
                           keyBuilder = null;
                        }

                        this.key_ = input.readMessage(Value.parser(), registry);
                        if (keyBuilder != null) {
                           keyBuilder.mergeFrom(this.key_);
                           this.key_ = (Value)keyBuilder.buildPartial();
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
         // Reached by fall-through once the MERGE_FROM_STREAM loop ends, so a parse step returns
         // the default instance.
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            if (PARSER == null) {
               // Locks on MapEntry.class, so it creates a parser separate from the outer list's.
               synchronized(EntryList.MapEntry.class) {
                  if (PARSER == null) {
                     PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         default:
            throw new UnsupportedOperationException();
         }
      }

      /**
       * Holds a MapEntry instance; each mutator calls copyOnWrite and then the private method of
       * the same name.
       */
      public static final class MapEntryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<EntryList.MapEntry, EntryList.MapEntry.MapEntryBuilder> implements EntryList.MapEntryOrBuilder {
         public MapEntryBuilder() {
            super(EntryList.MapEntry.DEFAULT_INSTANCE);
         }

         public EntryList.MapEntry.MapEntryBuilder clearKey() {
            // Copies the held instance first so entries already built from this builder keep their
            // key.
            this.copyOnWrite();
            ((EntryList.MapEntry)this.instance).clearKey();
            return this;
         }

         public EntryList.MapEntry.MapEntryBuilder clearValue() {
            this.copyOnWrite();
            ((EntryList.MapEntry)this.instance).clearValue();
            return this;
         }

         @Override
         public Value getKey() {
            return ((EntryList.MapEntry)this.instance).getKey();
         }

         @Override
         public Value getValue() {
            return ((EntryList.MapEntry)this.instance).getValue();
         }

         @Override
         public boolean hasKey() {
            return ((EntryList.MapEntry)this.instance).hasKey();
         }

         @Override
         public boolean hasValue() {
            return ((EntryList.MapEntry)this.instance).hasValue();
         }

         public EntryList.MapEntry.MapEntryBuilder mergeKey(Value key) {
            this.copyOnWrite();
            ((EntryList.MapEntry)this.instance).mergeKey(key);
            return this;
         }

         public EntryList.MapEntry.MapEntryBuilder mergeValue(Value value) {
            this.copyOnWrite();
            ((EntryList.MapEntry)this.instance).mergeValue(value);
            return this;
         }

         public EntryList.MapEntry.MapEntryBuilder setKey(Value key) {
            this.copyOnWrite();
            ((EntryList.MapEntry)this.instance).setKey(key);
            return this;
         }

         public EntryList.MapEntry.MapEntryBuilder setKeyBuilder(Value.Builder builder) {
            this.copyOnWrite();
            ((EntryList.MapEntry)this.instance).setKeyBuilder(builder);
            return this;
         }

         public EntryList.MapEntry.MapEntryBuilder setValue(Value value) {
            this.copyOnWrite();
            ((EntryList.MapEntry)this.instance).setValue(value);
            return this;
         }

         public EntryList.MapEntry.MapEntryBuilder setValueBuilder(Value.Builder builder) {
            this.copyOnWrite();
            ((EntryList.MapEntry)this.instance).setValueBuilder(builder);
            return this;
         }
      }
   }

   /**
    * Read access shared by MapEntry and MapEntryBuilder, so code can read an entry without knowing
    * which of the two it has.
    */
   public interface MapEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
      boolean hasValue();

      boolean hasKey();

      Value getKey();

      Value getValue();
   }
}
