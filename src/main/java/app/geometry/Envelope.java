/*
 * Wraps one optional Payload as field 1 and supplies the parsing, building and writing around it.
 * Static parseFrom methods and newBuilder start from DEFAULT_INSTANCE, and the nested Builder
 * forwards each change to the private mutators of the message held in b. Dh writes the payload and
 * Hm sizes it, and both skip an unset field. xu answers the framework's per-kind requests, such as
 * reading tag by tag from a stream or lazily creating the shared parser.
 */
package app.geometry;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Envelope extends
    lb.t0_2<
        Envelope, Envelope.Builder> implements
    EnvelopeOrBuilder {
  /**
   * In protobuf a wire tag is the field number shifted left three bits and combined with the wire
   * type, so field 1 with the length-delimited type gives tag 10, which the stream-reading loop
   * below matches.
   */
  public static final int PAYLOAD_FIELD_NUMBER = 1;
  public Payload payload;
  /**
   * <code>.geometry.Payload payload = 1;</code>
   */
  @Override
  public Payload getPayload() {
    // Never returns null, because an unset field reads as Payload's default instance; use
    // hasPayload to tell an unset field from a default one.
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
  private void setPayload(Payload value) {
    if (value == null) {
      throw new NullPointerException();
    }
payload = value;
  }
  /**
   * <code>.geometry.Payload payload = 1;</code>
   */
  private void setPayload(
      Payload.Builder builder) {
    payload = builder.s2();
  }
  /**
   * <code>.geometry.Payload payload = 1;</code>
   */
  private void mergePayload(Payload value) {
    // The two are combined only when a non-default payload is already held; otherwise the incoming
    // value replaces the field outright.
    if (payload != null &&
        payload != Payload.defaultInstance()) {
      payload =
          Payload.newBuilder(payload).Su(value).ap();
    } else {
      payload = value;
    }
  }
  /**
   * <code>.geometry.Payload payload = 1;</code>
   */
  private void clearPayload() {  payload = null;
}

  /**
   * Every parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE and its input to a
   * static helper of lb.t0_2; they differ only in input type and in whether an extension registry
   * is passed.
   */
  public static Envelope parseFrom(
      lb.o_2 data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.dv(DEFAULT_INSTANCE, data);
  }
  public static Envelope parseFrom(
      lb.o_2 data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.ev(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Envelope parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.hv(DEFAULT_INSTANCE, data);
  }
  public static Envelope parseFrom(
      byte[] data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.iv(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Envelope parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return lb.t0_2.Zu(DEFAULT_INSTANCE, input);
  }
  public static Envelope parseFrom(
      java.io.InputStream input,
      lb.j0_2 extensionRegistry)
      throws java.io.IOException {
    return lb.t0_2.av(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Envelope parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return lb.t0_2.bv(DEFAULT_INSTANCE, input);
  }
  public static Envelope parseDelimitedFrom(
      java.io.InputStream input,
      lb.j0_2 extensionRegistry)
      throws java.io.IOException {
    return lb.t0_2.cv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Envelope parseFrom(
      lb.r_2 input)
      throws java.io.IOException {
    return lb.t0_2.fv(DEFAULT_INSTANCE, input);
  }
  public static Envelope parseFrom(
      lb.r_2 input,
      lb.j0_2 extensionRegistry)
      throws java.io.IOException {
    return lb.t0_2.gv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.hf();
  }
  public static Builder newBuilder(Envelope prototype) {
    return ((Builder) DEFAULT_INSTANCE.hf())
        .Su(prototype);
  }

  /**
   * Its constructor passes DEFAULT_INSTANCE to the superclass, and reads and writes go to the
   * message held in b.
   */
  public static final class Builder extends
      lb.t0_2.b_2<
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
      return b.getPayload();
    }
    /**
     * <code>.geometry.Payload payload = 1;</code>
     */
    public Builder setPayload(Payload value) {
      // Every mutator in this builder calls Ou() before it touches b, and it returns this so that
      // calls can be chained.
      Ou();
      b.setPayload(value);
      return this;
    }
    /**
     * <code>.geometry.Payload payload = 1;</code>
     */
    public Builder setPayload(
        Payload.Builder builderForValue) {
      Ou();
      b.setPayload(builderForValue);
      return this;
    }
    /**
     * <code>.geometry.Payload payload = 1;</code>
     */
    public Builder mergePayload(Payload value) {
      Ou();
      b.mergePayload(value);
      return this;
    }
    /**
     * <code>.geometry.Payload payload = 1;</code>
     */
    public Builder clearPayload() {
      Ou();
      b.clearPayload();
      return this;
    }

    /**
     * <code>.geometry.Payload payload = 1;</code>
     */
    @Override
    public boolean hasPayload() {
      return b.hasPayload();
    }

  }
  @Override
  public void Dh(CodedOutputStream output)
                      throws java.io.IOException {
  // An unset payload writes nothing, so the field is absent from the output rather than encoded as
  // an empty message.
  if (payload != null) {
    output.S0(1, getPayload());
  }
  }

  @Override
  public int Hm() {
    // c holds the computed size, and -1 means it is not yet known. For example, with no payload
    // the first call stores 0 and later calls return 0 at once.
    int size = c;
    if (size != -1) return size;

    size = 0;
    if (payload != null) {
      size += CodedOutputStream
        .L(1, getPayload());
    }
    c = size;
    return size;
  }

  @Override
  public final Object xu(
      lb.t0_2.l_2 method,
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
        lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
        Envelope other = (Envelope) arg1;
        // payload takes whatever the visitor returns for this message's payload paired with
        // other's.
        payload = visitor.B(payload, other.payload);
        lb.t0_2.k_2 mergeVisitor = lb.t0_2.k_2.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        lb.r_2 input = (lb.r_2) arg0;
        lb.j0_2 extensionRegistry = (lb.j0_2) arg1;
        boolean done = false;
        // The loop ends on tag 0, which marks the end of input, or when g0 returns false for a tag
        // that is not handled.
        while (!done) {
          try {
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              // If a payload is already present, a builder is taken from it before reading, and
              // the newly parsed value is passed through that builder, so the earlier payload
              // still feeds the result.
              case 10: {
                Payload.Builder subBuilder = null;
                if (payload != null) {
                  subBuilder = (Payload.Builder) payload.hf();
                }
                payload = input.F(Payload.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Su(payload);
                  payload = (Payload) subBuilder.ap();
                }
                break;
              }
              default: {
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Each parse failure leaves as an unchecked exception that carries this partly filled
            // message; a plain IOException is first wrapped in an InvalidProtocolBufferException
            // with the same text.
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
        // Stream merging falls into this case, so a completed merge also returns DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        lb.v1_2<Envelope> parser = PARSER;
        // PARSER is volatile, so a parser written under the lock is seen by the unlocked first
        // read, and the second read under the class lock stops two threads from both creating one.
        if (parser == null) {
          synchronized (Envelope.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new lb.t0_2.c_2<>(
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
    // DEFAULT_INSTANCE is assigned before Lu() is called, so the field is already set while that
    // call runs.
    Envelope defaultInstance = new Envelope();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.Lu();
  }

  public static Envelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile lb.v1_2<Envelope> PARSER;

  /**
   * Goes through DEFAULT_INSTANCE.st() instead of reading PARSER, which stays null until the
   * GET_PARSER case first runs.
   */
  public static lb.v1_2<Envelope> parser() {
    return DEFAULT_INSTANCE.st();
  }
}
