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
        extends com.google.protobuf.GeneratedMessageLite<Dimensions,Dimensions.Builder>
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
  public static volatile com.google.protobuf.Parser<Dimensions>
          PARSER;

  /**
   * @return A new builder.
   */
  public static Dimensions.Builder
  newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();

  }

  /**
   * @return A new builder initialized from the given message.
   */
  public static Dimensions.Builder
  toBuilder(final Dimensions message) {
    return ((Dimensions.Builder) DEFAULT_INSTANCE
            .toBuilder())
            .mergeFrom(message);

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
  public void writeTo(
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
  getSerializedSize() {
    // A cached size other than -1 is reused, so once memoizedSerializedSize holds a result no field checks run.
    int size = this.memoizedSerializedSize;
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

    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * @param data The serialized bytes.
   * @return The message instance.
   */
  public static Dimensions
  parseFrom(final com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {

    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);

  }

  /**
   * @param data The serialized bytes.
   * @param extensionRegistry The additional extensions.
   * @return The message instance.
   */
  public static Dimensions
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
  public static Dimensions parseFrom(final byte[] data)
          throws InvalidProtocolBufferException {

    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);

  }

  /**
   * @param data The serialized input.
   * @param extensionRegistry Any defined extensions.
   * @return The message instance.
   */
  public static Dimensions parseFrom(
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
  public static Dimensions parseFrom(
          final InputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {

    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);

  }

  /**
   * @param input The data input stream.
   * @return The message instance.
   */
  public static Dimensions parseFrom(final InputStream input)
          throws IOException {

    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);

  }

  /**
   * @param input The data input stream.
   * @return The message instance.
   */
  public static Dimensions parseDelimitedFrom(
          final InputStream input)
          throws IOException {

    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);

  }

  public static Dimensions parseDelimitedFrom(
          final InputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {

    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);

  }

  public static Dimensions parseFrom(
          final com.google.protobuf.CodedInputStream input)
          throws IOException {

    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);

  }

  public static Dimensions parseFrom(
          final com.google.protobuf.CodedInputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {

    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.google.protobuf.Parser<Dimensions>
  parser() {
    return DEFAULT_INSTANCE.getParserForType();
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
  public final Object dynamicMethod(
          final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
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

        final com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                (com.google.protobuf.GeneratedMessageLite.Visitor) arg1;

        final Dimensions other =
                (Dimensions) arg2;

        // A zero value is passed as not present, so the visitor cannot tell an explicit 0.0f from
        // an unset field.
        this.width = visitor.visitFloat(
                this.width != 0.0f,this.width,
                other.width != 0.0f, other.width);

        this.height = visitor.visitFloat(
                this.height != 0.0f,this.height,
                other.height != 0.0f, other.height);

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

            switch( tag ) {
              // Zero is never a valid tag because field numbers start at 1, so it ends the loop.
              case 0: {
                done = true;
                break;
              }
              // 13 = (1 << 3) | 5, which is field 1, width, as a 32-bit fixed value. Unlike in
              // Position, tag 21 here means field 2 is height, not horizontal.
              case 13: {
                this.width = input.readFloat();
                break;
              }
              // Repeated occurrences overwrite, so the last height read wins.
              case 21: {
                this.height = input.readFloat();
                break;
              }
              // Tags for unknown fields go to g0, as do width and height sent with any wire type
              // other than 5. Reading stops when g0 returns false.
              default: {

                if( !input.skipField(tag) ) {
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
    // This block must follow the DEFAULT_INSTANCE initializer, since static initializers run in
    // source order.
    Dimensions.DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * The message builder.
   */
  public final static class Builder
          extends com.google.protobuf.GeneratedMessageLite.Builder<Dimensions,Builder>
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
      return this.instance.getWidth();

    }

    /**
     * Each builder mutator calls Ou before changing instance and returns this for chaining.
     */
    public Builder clearWidth() {
      this.copyOnWrite();
      Dimensions.clearWidth(this.instance);

      return this;
    }

    /**
     * @return The height dimension.
     */
    @Override
    public float getHeight() {
      return this.instance.getHeight();

    }

    public Builder clearHeight() {
      this.copyOnWrite();
      Dimensions.clearHeight(this.instance);

      return this;
    }

    public Builder setWidth(final float value) {
      this.copyOnWrite();
      Dimensions.setWidth(this.instance,value);

      return this;
    }

    public Builder setHeight(final float value) {
      this.copyOnWrite();
      Dimensions.setHeight(this.instance,value);

      return this;
    }

  }

}
