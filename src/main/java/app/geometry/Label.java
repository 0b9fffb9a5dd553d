package app.geometry;

/**
 * Read access to a label.
 */
public interface Label
        extends com.google.protobuf.MessageLiteOrBuilder {
  /**
   * The label name.
   */
  String
  getName();

  /**
   * The label value.
   */
  String
  getValue();

  /**
   * The label key bytes.
   */
  com.google.protobuf.ByteString
  getKey();

  /**
   * The label payload bytes.
   */
  com.google.protobuf.ByteString
  getPayload();

  /**
   * The label timestamp.
   */
  long
  getTimestamp();

}
