/*
 * A protobuf lite message with no fields: it serializes to zero bytes and, when parsed, skips
 * whatever fields the input holds. All static parse methods pass the frozen DEFAULT_INSTANCE to
 * GeneratedMessageLite as the prototype, while dynamicMethod answers the runtime's requests for
 * new instances, builders, stream merges, the default instance and the parser, which it creates on
 * first use.
 */
package pb;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Icon of a Section (field 1), read through MetaOrBuilder.getIcon. No field of it is read by its
 * callers, and it travels as a whole.
 */
public final class Icon extends
    com.google.protobuf.GeneratedMessageLite<
        Icon, Icon.Builder> {
  /**
   * Private; instances come from DEFAULT_INSTANCE, from the NEW_MUTABLE_INSTANCE case or from
   * parsing.
   */
  private Icon() {
  }
  /**
   * Nothing is written, since there are no fields.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
  }

  public int getSerializedSize() {
    // -1 marks the size as not yet computed; after the first call the cached value is returned
    // directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // An empty message always measures 0 bytes.
    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * The overloads differ only in input type and in whether an extension registry is passed; bad
   * input throws InvalidProtocolBufferException.
   */
  public static Icon parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Icon parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Icon parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Icon parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Icon parseFrom(
      InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Icon parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length before the message bytes and reads only that many.
   */
  public static Icon parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Icon parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Icon parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Icon parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Since there are no fields, merging the prototype leaves the builder equal to a fresh one.
   */
  public static Builder newBuilder(Icon prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * No setters exist, as there is nothing to set.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Icon, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  /**
   * Dispatches on the kind of request from the runtime; an unlisted kind throws
   * UnsupportedOperationException.
   */
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Icon();
      }
      case IS_INITIALIZED: {
        // Returning non-null marks the message initialized, and it always is, having no required
        // fields.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No field state needs freezing.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Icon other = (Icon) arg1;
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        // No fields to copy from the other message, so this is returned as it is.
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag of 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // A false result means an end-group tag, which ends this message as well.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Rethrown unchecked, with the partly read message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors become InvalidProtocolBufferException too before being wrapped.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The stream merge case falls through to here when its loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Checks once without the lock and again inside it, so the parser is built by one thread
        // only.
        if (PARSER == null) {    synchronized (Icon.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Icon DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Icon();
    // Freezes the shared prototype that parsing and builders start from.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Icon getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so the unlocked null check never sees a half-built parser.
   */
  private static volatile com.google.protobuf.Parser<Icon> PARSER;

  /**
   * getParserForType reaches the GET_PARSER case, creating the parser on first use.
   */
  public static com.google.protobuf.Parser<Icon> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
