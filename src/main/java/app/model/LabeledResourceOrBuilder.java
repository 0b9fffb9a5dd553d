/*
 * Read-only contract shared by LabeledResource and its builder: an optional Struct resource with a
 * presence check, and a string-to-string labels map with count, membership, defaulting and
 * throwing lookups.
 */
package app.model;

import java.util.Map;

public interface LabeledResourceOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  boolean hasResource();
  com.google.protobuf.Struct getResource();
  Map<java.lang.String, java.lang.String> getLabelsMap();
  String getLabelsOrThrow(String key);
  boolean containsLabels(String key);
  @Deprecated
  Map<java.lang.String, java.lang.String> getLabels();
  String getLabelsOrDefault(String key, String defaultValue);
  int getLabelsCount();
}
