package app.geometry;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Envelope holds one message field, payload, numbered 1. An unset field is stored as null.
 */
public final class Envelope extends
    com.google.protobuf.GeneratedMessageLite<
        Envelope, Envelope.Builder> implements
    EnvelopeOrBuilder {
  public static final int PAYLOAD_FIELD_NUMBER = 1;
  public Payload payload;
  /**
   * <code>.geometry.Payload payload = 1;</code>
   */
  @Override
  public Payload getPayload() {
    // Readers never get null here: an unset payload reads as the shared Payload default instance,
    // while hasPayload still reports false.
    return payload == null ? Payload.defaultInstance() : payload;
  }
  /**
   * <code>.geometry.Payload payload = 1;</code>
   */
  @Override
  public boolean hasPayload() {
    return payload != null;
  }
  /**
   * <code>.geometry.Payload payload = 1;</code>
   */
  public final void setPayload(Payload value) {
    // Null cannot be stored as a value, because null is what marks the field as unset.
    if (value == null) {
      throw new NullPointerException();
    }
payload = value;
  }
  /**
   * <code>.geometry.Payload payload = 1;</code>
   */
  public final void setPayload(
      Payload.Builder builder) {
    payload = builder.build();
  }
  /**
   * <code>.geometry.Payload payload = 1;</code>
   */
  public final void mergePayload(Payload value) {
    // If the payload is unset or is the default instance, value is simply adopted. Otherwise
    // value's fields are merged over a copy of the current payload, and the copy replaces it.
    if (payload != null &&
        payload != Payload.defaultInstance()) {
      payload =
          Payload.newBuilder(payload).mergeFrom(value).buildPartial();
    } else {
      payload = value;
    }
  }
  /**
   * <code>.geometry.Payload payload = 1;</code>
   */
  private void clearPayload() {  payload = null;
}

  public static Envelope parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Envelope parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Envelope parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Envelope parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Envelope parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Envelope parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Envelope parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Envelope parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Envelope parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Envelope parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The prototype is merged into a fresh builder, so the builder starts as a copy of it.
   */
  public static Builder newBuilder(Envelope prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder())
        .mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          Envelope, Builder> implements
      EnvelopeOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.geometry.Payload payload = 1;</code>
     */
    @Override
    public Payload getPayload() {
      return instance.getPayload();
    }
    /**
     * <code>.geometry.Payload payload = 1;</code>
     */
    public Builder setPayload(Payload value) {
      copyOnWrite();
      instance.setPayload(value);
      return this;
    }
    /**
     * <code>.geometry.Payload payload = 1;</code>
     */
    public Builder setPayload(
        Payload.Builder builderForValue) {
      copyOnWrite();
      instance.setPayload(builderForValue);
      return this;
    }
    /**
     * <code>.geometry.Payload payload = 1;</code>
     */
    public Builder mergePayload(Payload value) {
      copyOnWrite();
      instance.mergePayload(value);
      return this;
    }
    /**
     * <code>.geometry.Payload payload = 1;</code>
     */
    public Builder clearPayload() {
      copyOnWrite();
      instance.clearPayload();
      return this;
    }

    /**
     * <code>.geometry.Payload payload = 1;</code>
     */
    @Override
    public boolean hasPayload() {
      return instance.hasPayload();
    }

  }
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
  // An unset payload writes nothing, which matches the size computed in Hm.
  if (payload != null) {
    output.writeMessage(1, getPayload());
  }
  }

  @Override
  public int getSerializedSize() {
    // c caches the serialized size, with -1 meaning not yet computed. Once filled, the cache is
    // never reset here, so a later change to payload would leave the size stale.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (payload != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getPayload());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Envelope();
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
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Envelope other = (Envelope) arg1;
        payload = visitor.visitMessage(payload, other.payload);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
              case 10: {
                Payload.Builder subBuilder = null;
                // A repeated occurrence of field 1 is merged into the payload read so far rather
                // than replacing it.
                if (payload != null) {
                  subBuilder = (Payload.Builder) payload.toBuilder();
                }
                payload = input.readMessage(Payload.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(payload);
                  payload = (Payload) subBuilder.buildPartial();
                }
                break;
              }
              default: {
                // Any other tag is skipped. Reading stops when g0 returns false, or at tag 0,
                // which marks end of input.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Failures surface as RuntimeException carrying the partly read message. Plain IO
            // errors are first wrapped as InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Reached both directly and after a completed stream merge.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Envelope> parser = PARSER;
        // PARSER is volatile and rechecked under the class lock, so the parser is created at most
        // once and other threads see it fully built.
        if (parser == null) {
          synchronized (Envelope.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    default:
      throw new UnsupportedOperationException();
    }
  }


  public static final Envelope DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is assigned before Lu() runs on it.
    Envelope defaultInstance = new Envelope();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static Envelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<Envelope> PARSER;

  public static com.google.protobuf.Parser<Envelope> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
