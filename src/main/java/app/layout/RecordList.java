/*
 * Holds a repeated list of RecordEntry messages as field 1 of a protobuf-lite message. The list
 * lives in records_, which starts as the library's shared empty list. It is copied into a
 * modifiable list before the first change, so writes go to a list this instance owns. The nested
 * builder applies each change to its own copy through copyOnWrite and the private mutators below.
 * Parsing runs through the static parseFrom overloads into dynamicMethod, which appends one entry
 * for each field-1 record in the stream. writeTo and getSerializedSize walk the list in the same
 * order, and the size is cached after it is first computed.
 */
package app.layout;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;


public final class RecordList extends
    com.google.protobuf.GeneratedMessageLite<
        RecordList, RecordList.RecordListBuilder> implements RecordListOrBuilder {
  public static final int RECORD_FIELD_NUMBER = 1;
  /**
   * Starts as the shared empty ProtobufList, which is not modifiable. Every private mutator except
   * clearRecordsPrivate calls ensureRecordsIsMutable before touching it.
   */
  public com.google.protobuf.Internal.ProtobufList<RecordEntry> records_ =
      com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  @Override
  public List<RecordEntry> getRecordsList() {
    // Returned as is, without a copy or a wrapper; the builder's getRecordsList adds an
    // unmodifiable view before handing it out.
    return records_;
  }
  public List<? extends RecordEntryOrBuilder>
      getRecordOrBuilderList() {
    // The same list object as getRecordsList, typed as the read interface.
    return records_;
  }
  @Override
  public int getRecordsCount() {
    return records_.size();
  }
  @Override
  public RecordEntry getRecords(int index) {
    // An index outside 0 to getRecordsCount() - 1 throws IndexOutOfBoundsException, as the List
    // contract requires.
    return records_.get(index);
  }
  public RecordEntryOrBuilder getRecordOrBuilder(
      int index) {
    return records_.get(index);
  }
  private void ensureRecordsIsMutable() {
    // Copies only when the current list is not modifiable, such as the shared empty list or a
    // frozen one. A list already copied is reused, so a run of adds makes one copy.
    if (!records_.isModifiable()) {
      records_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(records_);
     }
  }

  private void setRecord(
      int index, RecordEntry value) {
    // Rejects null with NullPointerException before the list is copied, so a failed call leaves
    // records_ unchanged.
    value.getClass();
  ensureRecordsIsMutable();
    // Replaces an existing slot, so index must be from 0 to size - 1; addRecordAt also accepts
    // size.
    records_.set(index, value);
    
  }
  private void setRecordFromBuilder(
      int index, RecordEntry.Builder builderForValue) {
    // Here the list is made mutable first; a null builderForValue then fails at build() with
    // NullPointerException.
    ensureRecordsIsMutable();
    records_.set(index, builderForValue.build());
    
  }
  private void addRecord(RecordEntry value) {
    value.getClass();
  ensureRecordsIsMutable();
    records_.add(value);
    
  }
  private void addRecordAt(
      int index, RecordEntry value) {
    value.getClass();
  ensureRecordsIsMutable();
    // Inserts before the entry now at index and shifts later ones up. An index equal to the size
    // appends, so on an empty list only 0 is accepted.
    records_.add(index, value);
    
  }
  private void addRecordFromBuilder(
      RecordEntry.Builder builderForValue) {
    ensureRecordsIsMutable();
    records_.add(builderForValue.build());
    
  }
  private void addRecordFromBuilderAt(
      int index, RecordEntry.Builder builderForValue) {
    ensureRecordsIsMutable();
    records_.add(index, builderForValue.build());
    
  }
  private void addAllRecordsPrivate(
      Iterable<? extends RecordEntry> values) {
    ensureRecordsIsMutable();
    // Appends the values in their iteration order after the list has been made mutable.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, records_);
    
  }
  /**
   * Swaps in the shared empty list instead of clearing in place, so no copy is made and a list
   * shared with another instance is left untouched.
   */
  private void clearRecordsPrivate() {  records_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    
  }
  private void removeRecord(int index) {
    ensureRecordsIsMutable();
    // remove(int) picks the by-index overload of List, not remove(Object); later entries shift
    // down by one.
    records_.remove(index);
    
  }

  /**
   * Every parse overload passes DEFAULT_INSTANCE to the library, which uses it as the prototype
   * for the message it returns.
   */
  public static RecordList parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RecordList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RecordList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RecordList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RecordList parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RecordList parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then that many bytes, so several lists can be read one after
   * another from one stream; it returns null if the stream is already at its end.
   */
  public static RecordList parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RecordList parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RecordList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RecordList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Each mutator calls copyOnWrite() before changing this.instance and returns this for chaining. Keep that order
   * in new mutators.
   */
  public static final class RecordListBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RecordList, RecordList.RecordListBuilder> implements
      RecordListOrBuilder {
    // Construct using RecordList.newBuilder()
    public RecordListBuilder() {
      // Starts from the shared default; the first mutator copies it through copyOnWrite, so the
      // default's list is not changed.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<RecordEntry> getRecordsList() {
      // Wrapped so callers cannot change the list behind copyOnWrite; changes go only through the
      // builder methods, which copy first.
      return Collections.unmodifiableList(
          ((RecordList) instance).getRecordsList());
    }
    @Override
    public int getRecordsCount() {
      // Read straight from the current instance, so it counts every entry added or removed so far.
      return ((RecordList) instance).getRecordsCount();
    }
    @Override
    public RecordEntry getRecords(int index) {
      return instance.getRecords(index);
    }
    public RecordListBuilder setRecord(
        int index, RecordEntry value) {
      copyOnWrite();
      ((RecordList) this.instance).setRecord(index, value);
      return this;
    }
    public RecordListBuilder setRecord(
        int index, RecordEntry.Builder builderForValue) {
      copyOnWrite();
      ((RecordList) this.instance).setRecordFromBuilder(index, builderForValue);
      return this;
    }
    public RecordListBuilder addRecord(RecordEntry value) {
      copyOnWrite();
      ((RecordList) this.instance).addRecord(value);
      return this;
    }
    public RecordListBuilder addRecord(
        int index, RecordEntry value) {
      copyOnWrite();
      ((RecordList) this.instance).addRecordAt(index, value);
      return this;
    }
    public RecordListBuilder addRecord(
        RecordEntry.Builder builderForValue) {
      copyOnWrite();
      ((RecordList) this.instance).addRecordFromBuilder(builderForValue);
      return this;
    }
    public RecordListBuilder addRecord(
        int index, RecordEntry.Builder builderForValue) {
      copyOnWrite();
      ((RecordList) this.instance).addRecordFromBuilderAt(index, builderForValue);
      return this;
    }
    public RecordListBuilder addAllRecords(
        Iterable<? extends RecordEntry> values) {
      copyOnWrite();
      ((RecordList) this.instance).addAllRecordsPrivate(values);
      return this;
    }
    /**
     * Leaves the builder with the shared empty list; the next add copies it again.
     */
    public RecordListBuilder clearRecords() {  copyOnWrite();
      ((RecordList) this.instance).clearRecordsPrivate();
      return this;
    }
    public RecordListBuilder removeRecord(int index) {
      // Fails with IndexOutOfBoundsException if index is not from 0 to size - 1.
      copyOnWrite();
      ((RecordList) this.instance).removeRecord(index);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library drives instance creation, merging, parsing and parser lookup through this
    // switch; any operation not listed ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RecordList();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list, so any later write must first copy it, through ensureRecordsIsMutable
        // or the stream branch below.
        records_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new RecordList.RecordListBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        RecordList other = (RecordList) arg1;
        // The visitor decides how the two lists combine, and its result replaces records_ in this
        // instance.
        records_= visitor.visitList(records_, other.records_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor merge_from =
            com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;

        return this;
      }
      case MERGE_FROM_STREAM: {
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
              // Tag 10 is field 1, wire type 2: (1 << 3) | 2 = 10. Each occurrence appends one
              // entry, so input with three such records adds three entries in input order after
              // any already present.
              case 10: {
                  // The same copy rule as ensureRecordsIsMutable, since the list may still be the
                  // shared empty or a frozen one when parsing starts.
                  if (!records_.isModifiable()) {
                    records_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(records_);
                  }
                  records_.add(
                      input.readMessage(RecordEntry.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave as a RuntimeException that carries the partly filled list; a
            // plain IOException is first wrapped as InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // falls through: a finished merge answers with the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: the lock is taken only while it is still
        // null. The inner check keeps a second thread from replacing a stored parser.
        if (PARSER == null) {
          synchronized (RecordList.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                      RecordList>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes one field-1 record per entry in list order. An empty list writes nothing, so an empty
    // RecordList encodes to zero bytes.
    for (int i = 0; i < records_.size(); i++) {
      output.writeMessage(1, records_.get(i));
    }
  }

  // serialized size, cached in memoizedSerializedSize after the first computation
  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; any other value is returned as is.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Per-entry sizes are summed in the same order writeTo writes them. An empty list gives 0.
    for (int i = 0; i < records_.size(); i++) {
      // Each term counts the tag, the length varint and the body: entries of 3 and 4 bytes give (1
      // + 1 + 3) + (1 + 1 + 4) = 11.
      size += CodedOutputStream.computeMessageSize(1, records_.get(i));
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  public static RecordListBuilder newBuilder() {
    // Each call gives a new builder that starts from the empty default list.
    return (RecordListBuilder) DEFAULT_INSTANCE.toBuilder();
  }
  public static RecordListBuilder newBuilder(RecordList other) {
    // Copies the entries of other into a fresh builder; other itself is not changed.
    return ((RecordListBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(other);
  }

  /**
   * Shared empty instance used as the prototype by the parsers, the builders and
   * getDefaultInstance.
   */
  public static final RecordList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RecordList();
    // Made immutable when the class is initialised, so its empty list cannot be changed through
    // this shared instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RecordList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Filled lazily by dynamicMethod under GET_PARSER; volatile so other threads see the fully built
   * parser.
   */
  public static volatile com.google.protobuf.Parser<RecordList> PARSER;

  public static com.google.protobuf.Parser<RecordList> parser() {
    // Goes through getParserForType, which reaches GET_PARSER and so creates the parser on first
    // use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
