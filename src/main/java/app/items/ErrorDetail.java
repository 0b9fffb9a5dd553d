/*
 * Provides a protobuf-lite message with no declared fields, whose builder type is
 * ErrorDetailBuilder. Encoding produces nothing, and decoding reads tag after tag and throws each
 * field away until end of input. Static entry points all start from DEFAULT_INSTANCE, frozen in
 * the static block, and GeneratedMessageLite routes creation, merging and parser lookup back
 * through dynamicMethod. The single shared parser is created on first request.
 */
package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Error member (field 2) of the Outcome oneof. No field of it is read by its callers;
 * it travels as a whole.
 */
public final class ErrorDetail extends
    com.google.protobuf.GeneratedMessageLite<
        ErrorDetail, ErrorDetail.ErrorDetailBuilder> {
  /**
   * Private, so only the static block and the NEW_MUTABLE_INSTANCE branch construct instances.
   */
  private ErrorDetail() {
  }
  /**
   * Writes no bytes; getSerializedSize agrees by returning zero.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // memoizedSerializedSize starts at -1; after the first call caches zero, this early return
    // serves every later call.
    if (size != -1) return size;

    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * These overloads pass DEFAULT_INSTANCE to the library, which builds a new instance and merges
   * the bytes, ByteString or stream into it.
   */
  public static ErrorDetail parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ErrorDetail parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ErrorDetail parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ErrorDetail parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ErrorDetail parseFrom(
      InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ErrorDetail parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Parses one length-prefixed message, reading the varint length before the body, so messages can
   * follow each other on a stream.
   */
  public static ErrorDetail parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ErrorDetail parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ErrorDetail parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ErrorDetail parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ErrorDetailBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from the empty default and merges the prototype in, so the builder ends up holding the
   * prototype's content.
   */
  public static ErrorDetailBuilder newBuilder(ErrorDetail prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Declares no setters; only the inherited build, clone and merge operations apply.
   */
  public static final class ErrorDetailBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ErrorDetail, ErrorDetailBuilder> {
    private ErrorDetailBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
  /**
   * Dispatches each library request by MethodToInvoke; anything not matched below ends in
   * UnsupportedOperationException.
   */
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ErrorDetail();
      }
      // A non-null answer tells the library the message is initialized, which holds because there
      // is no required field to check.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new ErrorDetailBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ErrorDetail other = (ErrorDetail) arg1;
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
          // Ends when readTag yields 0 at end of input or skipField reports an end-group tag; any
          // other tag is skipped.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The checked parse error travels out wrapped in a RuntimeException, carrying this
          // partly merged instance.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The stream-merge case falls through to this return, so a completed merge also yields
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The second null test inside the lock keeps two threads that both saw null from creating
        // separate parsers.
        if (PARSER == null) {    synchronized (ErrorDetail.class) {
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


  private static final ErrorDetail DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ErrorDetail();
    // Made immutable at class load, before any builder or parse can use it as a template.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ErrorDetail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ErrorDetail> PARSER;

  /**
   * Calls getParserForType, which reaches GET_PARSER and so builds the parser lazily on first use.
   */
  public static com.google.protobuf.Parser<ErrorDetail> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
