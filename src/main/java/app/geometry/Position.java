package app.geometry;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * A message holding an origin coordinate and a horizontal and a vertical value.
 */
public final
class Position
        extends lb.t0_2<Position,Position.Builder>
        implements PositionOrBuilder {
  /**
   * The origin field number.
   */
  public static final int ORIGIN_FIELD_NUMBER = 1;

  /**
   * The horizontal field number.
   */
  public static final int HORIZONTAL_FIELD_NUMBER = 2;

  /**
   * The vertical field number.
   */
  public static final int VERTICAL_FIELD_NUMBER = 3;

  /**
   * The default message instance.
   */
  public static final Position DEFAULT_INSTANCE =
          new Position();

  /**
   * @return The default message instance.
   */
  public static Position
  defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * @return The default message instance.
   */
  public static Position
  getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The lazily created parser.
   */
  public static volatile lb.v1_2<Position>
          PARSER;

  /**
   * The origin coordinate, or null when not set.
   */
  public Coordinates origin;

  /**
   * @return A new builder.
   */
  public static Position.Builder
  newBuilder() {
    return DEFAULT_INSTANCE.hf();

  }

  /**
   * @return A new builder initialized from the given message.
   */
  public static Position.Builder
  toBuilder(final Position message) {
    return ((Position.Builder) DEFAULT_INSTANCE
            .hf())
            .Su(message);

  }

  /**
   * @return The origin, or the default coordinates when not set.
   */
  @Override
  public Coordinates
  getOrigin() {
    // Never returns null. An unset origin reads as the shared default coordinates, so use
    // hasOrigin to tell an unset origin from one set to default values.
    return (this.origin == null)
            ? Coordinates.getDefaultInstance()
            : this.origin;

  }

  /**
   * @return Whether the origin is set.
   */
  @Override
  public boolean
  hasOrigin() {
    return this.origin != null;
  }

  /**
   * The horizontal value.
   */
  public float horizontal;

  /**
   * @return The horizontal value.
   */
  @Override
  public float
  getHorizontal() {
    return this.horizontal;
  }

  /**
   * The vertical value.
   */
  public float vertical;

  /**
   * @return The vertical value.
   */
  @Override
  public float
  getVertical() {
    return this.vertical;
  }

  /**
   * The message serializer.
   */
  @Override
  public void Dh(
          final CodedOutputStream output)
          throws IOException {

    // Fields are written in ascending field-number order. Each guard here must match the one in
    // Hm, or the cached size will not match the bytes written.
    if( this.origin != null ) {
      output.S0(1, this.getOrigin());
      //ORIGIN
    }

    // Zero is the unset value and is not written. Since -0.0f == 0.0f in Java, negative zero is
    // also dropped and reads back as 0.0f. NaN never equals zero, so it is written.
    if( this.horizontal != 0.0f ) {
      output.writeFloat(2,horizontal);
      //HORIZONTAL
    }

    if( this.vertical != 0.0f ) {
      output.writeFloat(3,vertical);
      //VERTICAL
    }

  }

  /**
   * The serialized message size.
   */
  @Override
  public int
  Hm() {
    // The size is cached in c. Any value other than -1 is returned as is, without recomputing.
    int size = this.c;
    if( size != -1 ) {
      return size;
    }

    size = 0;

    if( this.origin != null ) {
      size += CodedOutputStream.L(1,this.getOrigin());
      //ORIGIN
    }

    if( this.horizontal != 0.0f ) {
      size += CodedOutputStream.computeFloatSize(2, this.horizontal);
      //HORIZONTAL
    }

    if( this.vertical != 0.0f ) {
      size += CodedOutputStream.computeFloatSize(3, this.vertical);
      //VERTICAL
    }

    this.c = size;
    return size;
  }

  /**
   * @param data The serialized bytes.
   * @return The message instance.
   */
  public static Position
  parseFrom(final lb.o_2 data)
          throws InvalidProtocolBufferException {

    return lb.t0_2.dv(DEFAULT_INSTANCE, data);

  }

  /**
   * @param data The serialized bytes.
   * @param extensionRegistry The additional extensions.
   * @return The message instance.
   */
  public static Position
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
  public static Position parseFrom(final byte[] data)
          throws InvalidProtocolBufferException {

    return lb.t0_2.hv(DEFAULT_INSTANCE, data);

  }

  /**
   * @param data The serialized input.
   * @param extensionRegistry Any defined extensions.
   * @return The message instance.
   */
  public static Position parseFrom(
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
  public static Position parseFrom(
          final InputStream input,
          final lb.j0_2 extensionRegistry)
          throws IOException {

    return lb.t0_2.av(DEFAULT_INSTANCE, input, extensionRegistry);

  }

  /**
   * @param input The data input stream.
   * @return The message instance.
   */
  public static Position parseFrom(final InputStream input)
          throws IOException {

    return lb.t0_2.Zu(DEFAULT_INSTANCE, input);

  }

  /**
   * @param input The data input stream.
   * @return The message instance.
   */
  public static Position parseDelimitedFrom(
          final InputStream input)
          throws IOException {

    return lb.t0_2.bv(DEFAULT_INSTANCE, input);

  }

  public static Position parseDelimitedFrom(
          final InputStream input,
          final lb.j0_2 extensionRegistry)
          throws IOException {

    return lb.t0_2.cv(DEFAULT_INSTANCE, input, extensionRegistry);

  }

  public static Position parseFrom(
          final lb.r_2 input)
          throws IOException {

    return lb.t0_2.fv(DEFAULT_INSTANCE, input);

  }

  public static Position parseFrom(
          final lb.r_2 input,
          final lb.j0_2 extensionRegistry)
          throws IOException {

    return lb.t0_2.gv(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static lb.v1_2<Position>
  parser() {
    return DEFAULT_INSTANCE.st();
  }

  /**
   * @param value The value assignment.
   */
  public static void setOrigin(
          final Position instance,
          final Coordinates value) {

    instance.setOrigin(value);

  }

  /**
   * @param value The value assignment.
   */
  public final void setOrigin(
          final Coordinates value) {

    // Null is rejected here; clearOrigin is the way to unset the origin. The given reference is
    // stored as the field value.
    if( value == null ) {
      throw new NullPointerException();
    }
    this.origin = value;

  }

  /**
   * @param value The builder whose result is assigned.
   */
  public static void setOrigin(
          final Position instance,
          final Coordinates.Builder value) {

    instance.setOrigin(value);

  }

  /**
   * @param asValue The builder whose result is assigned.
   */
  public final void setOrigin(
          final Coordinates.Builder asValue) {

    this.origin = asValue.s2();

  }

  public static void mergeOrigin(
          final Position instance,
          final Coordinates value) {

    instance.mergeOrigin(value);

  }

  public final void mergeOrigin(
          final Coordinates value) {
    // A missing origin, or one that is the default instance itself, is replaced outright by value.
    // Only a distinct existing instance goes through a builder with value. The test is by
    // reference, so a separate instance equal to the default still takes the builder path.
    final Coordinates current = this.origin;

    if( (current != null)
            && (current != Coordinates.getDefaultInstance()) ) {

      this.origin =
              Coordinates.toBuilder(this.origin)
                      .Su(value)
                      .ap();
    }
    else {
      this.origin = value;
    }

  }

  public static void clearOrigin(
          final Position instance) {

    instance.clearOrigin();

  }

  private void clearOrigin() {
    // Null is the unset state: hasOrigin then returns false and getOrigin returns the default.
    this.origin = null;

  }

  /**
   * @param value The value assignment.
   */
  public static void setHorizontal(
          final Position instance,
          final float value) {

    instance.setHorizontal(value);

  }

  /**
   * @param value The value assignment.
   */
  private void setHorizontal(
          final float value) {

    this.horizontal = value;

  }

  /**
   * Clears the field to its zero equivalent for the data type.
   */
  public static void clearHorizontal(
          final Position instance) {

    instance.clearHorizontal();

  }

  /**
   * Clears the field to its zero equivalent for the data type.
   */
  private void clearHorizontal() {

    this.horizontal = 0.0f;

  }

  /**
   * @param value The value assignment.
   */
  public static void setVertical(
          final Position instance,
          final float value) {

    instance.setVertical(value);

  }

  /**
   * @param value The value assignment.
   */
  private void setVertical(
          final float value) {

    this.vertical = value;

  }

  /**
   * Clears the field to its zero equivalent for the data type.
   */
  public static void clearVertical(
          final Position instance) {

    instance.clearVertical();

  }

  /**
   * Clears the field to its zero equivalent for the data type.
   */
  private void clearVertical() {

    this.vertical = 0.0f;

  }

  /**
   * This is the single dispatch point for message lifecycle operations. Each case casts arg1 and
   * arg2 to the types that operation passes.
   */
  @Override
  public final Object xu(
          final lb.t0_2.l_2 method,
          Object arg1,
          Object arg2) {

    switch( method ) {
      case NEW_MUTABLE_INSTANCE: {
        return new Position();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {

        final lb.t0_2.n_2 visitor =
                (lb.t0_2.n_2) arg1;

        final Position other =
                (Position) arg2;

        this.origin =
                visitor.B(this.origin, other.origin);

        // For float fields, the presence flag given to the visitor is whether the value differs
        // from zero. A zero on either side counts as absent.
        this.horizontal = visitor.m(
                this.horizontal != 0.0f,this.horizontal,
                other.horizontal != 0.0f, other.horizontal);

        this.vertical = visitor.m(
                this.vertical != 0.0f,this.vertical,
                other.vertical != 0.0f, other.vertical);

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

            // Each tag is the field number shifted left by three, plus the wire type. Zero cannot
            // be a real tag because field numbers start at 1, so it ends the loop.
            switch( tag ) {
              case 0: {
                done = true;
                break;
              }
              // 10 = (1 << 3) | 2, which is field 1, length-delimited: the embedded origin
              // message.
              case 10: {
                // When an origin is already present, the newly read one is passed through a
                // builder made from the existing value instead of simply replacing it.
                Coordinates.Builder subbuilder = null;
                if( this.origin != null ) {
                  subbuilder = ((Coordinates.Builder) this.origin.hf());
                }

                this.origin = input.F(
                        Coordinates.parser(),
                        extensionRegistry);

                if( subbuilder != null ) {
                  subbuilder.Su(this.origin);
                  this.origin = subbuilder.ap();
                }
                break;
              }
              // 21 = (2 << 3) | 5, which is field 2 as a 32-bit fixed value. If the field appears
              // more than once, the last value read wins.
              case 21: {
                this.horizontal = input.A();
                break;
              }
              // 29 = (3 << 3) | 5, which is field 3, the vertical float.
              case 29: {
                this.vertical = input.A();
                break;
              }
              default: {

                // Any other tag goes to g0, including a known field number with an unexpected wire
                // type. Reading stops when g0 returns false.
                if( !input.g0(tag) ) {
                  done = true;
                }

                break;
              }
            }
          }
          catch( InvalidProtocolBufferException e ) {
            // This method declares no checked exceptions, so parse failures leave the loop as
            // unchecked exceptions that carry this partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          }
          catch( IOException e ) {
            // Plain I/O errors are re-wrapped as protocol-buffer exceptions holding only the
            // original message text, so callers see one exception type.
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

        // This is double-checked creation. PARSER is volatile, so a thread that skips the lock
        // still sees a fully built parser. The second check stops two racing threads from each
        // creating one.
        if( PARSER == null ) {

          synchronized( Position.class ) {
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
    // This block runs after the DEFAULT_INSTANCE initializer because static initializers execute
    // in source order. Moved above that field, it would see a null instance.
    Position.DEFAULT_INSTANCE.Lu();
  }

  /**
   * The message builder.
   */
  public final static class Builder
          extends lb.t0_2.b_2<Position,Builder>
          implements PositionOrBuilder {
    /**
     * Creates a builder based on the default instance.
     */
    public Builder() {
      super(Position.defaultInstance());
    }

    /**
     * @return The origin coordinate.
     */
    @Override
    public Coordinates getOrigin() {
      return this.b.getOrigin();

    }

    public Builder clearOrigin() {
      this.Ou();
      Position.clearOrigin(this.b);

      return this;
    }

    public Builder mergeOrigin(final Coordinates value) {
      this.Ou();
      Position.mergeOrigin(this.b,value);

      return this;
    }

    public Builder setOrigin(
            final Coordinates.Builder value) {
      this.Ou();
      Position.setOrigin(this.b,value);

      return this;
    }

    public Builder setOrigin(final Coordinates value) {
      this.Ou();
      Position.setOrigin(this.b,value);

      return this;
    }

    @Override
    public boolean hasOrigin() {
      return this.b.hasOrigin();

    }

    /**
     * @return The horizontal value.
     */
    @Override
    public float getHorizontal() {
      return this.b.getHorizontal();

    }

    public Builder setHorizontal(
            final float value) {
      this.Ou();
      Position.setHorizontal(this.b,value);

      return this;
    }

    /**
     * @return The vertical value.
     */
    @Override
    public float getVertical() {
      return this.b.getVertical();

    }

    public Builder setVertical(final float value) {
      this.Ou();
      Position.setVertical(this.b,value);

      return this;
    }

    public Builder clearVertical() {
      this.Ou();
      Position.clearVertical(this.b);

      return this;
    }

    public Builder clearHorizontal() {
      this.Ou();
      Position.clearHorizontal(this.b);

      return this;
    }

  }

}
