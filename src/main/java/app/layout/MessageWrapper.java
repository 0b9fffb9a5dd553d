/*
 * Wraps one optional Payload message as field 1 of a protobuf-lite message. The field lives in
 * message_, where null means unset; reads of an unset field fall back to Payload's default
 * instance. The nested builder changes its own copy through copyOnWrite and the private setters
 * below. Parsing starts at the static parseFrom overloads, which hand DEFAULT_INSTANCE to the
 * library. The library then calls dynamicMethod to create instances, read fields from the stream
 * and fetch the shared parser. writeTo and getSerializedSize encode the same single field, and the
 * size is cached after it is first computed.
 */
package app.layout;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;


public final class MessageWrapper extends
    com.google.protobuf.GeneratedMessageLite<
        MessageWrapper, MessageWrapper.MessageWrapperBuilder> implements MessageWrapperOrBuilder {
  public static final int MESSAGE_FIELD_NUMBER = 1;
  /**
   * Null means the field is unset. hasMessage, writeTo and getSerializedSize all test this
   * reference; none of them compares it with Payload's default instance.
   */
  public Payload message_;
  @Override
  public boolean hasMessage() {
    return message_ != null;
  }
  @Override
  public Payload getMessage() {
    // Never returns null: an unset field reads as Payload's default instance, so callers that must
    // tell unset from empty use hasMessage.
    return message_ == null ? Payload.getDefaultInstance() : message_;
  }
  private void setMessage(Payload value) {
    // Throws NullPointerException on a null value before anything is stored, so clearMessage is
    // the only way to unset the field.
    value.getClass();
      message_ = value;
    
  }
  private void setMessageFromBuilder(Payload.Builder builderForValue) {
      // Stores the message built from the builder at this call; a null builderForValue fails with
      // NullPointerException at build().
      message_ = builderForValue.build();
    
  }
  private void mergeMessage(Payload value) {
    // Merges only when a non-default Payload is already stored: the fields set in value are laid
    // over a copy of the current one, and buildPartial is used so the result is not checked for
    // completeness. Otherwise value is stored as it is, with no null check.
    if (message_ != null &&
        message_ != Payload.getDefaultInstance()) {
      message_ =
        Payload.newBuilder(message_).mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    
  }
  /**
   * After this, hasMessage returns false and getMessage returns the default Payload.
   */
  private void clearMessage() {  message_ = null;
    
  }

  /**
   * Every parse overload passes DEFAULT_INSTANCE to the library, which uses it as the prototype
   * for the message it returns.
   */
  public static MessageWrapper parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MessageWrapper parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageWrapper parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MessageWrapper parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageWrapper parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageWrapper parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then that many bytes, so several messages can be read one
   * after another from one stream; it returns null if the stream is already at its end.
   */
  public static MessageWrapper parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageWrapper parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageWrapper parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageWrapper parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Each mutator calls copyOnWrite() before changing this.instance and returns this for chaining. Keep that order
   * in new mutators.
   */
  public static final class MessageWrapperBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MessageWrapper, MessageWrapper.MessageWrapperBuilder> implements
      MessageWrapperOrBuilder {
    // Construct using MessageWrapper.newBuilder()
    public MessageWrapperBuilder() {
      // Starts from the shared default; the first mutator copies it through copyOnWrite, so
      // changes go to the copy.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasMessage() {
      // Reads go straight to the current instance without copying, so they reflect every mutator
      // applied so far.
      return instance.hasMessage();
    }
    @Override
    public Payload getMessage() {
      return instance.getMessage();
    }
    public MessageWrapperBuilder setMessage(Payload value) {
      copyOnWrite();
      ((MessageWrapper) this.instance).setMessage(value);
      return this;
    }
    public MessageWrapperBuilder setMessage(
        Payload.Builder builderForValue) {
      copyOnWrite();
      ((MessageWrapper) this.instance).setMessageFromBuilder(builderForValue);
      return this;
    }
    public MessageWrapperBuilder mergeMessage(Payload value) {
      copyOnWrite();
      ((MessageWrapper) this.instance).mergeMessage(value);
      return this;
    }
    public MessageWrapperBuilder clearMessage() {  copyOnWrite();
      ((MessageWrapper) this.instance).clearMessage();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library drives instance creation, merging, parsing and parser lookup through this
    // switch; any operation not listed ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MessageWrapper();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Nothing to freeze: the only field is a message reference, and there is no list to make
      // immutable.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new MessageWrapper.MessageWrapperBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        MessageWrapper other = (MessageWrapper) arg1;
        // The visitor decides how this message_ and other.message_ combine; its result replaces
        // message_ in this instance.
        message_ = visitor.visitMessage(message_, other.message_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor merge_from =
            com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;

        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
              case 10: {
                // If a Payload is already present, the newly read one is merged into it rather
                // than replacing it, following protobuf's rule that a message field seen twice is
                // merged.
                Payload.Builder subBuilder = null;
                if (message_ != null) {
                  subBuilder = ((Payload.Builder) message_.toBuilder());
                }
                message_ = input.readMessage(
                    Payload.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(message_);
                  message_ = subBuilder.buildPartial();
                }

                break;
              }
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave as a RuntimeException that carries the partly filled message; a
            // plain IOException is first wrapped as InvalidProtocolBufferException so both cases
            // look the same inside.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // falls through: a finished merge answers with the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: the lock is taken only while it is still
        // null. The inner check keeps a second thread from replacing a parser the first one
        // already stored.
        if (PARSER == null) {
          synchronized (MessageWrapper.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                      MessageWrapper>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An unset field writes no bytes, so an empty wrapper encodes to zero bytes.
    if (message_ != null) {
      output.writeMessage(1, getMessage());
    }
  }

  // serialized size, cached in memoizedSerializedSize after the first computation
  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; any other value is returned as is.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (message_ != null) {
      // Counts the one-byte tag, the length varint and the body: a 5-byte Payload gives 1 + 1 + 5
      // = 7.
      size = CodedOutputStream.computeMessageSize(1, getMessage());
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  public static MessageWrapperBuilder newBuilder() {
    // Each call gives a new builder that starts from the empty default message.
    return (MessageWrapperBuilder) DEFAULT_INSTANCE.toBuilder();
  }
  public static MessageWrapperBuilder newBuilder(MessageWrapper other) {
    // Copies the set fields of other into a fresh builder; other itself is not changed.
    return ((MessageWrapperBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(other);
  }

  /**
   * Shared empty instance used as the prototype by the parsers, the builders and
   * getDefaultInstance; the static block makes it immutable when the class is initialised.
   */
  public static final MessageWrapper DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MessageWrapper();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MessageWrapper getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Filled lazily by dynamicMethod under GET_PARSER; volatile so other threads see the fully built
   * parser.
   */
  public static volatile com.google.protobuf.Parser<MessageWrapper> PARSER;

  public static com.google.protobuf.Parser<MessageWrapper> parser() {
    // Goes through getParserForType, which reaches GET_PARSER and so creates the parser on first
    // use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
