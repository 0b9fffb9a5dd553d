package app.layout;

/**
 * Read side shared by RecordList and its builder, so callers can read either.
 */
public interface RecordListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<RecordEntry> getRecordsList();

  int getRecordsCount();

  RecordEntry getRecords(int index);
}
