package app.model;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with a single string field, numbered 2. An empty string counts as unset and is never
 * written.
 */
public final class TextValue extends
    lb.t0_2<
        TextValue,
        TextValue.TextValueBuilder> implements
    TextValueOrBuilder {
  public static final int VALUE_FIELD_NUMBER = 2;
  /**
   * Never null: both setters reject null, and the initial value is empty.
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
  public lb.o_2
      getValueBytes() {
    return lb.o_2.u(value);
  }
  /**
   * <code>string value = 2;</code>
   * @param value The value to set.
   */
  public final void setValue(
      String value) {
    value.getClass();
  this.value = value;
    
  }
  public final void setValueBytes(
      lb.o_2 value) {
    value.getClass();
    lb.a_2.db(value);
    this.value = value.j0();
    
  }
  public final void clearValue() {
    // Resets to the default instance's value, which keeps its initial empty string.
    value = getDefaultInstanceCopy().getValue();
    
  }

  /**
   * Empty values are skipped, so a cleared value and an absent one both serialize to zero bytes.
   */
  @Override
  public void Dh(CodedOutputStream output) throws IOException {
    if (!value.isEmpty()) {
      output.o1(2, getValue());
    }
  }

  /**
   * A value other than -1 in c is returned as is. For example, "ab" costs one tag byte (18), one
   * length byte and two data bytes, giving 4; an empty value gives 0.
   */
  @Override
  public int Hm() {
    // Serialized size is cached after the first computation
    int size = c;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!value.isEmpty()) {
      size = CodedOutputStream.Z(2, getValue());
    }
    c = size;
    return size;
  }

  public static TextValue parseFrom(
      InputStream input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.av(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TextValue parseDelimitedFrom(InputStream input)
      throws IOException {
    return lb.t0_2.bv(
        DEFAULT_INSTANCE, input);
  }
  public static TextValue parseDelimitedFrom(
      InputStream input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.cv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TextValue parseFrom(
      lb.o_2 data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.dv(
        DEFAULT_INSTANCE, data);
  }
  public static TextValue parseFrom(
      lb.o_2 data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.ev(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TextValue parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.hv(
        DEFAULT_INSTANCE, data);
  }
  public static TextValue parseFrom(
      byte[] data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.iv(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TextValue parseFrom(lb.r_2 input)
      throws IOException {
    return lb.t0_2.fv(
        DEFAULT_INSTANCE, input);
  }
  public static TextValue parseFrom(
      lb.r_2 input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.gv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TextValueBuilder newBuilder() {
    return (TextValueBuilder) DEFAULT_INSTANCE.hf();
  }
  public static TextValueBuilder newBuilder(TextValue prototype) {
    return (TextValueBuilder) DEFAULT_INSTANCE.hf()
        .Su(prototype);
  }

  /**
   * Setters call Ou() before writing through the static helpers, and the string setters reject
   * null.
   */
  public static final class TextValueBuilder extends
      lb.t0_2.b_2<
        TextValue, TextValueBuilder> implements
      TextValueOrBuilder {
    public TextValueBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string value = 2;</code>
     * @return The value.
     */
    @Override
    public String getValue() {
      return b.getValue();
    }
    /**
     * <code>string value = 2;</code>
     * @return The bytes for value.
     */
    @Override
    public lb.o_2
        getValueBytes() {
      return b.getValueBytes();
    }
    /**
     * <code>string value = 2;</code>
     * @param value The value to set.
     */
    public TextValueBuilder setValue(
        String value) {
      Ou();
      setValueStatic(b, value);
      return this;
    }
    /**
     * <code>string value = 2;</code>
     * @return This builder for chaining.
     */
    public TextValueBuilder clearValue() {  Ou();
      clearValueStatic(b);
      return this;
    }
    /**
     * <code>string value = 2;</code>
     * @param value The bytes for value to set.
     * @return This builder for chaining.
     */
    public TextValueBuilder setValueBytes(lb.o_2 value) {
      Ou();
      setValueBytesStatic(b, value);
      return this;
    }

  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object xu(
      lb.t0_2.l_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TextValue();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new TextValueBuilder();
      }
      case VISIT: {
        lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
        TextValue other = (TextValue) arg1;
        value = visitor.j(
            !value.isEmpty(), value,
            !other.value.isEmpty(), other.value);
        if (visitor == lb.t0_2.k_2.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        lb.r_2 input = (lb.r_2) arg0;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 18 = (2<<3)|2, field 2 length-delimited. A repeated field-2 record replaces
              // the earlier value.
              case 18: {
                String s = input.W();

                value = s;
                break;
              }
              default: {
                // Unknown tags are skipped, and parsing stops when the skip call returns false.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors are rethrown unchecked with the partial message attached; IO errors are first
            // wrapped as InvalidProtocolBufferException.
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
        // Double-checked creation. The volatile PARSER makes the built parser visible to every
        // thread.
        if (PARSER == null) {
          synchronized (TextValue.class) {
            if (PARSER == null) {
              PARSER = new lb.t0_2.c_2<>(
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
    TextValue defaultInstance = new TextValue();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.Lu();
  }

  public static TextValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TextValue getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  public static volatile lb.v1_2<TextValue> PARSER;
  public static void setValueStatic(TextValue instance, String value) {
    instance.setValue(value);
  }

  public static void clearValueStatic(TextValue instance) {
    instance.clearValue();
  }

  public static void setValueBytesStatic(TextValue instance, lb.o_2 value) {
    instance.setValueBytes(value);
  }

  public static TextValue parseFrom(InputStream input)
      throws IOException {
    return lb.t0_2.Zu(
        DEFAULT_INSTANCE, input);
  }

  public static lb.v1_2<TextValue> parser() {
    return DEFAULT_INSTANCE.st();
  }

}
