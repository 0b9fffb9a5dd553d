/*
 * Read contract shared by TextValue and its builder: the string value and its UTF-8 bytes.
 */
package app.model;

public interface TextValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  String getValue();
  com.google.protobuf.ByteString getValueBytes();
}
