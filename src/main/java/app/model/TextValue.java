/*
 * Protocol buffer lite message with a single string field, value, numbered 2. Callers read through
 * the getters and change the field through TextValueBuilder, which forwards to the private setters
 * via the public static helpers. An empty string counts as absent: writeTo, getSerializedSize and
 * the VISIT merge all skip it. Parsing reads the field back with a UTF-8 check through
 * dynamicMethod.
 */
package app.model;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class TextValue extends
    com.google.protobuf.GeneratedMessageLite<
        TextValue,
        TextValue.TextValueBuilder> implements
    TextValueOrBuilder {
  /**
   * Field number 2 with wire type 2 gives tag 18, the case MERGE_FROM_STREAM matches.
   */
  public static final int VALUE_FIELD_NUMBER = 2;
  /**
   * Empty means unset, so a value explicitly set to "" is not written and cannot override another
   * value during a merge.
   */
  public String value = "";
  /**
   * <code>string value = 2;</code>
   * @return The value.
   */
  @Override
  public String getValue() {
    return value;
  }
  /**
   * <code>string value = 2;</code>
   * @return The bytes for value.
   */
  @Override
  public com.google.protobuf.ByteString
      getValueBytes() {
    // Encodes a new ByteString from the string on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(value);
  }
  /**
   * <code>string value = 2;</code>
   * @param value The value to set.
   */
  private void setValue(
      String value) {
    // Throws NullPointerException for null before the field changes.
    value.getClass();
  this.value = value;
    
  }
  private void setValueBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Bytes that are not valid UTF-8 throw IllegalArgumentException here, before the field
    // changes.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    this.value = value.toStringUtf8();
    
  }
  private void clearValue() {
    // Takes the default instance's value, which is the empty string because DEFAULT_INSTANCE is
    // created with no field set.
    value = getDefaultInstanceCopy().getValue();
    
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (!value.isEmpty()) {
      output.writeString(2, getValue());
    }
  }

  /**
   * A value other than -1 in memoizedSerializedSize is returned as is. For example, "ab" costs one tag byte (18), one
   * length byte and two data bytes, giving 4; an empty value gives 0.
   */
  @Override
  public int getSerializedSize() {
    // Serialized size is cached after the first computation
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!value.isEmpty()) {
      size = CodedOutputStream.computeStringSize(2, getValue());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE and the input to GeneratedMessageLite, which
   * reports malformed bytes as InvalidProtocolBufferException.
   */
  public static TextValue parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then that many bytes, so several messages can share one stream.
   */
  public static TextValue parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TextValue parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TextValue parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TextValue parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TextValue parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TextValue parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TextValue parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TextValue parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TextValueBuilder newBuilder() {
    // Starts from the empty default instance.
    return (TextValueBuilder) DEFAULT_INSTANCE.toBuilder();
  }
  public static TextValueBuilder newBuilder(TextValue prototype) {
    // Merges prototype's non-empty value into a fresh builder and leaves prototype unchanged.
    return (TextValueBuilder) DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  /**
   * Setters call copyOnWrite() before writing through the static helpers, and the string setters reject
   * null.
   */
  public static final class TextValueBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TextValue, TextValueBuilder> implements
      TextValueOrBuilder {
    public TextValueBuilder() {
      // The base Builder is seeded with DEFAULT_INSTANCE, the frozen empty message.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string value = 2;</code>
     * @return The value.
     */
    @Override
    public String getValue() {
      // Reads go straight to instance and see every edit made so far.
      return instance.getValue();
    }
    /**
     * <code>string value = 2;</code>
     * @return The bytes for value.
     */
    @Override
    public com.google.protobuf.ByteString
        getValueBytes() {
      return instance.getValueBytes();
    }
    /**
     * <code>string value = 2;</code>
     * @param value The value to set.
     */
    public TextValueBuilder setValue(
        String value) {
      copyOnWrite();
      // The null check in setValue runs only after copyOnWrite has already been called.
      setValueStatic(instance, value);
      return this;
    }
    /**
     * <code>string value = 2;</code>
     * @return This builder for chaining.
     */
    public TextValueBuilder clearValue() {  copyOnWrite();
      clearValueStatic(instance);
      return this;
    }
    /**
     * <code>string value = 2;</code>
     * @param value The bytes for value to set.
     * @return This builder for chaining.
     */
    public TextValueBuilder setValueBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws from the message's check after copyOnWrite, and value keeps its old
      // content.
      setValueBytesStatic(instance, value);
      return this;
    }

  }
  /**
   * Single switch that GeneratedMessageLite calls for new instances, builders, visiting, stream
   * parsing, the default instance and the parser.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TextValue();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze, since the only field is an immutable String.
        return null;
      }
      case NEW_BUILDER: {
        return new TextValueBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        TextValue other = (TextValue) arg1;
        // Each side's non-empty test serves as its presence flag. In a merge, "a" with other "b"
        // becomes "b", while "a" with other "" stays "a".
        value = visitor.visitString(
            !value.isEmpty(), value,
            !other.value.isEmpty(), other.value);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        boolean done = false;
        while (!done) {
          try {
            // Loops until tag 0 at end of input, or until skipField stops at an end-group tag.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 18: {
                // Invalid UTF-8 fails the parse; a later field-2 occurrence replaces the earlier
                // string.
                String s = input.readStringRequireUtf8();

                value = s;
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
            // Failures leave as RuntimeException carrying this partly filled message; plain IO
            // errors are first wrapped in InvalidProtocolBufferException.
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
        // Double-checked locking on the volatile PARSER creates one parser even when the first
        // calls run concurrently.
        if (PARSER == null) {
          synchronized (TextValue.class) {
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


  public static final TextValue DEFAULT_INSTANCE;
  static {
    // Created and frozen at class load; clearValue reads its empty value.
    TextValue defaultInstance = new TextValue();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TextValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TextValue getDefaultInstanceCopy() {
    // Returns the shared DEFAULT_INSTANCE itself.
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<TextValue> PARSER;
  /**
   * Public static entry points through which the builder reaches the private setters of its
   * instance.
   */
  public static void setValueStatic(TextValue instance, String value) {
    instance.setValue(value);
  }

  public static void clearValueStatic(TextValue instance) {
    instance.clearValue();
  }

  public static void setValueBytesStatic(TextValue instance, com.google.protobuf.ByteString value) {
    instance.setValueBytes(value);
  }

  /**
   * Reads the whole remaining stream as one message, unlike parseDelimitedFrom.
   */
  public static TextValue parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static com.google.protobuf.Parser<TextValue> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
