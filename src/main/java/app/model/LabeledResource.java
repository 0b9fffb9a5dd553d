/*
 * Protocol buffer lite message with an optional google.protobuf.Struct resource as field 1 and a
 * string-to-string labels map as field 2. Callers read through the getters and change values
 * through LabeledResourceBuilder, whose mutators call copyOnWrite() and then the public static
 * helpers at the end, which forward to the private setters. GeneratedMessageLite drives creation,
 * parsing, merging and freezing through dynamicMethod, while writeTo and getSerializedSize emit
 * the same two fields. The labels map stays read-only until ensureMutableLabels copies it.
 */
package app.model;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public final class LabeledResource extends
    com.google.protobuf.GeneratedMessageLite<
        LabeledResource,
        LabeledResource.LabeledResourceBuilder> implements
    LabeledResourceOrBuilder {
  /**
   * Only the VISIT case touches this bit set: it ORs in the other message's bits when the merge
   * visitor runs.
   */
  public int bitField;
  public static final int RESOURCE_FIELD_NUMBER = 1;
  /**
   * Null means unset: hasResource tests for null, getResource substitutes the empty Struct, and
   * writeTo and getSerializedSize skip field 1.
   */
  public com.google.protobuf.Struct resource;
  /**
   * @return Whether the resource field is set.
   */
  @Override
  public boolean hasResource() {
    return resource != null;
  }
  /**
   * @return The resource.
   */
  @Override
  public com.google.protobuf.Struct getResource() {
    // Returning the shared empty Struct instead of null spares callers a null check, so only
    // hasResource tells an unset field from a set empty Struct.
    return resource == null ? com.google.protobuf.Struct.getDefaultInstance() : resource;
  }
  private void setResource(
      com.google.protobuf.Struct value) {
    // Throws NullPointerException for a null value before the field changes.
    value.getClass();
  resource = value;
    
  }
  /**
   * The builder is built at this point, so later edits to builderForValue do not reach this
   * message; a null builder fails on the build() call.
   */
  private void setResource(
      com.google.protobuf.Struct.Builder builderForValue) {
    resource = builderForValue.build();
    
  }
  /**
   * With a non-default resource held, value is merged into a copy of it; otherwise value replaces
   * it. Example: holding {a:1} and merging {b:2} gives {a:1, b:2}, while holding nothing gives
   * {b:2} itself.
   */
  private void mergeResource(com.google.protobuf.Struct value) {
  if (resource != null &&
        resource != com.google.protobuf.Struct.getDefaultInstance()) {
      resource =
        com.google.protobuf.Struct.newBuilder(resource).mergeFrom((value)).buildPartial();
    } else {
      resource = value;
    }
    
  }
  /**
   * Setting null returns the field to unset, so field 1 is no longer written or counted.
   */
  private void clearResource() {  resource = null;
    
  }

  public static final int LABELS_FIELD_NUMBER = 2;
  /**
   * Describes one label entry as a string key and a string value, each defaulting to empty.
   * writeTo, getSerializedSize and the stream parse use it to encode, size and decode each pair.
   */
  public static final class LabelsDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  /**
   * Starts as the library's shared empty map field, which is immutable, so every write must go
   * through ensureMutableLabels first.
   */
  public com.google.protobuf.MapFieldLite<
      String, String> labels_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  public final com.google.protobuf.MapFieldLite<String, String>
  internalGetLabels() {
    return labels_;
  }

  public final com.google.protobuf.MapFieldLite<String, String>
  ensureMutableLabels() {
    // Copies only while the map is still immutable; later calls return the same mutable map until
    // MAKE_IMMUTABLE freezes it.
    if (!labels_.isMutable()) {
      labels_ = labels_.mutableCopy();
    }
    return labels_;
  }

  /**
   * <code>map&lt;string, string&gt; labels = 2;</code>
   */
  @Override

  public int getLabelsCount() {
    return internalGetLabels().size();
  }
  /**
   * <code>map&lt;string, string&gt; labels = 2;</code>
   */
  @Override

  public boolean containsLabels(
      String key) {
    // A null key throws NullPointerException here instead of returning false.
    key.getClass();
    return internalGetLabels().containsKey(key);
  }
  /**
   * Use {@link #getLabelsMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, String> getLabels() {
    return getLabelsMap();
  }
  /**
   * <code>map&lt;string, string&gt; labels = 2;</code>
   */
  @Override

  public Map<String, String> getLabelsMap() {
    // The unmodifiable view forces writes through the builder; the view keeps following labels_
    // only while ensureMutableLabels does not replace that object.
    return java.util.Collections.unmodifiableMap(
        internalGetLabels());
  }
  /**
   * <code>map&lt;string, string&gt; labels = 2;</code>
   */
  @Override

  public String getLabelsOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    com.google.protobuf.MapFieldLite<String, String> map =
        internalGetLabels();
    // Example with labels {env: prod}: key env returns prod, and key team with default x returns
    // x.
    return map.containsKey(key)
        ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; labels = 2;</code>
   */
  @Override

  public String getLabelsOrThrow(String key) {
    key.getClass();
    com.google.protobuf.MapFieldLite<String, String> map =
        internalGetLabels();
    // A missing key throws IllegalArgumentException with no message, so containsLabels or
    // getLabelsOrDefault suit keys that may be absent.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Hands out the live map after making it mutable; mutableLabelsOf reaches it from the builder
   * after copyOnWrite.
   */
  public final Map<String, String> getMutableLabels() {
    return ensureMutableLabels();
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // A set but empty Struct is still written, because presence is decided by null and not by
    // content.
    if (resource != null) {
      output.writeMessage(1, getResource());
    }
    // Each pair becomes its own field-2 entry, in the map's iteration order.
    for (Map.Entry<String, String> entry : internalGetLabels().entrySet()) {
      LabelsDefaultEntryHolder.defaultEntry.serializeTo(
          output, 2, entry.getKey(), entry.getValue());
    }
  }

  /**
   * A value other than -1 in memoizedSerializedSize is returned as is. Nothing here resets it, so fields should change
   * only before the first size request.
   */
  @Override
  public int getSerializedSize() {
    // Serialized size is cached after the first computation
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (resource != null) {
      size = CodedOutputStream.computeMessageSize(1, getResource());
    }
    for (Map.Entry<String, String> entry : internalGetLabels().entrySet()) {
      // Example: with no resource and one label a to b, the entry body takes 3 bytes for the key
      // and 3 for the value; adding tag 18 and a length byte gives 8 in total.
      size += LabelsDefaultEntryHolder.defaultEntry.computeMessageSize(
          2, entry.getKey(), entry.getValue());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE and the input to GeneratedMessageLite, which
   * reports malformed bytes as InvalidProtocolBufferException.
   */
  public static LabeledResource parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LabeledResource parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LabeledResource parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LabeledResource parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LabeledResource parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LabeledResource parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then exactly that many bytes, so several messages can follow
   * one another in one stream.
   */
  public static LabeledResource parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LabeledResource parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LabeledResource parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LabeledResource parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LabeledResourceBuilder newBuilder() {
    // Starts from the empty default instance.
    return (LabeledResourceBuilder) DEFAULT_INSTANCE.toBuilder();
  }
  public static LabeledResourceBuilder newBuilder(LabeledResource prototype) {
    // Merges prototype's set fields into a fresh builder and leaves prototype itself unchanged.
    return (LabeledResourceBuilder) DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  /**
   * Every mutator calls copyOnWrite() before writing and then edits through the static helpers; new setters
   * should keep that order.
   */
  public static final class LabeledResourceBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LabeledResource, LabeledResourceBuilder> implements
      LabeledResourceOrBuilder {
    public LabeledResourceBuilder() {
      // The base Builder is seeded with DEFAULT_INSTANCE, the frozen empty message.
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the resource field is set.
     */
    @Override
    public boolean hasResource() {
      return instance.hasResource();
    }
    /**
     * @return The resource.
     */
    @Override
    public com.google.protobuf.Struct getResource() {
      return instance.getResource();
    }
    public LabeledResourceBuilder setResource(com.google.protobuf.Struct value) {
      copyOnWrite();
      setResourceValue(instance, value);
      return this;
    }
    public LabeledResourceBuilder setResource(
        com.google.protobuf.Struct.Builder builderForValue) {
      copyOnWrite();
      setResourceBuilder(instance, builderForValue);
      return this;
    }
    public LabeledResourceBuilder mergeResource(com.google.protobuf.Struct value) {
      // Follows the message's merge rule: combines with a non-default held Struct, otherwise
      // replaces it.
      copyOnWrite();
      mergeResourceValue(instance, value);
      return this;
    }
    public LabeledResourceBuilder clearResource() {  copyOnWrite();
      clearResourceField(instance);
      return this;
    }

    @Override

    public int getLabelsCount() {
      return instance.getLabelsMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; labels = 2;</code>
     */
    @Override

    public boolean containsLabels(
        String key) {
      key.getClass();
      return instance.getLabelsMap().containsKey(key);
    }
    /**
     * Use {@link #getLabelsMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getLabels() {
      return getLabelsMap();
    }
    /**
     * <code>map&lt;string, string&gt; labels = 2;</code>
     */
    @Override

    public java.util.Map<java.lang.String, java.lang.String> getLabelsMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getLabelsMap());
    }
    /**
     * <code>map&lt;string, string&gt; labels = 2;</code>
     */
    @Override

    public String getLabelsOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<
          java.lang.String, java.lang.String> map =
          instance.getLabelsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; labels = 2;</code>
     */
    @Override

    public String getLabelsOrThrow(String key) {
      key.getClass();
      java.util.Map<java.lang.String, String> map =
          instance.getLabelsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public LabeledResourceBuilder clearLabels() {
      copyOnWrite();
      // clear() needs a writable map, which mutableLabelsOf supplies by copying labels_ if it is
      // still frozen.
      mutableLabelsOf(instance).clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; labels = 2;</code>
     */

    public LabeledResourceBuilder removeLabels(
        String key) {
      // The null check runs before copyOnWrite; removing an absent key leaves the map as it was.
      key.getClass();
      copyOnWrite();
      mutableLabelsOf(instance).remove(key);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; labels = 2;</code>
     */
    public LabeledResourceBuilder putLabels(
        String key,
        String value) {
      // Null checks run before copyOnWrite(), so a rejected call leaves the builder unchanged.
      key.getClass();
      value.getClass();
      copyOnWrite();
      // An existing key is overwritten: putting env to prod and then env to dev leaves one entry,
      // env to dev.
      mutableLabelsOf(instance)
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; labels = 2;</code>
     */
    public LabeledResourceBuilder putAllLabels(
        java.util.Map<java.lang.String, java.lang.String> values) {
      copyOnWrite();
      mutableLabelsOf(instance)
          .putAll(values);
      return this;
    }

  }
  /**
   * Single switch that GeneratedMessageLite calls for new instances, freezing, builders, visiting,
   * stream parsing, the default instance and the parser.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance has no resource and the shared empty labels map.
        return new LabeledResource();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes labels so further writes need ensureMutableLabels; the Struct is already an
        // immutable message.
        labels_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new LabeledResourceBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        LabeledResource other = (LabeledResource) arg1;
        // The visitor decides per field whether to keep this side, take other's, or merge the two.
        resource = visitor.visitMessage(resource, other.resource);
        labels_ = visitor.visitMap(
            labels_, other.internalGetLabels());
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField |= other.bitField;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Reading ends at tag 0 (end of input) or when skipField reports an end-group tag.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A resource read earlier is merged
              // with the new one, so repeated occurrences combine instead of the last one winning.
              case 10: {
                com.google.protobuf.Struct.Builder subBuilder = null;
                if (resource != null) {
                  subBuilder = resource.toBuilder();
                }
                resource = input.readMessage(com.google.protobuf.Struct.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(resource);
                  resource = subBuilder.buildPartial();
                }
                break;
              }
              // Tag 18 is field 2 with wire type 2 (2 << 3 | 2): one label entry, parsed into a
              // mutable copy. A repeated key replaces the earlier value.
              case 18: {
                if (!labels_.isMutable()) {
                  labels_ = labels_.mutableCopy();
                }
                LabelsDefaultEntryHolder.defaultEntry.parseInto(
                    labels_,
                    input,
                    extensionRegistry);
                break;
              }
              default: {
                // Unknown fields are read past and discarded.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures leave as RuntimeException carrying this partly filled message; other
            // IO errors are first turned into InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: the inner null check keeps two threads
        // from each creating a parser.
        if (PARSER == null) {
          synchronized (LabeledResource.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final LabeledResource DEFAULT_INSTANCE;
  static {
    // Built and frozen at class load, so builders and parsers start from an immutable empty
    // message.
    LabeledResource defaultInstance = new LabeledResource();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static LabeledResource getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<LabeledResource> PARSER;

  /**
   * These static helpers let the nested builder reach the private setters on its instance.
   */
  public static void setResourceValue(LabeledResource instance, com.google.protobuf.Struct value) {
    instance.setResource(value);
  }

  public static void setResourceBuilder(LabeledResource instance, com.google.protobuf.Struct.Builder builder) {
    instance.setResource(builder);
  }

  public static void mergeResourceValue(LabeledResource instance, com.google.protobuf.Struct value) {
    instance.mergeResource(value);
  }

  public static void clearResourceField(LabeledResource instance) {
    instance.clearResource();
  }

  /**
   * Raw Map type; returns the live mutable labels map of instance.
   */
  public static Map mutableLabelsOf(LabeledResource instance) {
    return instance.getMutableLabels();
  }

  public static com.google.protobuf.Parser<LabeledResource> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static LabeledResource emptyInstance() {
    return DEFAULT_INSTANCE;
  }

}
