/*
 * Holds one of three submessages, or none: an app.entries.Value, an ErrorDetail or an Unknown,
 * kept in the single Object field value, with valueCase_ naming which one by its field number.
 * Private mutators edit an instance in place. OutcomeBuilder copies its instance with copyOnWrite
 * and then reaches those mutators through the public static ...Of helpers. writeTo and
 * getSerializedSize emit only the member that is set. dynamicMethod supplies the protobuf-lite
 * hooks, including MERGE_FROM_STREAM, which reads fields 1 to 3 and merges repeats of the same
 * field. The immutable DEFAULT_INSTANCE backs the default getters, newBuilder, parser and every
 * parse method.
 */
package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;


public  final class Outcome extends
    com.google.protobuf.GeneratedMessageLite<
        Outcome, Outcome.OutcomeBuilder> implements
    OutcomeOrBuilder {
  private Outcome() {
  }
  /**
   * Case number of the set member: 1 for Value, 2 for ErrorDetail, 3 for Unknown and 0 for none.
   * Every getter, writeTo and getSerializedSize test it before casting value, so the two fields
   * must change together.
   */
  public int valueCase_ = 0;
  /**
   * The set member, or null when valueCase_ is 0. Its runtime type follows valueCase_, so a
   * mismatched pair would throw ClassCastException at the next cast.
   */
  public Object value;
  /**
   * Names the case numbers held in valueCase_. Each constant's number equals the field number of
   * its member, and KIND_NOT_SET is 0.
   */
  public enum ValueCase
      implements com.google.protobuf.Internal.EnumLite {
    VALUE(1),
    ERROR(2),
    UNKNOWN(3),
    KIND_NOT_SET(0);
    public final int value;
    private ValueCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ValueCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a case number back to its constant. Any number outside 0 to 3, such as 4 or -1, gives
     * null rather than an exception.
     */
    public static ValueCase forNumber(int value) {
      switch (value) {
        case 1: return VALUE;
        case 2: return ERROR;
        case 3: return UNKNOWN;
        case 0: return KIND_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * Returns the stored Value only while valueCase_ is 1; otherwise it returns the shared default
   * Value, never null. An unset member and an empty Value therefore look alike here, and
   * getValueCase is the way to tell them apart.
   */
  @Override
  public app.entries.Value getValue() {
    if (valueCase_ == 1) {
       return (app.entries.Value) value;
    }
    return app.entries.Value.getDefaultInstance();
  }
  private void setValue(app.entries.Value value) {
    // getClass throws NullPointerException on a null argument before any field is written, so a
    // null leaves the previous member and case untouched.
    value.getClass();
  this.value = value;
    valueCase_ = 1;
  }
  private void setValueBuilder(
      app.entries.Value.Builder builderForValue) {
    // Builds the message at once and replaces any member currently set, whatever its case.
    value = builderForValue.build();
    valueCase_ = 1;
  }
  /**
   * Merges field by field only when a non-default Value is already set; otherwise the argument
   * simply replaces the member. For example, with an ErrorDetail set, mergeValue(v) drops the
   * ErrorDetail and leaves v with case 1. The identity check against the default instance skips a
   * needless merge into an empty Value.
   */
  private void mergeValue(app.entries.Value value) {
    if (valueCase_ == 1
        && this.value != app.entries.Value.getDefaultInstance()) {
      this.value = app.entries.Value.newBuilder((app.entries.Value) this.value)
          .mergeFrom(value).buildPartial();
    } else {
      this.value = value;
    }
    valueCase_ = 1;
  }
  /**
   * Clears only when the Value member is set. If an ErrorDetail or Unknown is set instead, the
   * call does nothing, unlike clearKind.
   */
  private void clearValue() {
    if (valueCase_ == 1) {
      valueCase_ = 0;
      value = null;
    }
  }
  public static final int ERROR_FIELD_NUMBER = 2;
  @Override
  public ErrorDetail getError() {
    if (valueCase_ == 2) {
       return (ErrorDetail) value;
    }
    return ErrorDetail.getDefaultInstance();
  }
  private void setError(ErrorDetail value) {
    value.getClass();
  this.value = value;
    valueCase_ = 2;
  }
  private void setErrorBuilder(
      ErrorDetail.ErrorDetailBuilder builderForValue) {
    value = builderForValue.build();
    valueCase_ = 2;
  }
  /**
   * Same rule as mergeValue, for case 2: a set, non-default ErrorDetail is merged into, and
   * anything else is replaced.
   */
  private void mergeError(ErrorDetail value) {
    if (valueCase_ == 2
        && this.value != ErrorDetail.getDefaultInstance()) {
      this.value = ErrorDetail.newBuilder((ErrorDetail) this.value)
          .mergeFrom(value).buildPartial();
    } else {
      this.value = value;
    }
    valueCase_ = 2;
  }
  private void clearError() {
    if (valueCase_ == 2) {
      valueCase_ = 0;
      value = null;
    }
  }
  public static final int UNKNOWN_FIELD_NUMBER = 3;
  @Override
  public Unknown getUnknown() {
    if (valueCase_ == 3) {
       return (Unknown) value;
    }
    return Unknown.getDefaultInstance();
  }
  private void setUnknown(Unknown value) {
    value.getClass();
  this.value = value;
    valueCase_ = 3;
  }
  private void setUnknownBuilder(
      Unknown.UnknownBuilder builderForValue) {
    value = builderForValue.build();
    valueCase_ = 3;
  }
  /**
   * Same rule for case 3: a set, non-default Unknown is merged into, and anything else is
   * replaced.
   */
  private void mergeUnknown(Unknown value) {
    if (valueCase_ == 3
        && this.value != Unknown.getDefaultInstance()) {
      this.value = Unknown.newBuilder((Unknown) this.value)
          .mergeFrom(value).buildPartial();
    } else {
      this.value = value;
    }
    valueCase_ = 3;
  }
  private void clearUnknown() {
    if (valueCase_ == 3) {
      valueCase_ = 0;
      value = null;
    }
  }

  /**
   * Decodes valueCase_ through forNumber, so a number outside 0 to 3 would come back as null.
   */
  @Override
  public ValueCase getValueCase() {
    return ValueCase.forNumber(
        valueCase_);
  }

  /**
   * Resets to the empty state whichever member is set, and drops the reference so the old
   * submessage is no longer held.
   */
  private void clearKind() {
    valueCase_ = 0;
    value = null;
  }

  // Writes whichever member of the oneof is currently set.
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // The three tests are exclusive, so at most one field is written. With case 0 nothing is
    // written and the encoding is zero bytes long.
    if (valueCase_ == 1) {
      output.writeMessage(1, (app.entries.Value) value);
    }
    if (valueCase_ == 2) {
      output.writeMessage(2, (ErrorDetail) value);
    }
    if (valueCase_ == 3) {
      output.writeMessage(3, (Unknown) value);
    }
  }

  // Computes the serialized size once and caches it.
  @Override
  public int getSerializedSize() {
    // A value of -1 in memoizedSerializedSize marks a size not yet computed; any other value is
    // returned without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (valueCase_ == 1) {
      // computeMessageSize counts the tag, the length varint and the body. For example, a Value
      // whose body is 5 bytes adds 1 + 1 + 5 = 7.
      size += CodedOutputStream.computeMessageSize(1, (app.entries.Value) value);
    }
    if (valueCase_ == 2) {
      size += CodedOutputStream.computeMessageSize(2, (ErrorDetail) value);
    }
    if (valueCase_ == 3) {
      size += CodedOutputStream.computeMessageSize(3, (Unknown) value);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse method hands DEFAULT_INSTANCE to GeneratedMessageLite, which parses into a new
   * Outcome and throws InvalidProtocolBufferException on malformed input.
   */
  public static Outcome parseFromByteString(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Outcome parseFromByteStringWithRegistry(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Outcome parseFromBytes(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Outcome parseFromBytesWithRegistry(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Outcome parseFromStream(java.io.InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Outcome parseFromStreamWithRegistry(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so several messages can be read one after another from the
   * same stream.
   */
  public static Outcome parseDelimitedFromStream(java.io.InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Outcome parseDelimitedFromStreamWithRegistry(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Outcome parseFromCodedInput(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Outcome parseFromCodedInputWithRegistry(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty default, so a fresh builder has case 0.
   */
  public static OutcomeBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies only the member set on prototype, under the merge rules above. A prototype with case 0
   * leaves the builder empty.
   */
  public static OutcomeBuilder newBuilderFrom(Outcome prototype) {
    return (OutcomeBuilder) DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  /**
   * Mutable front for Outcome. Its private constructor is reached from the NEW_BUILDER case of
   * dynamicMethod, and each setter returns this so that calls can be chained.
   */
  public static final class OutcomeBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          Outcome, OutcomeBuilder> implements
      OutcomeOrBuilder {
    private OutcomeBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * Getters read instance without copying, so they show every change made so far through this
     * builder.
     */
    @Override
    public app.entries.Value getValue() {
      return instance.getValue();
    }
    public OutcomeBuilder setValue(app.entries.Value value) {
      // Every builder mutator calls copyOnWrite() before changing instance, while the getters read instance directly.
      copyOnWrite();
      Outcome.setValueOf(instance, value); return this;
    }
    public OutcomeBuilder setValueBuilder(
        app.entries.Value.Builder builderForValue) {
      copyOnWrite();
      Outcome.setValueBuilderOf(instance, builderForValue); return this;
    }
    public OutcomeBuilder mergeValue(app.entries.Value value) {
      copyOnWrite();
      Outcome.mergeValueOf(instance, value); return this;
    }
    public OutcomeBuilder clearValue() {
      copyOnWrite();
      Outcome.clearValueOf(instance); return this;
    }

    @Override
    public ErrorDetail getError() {
      return instance.getError();
    }
    public OutcomeBuilder setError(ErrorDetail value) {
      copyOnWrite();
      Outcome.setErrorOf(instance, value); return this;
    }
    public OutcomeBuilder setErrorBuilder(
        ErrorDetail.ErrorDetailBuilder builderForValue) {
      copyOnWrite();
      Outcome.setErrorBuilderOf(instance, builderForValue); return this;
    }
    public OutcomeBuilder mergeError(ErrorDetail value) {
      copyOnWrite();
      Outcome.mergeErrorOf(instance, value); return this;
    }
    public OutcomeBuilder clearError() {
      copyOnWrite();
      Outcome.clearErrorOf(instance); return this;
    }

    @Override
    public Unknown getUnknown() {
      return instance.getUnknown();
    }
    public OutcomeBuilder setUnknown(Unknown value) {
      copyOnWrite();
      Outcome.setUnknownOf(instance, value); return this;
    }
    public OutcomeBuilder setUnknownBuilder(
        Unknown.UnknownBuilder builderForValue) {
      copyOnWrite();
      Outcome.setUnknownBuilderOf(instance, builderForValue); return this;
    }
    public OutcomeBuilder mergeUnknown(Unknown value) {
      copyOnWrite();
      Outcome.mergeUnknownOf(instance, value); return this;
    }
    public OutcomeBuilder clearUnknown() {
      copyOnWrite();
      Outcome.clearUnknownOf(instance); return this;
    }

    @Override
    public ValueCase getValueCase() {
      return instance.getValueCase();
    }
    /**
     * Clears whichever member is set, unlike the per-member clear methods.
     */
    public OutcomeBuilder clearKind() {
      copyOnWrite();
      Outcome.clearKindOf(instance); return this;
    }

  }
  /**
   * Dispatch point that protobuf-lite uses for instance creation, builders, merging, stream
   * parsing, the default instance and the parser. Each case reads arg0 and arg1 as its operation
   * needs.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable Outcome starts with case 0 and value null.
        return new Outcome();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Outcome keeps no lists or maps, so there is nothing to freeze and nothing is returned.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new OutcomeBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Outcome other = (Outcome) arg1;
        // Switches on the case of other. For each member case, the visitor combines this.value
        // with other.value and is told whether this already holds the same case.
        switch (other.getValueCase()) {
          case VALUE:
            value =
                visitor.visitOneofMessage(
                    valueCase_ == 1,
                    this.value,
                    other.value);
            break;
          case ERROR:
            value =
                visitor.visitOneofMessage(
                    valueCase_ == 2,
                    this.value,
                    other.value);
            break;
          case UNKNOWN:
            value =
                visitor.visitOneofMessage(
                    valueCase_ == 3,
                    this.value,
                    other.value);
            break;
          case KIND_NOT_SET:
            visitor.visitOneofNotSet(
                valueCase_ != 0);
            break;
        }
        // Only for MergeFromVisitor.INSTANCE is other's case number copied, and an unset other leaves this case
        // unchanged.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          int otherValueCase = other.valueCase_;
          if (otherValueCase != 0) {
            valueCase_ = otherValueCase;
          }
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
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2, computed as (1 << 3) | 2, the length-delimited
              // form used for message fields.
              case 10: {
                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                // When a Value is already held, the freshly read Value is merged into it, so two
                // field-1 entries in one stream combine. For example, one entry carrying some
                // fields and a later one carrying others yield a Value with both sets.
                if (valueCase_ == 1) {
                  subBuilder = ((app.entries.Value) value).toBuilder();
                }
                value =
                    input.readMessage(
                        app.entries.Value.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((app.entries.Value) value);
                  value = subBuilder.buildPartial();
                }
                valueCase_ = 1;
                break;
              }
              // Tag 18 is field 2, computed as (2 << 3) | 2. An existing ErrorDetail is merged
              // with the new one the same way.
              case 18: {
                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                if (valueCase_ == 2) {
                  subBuilder = ((ErrorDetail) value).toBuilder();
                }
                value =
                    input.readMessage(
                        ErrorDetail.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((ErrorDetail) value);
                  value = subBuilder.buildPartial();
                }
                valueCase_ = 2;
                break;
              }
              // Tag 26 is field 3, computed as (3 << 3) | 2, and is handled like the two cases
              // above.
              case 26: {
                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                if (valueCase_ == 3) {
                  subBuilder = ((Unknown) value).toBuilder();
                }
                value =
                    input.readMessage(
                        Unknown.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Unknown) value);
                  value = subBuilder.buildPartial();
                }
                valueCase_ = 3;
                break;
              }
              // Unrecognized fields are skipped, not kept. skipField returns false on an end-group
              // tag, which also stops the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave as unchecked exceptions that carry this partly merged message. An
          // IOException is first turned into an InvalidProtocolBufferException with the same text.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so a parse that finishes falls through to here
      // and also returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is created at most once, and later calls
        // return it without taking the lock.
        if (PARSER == null) {
          synchronized (Outcome.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser
                      <Outcome>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any MethodToInvoke value that has no case above.
    throw new UnsupportedOperationException();
  }


  /**
   * Filled lazily by GET_PARSER and shared by all callers.
   */
  public static volatile com.google.protobuf.Parser<Outcome> PARSER;
  /**
   * Backs the default getters, newBuilder and every parse method. makeImmutable() runs on it once when the
   * class loads.
   */
  public static final Outcome DEFAULT_INSTANCE = new Outcome();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Outcome getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Goes through getParserForType, which reaches GET_PARSER, so it returns the same shared PARSER.
   */
  public static com.google.protobuf.Parser<Outcome> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Returns the same object as getDefaultInstance.
   */
  public static Outcome defaultInstance() {
    return DEFAULT_INSTANCE;
  }
   /**
    * Public static bridges to the private mutators. They change the passed Outcome in place, so
    * they suit an instance a builder owns after copyOnWrite. Applied to DEFAULT_INSTANCE, they
    * would alter the shared default.
    */
   public static void clearKindOf(Outcome immutable) {
     immutable.clearKind(); }
   public static void setUnknownOf(Outcome immutable,
       Unknown value) {
     immutable.setUnknown(value);
   }
   public static void setUnknownBuilderOf(Outcome immutable,
       Unknown.UnknownBuilder value) {
     immutable.setUnknownBuilder(value);
   }
   public static void mergeUnknownOf(Outcome immutable,
       Unknown value) {
     immutable.mergeUnknown(value);
   }
   public static void clearUnknownOf(Outcome immutable) {
     immutable.clearUnknown(); }
   public static void setValueOf(Outcome immutable,
       app.entries.Value value) {
     immutable.setValue(value);
   }
   public static void setValueBuilderOf(Outcome immutable,
       app.entries.Value.Builder value) {
     immutable.setValueBuilder(value);
   }
   public static void mergeValueOf(Outcome immutable,
       app.entries.Value value) {
     immutable.mergeValue(value);
   }
   public static void clearValueOf(Outcome immutable) {
     immutable.clearValue(); }
   public static void setErrorOf(Outcome immutable,
       ErrorDetail value) {
     immutable.setError(value);
   }
   public static void setErrorBuilderOf(Outcome immutable,
       ErrorDetail.ErrorDetailBuilder value) {
     immutable.setErrorBuilder(value);
   }
   public static void mergeErrorOf(Outcome immutable,
       ErrorDetail value) {
     immutable.mergeError(value);
   }
   public static void clearErrorOf(Outcome immutable) {
     immutable.clearError(); }
}
