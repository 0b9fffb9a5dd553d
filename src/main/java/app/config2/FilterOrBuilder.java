/*
 * Read-only accessor interface for a protobuf lite message: name, tag, limit and filter values,
 * plus byte views of key, value and tag.
 */
package app.config2;


public interface FilterOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  String getName();

  com.google.protobuf.ByteString
      getKeyBytes();

  com.google.protobuf.ByteString
      getValueBytes();

  String getTag();

  com.google.protobuf.ByteString
      getTagBytes();

  int getLimit();

  String getFilter();
}
