package app.geometry;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * A message holding a width and a height.
 */
public final
class Dimensions
        extends lb.t0_2<Dimensions,Dimensions.Builder>
        implements DimensionsOrBuilder {
  /**
   * The width field number.
   */
  public static final int WIDTH_FIELD_NUMBER = 1;

  /**
   * The height field number.
   */
  public static final int HEIGHT_FIELD_NUMBER = 2;

  /**
   * The default message instance.
   */
  public static final Dimensions DEFAULT_INSTANCE =
                          new Dimensions();

  /**
   * @return The default message instance.
   */
  public static Dimensions
  defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * @return The default message instance.
   */
  public static Dimensions
  getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The lazily created parser.
   */
  public static volatile lb.v1_2<Dimensions>
          PARSER;

  /**
   * @return A new builder.
   */
  public static Dimensions.Builder
  newBuilder() {
    return DEFAULT_INSTANCE.hf();

  }

  /**
   * @return A new builder initialized from the given message.
   */
  public static Dimensions.Builder
  toBuilder(final Dimensions message) {
    return ((Dimensions.Builder) DEFAULT_INSTANCE
            .hf())
            .Su(message);

  }

  /**
   * The width value.
   */
  public float width;

  /**
   * @return The width dimension.
   */
  @Override
  public float
  getWidth() {
    return this.width;
  }

  /**
   * The height value.
   */
  public float height;

  /**
   * @return The height dimension.
   */
  @Override
  public float
  getHeight() {
    return this.height;
  }

  /**
   * The message serializer.
   */
  @Override
  public void Dh(
          final CodedOutputStream output)
          throws IOException {

    // Width is written before height, in field-number order. These guards must stay identical to
    // those in Hm so the cached size matches the bytes.
    if( this.width != 0.0f ) {
      output.writeFloat(1,width);
      //WIDTH
    }

    // A height of 0.0f or -0.0f is omitted and reads back as 0.0f. NaN is written because it never
    // equals zero.
    if( this.height != 0.0f ) {
      output.writeFloat(2,height);
      //HEIGHT
    }

  }

  /**
   * The serialized message size.
   */
  @Override
  public int
  Hm() {
    // A cached size other than -1 is reused, so once c holds a result no field checks run.
    int size = this.c;
    if( size != -1 ) {
      return size;
    }

    size = 0;

    // computeFloatSize counts a one-byte tag plus four bytes of float, so each present field adds
    // 5. Both set gives 10; neither gives 0.
    if( this.width != 0.0f ) {
      size += CodedOutputStream.computeFloatSize(1, this.width);
      //WIDTH
    }

    if( this.height != 0.0f ) {
      size += CodedOutputStream.computeFloatSize(2, this.height);
      //HEIGHT
    }

    this.c = size;
    return size;
  }

  /**
   * @param data The serialized bytes.
   * @return The message instance.
   */
  public static Dimensions
  parseFrom(final lb.o_2 data)
          throws InvalidProtocolBufferException {

    return lb.t0_2.dv(DEFAULT_INSTANCE, data);

  }

  /**
   * @param data The serialized bytes.
   * @param extensionRegistry The additional extensions.
   * @return The message instance.
   */
  public static Dimensions
  parseFrom(
          final lb.o_2 data,
          final lb.j0_2 extensionRegistry)
          throws InvalidProtocolBufferException {

    return lb.t0_2.ev(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * @param data The serialized input.
   * @return The message instance.
   */
  public static Dimensions parseFrom(final byte[] data)
          throws InvalidProtocolBufferException {

    return lb.t0_2.hv(DEFAULT_INSTANCE, data);

  }

  /**
   * @param data The serialized input.
   * @param extensionRegistry Any defined extensions.
   * @return The message instance.
   */
  public static Dimensions parseFrom(
          final byte[] data,
          final lb.j0_2 extensionRegistry)
          throws InvalidProtocolBufferException {

    return lb.t0_2.iv(DEFAULT_INSTANCE, data, extensionRegistry);

  }

  /**
   * @param input The data input stream.
   * @param extensionRegistry The optional extensions.
   * @return The message instance.
   */
  public static Dimensions parseFrom(
          final InputStream input,
          final lb.j0_2 extensionRegistry)
          throws IOException {

    return lb.t0_2.av(DEFAULT_INSTANCE, input, extensionRegistry);

  }

  /**
   * @param input The data input stream.
   * @return The message instance.
   */
  public static Dimensions parseFrom(final InputStream input)
          throws IOException {

    return lb.t0_2.Zu(DEFAULT_INSTANCE, input);

  }

  /**
   * @param input The data input stream.
   * @return The message instance.
   */
  public static Dimensions parseDelimitedFrom(
          final InputStream input)
          throws IOException {

    return lb.t0_2.bv(DEFAULT_INSTANCE, input);

  }

  public static Dimensions parseDelimitedFrom(
          final InputStream input,
          final lb.j0_2 extensionRegistry)
          throws IOException {

    return lb.t0_2.cv(DEFAULT_INSTANCE, input, extensionRegistry);

  }

  public static Dimensions parseFrom(
          final lb.r_2 input)
          throws IOException {

    return lb.t0_2.fv(DEFAULT_INSTANCE, input);

  }

  public static Dimensions parseFrom(
          final lb.r_2 input,
          final lb.j0_2 extensionRegistry)
          throws IOException {

    return lb.t0_2.gv(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static lb.v1_2<Dimensions>
  parser() {
    return DEFAULT_INSTANCE.st();
  }

  /**
   * @param value The value assignment.
   */
  public static void setWidth(
          final Dimensions instance,
          final float value) {

    instance.setWidth(value);

  }

  /**
   * @param value The value assignment.
   */
  private void setWidth(
          final float value) {

    this.width = value;

  }

  /**
   * Clears the field to its zero equivalent for the data type.
   */
  public static void clearWidth(
          final Dimensions instance) {

    instance.clearWidth();

  }

  /**
   * Clears the field to its zero equivalent for the data type.
   */
  private void clearWidth() {

    // Zero is the unset value, so a cleared field is not serialized.
    this.width = 0.0f;

  }

  /**
   * @param value The value assignment.
   */
  public static void setHeight(
          final Dimensions instance,
          final float value) {

    instance.setHeight(value);

  }

  /**
   * @param value The value assignment.
   */
  private void setHeight(
          final float value) {

    this.height = value;

  }

  /**
   * Clears the field to its zero equivalent for the data type.
   */
  public static void clearHeight(
          final Dimensions instance) {

    instance.clearHeight();

  }

  /**
   * Clears the field to its zero equivalent for the data type.
   */
  private void clearHeight() {

    this.height = 0.0f;

  }

  @Override
  public final Object xu(
          final lb.t0_2.l_2 method,
          Object arg1,
          Object arg2) {

    switch( method ) {
      case NEW_MUTABLE_INSTANCE: {
        return new Dimensions();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {

        final lb.t0_2.n_2 visitor =
                (lb.t0_2.n_2) arg1;

        final Dimensions other =
                (Dimensions) arg2;

        // A zero value is passed as not present, so the visitor cannot tell an explicit 0.0f from
        // an unset field.
        this.width = visitor.m(
                this.width != 0.0f,this.width,
                other.width != 0.0f, other.width);

        this.height = visitor.m(
                this.height != 0.0f,this.height,
                other.height != 0.0f, other.height);

        lb.t0_2.k_2 SINGLETON =
                lb.t0_2.k_2.a;

        return this;

      }
      case IS_INITIALIZED: {

        return DEFAULT_INSTANCE;

      }
      case MERGE_FROM_STREAM: {

        final lb.r_2 input =
                (lb.r_2) arg1;

        final lb.j0_2 extensionRegistry =
                (lb.j0_2) arg2;

        boolean done = false;

        while( !done ) {
          try {
            final int tag = input.X();

            switch( tag ) {
              // Zero is never a valid tag because field numbers start at 1, so it ends the loop.
              case 0: {
                done = true;
                break;
              }
              // 13 = (1 << 3) | 5, which is field 1, width, as a 32-bit fixed value. Unlike in
              // Position, tag 21 here means field 2 is height, not horizontal.
              case 13: {
                this.width = input.A();
                break;
              }
              // Repeated occurrences overwrite, so the last height read wins.
              case 21: {
                this.height = input.A();
                break;
              }
              // Tags for unknown fields go to g0, as do width and height sent with any wire type
              // other than 5. Reading stops when g0 returns false.
              default: {

                if( !input.g0(tag) ) {
                  done = true;
                }

                break;
              }
            }
          }
          catch( InvalidProtocolBufferException e ) {
            // This method declares no checked exceptions, so failures surface as unchecked
            // exceptions carrying the partly read message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          }
          catch( IOException e ) {
            throw new RuntimeException(
                    new InvalidProtocolBufferException(e.getMessage())
                            .setUnfinishedMessage(this));
          }
        }

        return DEFAULT_INSTANCE;

      }
      case MAKE_IMMUTABLE: {
        break;
      }
      case GET_PARSER: {

        // PARSER is volatile, so the unlocked first check sees a fully constructed parser. The
        // locked second check stops two threads from each creating one.
        if( PARSER == null ) {

          synchronized( Dimensions.class ) {
            if( PARSER == null ) {
              PARSER =
                      new lb.t0_2.c_2<>(DEFAULT_INSTANCE);

            }
          }

        }
        return PARSER;

      }
      case GET_DEFAULT_INSTANCE: {

        return DEFAULT_INSTANCE;

      }
      default: {
        throw new UnsupportedOperationException();
      }
    }

    return null;

  }

  static {
    // This block must follow the DEFAULT_INSTANCE initializer, since static initializers run in
    // source order.
    Dimensions.DEFAULT_INSTANCE.Lu();
  }

  /**
   * The message builder.
   */
  public final static class Builder
          extends lb.t0_2.b_2<Dimensions,Builder>
          implements DimensionsOrBuilder {
    /**
     * Creates a builder based on the default instance.
     */
    public Builder() {
      super(Dimensions.defaultInstance());
    }
    /**
     * @return The width dimension.
     */
    @Override
    public float getWidth() {
      return this.b.getWidth();

    }

    /**
     * Each builder mutator calls Ou before changing b and returns this for chaining.
     */
    public Builder clearWidth() {
      this.Ou();
      Dimensions.clearWidth(this.b);

      return this;
    }

    /**
     * @return The height dimension.
     */
    @Override
    public float getHeight() {
      return this.b.getHeight();

    }

    public Builder clearHeight() {
      this.Ou();
      Dimensions.clearHeight(this.b);

      return this;
    }

    public Builder setWidth(final float value) {
      this.Ou();
      Dimensions.setWidth(this.b,value);

      return this;
    }

    public Builder setHeight(final float value) {
      this.Ou();
      Dimensions.setHeight(this.b,value);

      return this;
    }

  }

}
