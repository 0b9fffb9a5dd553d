package app.layout;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import lb.v1_2;

/**
 * Message holding a repeated RecordEntry list under field number 1, kept in the order read or
 * added.
 */
public final class RecordList extends
    lb.t0_2<
        RecordList, RecordList.RecordListBuilder> implements RecordListOrBuilder {
  public static final int RECORD_FIELD_NUMBER = 1;
  public lb.z0_2.j_2<RecordEntry> records_ =
      lb.t0_2.Du();
  @Override
  public List<RecordEntry> getRecordsList() {
    return records_;
  }
  public List<? extends RecordEntryOrBuilder>
      getRecordOrBuilderList() {
    return records_;
  }
  @Override
  public int getRecordsCount() {
    return records_.size();
  }
  @Override
  public RecordEntry getRecords(int index) {
    return records_.get(index);
  }
  public RecordEntryOrBuilder getRecordOrBuilder(
      int index) {
    return records_.get(index);
  }
  /**
   * Every in-place write calls this first. Since records_ may be swapped for the result of Vu, a
   * reference taken to the old list stops reflecting later writes.
   */
  private void ensureRecordsIsMutable() {
    if (!records_.v2()) {
      records_ =
          lb.t0_2.Vu(records_);
     }
  }

  public final void setRecord(
      int index, RecordEntry value) {
    // Throws NullPointerException on null before the list is touched, so nothing is added or
    // replaced.
    value.getClass();
  ensureRecordsIsMutable();
    // index must lie between 0 and size minus one.
    records_.set(index, value);
    
  }
  public final void setRecordFromBuilder(
      int index, RecordEntry.Builder builderForValue) {
    ensureRecordsIsMutable();
    records_.set(index, builderForValue.s2());
    
  }
  public final void addRecord(RecordEntry value) {
    value.getClass();
  ensureRecordsIsMutable();
    records_.add(value);
    
  }
  public final void addRecordAt(
      int index, RecordEntry value) {
    value.getClass();
  ensureRecordsIsMutable();
    // index may run from 0 to size; passing size appends at the end.
    records_.add(index, value);
    
  }
  public final void addRecordFromBuilder(
      RecordEntry.Builder builderForValue) {
    ensureRecordsIsMutable();
    records_.add(builderForValue.s2());
    
  }
  public final void addRecordFromBuilderAt(
      int index, RecordEntry.Builder builderForValue) {
    ensureRecordsIsMutable();
    records_.add(index, builderForValue.s2());
    
  }
  private void addAllRecordsPrivate(
      Iterable<? extends RecordEntry> values) {
    ensureRecordsIsMutable();
    lb.a_2.t4(
        values, records_);
    
  }
  /**
   * Assigns a fresh list instead of clearing in place, so no mutability check is needed first.
   */
  private void clearRecordsPrivate() {  records_ = lb.t0_2.Du();
    
  }
  private void removeRecord(int index) {
    ensureRecordsIsMutable();
    records_.remove(index);
    
  }

  public static RecordList parseFrom(
      lb.o_2 data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.dv(DEFAULT_INSTANCE, data);
  }
  public static RecordList parseFrom(
      lb.o_2 data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.ev(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RecordList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.hv(DEFAULT_INSTANCE, data);
  }
  public static RecordList parseFrom(
      byte[] data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.iv(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RecordList parseFrom(InputStream input)
      throws IOException {
    return lb.t0_2.Zu(DEFAULT_INSTANCE, input);
  }
  public static RecordList parseFrom(
      InputStream input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.av(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RecordList parseDelimitedFrom(InputStream input)
      throws IOException {
    return lb.t0_2.bv(DEFAULT_INSTANCE, input);
  }
  public static RecordList parseDelimitedFrom(
      InputStream input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.cv(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RecordList parseFrom(
      lb.r_2 input)
      throws IOException {
    return lb.t0_2.fv(DEFAULT_INSTANCE, input);
  }
  public static RecordList parseFrom(
      lb.r_2 input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.gv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Each mutator calls Ou() before changing this.b and returns this for chaining. Keep that order
   * in new mutators.
   */
  public static final class RecordListBuilder extends
      lb.t0_2.b_2<
        RecordList, RecordList.RecordListBuilder> implements
      RecordListOrBuilder {
    // Construct using RecordList.newBuilder()
    public RecordListBuilder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<RecordEntry> getRecordsList() {
      // Wrapped so that builder callers cannot change the list except through the mutators below.
      return Collections.unmodifiableList(
          ((RecordList) b).getRecordsList());
    }
    @Override
    public int getRecordsCount() {
      return ((RecordList) b).getRecordsCount();
    }
    @Override
    public RecordEntry getRecords(int index) {
      return b.getRecords(index);
    }
    public RecordListBuilder setRecord(
        int index, RecordEntry value) {
      Ou();
      ((RecordList) this.b).setRecord(index, value);
      return this;
    }
    public RecordListBuilder setRecord(
        int index, RecordEntry.Builder builderForValue) {
      Ou();
      ((RecordList) this.b).setRecordFromBuilder(index, builderForValue);
      return this;
    }
    public RecordListBuilder addRecord(RecordEntry value) {
      Ou();
      ((RecordList) this.b).addRecord(value);
      return this;
    }
    public RecordListBuilder addRecord(
        int index, RecordEntry value) {
      Ou();
      ((RecordList) this.b).addRecordAt(index, value);
      return this;
    }
    public RecordListBuilder addRecord(
        RecordEntry.Builder builderForValue) {
      Ou();
      ((RecordList) this.b).addRecordFromBuilder(builderForValue);
      return this;
    }
    public RecordListBuilder addRecord(
        int index, RecordEntry.Builder builderForValue) {
      Ou();
      ((RecordList) this.b).addRecordFromBuilderAt(index, builderForValue);
      return this;
    }
    public RecordListBuilder addAllRecords(
        Iterable<? extends RecordEntry> values) {
      Ou();
      ((RecordList) this.b).addAllRecordsPrivate(values);
      return this;
    }
    public RecordListBuilder clearRecords() {  Ou();
      ((RecordList) this.b).clearRecordsPrivate();
      return this;
    }
    public RecordListBuilder removeRecord(int index) {
      Ou();
      ((RecordList) this.b).removeRecord(index);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object xu(
      lb.t0_2.l_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RecordList();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        records_.O();
        return null;
      }
      case NEW_BUILDER: {
        return new RecordList.RecordListBuilder();
      }
      case VISIT: {
        lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
        RecordList other = (RecordList) arg1;
        records_= visitor.u(records_, other.records_);
        lb.t0_2.k_2 merge_from =
            lb.t0_2.k_2.a;

        return this;
      }
      case MERGE_FROM_STREAM: {
        lb.r_2 input = (lb.r_2) arg0;
        lb.j0_2 extensionRegistry = (lb.j0_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2. Each occurrence appends one entry, so wire
              // order is kept and duplicate entries stay separate.
              case 10: {
                  // Same check as ensureRecordsIsMutable, done inline before the append.
                  if (!records_.v2()) {
                    records_ = lb.t0_2.Vu(records_);
                  }
                  records_.add(
                      input.F(RecordEntry.parser(), extensionRegistry));
                break;
              }
              default: {
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Both failure paths attach this partly filled message. An IOException is rewrapped so
            // callers see one exception type.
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
        // Double-checked creation. PARSER is volatile, so another thread never sees a half-built
        // parser.
        if (PARSER == null) {
          synchronized (RecordList.class) {
            if (PARSER == null) {
              PARSER =
                  new lb.t0_2.c_2<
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
  public void Dh(CodedOutputStream output)
                      throws IOException {
    // Each entry is written as its own field 1 record, in list order. An empty list writes
    // nothing.
    for (int i = 0; i < records_.size(); i++) {
      output.S0(1, records_.get(i));
    }
  }

  // serialized size, cached in c after the first computation
  @Override
  public int Hm() {
    int size = this.c;
    // A stored -1 means the size has not been computed yet. Any other value is reused as is.
    if (size != -1) {
      return size;
    }
    size = 0;
    // Per-entry sizes are summed in the same order Dh writes them. An empty list gives 0.
    for (int i = 0; i < records_.size(); i++) {
      size += CodedOutputStream.L(1, records_.get(i));
    }
    this.c = size;
    return size;
  }

  public static RecordListBuilder newBuilder() {
    return (RecordListBuilder) DEFAULT_INSTANCE.hf();
  }
  public static RecordListBuilder newBuilder(RecordList other) {
    return ((RecordListBuilder) DEFAULT_INSTANCE.hf()).Su(other);
  }

  public static final RecordList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RecordList();
    DEFAULT_INSTANCE.Lu();
  }

  public static RecordList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile v1_2<RecordList> PARSER;

  public static v1_2<RecordList> parser() {
    return DEFAULT_INSTANCE.st();
  }
}
