package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import lb.k1_2;
import lb.s1_2;
import lb.v1_2;

/**
 * A type descriptor held as one oneof, typeKind, with thirteen members numbered 1 to 12 and 14.
 * ListType, MapType, FunctionType and AbstractType hold further Type values, and member 11 holds a
 * Type directly, so values nest recursively.
 */
public final class Type extends
    lb.t0_2<
        Type, Type.Builder> implements
    TypeOrBuilder {
  private Type() {
  }

  /**
   * Each entry's constructor number is its wire value. forNumber and the _VALUE constants repeat
   * those numbers, so a change must be made in all three places.
   */
  public enum PrimitiveType
      implements lb.z0_2.c_2 {
    PRIMITIVE_TYPE_UNSPECIFIED(0),
    BOOL(1),
    INT64(2),
    UINT64(3),
    DOUBLE(4),
    STRING(5),
    BYTES(6),
    /**
     * forNumber never returns this entry. Callers get it from the Type getters when a stored
     * number is not listed.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int PRIMITIVE_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int BOOL_VALUE = 1;
    public static final int INT64_VALUE = 2;
    public static final int UINT64_VALUE = 3;
    public static final int DOUBLE_VALUE = 4;
    public static final int STRING_VALUE = 5;
    public static final int BYTES_VALUE = 6;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PrimitiveType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PrimitiveType forNumber(int value) {
      // Returns null, not UNRECOGNIZED, for any number outside 0 to 6, including -1.
      switch (value) {
        case 0: return PRIMITIVE_TYPE_UNSPECIFIED;
        case 1: return BOOL;
        case 2: return INT64;
        case 3: return UINT64;
        case 4: return DOUBLE;
        case 5: return STRING;
        case 6: return BYTES;
        default: return null;
      }
    }

    public static lb.z0_2.d_2<PrimitiveType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to forNumber, so unknown numbers map to null here as well.
     */
    private static final lb.z0_2.d_2<
        PrimitiveType> internalValueMap =
          new lb.z0_2.d_2<
              PrimitiveType>() {
            @Override
            public PrimitiveType a(int id) {
              return PrimitiveType.forNumber(id);
            }
          };

    private final int value;

    private PrimitiveType(int value) {
      this.value = value;
    }
  }

  /**
   * Same numbering rule as PrimitiveType: the constructor number, the _VALUE constant and
   * forNumber must agree.
   */
  public enum WellKnownType
      implements lb.z0_2.c_2 {
    WELL_KNOWN_TYPE_UNSPECIFIED(0),
    ANY(1),
    TIMESTAMP(2),
    DURATION(3),
    UNRECOGNIZED(-1),
    ;

    public static final int WELL_KNOWN_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int ANY_VALUE = 1;
    public static final int TIMESTAMP_VALUE = 2;
    public static final int DURATION_VALUE = 3;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static WellKnownType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static WellKnownType forNumber(int value) {
      // Null for anything outside 0 to 3, -1 included.
      switch (value) {
        case 0: return WELL_KNOWN_TYPE_UNSPECIFIED;
        case 1: return ANY;
        case 2: return TIMESTAMP;
        case 3: return DURATION;
        default: return null;
      }
    }

    public static lb.z0_2.d_2<WellKnownType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final lb.z0_2.d_2<
        WellKnownType> internalValueMap =
          new lb.z0_2.d_2<
              WellKnownType>() {
            @Override
            public WellKnownType a(int id) {
              return WellKnownType.forNumber(id);
            }
          };

    private final int value;

    private WellKnownType(int value) {
      this.value = value;
    }
  }

  /**
   * Holds the element Type in field 1. elemType stays null until set, and hasElemType reports
   * exactly that.
   */
  public static final class ListType extends
      lb.t0_2<
          ListType, ListType.Builder> implements
      ListTypeOrBuilder {
    private ListType() {
    }
    public static final int ELEM_TYPE_FIELD_NUMBER = 1;
    private Type elemType;
    @Override
    public boolean hasElemType() {
      return elemType != null;
    }
    /**
     * Never returns null. An unset element reads as Type's default instance, which only
     * hasElemType can tell apart from a real one.
     */
    @Override
    public Type getElemType() {
      return elemType == null ? Type.getDefaultInstance() : elemType;
    }
    /**
     * A null argument throws on getClass before elemType changes.
     */
    private void setElemType(Type value) {
      value.getClass();
    elemType = value;
      
    }
    private void setElemType(
        Type.Builder builderForValue) {
      elemType = builderForValue.s2();
        
    }
    /**
     * Merges only into a held value that is not the shared default instance, compared by
     * reference. A null or default elemType is simply replaced by the argument.
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeElemType(Type value) {
  if (elemType != null &&
          elemType != Type.getDefaultInstance()) {
        elemType =
          Type.newBuilder(elemType).Su(value).ap();
      } else {
        elemType = value;
      }
      
    }
    /**
     * Back to null, so hasElemType turns false and Dh skips field 1.
     */
    private void clearElemType() {  elemType = null;
      
    }

    /**
     * Field 1 is written only while elemType is non-null, so an unset list type encodes to zero
     * bytes.
     */
    @Override
    public void Dh(CodedOutputStream output)
                        throws IOException {
      if (this.elemType != null) {
        output.S0(1, getElemType());
      }
    }

    /**
     * Returns c unless it is -1; otherwise it sums the bytes Dh writes and stores the total in c.
     */
    @Override
    public int Hm() {
      int size = this.c;
      if (size != -1) return size;

      size = 0;
      if (this.elemType != null) {
        size += CodedOutputStream
          .L(1, getElemType());
      }
      this.c = size;
      return size;
    }

    public static ListType parseFrom(
        lb.o_2 data)
        throws InvalidProtocolBufferException {
      return lb.t0_2.dv(
          DEFAULT_INSTANCE, data);
    }
    public static ListType parseFrom(
        lb.o_2 data,
        lb.j0_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return lb.t0_2.ev(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListType parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return lb.t0_2.hv(
          DEFAULT_INSTANCE, data);
    }
    public static ListType parseFrom(
        byte[] data,
        lb.j0_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return lb.t0_2.iv(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListType parseFrom(java.io.InputStream input)
        throws IOException {
      return lb.t0_2.Zu(
          DEFAULT_INSTANCE, input);
    }
    public static ListType parseFrom(
        java.io.InputStream input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.av(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListType parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return lb.t0_2.bv(DEFAULT_INSTANCE, input);
    }

    public static ListType parseDelimitedFrom(
        java.io.InputStream input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.cv(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListType parseFrom(lb.r_2 input)
        throws IOException {
      return lb.t0_2.fv(
          DEFAULT_INSTANCE, input);
    }
    public static ListType parseFrom(
        lb.r_2 input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.gv(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.hf();
    }
    public static Builder newBuilder(ListType prototype) {
      return (Builder) DEFAULT_INSTANCE.hf()
          .Su(prototype);
    }

    public static final class Builder extends
        lb.t0_2.b_2<
            ListType, Builder> implements
        ListTypeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasElemType() {
        return b.hasElemType();
      }
      @Override
      public Type getElemType() {
        return b.getElemType();
      }
      public Builder setElemType(Type value) {
        Ou();
        b.setElemType(value);
        return this;
        }
      public Builder setElemType(
          Type.Builder builderForValue) {
        Ou();
        b.setElemType(builderForValue);
        return this;
      }
      public Builder mergeElemType(Type value) {
        Ou();
        b.mergeElemType(value);
        return this;
      }
      public Builder clearElemType() {  Ou();
        b.clearElemType();
        return this;
      }
    }
    /**
     * MERGE_FROM_STREAM falls through into GET_DEFAULT_INSTANCE, so after a stream merge this
     * returns DEFAULT_INSTANCE.
     */
    @Override
    public final Object xu(
        lb.t0_2.l_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ListType();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          lb.t0_2.n_2 visitor =
              (lb.t0_2.n_2) arg0;
          ListType other = (ListType) arg1;
          elemType = visitor.B(
              elemType, other.elemType);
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
              int tag = input.X();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = (1 << 3) | 2. A repeated field 1 is merged into the element type already
                // read, not dropped.
                case 10: {
                  Type.Builder subBuilder = null;
                  if (elemType != null) {
                    subBuilder = elemType.hf();
                  }
                  elemType = input.F(
                      Type.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.Su(elemType);
                    elemType = subBuilder.ap();
                  }

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // A RuntimeException carrying the partly filled message replaces the checked
            // exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Double-checked creation on the volatile PARSER, locking on the class only while it is
          // still null.
          if (PARSER == null) {    synchronized (ListType.class) {
              if (PARSER == null) {
                PARSER = new lb.t0_2.c_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    private static final ListType DEFAULT_INSTANCE;
    static {
      ListType defaultInstance = new ListType();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.Lu();
    }

    public static ListType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile v1_2<ListType> PARSER;

    public static v1_2<ListType> parser() {
      return DEFAULT_INSTANCE.st();
    }
  }

  public interface ListTypeOrBuilder extends
      k1_2 {

    boolean hasElemType();
    Type getElemType();
  }

  /**
   * Key type in field 1 and value type in field 2. Each is null until set and reads as Type's
   * default instance while absent.
   */
  public static final class MapType extends
      lb.t0_2<
          MapType, MapType.Builder> implements
      MapTypeOrBuilder {
    private MapType() {
    }
    public static final int KEY_TYPE_FIELD_NUMBER = 1;
    private Type keyType;
    @Override
    public boolean hasKeyType() {
      return keyType != null;
    }
    @Override
    public Type getKeyType() {
      return keyType == null ? Type.getDefaultInstance() : keyType;
    }
    private void setKeyType(Type value) {
      value.getClass();
    keyType = value;
      
    }
    private void setKeyType(
        Type.Builder builderForValue) {
      keyType = builderForValue.s2();
        
    }
    /**
     * Same merge rule as ListType: reference check against the default instance, otherwise
     * replace.
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeKeyType(Type value) {
  if (keyType != null &&
          keyType != Type.getDefaultInstance()) {
        keyType =
          Type.newBuilder(keyType).Su(value).ap();
      } else {
        keyType = value;
      }
      
    }
    private void clearKeyType() {  keyType = null;
      
    }

    public static final int VALUE_TYPE_FIELD_NUMBER = 2;
    private Type valueType;
    @Override
    public boolean hasValueType() {
      return valueType != null;
    }
    @Override
    public Type getValueType() {
      return valueType == null ? Type.getDefaultInstance() : valueType;
    }
    private void setValueType(Type value) {
      value.getClass();
    valueType = value;
      
    }
    private void setValueType(
        Type.Builder builderForValue) {
      valueType = builderForValue.s2();
        
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeValueType(Type value) {
  if (valueType != null &&
          valueType != Type.getDefaultInstance()) {
        valueType =
          Type.newBuilder(valueType).Su(value).ap();
      } else {
        valueType = value;
      }
      
    }
    private void clearValueType() {  valueType = null;
      
    }

    /**
     * Key before value, in field-number order; each is skipped while null.
     */
    @Override
    public void Dh(CodedOutputStream output)
                        throws IOException {
      if (this.keyType != null) {
        output.S0(1, getKeyType());
      }
      if (this.valueType != null) {
        output.S0(2, getValueType());
      }
    }

    /**
     * Must count the same fields as Dh. The cached total in c is returned when it is not -1.
     */
    @Override
    public int Hm() {
      int size = this.c;
      if (size != -1) return size;

      size = 0;
      if (this.keyType != null) {
        size += CodedOutputStream
          .L(1, getKeyType());
      }
      if (this.valueType != null) {
        size += CodedOutputStream
          .L(2, getValueType());
      }
      this.c = size;
      return size;
    }

    public static MapType parseFrom(
        lb.o_2 data)
        throws InvalidProtocolBufferException {
      return lb.t0_2.dv(
          DEFAULT_INSTANCE, data);
    }
    public static MapType parseFrom(
        lb.o_2 data,
        lb.j0_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return lb.t0_2.ev(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapType parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return lb.t0_2.hv(
          DEFAULT_INSTANCE, data);
    }
    public static MapType parseFrom(
        byte[] data,
        lb.j0_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return lb.t0_2.iv(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapType parseFrom(java.io.InputStream input)
        throws IOException {
      return lb.t0_2.Zu(
          DEFAULT_INSTANCE, input);
    }
    public static MapType parseFrom(
        java.io.InputStream input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.av(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapType parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return lb.t0_2.bv(DEFAULT_INSTANCE, input);
    }

    public static MapType parseDelimitedFrom(
        java.io.InputStream input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.cv(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MapType parseFrom(lb.r_2 input)
        throws IOException {
      return lb.t0_2.fv(
          DEFAULT_INSTANCE, input);
    }
    public static MapType parseFrom(
        lb.r_2 input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.gv(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.hf();
    }
    public static Builder newBuilder(MapType prototype) {
      return (Builder) DEFAULT_INSTANCE.hf()
          .Su(prototype);
    }

    public static final class Builder extends
        lb.t0_2.b_2<
            MapType, Builder> implements
        MapTypeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasKeyType() {
        return b.hasKeyType();
      }
      @Override
      public Type getKeyType() {
        return b.getKeyType();
      }
      public Builder setKeyType(Type value) {
        Ou();
        b.setKeyType(value);
        return this;
        }
      public Builder setKeyType(
          Type.Builder builderForValue) {
        Ou();
        b.setKeyType(builderForValue);
        return this;
      }
      public Builder mergeKeyType(Type value) {
        Ou();
        b.mergeKeyType(value);
        return this;
      }
      public Builder clearKeyType() {  Ou();
        b.clearKeyType();
        return this;
      }

      @Override
      public boolean hasValueType() {
        return b.hasValueType();
      }
      @Override
      public Type getValueType() {
        return b.getValueType();
      }
      public Builder setValueType(Type value) {
        Ou();
        b.setValueType(value);
        return this;
        }
      public Builder setValueType(
          Type.Builder builderForValue) {
        Ou();
        b.setValueType(builderForValue);
        return this;
      }
      public Builder mergeValueType(Type value) {
        Ou();
        b.mergeValueType(value);
        return this;
      }
      public Builder clearValueType() {  Ou();
        b.clearValueType();
        return this;
      }
    }
    @Override
    public final Object xu(
        lb.t0_2.l_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MapType();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          lb.t0_2.n_2 visitor =
              (lb.t0_2.n_2) arg0;
          MapType other = (MapType) arg1;
          keyType = visitor.B(
              keyType, other.keyType);
          valueType = visitor.B(
              valueType, other.valueType);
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
              int tag = input.X();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = (1 << 3) | 2 for keyType. A repeated occurrence is merged into the key
                // already held.
                case 10: {
                  Type.Builder subBuilder = null;
                  if (keyType != null) {
                    subBuilder = keyType.hf();
                  }
                  keyType = input.F(
                      Type.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.Su(keyType);
                    keyType = subBuilder.ap();
                  }

                  break;
                }
                // 18 = (2 << 3) | 2 for valueType, with the same merge on repetition.
                case 18: {
                  Type.Builder subBuilder = null;
                  if (valueType != null) {
                    subBuilder = valueType.hf();
                  }
                  valueType = input.F(
                      Type.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.Su(valueType);
                    valueType = subBuilder.ap();
                  }

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (MapType.class) {
              if (PARSER == null) {
                PARSER = new lb.t0_2.c_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    private static final MapType DEFAULT_INSTANCE;
    static {
      MapType defaultInstance = new MapType();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.Lu();
    }

    public static MapType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile v1_2<MapType> PARSER;

    public static v1_2<MapType> parser() {
      return DEFAULT_INSTANCE.st();
    }
  }

  public interface MapTypeOrBuilder extends
      k1_2 {

    boolean hasKeyType();
    Type getKeyType();

    boolean hasValueType();
    Type getValueType();
  }

  /**
   * Result type in field 1 and argument types repeated in field 2. args starts as the list from Du
   * and is never null.
   */
  public static final class FunctionType extends
      lb.t0_2<
          FunctionType, FunctionType.Builder> implements
      FunctionTypeOrBuilder {
    private FunctionType() {
    }
    /**
     * Touched only in VISIT, where the other message's bits are ORed in.
     */
    private int bitField0;
    public static final int ARGS_FIELD_NUMBER = 2;
    private lb.z0_2.j_2<
        Type> args = lb.t0_2.Du();
    @Override
    public List<Type> getArgsList() {
      return args;
    }
    public List<? extends TypeOrBuilder>
        getArgsOrBuilderList() {
      return args;
    }
    @Override
    public int getArgsCount() {
      return args.size();
    }
    @Override
    public Type getArgs(int index) {
      return args.get(index);
    }
    public TypeOrBuilder getArgsOrBuilder(
        int index) {
      return args.get(index);
    }
    /**
     * Every list mutator below except clearArgs runs this first. clearArgs installs a new list
     * from Du instead.
     */
    private void ensureArgsIsMutable() {
      lb.z0_2.j_2<Type> tmp = args;
      if (!tmp.v2()) {
        args =
            lb.t0_2.Vu(tmp);
       }
    }
    /**
     * A null value throws on getClass before the list is touched. Index limits are those of the
     * list's set.
     */
    private void setArgs(
        int index, Type value) {
      value.getClass();
  ensureArgsIsMutable();
      args.set(index, value);
    }
    /**
     * A null builder throws on s2 after the list check but before the list changes.
     */
    private void setArgs(
        int index, Type.Builder builderForValue) {
      ensureArgsIsMutable();
      args.set(index, builderForValue.s2());
    }
    private void addArgs(Type value) {
      value.getClass();
  ensureArgsIsMutable();
      args.add(value);
    }
    private void addArgs(
        int index, Type value) {
      value.getClass();
  ensureArgsIsMutable();
      args.add(index, value);
    }
    private void addArgs(
        Type.Builder builderForValue) {
      ensureArgsIsMutable();
      args.add(builderForValue.s2());
    }
    private void addArgs(
        int index, Type.Builder builderForValue) {
      ensureArgsIsMutable();
      args.add(index, builderForValue.s2());
    }
    private void addAllArgs(
        Iterable<? extends Type> values) {
      ensureArgsIsMutable();
      lb.a_2.t4(
          values, args);
    }
    private void clearArgs() {  args = lb.t0_2.Du();
    }
    private void removeArgs(int index) {
      ensureArgsIsMutable();
      args.remove(index);
    }

    public static final int RESULT_TYPE_FIELD_NUMBER = 1;
    private Type resultType;
    @Override
    public boolean hasResultType() {
      return resultType != null;
    }
    @Override
    public Type getResultType() {
      return resultType == null ? Type.getDefaultInstance() : resultType;
    }
    private void setResultType(Type value) {
      value.getClass();
    resultType = value;
      
    }
    private void setResultType(
        Type.Builder builderForValue) {
      resultType = builderForValue.s2();
        
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeResultType(Type value) {
  if (resultType != null &&
          resultType != Type.getDefaultInstance()) {
        resultType =
          Type.newBuilder(resultType).Su(value).ap();
      } else {
        resultType = value;
      }
      
    }
    private void clearResultType() {  resultType = null;
      
    }

    /**
     * resultType, field 1, is written before args even though args is declared first, keeping
     * field-number order. Each argument is its own field-2 entry, so an empty list writes nothing
     * for field 2.
     */
    @Override
    public void Dh(CodedOutputStream output)
                        throws IOException {
      if (this.resultType != null) {
        output.S0(1, getResultType());
      }
      for (int i = 0; i < this.args.size(); i++) {
        output.S0(2, this.args.get(i));
      }
    }

    /**
     * Mirrors Dh. For example, three arguments add three field-2 entries to the total, and the sum
     * is kept in c.
     */
    @Override
    public int Hm() {
      int size = this.c;
      if (size != -1) return size;

      size = 0;
      if (this.resultType != null) {
        size += CodedOutputStream
          .L(1, getResultType());
      }
      for (int i = 0; i < this.args.size(); i++) {
        size += CodedOutputStream
          .L(2, this.args.get(i));
      }
      this.c = size;
      return size;
    }

    public static FunctionType parseFrom(
        lb.o_2 data)
        throws InvalidProtocolBufferException {
      return lb.t0_2.dv(
          DEFAULT_INSTANCE, data);
    }
    public static FunctionType parseFrom(
        lb.o_2 data,
        lb.j0_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return lb.t0_2.ev(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FunctionType parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return lb.t0_2.hv(
          DEFAULT_INSTANCE, data);
    }
    public static FunctionType parseFrom(
        byte[] data,
        lb.j0_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return lb.t0_2.iv(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FunctionType parseFrom(java.io.InputStream input)
        throws IOException {
      return lb.t0_2.Zu(
          DEFAULT_INSTANCE, input);
    }
    public static FunctionType parseFrom(
        java.io.InputStream input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.av(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FunctionType parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return lb.t0_2.bv(DEFAULT_INSTANCE, input);
    }

    public static FunctionType parseDelimitedFrom(
        java.io.InputStream input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.cv(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FunctionType parseFrom(lb.r_2 input)
        throws IOException {
      return lb.t0_2.fv(
          DEFAULT_INSTANCE, input);
    }
    public static FunctionType parseFrom(
        lb.r_2 input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.gv(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.hf();
    }
    public static Builder newBuilder(FunctionType prototype) {
      return (Builder) DEFAULT_INSTANCE.hf()
          .Su(prototype);
    }

    public static final class Builder extends
        lb.t0_2.b_2<
            FunctionType, Builder> implements
        FunctionTypeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Wrapped in an unmodifiable view, so callers can change the list only through the builder's
       * methods.
       */
      @Override
      public List<Type> getArgsList() {
        return Collections.unmodifiableList(
            b.getArgsList());
      }
      @Override
      public int getArgsCount() {
        return b.getArgsCount();
      }
      @Override
      public Type getArgs(int index) {
        return b.getArgs(index);
      }
      public Builder setArgs(
          int index, Type value) {
        Ou();
        b.setArgs(index, value);
        return this;
      }
      public Builder setArgs(
          int index, Type.Builder builderForValue) {
        Ou();
        b.setArgs(index, builderForValue);
        return this;
      }
      public Builder addArgs(Type value) {
        Ou();
        b.addArgs(value);
        return this;
      }
      public Builder addArgs(
          int index, Type value) {
        Ou();
        b.addArgs(index, value);
        return this;
      }
      public Builder addArgs(
          Type.Builder builderForValue) {
        Ou();
        b.addArgs(builderForValue);
        return this;
      }
      public Builder addArgs(
          int index, Type.Builder builderForValue) {
        Ou();
        b.addArgs(index, builderForValue);
        return this;
      }
      public Builder addAllArgs(
          Iterable<? extends Type> values) {
        Ou();
        b.addAllArgs(values);
        return this;
      }
      public Builder clearArgs() {  Ou();
        b.clearArgs();
        return this;
      }
      public Builder removeArgs(int index) {
        Ou();
        b.removeArgs(index);
        return this;
      }

      @Override
      public boolean hasResultType() {
        return b.hasResultType();
      }
      @Override
      public Type getResultType() {
        return b.getResultType();
      }
      public Builder setResultType(Type value) {
        Ou();
        b.setResultType(value);
        return this;
        }
      public Builder setResultType(
          Type.Builder builderForValue) {
        Ou();
        b.setResultType(builderForValue);
        return this;
      }
      public Builder mergeResultType(Type value) {
        Ou();
        b.mergeResultType(value);
        return this;
      }
      public Builder clearResultType() {  Ou();
        b.clearResultType();
        return this;
      }
    }
    @Override
    public final Object xu(
        lb.t0_2.l_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FunctionType();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Only the args list receives O here; resultType gets no call.
        case MAKE_IMMUTABLE: {
          args.O();
          return null;
        }
        case VISIT: {
          lb.t0_2.n_2 visitor =
              (lb.t0_2.n_2) arg0;
          FunctionType other = (FunctionType) arg1;
          resultType = visitor.B(
              resultType, other.resultType);
          args = visitor.u(
              args, other.args);
          if (visitor == lb.t0_2.k_2.a) {
            bitField0 |= other.bitField0;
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
              int tag = input.X();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = (1 << 3) | 2. A repeated result type is merged into the one already read.
                case 10: {
                  Type.Builder subBuilder = null;
                  if (resultType != null) {
                    subBuilder = resultType.hf();
                  }
                  resultType = input.F(
                      Type.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.Su(resultType);
                    resultType = subBuilder.ap();
                  }

                  break;
                }
                // 18 = (2 << 3) | 2. Each entry appends one element in wire order, and unlike the
                // singular fields nothing is merged. The list is swapped for one from Vu when v2
                // is false, the same test ensureArgsIsMutable uses.
                case 18: {
                  if (!args.v2()) {
                    args =
                        lb.t0_2.Vu(args);
                  }
                  args.add(
                      input.F(Type.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (FunctionType.class) {
              if (PARSER == null) {
                PARSER = new lb.t0_2.c_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    private static final FunctionType DEFAULT_INSTANCE;
    static {
      FunctionType defaultInstance = new FunctionType();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.Lu();
    }

    public static FunctionType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile v1_2<FunctionType> PARSER;

    public static v1_2<FunctionType> parser() {
      return DEFAULT_INSTANCE.st();
    }
  }

  public interface FunctionTypeOrBuilder extends
      k1_2 {

    List<Type> 
        getArgsList();
    Type getArgs(int index);
    int getArgsCount();

    boolean hasResultType();
    Type getResultType();
  }

  /**
   * Name in field 1 and parameter types repeated in field 2.
   */
  public static final class AbstractType extends
      lb.t0_2<
          AbstractType, AbstractType.Builder> implements
      AbstractTypeOrBuilder {
    /**
     * Both fields start non-null, name as "" and params as the list from Du. The getters never
     * return null on a fresh instance.
     */
    private AbstractType() {
      name = "";
      params = lb.t0_2.Du();
    }
    private int bitField0;
    public static final int NAME_FIELD_NUMBER = 1;
    private String name;
    @Override
    public String getName() {
      return name;
    }
    @Override
    public lb.o_2
        getNameBytes() {
      return lb.o_2.u(name);
    }
    /**
     * A null argument throws on getClass before name changes.
     */
    private void setName(
        String value) {
      value.getClass();
  
      name = value;
    }
    /**
     * Resets to the default instance's name, which its constructor set to "".
     */
    private void clearName() {
      
      name = getDefaultInstance().getName();
    }
    /**
     * A null argument throws on getClass before db is reached or name changes.
     */
    private void setNameBytes(
        lb.o_2 value) {
      value.getClass();
    lb.a_2.db(value);
      
      name = value.j0();
    }

    public static final int PARAMS_FIELD_NUMBER = 2;
    private lb.z0_2.j_2<
        Type> params;
    @Override
    public List<Type> getParamsList() {
      return params;
    }
    public List<? extends TypeOrBuilder>
        getParamsOrBuilderList() {
      return params;
    }
    @Override
    public int getParamsCount() {
      return params.size();
    }
    @Override
    public Type getParams(int index) {
      return params.get(index);
    }
    public TypeOrBuilder getParamsOrBuilder(
        int index) {
      return params.get(index);
    }
    /**
     * Every params mutator except clearParams runs this first. clearParams installs a new list
     * from Du instead.
     */
    private void ensureParamsIsMutable() {
      lb.z0_2.j_2<Type> tmp = params;
      if (!tmp.v2()) {
        params =
            lb.t0_2.Vu(tmp);
       }
    }
    private void setParams(
        int index, Type value) {
      value.getClass();
  ensureParamsIsMutable();
      params.set(index, value);
    }
    private void setParams(
        int index, Type.Builder builderForValue) {
      ensureParamsIsMutable();
      params.set(index, builderForValue.s2());
    }
    private void addParams(Type value) {
      value.getClass();
  ensureParamsIsMutable();
      params.add(value);
    }
    private void addParams(
        int index, Type value) {
      value.getClass();
  ensureParamsIsMutable();
      params.add(index, value);
    }
    private void addParams(
        Type.Builder builderForValue) {
      ensureParamsIsMutable();
      params.add(builderForValue.s2());
    }
    private void addParams(
        int index, Type.Builder builderForValue) {
      ensureParamsIsMutable();
      params.add(index, builderForValue.s2());
    }
    private void addAllParams(
        Iterable<? extends Type> values) {
      ensureParamsIsMutable();
      lb.a_2.t4(
          values, params);
    }
    private void clearParams() {  params = lb.t0_2.Du();
    }
    private void removeParams(int index) {
      ensureParamsIsMutable();
      params.remove(index);
    }

    /**
     * name is skipped while empty, so an empty name and an unset one encode the same. Each param
     * is its own field-2 entry.
     */
    @Override
    public void Dh(CodedOutputStream output)
                        throws IOException {
      if (!this.name.isEmpty()) {
        output.o1(1, getName());
      }
      for (int i = 0; i < this.params.size(); i++) {
        output.S0(2, this.params.get(i));
      }
    }

    /**
     * Must skip an empty name exactly as Dh does, or the cached size in c will not match the bytes
     * written.
     */
    @Override
    public int Hm() {
      int size = this.c;
      if (size != -1) return size;

      size = 0;
      if (!this.name.isEmpty()) {
        size += CodedOutputStream
          .Z(1, getName());
      }
      for (int i = 0; i < this.params.size(); i++) {
        size += CodedOutputStream
          .L(2, this.params.get(i));
      }
      this.c = size;
      return size;
    }

    public static AbstractType parseFrom(
        lb.o_2 data)
        throws InvalidProtocolBufferException {
      return lb.t0_2.dv(
          DEFAULT_INSTANCE, data);
    }
    public static AbstractType parseFrom(
        lb.o_2 data,
        lb.j0_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return lb.t0_2.ev(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AbstractType parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return lb.t0_2.hv(
          DEFAULT_INSTANCE, data);
    }
    public static AbstractType parseFrom(
        byte[] data,
        lb.j0_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return lb.t0_2.iv(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AbstractType parseFrom(java.io.InputStream input)
        throws IOException {
      return lb.t0_2.Zu(
          DEFAULT_INSTANCE, input);
    }
    public static AbstractType parseFrom(
        java.io.InputStream input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.av(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AbstractType parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return lb.t0_2.bv(DEFAULT_INSTANCE, input);
    }

    public static AbstractType parseDelimitedFrom(
        java.io.InputStream input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.cv(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AbstractType parseFrom(lb.r_2 input)
        throws IOException {
      return lb.t0_2.fv(
          DEFAULT_INSTANCE, input);
    }
    public static AbstractType parseFrom(
        lb.r_2 input,
        lb.j0_2 extensionRegistry)
        throws IOException {
      return lb.t0_2.gv(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.hf();
    }
    public static Builder newBuilder(AbstractType prototype) {
      return (Builder) DEFAULT_INSTANCE.hf()
          .Su(prototype);
    }

    public static final class Builder extends
        lb.t0_2.b_2<
            AbstractType, Builder> implements
        AbstractTypeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getName() {
        return b.getName();
      }
      @Override
      public lb.o_2
          getNameBytes() {
        return b.getNameBytes();
      }
      public Builder setName(
          String value) {
        Ou();
        b.setName(value);
        return this;
        }
      public Builder clearName() {  Ou();
        b.clearName();
        return this;
      }
      public Builder setNameBytes(
          lb.o_2 value) {
        Ou();
        b.setNameBytes(value);
        return this;
      }

      /**
       * Unmodifiable view, so the list changes only through the builder's methods.
       */
      @Override
      public List<Type> getParamsList() {
        return Collections.unmodifiableList(
            b.getParamsList());
      }
      @Override
      public int getParamsCount() {
        return b.getParamsCount();
      }
      @Override
      public Type getParams(int index) {
        return b.getParams(index);
      }
      public Builder setParams(
          int index, Type value) {
        Ou();
        b.setParams(index, value);
        return this;
      }
      public Builder setParams(
          int index, Type.Builder builderForValue) {
        Ou();
        b.setParams(index, builderForValue);
        return this;
      }
      public Builder addParams(Type value) {
        Ou();
        b.addParams(value);
        return this;
      }
      public Builder addParams(
          int index, Type value) {
        Ou();
        b.addParams(index, value);
        return this;
      }
      public Builder addParams(
          Type.Builder builderForValue) {
        Ou();
        b.addParams(builderForValue);
        return this;
      }
      public Builder addParams(
          int index, Type.Builder builderForValue) {
        Ou();
        b.addParams(index, builderForValue);
        return this;
      }
      public Builder addAllParams(
          Iterable<? extends Type> values) {
        Ou();
        b.addAllParams(values);
        return this;
      }
      public Builder clearParams() {  Ou();
        b.clearParams();
        return this;
      }
      public Builder removeParams(int index) {
        Ou();
        b.removeParams(index);
        return this;
      }
    }
    @Override
    public final Object xu(
        lb.t0_2.l_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AbstractType();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Only params receives O here; name is a String and gets no call.
        case MAKE_IMMUTABLE: {
          params.O();
          return null;
        }
        case VISIT: {
          lb.t0_2.n_2 visitor =
              (lb.t0_2.n_2) arg0;
          AbstractType other = (AbstractType) arg1;
          // Emptiness stands for presence here, matching how Dh treats the name.
          name = visitor.j(
              !name.isEmpty(), name,
              !other.name.isEmpty(), other.name);
          params = visitor.u(
              params, other.params);
          if (visitor == lb.t0_2.k_2.a) {
            bitField0 |= other.bitField0;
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
              int tag = input.X();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = (1 << 3) | 2. The name is replaced, not merged, so the last occurrence
                // wins.
                case 10: {
                  String s = input.W();
                  

                  name = s;
                  break;
                }
                // 18 = (2 << 3) | 2. Each entry appends one parameter in wire order, after the
                // same v2 check as ensureParamsIsMutable.
                case 18: {
                  if (!params.v2()) {
                    params =
                        lb.t0_2.Vu(params);
                  }
                  params.add(
                      input.F(Type.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (AbstractType.class) {
              if (PARSER == null) {
                PARSER = new lb.t0_2.c_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    private static final AbstractType DEFAULT_INSTANCE;
    static {
      AbstractType defaultInstance = new AbstractType();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.Lu();
    }

    public static AbstractType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile v1_2<AbstractType> PARSER;

    public static v1_2<AbstractType> parser() {
      return DEFAULT_INSTANCE.st();
    }
  }

  public interface AbstractTypeOrBuilder extends
      k1_2 {

    String getName();
    lb.o_2
        getNameBytes();

    List<Type> 
        getParamsList();
    Type getParams(int index);
    int getParamsCount();
  }

  // Field number of the oneof member held in typeKind; 0 when none is set.
  private int typeKindCase = 0;
  /**
   * Holds a String for cases 9 and 10, a boxed Integer for cases 2 to 5, and a message object for
   * the others. Getters cast by typeKindCase, so this field and typeKindCase must always be
   * changed together.
   */
  private Object typeKind;
  /**
   * Numbers equal the field numbers of the oneof members; 0 means none is held.
   */
  public enum TypeKindCase
      implements lb.z0_2.c_2 {
    DYN(1),
    NULL(2),
    PRIMITIVE(3),
    WRAPPER(4),
    WELL_KNOWN(5),
    LIST_TYPE(6),
    MAP_TYPE(7),
    FUNCTION(8),
    MESSAGE_TYPE(9),
    TYPE_PARAM(10),
    TYPE(11),
    ERROR(12),
    /**
     * Field number 13 is unused. forNumber has no case for it, and its tag falls to the default
     * branch of the parse loop.
     */
    ABSTRACT_TYPE(14),
    TYPEKIND_NOT_SET(0);
    private final int value;
    private TypeKindCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TypeKindCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Null for 13 and any other number not listed; 0 maps to TYPEKIND_NOT_SET.
     */
    public static TypeKindCase forNumber(int value) {
      switch (value) {
        case 1: return DYN;
        case 2: return NULL;
        case 3: return PRIMITIVE;
        case 4: return WRAPPER;
        case 5: return WELL_KNOWN;
        case 6: return LIST_TYPE;
        case 7: return MAP_TYPE;
        case 8: return FUNCTION;
        case 9: return MESSAGE_TYPE;
        case 10: return TYPE_PARAM;
        case 11: return TYPE;
        case 12: return ERROR;
        case 14: return ABSTRACT_TYPE;
        case 0: return TYPEKIND_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Maps the stored number back to the enum. forNumber returns null for numbers it does not list,
   * such as 13. Within this file, typeKindCase is only ever given 0, a listed number, or another
   * Type's typeKindCase.
   */
  @Override
  public TypeKindCase
  getTypeKindCase() {
    return TypeKindCase.forNumber(
        this.typeKindCase);
  }
  /**
   * Clears whichever member is held, resetting both fields together.
   */
  private void clearTypeKind() {
    typeKindCase = 0;
    typeKind = null;
  }

  public static final int ERROR_FIELD_NUMBER = 12;
  /**
   * Returns the object from lb.z_2.sv() when another member, or none, is held. A default-looking
   * result does not show that error is set; use getTypeKindCase for that.
   */
  @Override
  public lb.z_2 getError() {
    if (typeKindCase == 12) {
       return (lb.z_2) typeKind;
    }
    return lb.z_2.sv();
  }
  /**
   * getClass throws NullPointerException on null before either field changes, so a null argument
   * leaves the oneof as it was. Setting any member replaces whatever member was held.
   */
  private void setError(lb.z_2 value) {
    value.getClass();
  typeKind = value;
    typeKindCase = 12;
  }
  /**
   * A null builder throws on the s2 call before either field is assigned.
   */
  private void setError(
      lb.z_2.b_2 builderForValue) {
    typeKind = builderForValue.s2();
    typeKindCase = 12;
  }
  /**
   * Merges into the held value only when case 12 is active and that value is not the object from
   * lb.z_2.sv(). The comparison is by reference on purpose. Otherwise the argument replaces
   * typeKind, whichever member was held before.
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeError(lb.z_2 value) {
  if (typeKindCase == 12 &&
        typeKind != lb.z_2.sv()) {
      typeKind = lb.z_2.uv(
          (lb.z_2) typeKind).Su(value).ap();
    } else {
      typeKind = value;
    }
    typeKindCase = 12;
  }
  /**
   * Does nothing unless error is the member held. Clearing an inactive member never drops another
   * member's value. The other clear methods follow the same rule.
   */
  private void clearError() {
    if (typeKindCase == 12) {
      typeKindCase = 0;
      typeKind = null;
    }
  }

  public static final int FUNCTION_FIELD_NUMBER = 8;
  @Override
  public FunctionType getFunction() {
    if (typeKindCase == 8) {
       return (FunctionType) typeKind;
    }
    return FunctionType.getDefaultInstance();
  }
  private void setFunction(FunctionType value) {
    value.getClass();
  typeKind = value;
    typeKindCase = 8;
  }
  private void setFunction(
      FunctionType.Builder builderForValue) {
    typeKind = builderForValue.s2();
    typeKindCase = 8;
  }
  /**
   * Same rule as mergeError, keyed on case 8 and FunctionType's default instance.
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeFunction(FunctionType value) {
  if (typeKindCase == 8 &&
        typeKind != FunctionType.getDefaultInstance()) {
      typeKind = FunctionType.newBuilder(
          (FunctionType) typeKind).Su(value).ap();
    } else {
      typeKind = value;
    }
    typeKindCase = 8;
  }
  private void clearFunction() {
    if (typeKindCase == 8) {
      typeKindCase = 0;
      typeKind = null;
    }
  }

  public static final int LIST_TYPE_FIELD_NUMBER = 6;
  @Override
  public ListType getList() {
    if (typeKindCase == 6) {
       return (ListType) typeKind;
    }
    return ListType.getDefaultInstance();
  }
  private void setList(ListType value) {
    value.getClass();
  typeKind = value;
    typeKindCase = 6;
  }
  private void setList(
      ListType.Builder builderForValue) {
    typeKind = builderForValue.s2();
    typeKindCase = 6;
  }
  /**
   * Same rule as mergeError, keyed on case 6 and ListType's default instance.
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeList(ListType value) {
  if (typeKindCase == 6 &&
        typeKind != ListType.getDefaultInstance()) {
      typeKind = ListType.newBuilder(
          (ListType) typeKind).Su(value).ap();
    } else {
      typeKind = value;
    }
    typeKindCase = 6;
  }
  private void clearList() {
    if (typeKindCase == 6) {
      typeKindCase = 0;
      typeKind = null;
    }
  }

  public static final int MAP_TYPE_FIELD_NUMBER = 7;
  @Override
  public MapType getMapType() {
    if (typeKindCase == 7) {
       return (MapType) typeKind;
    }
    return MapType.getDefaultInstance();
  }
  private void setMapType(MapType value) {
    value.getClass();
  typeKind = value;
    typeKindCase = 7;
  }
  private void setMapType(
      MapType.Builder builderForValue) {
    typeKind = builderForValue.s2();
    typeKindCase = 7;
  }
  /**
   * Same rule as mergeError, keyed on case 7 and MapType's default instance.
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeMapType(MapType value) {
  if (typeKindCase == 7 &&
        typeKind != MapType.getDefaultInstance()) {
      typeKind = MapType.newBuilder(
          (MapType) typeKind).Su(value).ap();
    } else {
      typeKind = value;
    }
    typeKindCase = 7;
  }
  private void clearMapType() {
    if (typeKindCase == 7) {
      typeKindCase = 0;
      typeKind = null;
    }
  }

  public static final int MESSAGE_TYPE_FIELD_NUMBER = 9;
  /**
   * Returns "" when case 9 is not held, the same as a held empty name. Only getTypeKindCase tells
   * the two apart.
   */
  @Override
  public String getMessageType() {
    return typeKindCase == 9 ? (String) typeKind : "";
  }
  /**
   * Converts through lb.o_2.u on every call; nothing is kept.
   */
  @Override
  public lb.o_2
      getMessageTypeBytes() {
    return lb.o_2.u(
        typeKindCase == 9 ?
         (String) typeKind : "");
  }
  /**
   * The case becomes 9 even for an empty string. An empty name still counts as set and is written
   * by Dh, unlike AbstractType's name.
   */
  private void setMessageType(
      String value) {
    value.getClass();
  typeKindCase = 9;
    typeKind = value;
  }
  private void clearMessageType() {
    if (typeKindCase == 9) {
      typeKindCase = 0;
      typeKind = null;
    }
  }
  /**
   * A null argument throws on getClass before db is reached or any field changes.
   */
  private void setMessageTypeBytes(
      lb.o_2 value) {
    value.getClass();
  lb.a_2.db(value);
    typeKindCase = 9;
    typeKind = value.j0();
  }

  public static final int TYPE_PARAM_FIELD_NUMBER = 10;
  @Override
  public String getTypeParam() {
    return typeKindCase == 10 ? (String) typeKind : "";
  }
  @Override
  public lb.o_2
      getTypeParamBytes() {
    return lb.o_2.u(
        typeKindCase == 10 ?
         (String) typeKind : "");
  }
  private void setTypeParam(
      String value) {
    value.getClass();
  typeKindCase = 10;
    typeKind = value;
  }
  private void clearTypeParam() {
    if (typeKindCase == 10) {
      typeKindCase = 0;
      typeKind = null;
    }
  }
  private void setTypeParamBytes(
      lb.o_2 value) {
    value.getClass();
  lb.a_2.db(value);
    typeKindCase = 10;
    typeKind = value.j0();
  }

  public static final int TYPE_FIELD_NUMBER = 11;
  @Override
  public Type getType() {
    if (typeKindCase == 11) {
       return (Type) typeKind;
    }
    return Type.getDefaultInstance();
  }
  private void setType(Type value) {
    value.getClass();
  typeKind = value;
    typeKindCase = 11;
  }
  private void setType(
      Type.Builder builderForValue) {
    typeKind = builderForValue.s2();
    typeKindCase = 11;
  }
  /**
   * Same rule as mergeError, keyed on case 11 and Type's default instance.
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeType(Type value) {
  if (typeKindCase == 11 &&
        typeKind != Type.getDefaultInstance()) {
      typeKind = Type.newBuilder(
          (Type) typeKind).Su(value).ap();
    } else {
      typeKind = value;
    }
    typeKindCase = 11;
  }
  private void clearType() {
    if (typeKindCase == 11) {
      typeKindCase = 0;
      typeKind = null;
    }
  }

  public static final int WELL_KNOWN_FIELD_NUMBER = 5;
  /**
   * The raw stored number, including ones WellKnownType does not list; 0 when case 5 is not held.
   */
  @Override
  public int getWellKnownValue() {
    if (typeKindCase == 5) {
      return (Integer) typeKind;
    }
    return 0;
  }
  /**
   * A stored number that forNumber does not know, such as 7, is reported as UNRECOGNIZED rather
   * than null. With case 5 not held, the result is WELL_KNOWN_TYPE_UNSPECIFIED, the same as a held
   * 0.
   */
  @Override
  public WellKnownType getWellKnown() {
    if (typeKindCase == 5) {
        WellKnownType
            result = WellKnownType.forNumber(
                (Integer) typeKind);
        return result == null ? WellKnownType.UNRECOGNIZED : result;
    }
    return WellKnownType.WELL_KNOWN_TYPE_UNSPECIFIED;
  }
  private void setWellKnown(WellKnownType value) {
    value.getClass();
  typeKindCase = 5;
    typeKind = value.getNumber();
  }
  private void clearWellKnown() {
    if (typeKindCase == 5) {
      typeKindCase = 0;
      typeKind = null;
    }
  }
  /**
   * Accepts any int without a range check. For example, 9 is stored and written as is, and
   * getWellKnown then returns UNRECOGNIZED.
   */
  private void setWellKnownValue(int value) {
      typeKindCase = 5;
    typeKind = value;
  }

  /**
   * Wrapper (field 4) and primitive (field 3) both use PrimitiveType numbers but are separate
   * members. Because typeKindCase is shared, setting one clears the other.
   */
  public static final int WRAPPER_FIELD_NUMBER = 4;
  @Override
  public int getWrapperValue() {
    if (typeKindCase == 4) {
      return (Integer) typeKind;
    }
    return 0;
  }
  /**
   * Unknown stored numbers come back as UNRECOGNIZED. When case 4 is not held, the result is
   * PRIMITIVE_TYPE_UNSPECIFIED.
   */
  @Override
  public PrimitiveType getWrapper() {
    if (typeKindCase == 4) {
        PrimitiveType
            result = PrimitiveType.forNumber(
                (Integer) typeKind);
        return result == null ? PrimitiveType.UNRECOGNIZED : result;
    }
    return PrimitiveType.PRIMITIVE_TYPE_UNSPECIFIED;
  }
  private void setWrapper(PrimitiveType value) {
    value.getClass();
  typeKindCase = 4;
    typeKind = value.getNumber();
  }
  private void clearWrapper() {
    if (typeKindCase == 4) {
      typeKindCase = 0;
      typeKind = null;
    }
  }
  /**
   * No range check; any int is stored and written under field 4.
   */
  private void setWrapperValue(int value) {
      typeKindCase = 4;
    typeKind = value;
  }

  public static final int PRIMITIVE_FIELD_NUMBER = 3;
  /**
   * Unknown stored numbers come back as UNRECOGNIZED. When case 3 is not held, the result is
   * PRIMITIVE_TYPE_UNSPECIFIED.
   */
  @Override
  public PrimitiveType getPrimitive() {
    if (typeKindCase == 3) {
        PrimitiveType
            result = PrimitiveType.forNumber(
                (Integer) typeKind);
        return result == null ? PrimitiveType.UNRECOGNIZED : result;
    }
    return PrimitiveType.PRIMITIVE_TYPE_UNSPECIFIED;
  }
  @Override
  public int getPrimitiveValue() {
    if (typeKindCase == 3) {
      return (Integer) typeKind;
    }
    return 0;
  }
  private void setPrimitive(PrimitiveType value) {
    value.getClass();
  typeKindCase = 3;
    typeKind = value.getNumber();
  }
  private void clearPrimitive() {
    if (typeKindCase == 3) {
      typeKindCase = 0;
      typeKind = null;
    }
  }
  /**
   * No range check; any int is stored and written under field 3.
   */
  private void setPrimitiveValue(int value) {
      typeKindCase = 3;
    typeKind = value;
  }

  public static final int NULL_FIELD_NUMBER = 2;
  /**
   * Unknown stored numbers come back as s1_2.UNRECOGNIZED. When case 2 is not held, the result is
   * s1_2.NULL_VALUE and getNullValue gives 0.
   */
  @Override
  public s1_2 getNull() {
    if (typeKindCase == 2) {
        s1_2
            result = s1_2.b(
                (Integer) typeKind);
        return result == null ? s1_2.UNRECOGNIZED : result;
    }
    return s1_2.NULL_VALUE;
  }
  @Override
  public int getNullValue() {
    if (typeKindCase == 2) {
      return (Integer) typeKind;
    }
    return 0;
  }
  private void setNull(s1_2 value) {
    value.getClass();
  typeKindCase = 2;
    typeKind = value.getNumber();
  }
  private void clearNull() {
    if (typeKindCase == 2) {
      typeKindCase = 0;
      typeKind = null;
    }
  }
  /**
   * No range check; any int is stored and written under field 2.
   */
  private void setNullValue(int value) {
      typeKindCase = 2;
    typeKind = value;
  }

  public static final int DYN_FIELD_NUMBER = 1;
  @Override
  public lb.z_2 getDyn() {
    if (typeKindCase == 1) {
       return (lb.z_2) typeKind;
    }
    return lb.z_2.sv();
  }
  private void setDyn(lb.z_2 value) {
    value.getClass();
  typeKind = value;
    typeKindCase = 1;
  }
  private void setDyn(
      lb.z_2.b_2 builderForValue) {
    typeKind = builderForValue.s2();
    typeKindCase = 1;
  }
  /**
   * Same rule as mergeError, keyed on case 1 and the object from lb.z_2.sv().
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeDyn(lb.z_2 value) {
  if (typeKindCase == 1 &&
        typeKind != lb.z_2.sv()) {
      typeKind = lb.z_2.uv(
          (lb.z_2) typeKind).Su(value).ap();
    } else {
      typeKind = value;
    }
    typeKindCase = 1;
  }
  private void clearDyn() {
    if (typeKindCase == 1) {
      typeKindCase = 0;
      typeKind = null;
    }
  }

  public static final int ABSTRACT_TYPE_FIELD_NUMBER = 14;
  @Override
  public AbstractType getAbstractType() {
    if (typeKindCase == 14) {
       return (AbstractType) typeKind;
    }
    return AbstractType.getDefaultInstance();
  }
  private void setAbstractType(AbstractType value) {
    value.getClass();
  typeKind = value;
    typeKindCase = 14;
  }
  private void setAbstractType(
      AbstractType.Builder builderForValue) {
    typeKind = builderForValue.s2();
    typeKindCase = 14;
  }
  /**
   * Same rule as mergeError, keyed on case 14 and AbstractType's default instance.
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeAbstractType(AbstractType value) {
  if (typeKindCase == 14 &&
        typeKind != AbstractType.getDefaultInstance()) {
      typeKind = AbstractType.newBuilder(
          (AbstractType) typeKind).Su(value).ap();
    } else {
      typeKind = value;
    }
    typeKindCase = 14;
  }
  private void clearAbstractType() {
    if (typeKindCase == 14) {
      typeKindCase = 0;
      typeKind = null;
    }
  }

  /**
   * Writes the one member present. typeKindCase holds a single number, so at most one branch runs,
   * and nothing is written when it is 0. Hm must count exactly what is written here.
   */
  @Override
  public void Dh(CodedOutputStream output)
                      throws IOException {
    if (typeKindCase == 1) {
      output.S0(
          1, (lb.z_2) typeKind);
    }
    if (typeKindCase == 2) {
      output.E0(
          2, (int)((Integer) typeKind));
    }
    if (typeKindCase == 3) {
      output.E0(
          3, (int)((Integer) typeKind));
    }
    if (typeKindCase == 4) {
      output.E0(
          4, (int)((Integer) typeKind));
    }
    if (typeKindCase == 5) {
      output.E0(
          5, (int)((Integer) typeKind));
    }
    if (typeKindCase == 6) {
      output.S0(6, (ListType) typeKind);
    }
    if (typeKindCase == 7) {
      output.S0(7, (MapType) typeKind);
    }
    if (typeKindCase == 8) {
      output.S0(8, (FunctionType) typeKind);
    }
    if (typeKindCase == 9) {
      output.o1(9, getMessageType());
    }
    if (typeKindCase == 10) {
      output.o1(10, getTypeParam());
    }
    if (typeKindCase == 11) {
      output.S0(
          11, (Type) typeKind);
    }
    if (typeKindCase == 12) {
      output.S0(
          12, (lb.z_2) typeKind);
    }
    if (typeKindCase == 14) {
      output.S0(
          14, (AbstractType) typeKind);
    }
  }

  /**
   * Returns c unless it is still -1. Otherwise it adds up the same branch Dh would write and
   * stores the total in c. Any change to the write rules must be made in both methods.
   */
  @Override
  public int Hm() {
    int size = this.c;
    if (size != -1) return size;

    size = 0;
    if (typeKindCase == 1) {
      size += CodedOutputStream
        .L(
            1, (lb.z_2) typeKind);
    }
    if (typeKindCase == 2) {
      size += CodedOutputStream
        .s(
            2, (int)((Integer) typeKind));
    }
    if (typeKindCase == 3) {
      size += CodedOutputStream
        .s(
            3, (int)((Integer) typeKind));
    }
    if (typeKindCase == 4) {
      size += CodedOutputStream
        .s(
            4, (int)((Integer) typeKind));
    }
    if (typeKindCase == 5) {
      size += CodedOutputStream
        .s(
            5, (int)((Integer) typeKind));
    }
    if (typeKindCase == 6) {
      size += CodedOutputStream
        .L(6, (ListType) typeKind);
    }
    if (typeKindCase == 7) {
      size += CodedOutputStream
        .L(7, (MapType) typeKind);
    }
    if (typeKindCase == 8) {
      size += CodedOutputStream
        .L(8, (FunctionType) typeKind);
    }
    if (typeKindCase == 9) {
      size += CodedOutputStream
        .Z(9, getMessageType());
    }
    if (typeKindCase == 10) {
      size += CodedOutputStream
        .Z(10, getTypeParam());
    }
    if (typeKindCase == 11) {
      size += CodedOutputStream
        .L(
            11, (Type) typeKind);
    }
    if (typeKindCase == 12) {
      size += CodedOutputStream
        .L(
            12, (lb.z_2) typeKind);
    }
    if (typeKindCase == 14) {
      size += CodedOutputStream
        .L(
            14, (AbstractType) typeKind);
    }
    this.c = size;
    return size;
  }

  public static Type parseFrom(
      lb.o_2 data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.dv(
        DEFAULT_INSTANCE, data);
  }
  public static Type parseFrom(
      lb.o_2 data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.ev(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Type parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.hv(
        DEFAULT_INSTANCE, data);
  }
  public static Type parseFrom(
      byte[] data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.iv(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Type parseFrom(java.io.InputStream input)
      throws IOException {
    return lb.t0_2.Zu(
        DEFAULT_INSTANCE, input);
  }
  public static Type parseFrom(
      java.io.InputStream input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.av(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Type parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return lb.t0_2.bv(DEFAULT_INSTANCE, input);
  }

  public static Type parseDelimitedFrom(
      java.io.InputStream input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.cv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Type parseFrom(lb.r_2 input)
      throws IOException {
    return lb.t0_2.fv(
        DEFAULT_INSTANCE, input);
  }
  public static Type parseFrom(
      lb.r_2 input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.gv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.hf();
  }
  public static Builder newBuilder(Type prototype) {
    return (Builder) DEFAULT_INSTANCE.hf()
        .Su(prototype);
  }

  /**
   * Every mutator calls Ou before forwarding to b; new mutators should keep that order.
   */
  public static final class Builder extends
      lb.t0_2.b_2<
          Type, Builder> implements
      TypeOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public TypeKindCase
        getTypeKindCase() {
      return b.getTypeKindCase();
    }

    public Builder clearTypeKind() {
      Ou();
      b.clearTypeKind();
      return this;
    }


    @Override
    public lb.z_2 getError() {
      return b.getError();
    }
    public Builder setError(lb.z_2 value) {
      Ou();
      b.setError(value);
      return this;
      }
    public Builder setError(
        lb.z_2.b_2 builderForValue) {
      Ou();
      b.setError(builderForValue);
      return this;
    }
    public Builder mergeError(lb.z_2 value) {
      Ou();
      b.mergeError(value);
      return this;
    }
    public Builder clearError() {
      Ou();
      b.clearError();
      return this;
    }

    @Override
    public FunctionType getFunction() {
      return b.getFunction();
    }
    public Builder setFunction(FunctionType value) {
      Ou();
      b.setFunction(value);
      return this;
      }
    public Builder setFunction(
        FunctionType.Builder builderForValue) {
      Ou();
      b.setFunction(builderForValue);
      return this;
    }
    public Builder mergeFunction(FunctionType value) {
      Ou();
      b.mergeFunction(value);
      return this;
    }
    public Builder clearFunction() {
      Ou();
      b.clearFunction();
      return this;
    }

    @Override
    public ListType getList() {
      return b.getList();
    }
    public Builder setList(ListType value) {
      Ou();
      b.setList(value);
      return this;
      }
    public Builder setList(
        ListType.Builder builderForValue) {
      Ou();
      b.setList(builderForValue);
      return this;
    }
    public Builder mergeList(ListType value) {
      Ou();
      b.mergeList(value);
      return this;
    }
    public Builder clearList() {
      Ou();
      b.clearList();
      return this;
    }

    @Override
    public MapType getMapType() {
      return b.getMapType();
    }
    public Builder setMapType(MapType value) {
      Ou();
      b.setMapType(value);
      return this;
      }
    public Builder setMapType(
        MapType.Builder builderForValue) {
      Ou();
      b.setMapType(builderForValue);
      return this;
    }
    public Builder mergeMapType(MapType value) {
      Ou();
      b.mergeMapType(value);
      return this;
    }
    public Builder clearMapType() {
      Ou();
      b.clearMapType();
      return this;
    }

    @Override
    public String getMessageType() {
      return b.getMessageType();
    }
    @Override
    public lb.o_2
        getMessageTypeBytes() {
      return b.getMessageTypeBytes();
    }
    public Builder setMessageType(
        String value) {
      Ou();
      b.setMessageType(value);
      return this;
      }
    public Builder clearMessageType() {
      Ou();
      b.clearMessageType();
      return this;
    }
    public Builder setMessageTypeBytes(
        lb.o_2 value) {
      Ou();
      b.setMessageTypeBytes(value);
      return this;
      }

    @Override
    public String getTypeParam() {
      return b.getTypeParam();
    }
    @Override
    public lb.o_2
        getTypeParamBytes() {
      return b.getTypeParamBytes();
    }
    public Builder setTypeParam(
        String value) {
      Ou();
      b.setTypeParam(value);
      return this;
      }
    public Builder clearTypeParam() {
      Ou();
      b.clearTypeParam();
      return this;
    }
    public Builder setTypeParamBytes(
        lb.o_2 value) {
      Ou();
      b.setTypeParamBytes(value);
      return this;
      }

    @Override
    public Type getType() {
      return b.getType();
    }
    public Builder setType(Type value) {
      Ou();
      b.setType(value);
      return this;
      }
    public Builder setType(
        Type.Builder builderForValue) {
      Ou();
      b.setType(builderForValue);
      return this;
    }
    public Builder mergeType(Type value) {
      Ou();
      b.mergeType(value);
      return this;
    }
    public Builder clearType() {
      Ou();
      b.clearType();
      return this;
    }

    @Override
    public int getWellKnownValue() {
      return b.getWellKnownValue();
    }
    @Override
    public WellKnownType getWellKnown() {
      return b.getWellKnown();
    }
    public Builder setWellKnownValue(int value) {
      Ou();
      b.setWellKnownValue(value);
      return this;
    }
    public Builder setWellKnown(WellKnownType value) {
      Ou();
      b.setWellKnown(value);
      return this;
      }
    public Builder clearWellKnown() {
      Ou();
      b.clearWellKnown();
      return this;
    }

    @Override
    public int getWrapperValue() {
      return b.getWrapperValue();
    }
    @Override
    public PrimitiveType getWrapper() {
      return b.getWrapper();
    }
    public Builder setWrapperValue(int value) {
      Ou();
      b.setWrapperValue(value);
      return this;
    }
    public Builder setWrapper(PrimitiveType value) {
      Ou();
      b.setWrapper(value);
      return this;
      }
    public Builder clearWrapper() {
      Ou();
      b.clearWrapper();
      return this;
    }

    @Override
    public PrimitiveType getPrimitive() {
      return b.getPrimitive();
    }
    @Override
    public int getPrimitiveValue() {
      return b.getPrimitiveValue();
    }
    public Builder setPrimitiveValue(int value) {
      Ou();
      b.setPrimitiveValue(value);
      return this;
    }
    public Builder setPrimitive(PrimitiveType value) {
      Ou();
      b.setPrimitive(value);
      return this;
      }
    public Builder clearPrimitive() {
      Ou();
      b.clearPrimitive();
      return this;
    }

    @Override
    public s1_2 getNull() {
      return b.getNull();
    }
    @Override
    public int getNullValue() {
      return b.getNullValue();
    }
    public Builder setNullValue(int value) {
      Ou();
      b.setNullValue(value);
      return this;
    }
    public Builder setNull(s1_2 value) {
      Ou();
      b.setNull(value);
      return this;
      }
    public Builder clearNull() {
      Ou();
      b.clearNull();
      return this;
    }

    @Override
    public lb.z_2 getDyn() {
      return b.getDyn();
    }
    public Builder setDyn(lb.z_2 value) {
      Ou();
      b.setDyn(value);
      return this;
      }
    public Builder setDyn(
        lb.z_2.b_2 builderForValue) {
      Ou();
      b.setDyn(builderForValue);
      return this;
    }
    public Builder mergeDyn(lb.z_2 value) {
      Ou();
      b.mergeDyn(value);
      return this;
    }
    public Builder clearDyn() {
      Ou();
      b.clearDyn();
      return this;
    }

    @Override
    public AbstractType getAbstractType() {
      return b.getAbstractType();
    }
    public Builder setAbstractType(AbstractType value) {
      Ou();
      b.setAbstractType(value);
      return this;
      }
    public Builder setAbstractType(
        AbstractType.Builder builderForValue) {
      Ou();
      b.setAbstractType(builderForValue);
      return this;
    }
    public Builder mergeAbstractType(AbstractType value) {
      Ou();
      b.mergeAbstractType(value);
      return this;
    }
    public Builder clearAbstractType() {
      Ou();
      b.clearAbstractType();
      return this;
    }
  }
  @Override
  public final Object xu(
      lb.t0_2.l_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Type();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // No field is checked; every instance gets DEFAULT_INSTANCE back for this request.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Type has no list field; this case does nothing and returns null.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case VISIT: {
        lb.t0_2.n_2 visitor =
            (lb.t0_2.n_2) arg0;
        Type other = (Type) arg1;
        // The branch is picked by the other message's case. Each call is told whether this message
        // already holds the same member. typeKind takes the visitor's result, and typeKindCase is
        // updated only after the switch.
        switch (other.getTypeKindCase()) {
          case DYN: {
            typeKind = visitor.z(
                typeKindCase == 1,
                typeKind, other.typeKind);
            break;
          }
          case NULL: {
            typeKind = visitor.e(
                typeKindCase == 2,
                typeKind, other.typeKind);
            break;
          }
          case PRIMITIVE: {
            typeKind = visitor.e(
                typeKindCase == 3,
                typeKind, other.typeKind);
            break;
          }
          case WRAPPER: {
            typeKind = visitor.e(
                typeKindCase == 4,
                typeKind, other.typeKind);
            break;
          }
          case WELL_KNOWN: {
            typeKind = visitor.e(
                typeKindCase == 5,
                typeKind, other.typeKind);
            break;
          }
          case LIST_TYPE: {
            typeKind = visitor.z(
                typeKindCase == 6,
                typeKind, other.typeKind);
            break;
          }
          case MAP_TYPE: {
            typeKind = visitor.z(
                typeKindCase == 7,
                typeKind, other.typeKind);
            break;
          }
          case FUNCTION: {
            typeKind = visitor.z(
                typeKindCase == 8,
                typeKind, other.typeKind);
            break;
          }
          case MESSAGE_TYPE: {
            typeKind = visitor.q(
                typeKindCase == 9,
                typeKind, other.typeKind);
            break;
          }
          case TYPE_PARAM: {
            typeKind = visitor.q(
                typeKindCase == 10,
                typeKind, other.typeKind);
            break;
          }
          case TYPE: {
            typeKind = visitor.z(
                typeKindCase == 11,
                typeKind, other.typeKind);
            break;
          }
          case ERROR: {
            typeKind = visitor.z(
                typeKindCase == 12,
                typeKind, other.typeKind);
            break;
          }
          case ABSTRACT_TYPE: {
            typeKind = visitor.z(
                typeKindCase == 14,
                typeKind, other.typeKind);
            break;
          }
          // With nothing set on the other side, typeKind is not assigned. The visitor is only told
          // whether this side holds a member.
          case TYPEKIND_NOT_SET: {
            visitor.f(
                typeKindCase != 0);
            break;
          }
        }
        // Only a non-zero case is copied from the other message. Visiting with an other whose
        // oneof is unset therefore keeps this message's case unchanged.
        if (visitor == lb.t0_2.k_2.a) {
          int otherCase = other.typeKindCase;
          if (otherCase != 0) {
            this.typeKindCase = otherCase;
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
            int tag = input.X();
            switch (tag) {
              // A tag of 0 ends the loop; no field may use number 0.
              case 0:
                done = true;
                break;
              // This default branch is written before the numbered cases, but Java still matches
              // exact cases first. Any unlisted tag ends up here, field 13's included. The loop
              // stops once g0 returns false.
              default: {
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
              // A tag is (field << 3) | wire type. 10 = (1 << 3) | 2 is field 1 as a
              // length-delimited message. A second occurrence is merged into the value already
              // held, as the protobuf encoding requires for singular message fields. A value held
              // under another case is replaced instead.
              case 10: {
                lb.z_2.b_2 subBuilder = null;
                if (typeKindCase == 1) {
                  subBuilder = ((lb.z_2) typeKind).hf();
                }
                typeKind =
                  input.F(
                      lb.z_2.Fv(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Su((lb.z_2) typeKind);
                  typeKind = subBuilder.ap();
                }
                typeKindCase = 1;
                break;
              }
              // 16, 24, 32 and 40 are fields 2 to 5 as varints, e.g. 40 = (5 << 3) | 0. The number
              // is stored as read, with no check against its enum. An unknown value therefore
              // survives, Dh writes it back unchanged, and the enum getters report it as
              // UNRECOGNIZED.
              case 16: {
                int value = input.x();

                typeKindCase = 2;
                typeKind = value;
                break;
              }
              case 24: {
                int value = input.x();

                typeKindCase = 3;
                typeKind = value;
                break;
              }
              case 32: {
                int value = input.x();

                typeKindCase = 4;
                typeKind = value;
                break;
              }
              case 40: {
                int value = input.x();

                typeKindCase = 5;
                typeKind = value;
                break;
              }
              // 50, 58 and 66 are fields 6, 7 and 8 as length-delimited messages, e.g. 58 = (7 <<
              // 3) | 2.
              case 50: {
                ListType.Builder subBuilder = null;
                if (typeKindCase == 6) {
                  subBuilder = ((ListType) typeKind).hf();
                }
                typeKind =
                  input.F(
                      ListType.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Su((ListType) typeKind);
                  typeKind = subBuilder.ap();
                }
                typeKindCase = 6;
                break;
              }
              case 58: {
                MapType.Builder subBuilder = null;
                if (typeKindCase == 7) {
                  subBuilder = ((MapType) typeKind).hf();
                }
                typeKind =
                  input.F(
                      MapType.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Su((MapType) typeKind);
                  typeKind = subBuilder.ap();
                }
                typeKindCase = 7;
                break;
              }
              case 66: {
                FunctionType.Builder subBuilder = null;
                if (typeKindCase == 8) {
                  subBuilder = ((FunctionType) typeKind).hf();
                }
                typeKind =
                  input.F(
                      FunctionType.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Su((FunctionType) typeKind);
                  typeKind = subBuilder.ap();
                }
                typeKindCase = 8;
                break;
              }
              // 74 = (9 << 3) | 2. Strings replace any earlier value, so a repeated field 9 or 10
              // keeps the last one read.
              case 74: {
                String s = input.W();
                typeKindCase = 9;
                typeKind = s;
                break;
              }
              case 82: {
                String s = input.W();
                typeKindCase = 10;
                typeKind = s;
                break;
              }
              // 90 = (11 << 3) | 2. The nested Type is read with this class's own parser.
              case 90: {
                Builder subBuilder = null;
                if (typeKindCase == 11) {
                  subBuilder = ((Type) typeKind).hf();
                }
                typeKind =
                  input.F(
                      parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Su((Type) typeKind);
                  typeKind = subBuilder.ap();
                }
                typeKindCase = 11;
                break;
              }
              // 98 = (12 << 3) | 2. It takes the same merge rule as field 1, using lb.z_2.Fv() as
              // the parser.
              case 98: {
                lb.z_2.b_2 subBuilder = null;
                if (typeKindCase == 12) {
                  subBuilder = ((lb.z_2) typeKind).hf();
                }
                typeKind =
                  input.F(
                      lb.z_2.Fv(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Su((lb.z_2) typeKind);
                  typeKind = subBuilder.ap();
                }
                typeKindCase = 12;
                break;
              }
              // 114 = (14 << 3) | 2 for the abstract type member.
              case 114: {
                AbstractType.Builder subBuilder = null;
                if (typeKindCase == 14) {
                  subBuilder = ((AbstractType) typeKind).hf();
                }
                typeKind =
                  input.F(
                      AbstractType.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Su((AbstractType) typeKind);
                  typeKind = subBuilder.ap();
                }
                typeKindCase = 14;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse failures leave as a RuntimeException that carries the partly filled message. A
          // plain IOException is first turned into an InvalidProtocolBufferException with the same
          // message text.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Reached on request and also after a finished stream merge. Either way the method returns
        // DEFAULT_INSTANCE below.
        break;
      }
      case GET_PARSER: {
        // Double-checked creation. The outer test skips the lock once PARSER is set. The inner
        // test stops two threads that both saw null from each building a parser. This relies on
        // PARSER being volatile.
        if (PARSER == null) {    synchronized (Type.class) {
            if (PARSER == null) {
              PARSER = new lb.t0_2.c_2<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  /**
   * The default getters and every merge method compare against this object by reference, so it
   * must stay one shared instance.
   */
  private static final Type DEFAULT_INSTANCE;
  static {
    Type defaultInstance = new Type();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.Lu();
  }

  public static Type getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile, so that a parser assigned inside the synchronized block is seen fully built by
   * threads that read it without the lock.
   */
  private static volatile v1_2<Type> PARSER;

  public static v1_2<Type> parser() {
    return DEFAULT_INSTANCE.st();
  }
}
