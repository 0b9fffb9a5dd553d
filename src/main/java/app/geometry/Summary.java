package app.geometry;

/**
 * Each text field has a String getter and a paired Bytes getter returning ByteString.
 */
public interface Summary extends

    com.google.protobuf.MessageLiteOrBuilder {

  int getVersion();

  String getTitle();

  public com.google.protobuf.ByteString
      getTitleBytes();

  String getParent();

  com.google.protobuf.ByteString
      getParentBytes();
}
