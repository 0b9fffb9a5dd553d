package app.geometry;

/**
 * Read access to a named item.
 */
public interface NamedItem
        extends com.google.protobuf.MessageLiteOrBuilder {
  /**
   * The item name.
   */
  String
  getName();

  /**
   * The item key bytes.
   */
  com.google.protobuf.ByteString
  getKey();

}
