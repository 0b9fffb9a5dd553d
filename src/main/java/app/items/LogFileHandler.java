/*
 * Holds a protobuf-lite message type with no declared fields, so writing emits no bytes and
 * reading skips each field in the input. Every static parse, builder and parser() call begins from
 * DEFAULT_INSTANCE, which the static initializer creates and freezes. The library then calls
 * dynamicMethod to make instances, merge stream content and fetch a parser. That parser is built
 * lazily once and shared.
 */
package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Header of a Workspace (field 4). No field of it is read by its callers; it travels
 * as a whole.
 */
public final class LogFileHandler extends
    com.google.protobuf.GeneratedMessageLite<
        LogFileHandler, LogFileHandler.Builder> {
  /**
   * Private so that instances come only from dynamicMethod and the static initializer.
   */
  private LogFileHandler() {
  }
  /**
   * Emits nothing, in line with the zero size reported below.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size has not yet been computed; once zero is stored, later calls stop at this
    // check.
    if (size != -1) return size;

    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload lets the library clone DEFAULT_INSTANCE into a mutable instance and
   * merge the input into it; malformed data raises InvalidProtocolBufferException.
   */
  public static LogFileHandler parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LogFileHandler parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LogFileHandler parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LogFileHandler parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LogFileHandler parseFrom(
      InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LogFileHandler parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length, then exactly that many bytes, leaving the stream positioned at the next
   * message.
   */
  public static LogFileHandler parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LogFileHandler parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LogFileHandler parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LogFileHandler parseFrom(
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
   * Merging the prototype into a builder of the empty default gives a builder with the prototype's
   * content.
   */
  public static Builder newBuilder(LogFileHandler prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LogFileHandler, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  /**
   * Every library operation on this type passes through here, chosen by MethodToInvoke; an
   * unhandled value reaches the UnsupportedOperationException at the end.
   */
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LogFileHandler();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // No field exists to merge, so the visit returns this instance unchanged.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        LogFileHandler other = (LogFileHandler) arg1;
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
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
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // An end-group tag makes skipField return false, which stops the read just as the
                // zero end-of-input tag does.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // An I/O failure is recast as InvalidProtocolBufferException and wrapped, since
          // dynamicMethod cannot declare checked exceptions.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached by fall-through from the stream-merge branch, which has no return of its own.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The lock and the repeated null test make concurrent first requests end up with a single
        // parser.
        if (PARSER == null) {    synchronized (LogFileHandler.class) {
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


  private static final LogFileHandler DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LogFileHandler();
    // Frozen when the class loads, so the shared template cannot change under its users.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static LogFileHandler getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LogFileHandler> PARSER;

  /**
   * Reaches the GET_PARSER branch through getParserForType, creating the parser on the first call.
   */
  public static com.google.protobuf.Parser<LogFileHandler> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
