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
        extends com.google.protobuf.GeneratedMessageLite<Position,Position.Builder>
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
  public static volatile com.google.protobuf.Parser<Position>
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
    return DEFAULT_INSTANCE.toBuilder();

  }

  /**
   * @return A new builder initialized from the given message.
   */
  public static Position.Builder
  toBuilder(final Position message) {
    return ((Position.Builder) DEFAULT_INSTANCE
            .toBuilder())
            .mergeFrom(message);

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
  public void writeTo(
          final CodedOutputStream output)
          throws IOException {

    // Fields are written in ascending field-number order. Each guard here must match the one in
    // Hm, or the cached size will not match the bytes written.
    if( this.origin != null ) {
      output.writeMessage(1, this.getOrigin());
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
  getSerializedSize() {
    // The size is cached in memoizedSerializedSize. Any value other than -1 is returned as is, without recomputing.
    int size = this.memoizedSerializedSize;
    if( size != -1 ) {
      return size;
    }

    size = 0;

    if( this.origin != null ) {
      size += CodedOutputStream.computeMessageSize(1,this.getOrigin());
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

    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * @param data The serialized bytes.
   * @return The message instance.
   */
  public static Position
  parseFrom(final com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {

    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);

  }

  /**
   * @param data The serialized bytes.
   * @param extensionRegistry The additional extensions.
   * @return The message instance.
   */
  public static Position
  parseFrom(
          final com.google.protobuf.ByteString data,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {

    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * @param data The serialized input.
   * @return The message instance.
   */
  public static Position parseFrom(final byte[] data)
          throws InvalidProtocolBufferException {

    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);

  }

  /**
   * @param data The serialized input.
   * @param extensionRegistry Any defined extensions.
   * @return The message instance.
   */
  public static Position parseFrom(
          final byte[] data,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {

    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);

  }

  /**
   * @param input The data input stream.
   * @param extensionRegistry The optional extensions.
   * @return The message instance.
   */
  public static Position parseFrom(
          final InputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {

    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);

  }

  /**
   * @param input The data input stream.
   * @return The message instance.
   */
  public static Position parseFrom(final InputStream input)
          throws IOException {

    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);

  }

  /**
   * @param input The data input stream.
   * @return The message instance.
   */
  public static Position parseDelimitedFrom(
          final InputStream input)
          throws IOException {

    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);

  }

  public static Position parseDelimitedFrom(
          final InputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {

    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);

  }

  public static Position parseFrom(
          final com.google.protobuf.CodedInputStream input)
          throws IOException {

    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);

  }

  public static Position parseFrom(
          final com.google.protobuf.CodedInputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {

    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.google.protobuf.Parser<Position>
  parser() {
    return DEFAULT_INSTANCE.getParserForType();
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
  private void setOrigin(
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
  private void setOrigin(
          final Coordinates.Builder asValue) {

    this.origin = asValue.build();

  }

  public static void mergeOrigin(
          final Position instance,
          final Coordinates value) {

    instance.mergeOrigin(value);

  }

  private void mergeOrigin(
          final Coordinates value) {
    // A missing origin, or one that is the default instance itself, is replaced outright by value.
    // Only a distinct existing instance goes through a builder with value. The test is by
    // reference, so a separate instance equal to the default still takes the builder path.
    final Coordinates current = this.origin;

    if( (current != null)
            && (current != Coordinates.getDefaultInstance()) ) {

      this.origin =
              Coordinates.newBuilder(this.origin)
                      .mergeFrom(value)
                      .buildPartial();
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
  public final Object dynamicMethod(
          final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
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

        final com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                (com.google.protobuf.GeneratedMessageLite.Visitor) arg1;

        final Position other =
                (Position) arg2;

        this.origin =
                visitor.visitMessage(this.origin, other.origin);

        // For float fields, the presence flag given to the visitor is whether the value differs
        // from zero. A zero on either side counts as absent.
        this.horizontal = visitor.visitFloat(
                this.horizontal != 0.0f,this.horizontal,
                other.horizontal != 0.0f, other.horizontal);

        this.vertical = visitor.visitFloat(
                this.vertical != 0.0f,this.vertical,
                other.vertical != 0.0f, other.vertical);

        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor SINGLETON =
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;

        return this;

      }
      case IS_INITIALIZED: {

        return DEFAULT_INSTANCE;

      }
      case MERGE_FROM_STREAM: {

        final com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg1;

        final com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg2;

        boolean done = false;

        while( !done ) {
          try {
            final int tag = input.readTag();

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
                  subbuilder = ((Coordinates.Builder) this.origin.toBuilder());
                }

                this.origin = input.readMessage(
                        Coordinates.parser(),
                        extensionRegistry);

                if( subbuilder != null ) {
                  subbuilder.mergeFrom(this.origin);
                  this.origin = subbuilder.buildPartial();
                }
                break;
              }
              // 21 = (2 << 3) | 5, which is field 2 as a 32-bit fixed value. If the field appears
              // more than once, the last value read wins.
              case 21: {
                this.horizontal = input.readFloat();
                break;
              }
              // 29 = (3 << 3) | 5, which is field 3, the vertical float.
              case 29: {
                this.vertical = input.readFloat();
                break;
              }
              default: {

                // Any other tag goes to g0, including a known field number with an unexpected wire
                // type. Reading stops when g0 returns false.
                if( !input.skipField(tag) ) {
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
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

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
    Position.DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * The message builder.
   */
  public final static class Builder
          extends com.google.protobuf.GeneratedMessageLite.Builder<Position,Builder>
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
      return this.instance.getOrigin();

    }

    public Builder clearOrigin() {
      this.copyOnWrite();
      Position.clearOrigin(this.instance);

      return this;
    }

    public Builder mergeOrigin(final Coordinates value) {
      this.copyOnWrite();
      Position.mergeOrigin(this.instance,value);

      return this;
    }

    public Builder setOrigin(
            final Coordinates.Builder value) {
      this.copyOnWrite();
      Position.setOrigin(this.instance,value);

      return this;
    }

    public Builder setOrigin(final Coordinates value) {
      this.copyOnWrite();
      Position.setOrigin(this.instance,value);

      return this;
    }

    @Override
    public boolean hasOrigin() {
      return this.instance.hasOrigin();

    }

    /**
     * @return The horizontal value.
     */
    @Override
    public float getHorizontal() {
      return this.instance.getHorizontal();

    }

    public Builder setHorizontal(
            final float value) {
      this.copyOnWrite();
      Position.setHorizontal(this.instance,value);

      return this;
    }

    /**
     * @return The vertical value.
     */
    @Override
    public float getVertical() {
      return this.instance.getVertical();

    }

    public Builder setVertical(final float value) {
      this.copyOnWrite();
      Position.setVertical(this.instance,value);

      return this;
    }

    public Builder clearVertical() {
      this.copyOnWrite();
      Position.clearVertical(this.instance);

      return this;
    }

    public Builder clearHorizontal() {
      this.copyOnWrite();
      Position.clearHorizontal(this.instance);

      return this;
    }

  }

}
