/*
 * Declares one getter per Value payload kind plus getKindCase, and raw ByteString getters beside
 * the two String ones.
 */
package app.entries;

/**
 * Read side shared by Value and its builder, so callers can read either.
 */
public interface ValueOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  Value.Kind getKindCase();

  int getNullValueNumber();

  com.google.protobuf.NullValue getNullValue();

  boolean getBoolValue();

  long getInt64Value();

  /**
   * Returned as a signed long; if it holds an unsigned 64-bit value, values above Long.MAX_VALUE
   * read as negative.
   */
  long getUint64Value();

  double getNumberValue();

  String getStringValue();

  com.google.protobuf.ByteString getStringValueBytes();

  com.google.protobuf.ByteString getBytesValue();

  Struct getStructValue();

  com.google.protobuf.Any getObjectValue();

  EntryList getMapValue();

  app.items.ItemList getListValue();

  String getTypeValue();

  com.google.protobuf.ByteString getTypeValueBytes();
}
