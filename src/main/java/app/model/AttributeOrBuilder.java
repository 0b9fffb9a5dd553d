/*
 * Read-only view of an attribute: its name as bytes, a string-to-string values map with its count,
 * throwing and defaulting lookups, a keyed flag test and a type string.
 */
package app.model;

import java.util.Map;

public interface AttributeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  com.google.protobuf.ByteString getNameBytes();
  int getValuesCount();
  Map<java.lang.String, java.lang.String> getValuesMap();
  String getValueOrThrow(String key);
  boolean hasFlag(String key);
  String getType();
  @Deprecated
  Map<java.lang.String, java.lang.String> getValues();
  String getValueOrDefault(String key, String defaultValue);
}
