package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import lb.v1_2;

/**
 * Holds at most one of Item, ErrorDetail or Unknown. valueCase_ names which one value holds, and 0
 * means none is set and value is null.
 */
public  final class Outcome extends
    lb.t0_2<
        Outcome, Outcome.OutcomeBuilder> implements
    OutcomeOrBuilder {
  private Outcome() {
  }
  /**
   * valueCase_ and value must always change together. Each getter casts value according to
   * valueCase_, so a mismatch would throw ClassCastException.
   */
  public int valueCase_ = 0;
  public Object value;
  public enum ValueCase
      implements lb.z0_2.c_2 {
    /**
     * These numbers equal the field numbers 1 to 3, and 0 means no member is set.
     */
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

    public static ValueCase forNumber(int value) {
      switch (value) {
        case 1: return VALUE;
        case 2: return ERROR;
        case 3: return UNKNOWN;
        case 0: return KIND_NOT_SET;
        // Numbers outside 0 to 3 give null rather than throwing.
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  public static final int VALUE_FIELD_NUMBER = 1;
  @Override
  public Item getValue() {
    if (valueCase_ == 1) {
       return (Item) value;
    }
    // If another member is set, or none is, this returns the default Item and never null.
    return Item.getDefaultInstance();
  }
  public final void setValue(Item value) {
    // Throws NullPointerException on null before any field changes, so a failed call leaves the
    // previous member in place.
    value.getClass();
  this.value = value;
    valueCase_ = 1;
  }
  public final void setValueBuilder(
      Item.ItemBuilder builderForValue) {
    value = builderForValue.s2();
    valueCase_ = 1;
  }
  public final void mergeValue(Item value) {
    // Merges into the current Item only when it is set and is not the shared default instance.
    // Otherwise value is replaced, which drops any other member.
    if (valueCase_ == 1
        && this.value != Item.getDefaultInstance()) {
      this.value = Item.newBuilder((Item) this.value)
          .Su(value).ap();
    } else {
      this.value = value;
    }
    valueCase_ = 1;
  }
  private void clearValue() {
    // Clears only when this member is set, so a different member is left as it is.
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
  public final void setError(ErrorDetail value) {
    value.getClass();
  this.value = value;
    valueCase_ = 2;
  }
  public final void setErrorBuilder(
      ErrorDetail.ErrorDetailBuilder builderForValue) {
    value = builderForValue.s2();
    valueCase_ = 2;
  }
  public final void mergeError(ErrorDetail value) {
    if (valueCase_ == 2
        && this.value != ErrorDetail.getDefaultInstance()) {
      this.value = ErrorDetail.newBuilder((ErrorDetail) this.value)
          .Su(value).ap();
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
  public final void setUnknown(Unknown value) {
    value.getClass();
  this.value = value;
    valueCase_ = 3;
  }
  public final void setUnknownBuilder(
      Unknown.UnknownBuilder builderForValue) {
    value = builderForValue.s2();
    valueCase_ = 3;
  }
  public final void mergeUnknown(Unknown value) {
    if (valueCase_ == 3
        && this.value != Unknown.getDefaultInstance()) {
      this.value = Unknown.newBuilder((Unknown) this.value)
          .Su(value).ap();
    } else {
      this.value = value;
    }
    valueCase_ = 3;
  }
  public final void clearUnknown() {
    if (valueCase_ == 3) {
      valueCase_ = 0;
      value = null;
    }
  }

  @Override
  public ValueCase getValueCase() {
    return ValueCase.forNumber(
        valueCase_);
  }

  /**
   * Unlike the per-member clears, this always resets, whatever member is set.
   */
  private void clearKind() {
    valueCase_ = 0;
    value = null;
  }

  // Writes whichever member of the oneof is currently set.
  @Override
  public void Dh(CodedOutputStream output) throws IOException {
    // At most one branch runs, since valueCase_ holds a single number.
    if (valueCase_ == 1) {
      output.S0(1, (Item) value);
    }
    if (valueCase_ == 2) {
      output.S0(2, (ErrorDetail) value);
    }
    if (valueCase_ == 3) {
      output.S0(3, (Unknown) value);
    }
  }

  // Computes the serialized size once and caches it.
  @Override
  public int Hm() {
    // -1 marks a size not yet computed, and any other stored value is returned without
    // recomputing.
    int size = c;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (valueCase_ == 1) {
      size += CodedOutputStream.L(1, (Item) value);
    }
    if (valueCase_ == 2) {
      size += CodedOutputStream.L(2, (ErrorDetail) value);
    }
    if (valueCase_ == 3) {
      size += CodedOutputStream.L(3, (Unknown) value);
    }
    c = size;
    return size;
  }

  /**
   * Every parse method starts from DEFAULT_INSTANCE. The WithRegistry forms pass the extension
   * registry along.
   */
  public static Outcome parseFromByteString(
      lb.o_2 data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.dv(DEFAULT_INSTANCE, data);
  }
  public static Outcome parseFromByteStringWithRegistry(
      lb.o_2 data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.ev(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Outcome parseFromBytes(byte[] data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.hv(DEFAULT_INSTANCE, data);
  }
  public static Outcome parseFromBytesWithRegistry(
      byte[] data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.iv(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Outcome parseFromStream(java.io.InputStream input)
      throws IOException {
    return lb.t0_2.Zu(DEFAULT_INSTANCE, input);
  }
  public static Outcome parseFromStreamWithRegistry(
      java.io.InputStream input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.av(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Outcome parseDelimitedFromStream(java.io.InputStream input)
      throws IOException {
    return lb.t0_2.bv(DEFAULT_INSTANCE, input);
  }
  public static Outcome parseDelimitedFromStreamWithRegistry(
      java.io.InputStream input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.cv(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Outcome parseFromCodedInput(
      lb.r_2 input)
      throws IOException {
    return lb.t0_2.fv(DEFAULT_INSTANCE, input);
  }
  public static Outcome parseFromCodedInputWithRegistry(
      lb.r_2 input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.gv(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static OutcomeBuilder newBuilder() {
    return DEFAULT_INSTANCE.hf();
  }
  /**
   * Starts from a builder of DEFAULT_INSTANCE, then applies the prototype through Su.
   */
  public static OutcomeBuilder newBuilderFrom(Outcome prototype) {
    return (OutcomeBuilder) DEFAULT_INSTANCE.hf()
        .Su(prototype);
  }

  public static final class OutcomeBuilder extends
      lb.t0_2.b_2<
          Outcome, OutcomeBuilder> implements
      OutcomeOrBuilder {
    private OutcomeBuilder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public Item getValue() {
      return b.getValue();
    }
    public OutcomeBuilder setValue(Item value) {
      // Every builder mutator calls Ou() before changing b, while the getters read b directly.
      Ou();
      Outcome.setValueOf(b, value); return this;
    }
    public OutcomeBuilder setValueBuilder(
        Item.ItemBuilder builderForValue) {
      Ou();
      Outcome.setValueBuilderOf(b, builderForValue); return this;
    }
    public OutcomeBuilder mergeValue(Item value) {
      Ou();
      Outcome.mergeValueOf(b, value); return this;
    }
    public OutcomeBuilder clearValue() {
      Ou();
      Outcome.clearValueOf(b); return this;
    }

    @Override
    public ErrorDetail getError() {
      return b.getError();
    }
    public OutcomeBuilder setError(ErrorDetail value) {
      Ou();
      Outcome.setErrorOf(b, value); return this;
    }
    public OutcomeBuilder setErrorBuilder(
        ErrorDetail.ErrorDetailBuilder builderForValue) {
      Ou();
      Outcome.setErrorBuilderOf(b, builderForValue); return this;
    }
    public OutcomeBuilder mergeError(ErrorDetail value) {
      Ou();
      Outcome.mergeErrorOf(b, value); return this;
    }
    public OutcomeBuilder clearError() {
      Ou();
      Outcome.clearErrorOf(b); return this;
    }

    @Override
    public Unknown getUnknown() {
      return b.getUnknown();
    }
    public OutcomeBuilder setUnknown(Unknown value) {
      Ou();
      Outcome.setUnknownOf(b, value); return this;
    }
    public OutcomeBuilder setUnknownBuilder(
        Unknown.UnknownBuilder builderForValue) {
      Ou();
      Outcome.setUnknownBuilderOf(b, builderForValue); return this;
    }
    public OutcomeBuilder mergeUnknown(Unknown value) {
      Ou();
      Outcome.mergeUnknownOf(b, value); return this;
    }
    public OutcomeBuilder clearUnknown() {
      Ou();
      Outcome.clearUnknownOf(b); return this;
    }

    @Override
    public ValueCase getValueCase() {
      return b.getValueCase();
    }
    public OutcomeBuilder clearKind() {
      Ou();
      Outcome.clearKindOf(b); return this;
    }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object xu(
      l_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Outcome();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new OutcomeBuilder();
      }
      case VISIT: {
        n_2 visitor = (n_2) arg0;
        Outcome other = (Outcome) arg1;
        // The visitor is told whether this holds the same member as other. An unset other goes to
        // visitor.f instead.
        switch (other.getValueCase()) {
          case VALUE:
            value =
                visitor.z(
                    valueCase_ == 1,
                    this.value,
                    other.value);
            break;
          case ERROR:
            value =
                visitor.z(
                    valueCase_ == 2,
                    this.value,
                    other.value);
            break;
          case UNKNOWN:
            value =
                visitor.z(
                    valueCase_ == 3,
                    this.value,
                    other.value);
            break;
          case KIND_NOT_SET:
            visitor.f(
                valueCase_ != 0);
            break;
        }
        // Only for k_2.a is other's case number copied, and an unset other leaves this case
        // unchanged.
        if (visitor == k_2.a) {
          int otherValueCase = other.valueCase_;
          if (otherValueCase != 0) {
            valueCase_ = otherValueCase;
          }
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        lb.r_2 input =
            (lb.r_2) arg0;
        lb.j0_2 extensionRegistry =
            (lb.j0_2) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is (field number << 3) | 2 for length-delimited fields, so fields 1, 2 and 3
            // arrive as 10, 18 and 26. A tag of 0 ends the input.
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                b_2 subBuilder = null;
                // A second occurrence of the member already set is merged into the earlier value,
                // as the protobuf wire format specifies for message fields.
                if (valueCase_ == 1) {
                  subBuilder = ((Item) value).hf();
                }
                value =
                    input.F(
                        Item.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Su((Item) value);
                  value = subBuilder.ap();
                }
                valueCase_ = 1;
                break;
              }
              case 18: {
                b_2 subBuilder = null;
                if (valueCase_ == 2) {
                  subBuilder = ((ErrorDetail) value).hf();
                }
                value =
                    input.F(
                        ErrorDetail.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Su((ErrorDetail) value);
                  value = subBuilder.ap();
                }
                valueCase_ = 2;
                break;
              }
              case 26: {
                b_2 subBuilder = null;
                if (valueCase_ == 3) {
                  subBuilder = ((Unknown) value).hf();
                }
                value =
                    input.F(
                        Unknown.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Su((Unknown) value);
                  value = subBuilder.ap();
                }
                valueCase_ = 3;
                break;
              }
              default: {
                // Any other tag goes to input.g0, and a false result stops reading.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Both failures surface as RuntimeException carrying this partly filled message. An
          // IOException is first turned into InvalidProtocolBufferException, keeping its message
          // text.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A stream merge that finishes without error falls through to here and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: because PARSER is volatile, the single instance built under the
        // lock is visible to every thread.
        if (PARSER == null) {
          synchronized (Outcome.class) {
            if (PARSER == null) {
              PARSER =
                  new c_2
                      <Outcome>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static volatile v1_2<Outcome> PARSER;
  /**
   * Backs the default getters, newBuilder and every parse method. Lu() runs on it once when the
   * class loads.
   */
  public static final Outcome DEFAULT_INSTANCE = new Outcome();
  static {
    DEFAULT_INSTANCE.Lu();
  }

  public static Outcome getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static v1_2<Outcome> parser() {
    return DEFAULT_INSTANCE.st();
  }

  public static Outcome defaultInstance() {
    return DEFAULT_INSTANCE;
  }
   /**
    * Static forwarders that OutcomeBuilder calls to change the instance it wraps.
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
       Item value) {
     immutable.setValue(value);
   }
   public static void setValueBuilderOf(Outcome immutable,
       Item.ItemBuilder value) {
     immutable.setValueBuilder(value);
   }
   public static void mergeValueOf(Outcome immutable,
       Item value) {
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
