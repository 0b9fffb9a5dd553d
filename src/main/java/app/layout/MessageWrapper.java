package app.layout;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

import lb.v1_2;

/**
 * Message with one optional embedded Payload under field number 1. When the field is unset,
 * message_ is null.
 */
public final class MessageWrapper extends
    lb.t0_2<
        MessageWrapper, MessageWrapper.MessageWrapperBuilder> implements MessageWrapperOrBuilder {
  public static final int MESSAGE_FIELD_NUMBER = 1;
  public Payload message_;
  @Override
  public boolean hasMessage() {
    return message_ != null;
  }
  @Override
  public Payload getMessage() {
    // Never returns null. An unset field reads as the shared default Payload, so use hasMessage to
    // tell unset apart from empty.
    return message_ == null ? Payload.getDefaultInstance() : message_;
  }
  public final void setMessage(Payload value) {
    // Throws NullPointerException on null before the field is touched, so a failed call leaves the
    // old value in place.
    value.getClass();
      message_ = value;
    
  }
  public final void setMessageFromBuilder(Payload.Builder builderForValue) {
      message_ = builderForValue.s2();
    
  }
  public final void mergeMessage(Payload value) {
    // An unset or default-valued field holds nothing worth keeping, so the incoming value is taken
    // as is rather than merged.
    if (message_ != null &&
        message_ != Payload.getDefaultInstance()) {
      message_ =
        Payload.newBuilder(message_).Su(value).ap();
    } else {
      message_ = value;
    }
    
  }
  /**
   * Resetting to null makes hasMessage false and stops field 1 from being written.
   */
  private void clearMessage() {  message_ = null;
    
  }

  public static MessageWrapper parseFrom(
      lb.o_2 data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.dv(DEFAULT_INSTANCE, data);
  }
  public static MessageWrapper parseFrom(
      lb.o_2 data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.ev(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageWrapper parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.hv(DEFAULT_INSTANCE, data);
  }
  public static MessageWrapper parseFrom(
      byte[] data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.iv(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageWrapper parseFrom(InputStream input)
      throws IOException {
    return lb.t0_2.Zu(DEFAULT_INSTANCE, input);
  }
  public static MessageWrapper parseFrom(
      InputStream input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.av(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageWrapper parseDelimitedFrom(InputStream input)
      throws IOException {
    return lb.t0_2.bv(DEFAULT_INSTANCE, input);
  }
  public static MessageWrapper parseDelimitedFrom(
      InputStream input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.cv(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageWrapper parseFrom(
      lb.r_2 input)
      throws IOException {
    return lb.t0_2.fv(DEFAULT_INSTANCE, input);
  }
  public static MessageWrapper parseFrom(
      lb.r_2 input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.gv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Each mutator calls Ou() before changing this.b and returns this for chaining. Keep that order
   * in new mutators.
   */
  public static final class MessageWrapperBuilder extends
      lb.t0_2.b_2<
        MessageWrapper, MessageWrapper.MessageWrapperBuilder> implements
      MessageWrapperOrBuilder {
    // Construct using MessageWrapper.newBuilder()
    public MessageWrapperBuilder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasMessage() {
      return b.hasMessage();
    }
    @Override
    public Payload getMessage() {
      return b.getMessage();
    }
    public MessageWrapperBuilder setMessage(Payload value) {
      Ou();
      ((MessageWrapper) this.b).setMessage(value);
      return this;
    }
    public MessageWrapperBuilder setMessage(
        Payload.Builder builderForValue) {
      Ou();
      ((MessageWrapper) this.b).setMessageFromBuilder(builderForValue);
      return this;
    }
    public MessageWrapperBuilder mergeMessage(Payload value) {
      Ou();
      ((MessageWrapper) this.b).mergeMessage(value);
      return this;
    }
    public MessageWrapperBuilder clearMessage() {  Ou();
      ((MessageWrapper) this.b).clearMessage();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object xu(
      lb.t0_2.l_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MessageWrapper();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new MessageWrapper.MessageWrapperBuilder();
      }
      case VISIT: {
        lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
        MessageWrapper other = (MessageWrapper) arg1;
        message_ = visitor.B(message_, other.message_);
        lb.t0_2.k_2 merge_from =
            lb.t0_2.k_2.a;

        return this;
      }
      case MERGE_FROM_STREAM: {
        lb.r_2 input = (lb.r_2) arg0;
        lb.j0_2 extensionRegistry = (lb.j0_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited embedded
              // message.
              case 10: {
                Payload.Builder subBuilder = null;
                // If field 1 appears again on the wire, it merges into the Payload read so far
                // instead of replacing it.
                if (message_ != null) {
                  subBuilder = ((Payload.Builder) message_.hf());
                }
                message_ = input.F(
                    Payload.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Su(message_);
                  message_ = subBuilder.ap();
                }

                break;
              }
              // Parsing also ends when this call returns false for the tag.
              default: {
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Both failure paths attach this partly filled message. An IOException is rewrapped so
            // callers see one exception type.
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
        // Double-checked creation. PARSER is volatile, so another thread never sees a half-built
        // parser.
        if (PARSER == null) {
          synchronized (MessageWrapper.class) {
            if (PARSER == null) {
              PARSER =
                  new lb.t0_2.c_2<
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
  public void Dh(CodedOutputStream output)
                      throws IOException {
    // An unset field writes nothing, and Hm reports 0 for it.
    if (message_ != null) {
      output.S0(1, getMessage());
    }
  }

  // serialized size, cached in c after the first computation
  @Override
  public int Hm() {
    int size = this.c;
    // A stored -1 means the size has not been computed yet.
    if (size != -1) {
      return size;
    }
    size = 0;
    if (message_ != null) {
      size = CodedOutputStream.L(1, getMessage());
    }
    this.c = size;
    return size;
  }

  public static MessageWrapperBuilder newBuilder() {
    return (MessageWrapperBuilder) DEFAULT_INSTANCE.hf();
  }
  public static MessageWrapperBuilder newBuilder(MessageWrapper other) {
    return ((MessageWrapperBuilder) DEFAULT_INSTANCE.hf()).Su(other);
  }

  public static final MessageWrapper DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MessageWrapper();
    DEFAULT_INSTANCE.Lu();
  }

  public static MessageWrapper getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile v1_2<MessageWrapper> PARSER;

  public static v1_2<MessageWrapper> parser() {
    return DEFAULT_INSTANCE.st();
  }
}
