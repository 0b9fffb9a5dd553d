package app.geometry;

/**
 * Read access to a record.
 */
public interface Record
        extends com.google.protobuf.MessageLiteOrBuilder {
  /**
   * The record text.
   */
  String
  getText();

  /**
   * If the marker is set.
   */
  boolean
  hasMarker();

  /**
   * The record marker.
   */
  Marker
  getMarker();

  /**
   * The record data bytes.
   */
  com.google.protobuf.ByteString
  getData();

}
