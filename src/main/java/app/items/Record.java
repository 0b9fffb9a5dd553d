package app.items;


public interface Record extends
    com.google.protobuf.MessageLiteOrBuilder {

  double getScore();

  /**
   * Name is the only field here whose presence can be checked.
   */
  boolean hasName();
  String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  com.google.protobuf.ByteString getData();

  RecordMessage.Details getDetails();

  long getCount();

  @Deprecated com.google.protobuf.Duration getMetadata();

  @Deprecated com.google.protobuf.Timestamp getDeprecatedHeader();

  com.google.protobuf.NullValue getCategory();

  int getSize();

  long getTimestamp();
}
