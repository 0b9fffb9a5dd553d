/*
 * Describes a type as a protocol buffer message that holds at most one of thirteen kinds. The
 * kinds are kept in a oneof made of two fields: typeKindCase, which stores the field number, and
 * typeKind, which stores the value (an Empty, a boxed enum number, a String, or a nested message).
 * ListType, MapType, FunctionType and AbstractType are nested messages that hold further Type
 * values, so a type can nest to any depth. Each Builder holds a private instance and calls
 * copyOnWrite before forwarding any change to that instance's private mutators. Serialization goes
 * through writeTo and getSerializedSize, which must agree field by field. Parsing enters through
 * the static parseFrom methods, which hand DEFAULT_INSTANCE to GeneratedMessageLite; that class
 * then runs dynamicMethod with MERGE_FROM_STREAM on a fresh mutable instance.
 */
package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;


public final class Type extends
    com.google.protobuf.GeneratedMessageLite<
        Type, Type.Builder> implements
    TypeOrBuilder {
  /**
   * A new instance has typeKindCase 0 and typeKind null, so it holds no member. Every getter then
   * returns its default: an empty string, 0, or the member type's default instance.
   */
  private Type() {
  }

  /**
   * Maps the numbers 0 to 6 on the wire to entries. UNRECOGNIZED carries -1 and never comes out of
   * forNumber. Only the getters in Type return it, when a stored number has no entry.
   */
  public enum PrimitiveType
      implements com.google.protobuf.Internal.EnumLite {
    PRIMITIVE_TYPE_UNSPECIFIED(0),
    BOOL(1),
    INT64(2),
    UINT64(3),
    DOUBLE(4),
    STRING(5),
    BYTES(6),
    UNRECOGNIZED(-1),
    ;

    /**
     * These constants must equal the numbers passed to the entry constructors above, because
     * forNumber's switch and the parse path in Type use the same raw numbers.
     */
    public static final int PRIMITIVE_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int BOOL_VALUE = 1;
    public static final int INT64_VALUE = 2;
    public static final int UINT64_VALUE = 3;
    public static final int DOUBLE_VALUE = 4;
    public static final int STRING_VALUE = 5;
    public static final int BYTES_VALUE = 6;


    /**
     * Returns the number given to the entry's constructor. For UNRECOGNIZED that number is -1,
     * which forNumber does not map back to any entry.
     */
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
      // Delegates straight to forNumber, so an unknown number yields null here as well.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PrimitiveType forNumber(int value) {
      // Example: 5 returns STRING, while 7 or -1 return null. The Type getters turn that null into
      // UNRECOGNIZED instead of handing it to callers.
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

    public static com.google.protobuf.Internal.EnumLiteMap<PrimitiveType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A single shared map whose lookup delegates to forNumber, so lookups through the map follow
     * the same rule of null for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PrimitiveType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<
              PrimitiveType>() {
            @Override
            public PrimitiveType findValueByNumber(int id) {
              return PrimitiveType.forNumber(id);
            }
          };

    /**
     * The number fixed per entry at class load. getNumber and the Type setters that take an enum
     * read it.
     */
    private final int value;

    private PrimitiveType(int value) {
      this.value = value;
    }
  }

  /**
   * Works like PrimitiveType but covers the numbers 0 to 3. UNRECOGNIZED (-1) appears only when
   * Type.getWellKnown finds a stored number outside that range.
   */
  public enum WellKnownType
      implements com.google.protobuf.Internal.EnumLite {
    WELL_KNOWN_TYPE_UNSPECIFIED(0),
    ANY(1),
    TIMESTAMP(2),
    DURATION(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * Must stay equal to the constructor arguments above; the parse path in Type stores these raw
     * numbers, not the enum entries.
     */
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
      // Example: 2 gives TIMESTAMP. Any number from 4 upward, or any negative number, gives null.
      switch (value) {
        case 0: return WELL_KNOWN_TYPE_UNSPECIFIED;
        case 1: return ANY;
        case 2: return TIMESTAMP;
        case 3: return DURATION;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<WellKnownType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookups through this map follow forNumber, so unknown numbers give null here too.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        WellKnownType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<
              WellKnownType>() {
            @Override
            public WellKnownType findValueByNumber(int id) {
              return WellKnownType.forNumber(id);
            }
          };

    private final int value;

    private WellKnownType(int value) {
      this.value = value;
    }
  }

  /**
   * A message with one optional nested Type in field 1. A null elemType means the field is absent,
   * and writeTo then writes nothing for it.
   */
  public static final class ListType extends
      com.google.protobuf.GeneratedMessageLite<
          ListType, ListType.Builder> implements
      ListTypeOrBuilder {
    /**
     * Leaves elemType null, so a fresh ListType has no element type and serializes to zero bytes.
     */
    private ListType() {
    }
    public static final int ELEM_TYPE_FIELD_NUMBER = 1;
    /**
     * Null marks the field as absent. hasElemType is the only way to tell an absent field from one
     * set to an empty Type, because getElemType hides the null.
     */
    private Type elemType;
    @Override
    public boolean hasElemType() {
      return elemType != null;
    }
    @Override
    public Type getElemType() {
      // Never returns null. When the field is absent it returns the shared Type default instance,
      // whose typeKindCase is 0.
      return elemType == null ? Type.getDefaultInstance() : elemType;
    }
    private void setElemType(Type value) {
      // Calling getClass on a null value throws NullPointerException before the assignment, so
      // this setter cannot store null; only clearElemType sets null.
      value.getClass();
    elemType = value;
      
    }
    private void setElemType(
        Type.Builder builderForValue) {
      // Stores the result of build, not the builder, so later changes to builderForValue do not
      // reach this message.
      elemType = builderForValue.build();
        
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeElemType(Type value) {
  // The comparison with the default instance is by reference. When a real value is present, the
  // argument is merged into a copy of it; otherwise the argument replaces the field outright, even
  // if it is itself the default instance.
  if (elemType != null &&
          elemType != Type.getDefaultInstance()) {
        elemType =
          Type.newBuilder(elemType).mergeFrom(value).buildPartial();
      } else {
        elemType = value;
      }
      
    }
    /**
     * Back to null, so hasElemType turns false and writeTo skips field 1.
     */
    private void clearElemType() {  elemType = null;
      
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Field 1 goes out as a length-delimited message only when it is set. A ListType with no
      // element type therefore writes zero bytes.
      if (this.elemType != null) {
        output.writeMessage(1, getElemType());
      }
    }

    /**
     * Returns memoizedSerializedSize unless it is -1; otherwise it sums the bytes writeTo writes and stores the total in memoizedSerializedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // This test must match the one in writeTo, otherwise the size cached below would differ from
      // the bytes actually written.
      if (this.elemType != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getElemType());
      }
      // Stores the result so later calls return at once. It relies on the message not changing
      // after it is built, which holds because builders copy the instance before changing it.
      this.memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as a prototype. GeneratedMessageLite creates
     * a new mutable instance from it and fills that instance through dynamicMethod with
     * MERGE_FROM_STREAM.
     */
    public static ListType parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ListType parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListType parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ListType parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListType parseFrom(java.io.InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ListType parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static ListType parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListType parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListType parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ListType parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared default instance. toBuilder gives a builder that copies the default
     * before its first change, so the default itself stays untouched.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Creates an empty builder and merges the prototype into it. Fields absent in the prototype
     * therefore stay at their defaults.
     */
    public static Builder newBuilder(ListType prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(prototype);
    }

    /**
     * Reads are forwarded to instance directly. Every setter, merger and clearer calls copyOnWrite
     * first, so a message already handed out is never changed in place.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            ListType, Builder> implements
        ListTypeOrBuilder {
      /**
       * Passes the default instance to the parent class, which keeps it as the starting point for
       * instance.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasElemType() {
        return instance.hasElemType();
      }
      @Override
      public Type getElemType() {
        return instance.getElemType();
      }
      public Builder setElemType(Type value) {
        // copyOnWrite must run before the private setter. Without it, the change would land in an
        // instance that build may already have returned.
        copyOnWrite();
        instance.setElemType(value);
        return this;
        }
      public Builder setElemType(
          Type.Builder builderForValue) {
        copyOnWrite();
        instance.setElemType(builderForValue);
        return this;
      }
      public Builder mergeElemType(Type value) {
        copyOnWrite();
        instance.mergeElemType(value);
        return this;
      }
      public Builder clearElemType() {  copyOnWrite();
        instance.clearElemType();
        return this;
      }
    }
    /**
     * GeneratedMessageLite calls this single entry point for creation, merging, parsing and parser
     * lookup. Each MethodToInvoke value selects one branch below.
     */
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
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
        // Returns without further work, because ListType has no repeated fields that would need to
        // be frozen.
        case MAKE_IMMUTABLE: {
          return null;
        }
        // The visitor passed in arg0 decides what happens to the two elemType values. A merging
        // visitor combines them, while other visitors compare them or pick one, and the result is
        // written back into this instance.
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          ListType other = (ListType) arg1;
          elemType = visitor.visitMessage(
              elemType, other.elemType);
          return this;
        }
        // Reads tags until readTag returns 0 at the end of the input, or until skipField reports
        // an end-group tag. Unknown fields are skipped rather than kept.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by 3 and combined with the wire type. For
              // example, 10 = (1 << 3) | 2 is field 1, length-delimited.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // skipField consumes a field this message does not know and returns false only
                  // on an end-group tag, which ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // When field 1 appears more than once, the later record is merged into the
                  // earlier one instead of replacing it. Example: two records whose nested types
                  // set different oneof members yield the later member.
                  Type.Builder subBuilder = null;
                  if (elemType != null) {
                    subBuilder = elemType.toBuilder();
                  }
                  elemType = input.readMessage(
                      Type.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(elemType);
                    elemType = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The checked exception is wrapped together with this partly filled instance, attached
            // through setUnfinishedMessage, so whatever was read so far travels with the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException keeps only its message text; it is rewrapped as
            // InvalidProtocolBufferException so that both failure paths carry the unfinished
            // message in the same form.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Breaks to the final return of DEFAULT_INSTANCE. A finished MERGE_FROM_STREAM falls
          // into this branch too, and returns the same value.
          break;
        }
        case GET_PARSER: {
          // This is double-checked locking on the volatile PARSER. Only the first caller that
          // finds it null builds the parser while holding the class lock; later calls skip the
          // lock.
          if (PARSER == null) {    synchronized (ListType.class) {
              if (PARSER == null) {
                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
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
     * Built once, when the class loads, and frozen by makeImmutable. It is shared by the getters,
     * newBuilder, parseFrom and the parser.
     */
    private static final ListType DEFAULT_INSTANCE;
    static {
      ListType defaultInstance = new ListType();
      DEFAULT_INSTANCE = defaultInstance;
      // Runs after the assignment, so DEFAULT_INSTANCE is already set while the instance is being
      // frozen.
      defaultInstance.makeImmutable();
    }

    public static ListType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ListType> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER branch of dynamicMethod and so
     * returns the lazily created PARSER.
     */
    public static com.google.protobuf.Parser<ListType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * The message class and its Builder both implement this read view, so code that only reads
   * fields can take either one.
   */
  public interface ListTypeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasElemType();
    Type getElemType();
  }

  /**
   * A message with two optional nested Type fields: keyType in field 1 and valueType in field 2.
   * Each is absent while it is null.
   */
  public static final class MapType extends
      com.google.protobuf.GeneratedMessageLite<
          MapType, MapType.Builder> implements
      MapTypeOrBuilder {
    private MapType() {
    }
    /**
     * The field number here must match the tag used in MERGE_FROM_STREAM: (1 << 3) | 2 = 10.
     */
    public static final int KEY_TYPE_FIELD_NUMBER = 1;
    private Type keyType;
    @Override
    public boolean hasKeyType() {
      return keyType != null;
    }
    @Override
    public Type getKeyType() {
      // Returns the shared Type default instance, never null, when no key type is set. Use
      // hasKeyType to tell an absent field from a default one.
      return keyType == null ? Type.getDefaultInstance() : keyType;
    }
    private void setKeyType(Type value) {
      value.getClass();
    keyType = value;
      
    }
    private void setKeyType(
        Type.Builder builderForValue) {
      // The built message is stored, so later edits to the builder do not affect this field.
      keyType = builderForValue.build();
        
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeKeyType(Type value) {
  // Merges into the present key type unless the field is absent or holds the shared default
  // instance; in those two cases the argument replaces the field.
  if (keyType != null &&
          keyType != Type.getDefaultInstance()) {
        keyType =
          Type.newBuilder(keyType).mergeFrom(value).buildPartial();
      } else {
        keyType = value;
      }
      
    }
    private void clearKeyType() {  keyType = null;
      
    }

    /**
     * The tag in MERGE_FROM_STREAM is (2 << 3) | 2 = 18.
     */
    public static final int VALUE_TYPE_FIELD_NUMBER = 2;
    private Type valueType;
    @Override
    public boolean hasValueType() {
      return valueType != null;
    }
    @Override
    public Type getValueType() {
      // Like getKeyType, this hides null behind the Type default instance.
      return valueType == null ? Type.getDefaultInstance() : valueType;
    }
    private void setValueType(Type value) {
      value.getClass();
    valueType = value;
      
    }
    private void setValueType(
        Type.Builder builderForValue) {
      valueType = builderForValue.build();
        
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeValueType(Type value) {
  if (valueType != null &&
          valueType != Type.getDefaultInstance()) {
        valueType =
          Type.newBuilder(valueType).mergeFrom(value).buildPartial();
      } else {
        valueType = value;
      }
      
    }
    private void clearValueType() {  valueType = null;
      
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The fields are written in ascending field number: the key first, then the value. Absent
      // fields add no bytes.
      if (this.keyType != null) {
        output.writeMessage(1, getKeyType());
      }
      // A map type with only a value type set writes just this field-2 record.
      if (this.valueType != null) {
        output.writeMessage(2, getValueType());
      }
    }

    /**
     * Must count the same fields as writeTo. The cached total in memoizedSerializedSize is returned when it is not -1.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Both checks must mirror writeTo; a map type with neither field set has size 0.
      if (this.keyType != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getKeyType());
      }
      if (this.valueType != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getValueType());
      }
      // The cached total stays valid because a built MapType is not changed afterwards; builders
      // work on a copy.
      this.memoizedSerializedSize = size;
      return size;
    }

    /**
     * Like ListType's overloads, these parse into a new instance by way of DEFAULT_INSTANCE and
     * the MERGE_FROM_STREAM branch.
     */
    public static MapType parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MapType parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapType parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MapType parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapType parseFrom(java.io.InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MapType parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message bytes.
     */
    public static MapType parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MapType parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MapType parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MapType parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into an empty builder, so only the fields the prototype has set are
     * copied.
     */
    public static Builder newBuilder(MapType prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            MapType, Builder> implements
        MapTypeOrBuilder {
      /**
       * The builder's instance starts out as the shared default and is copied by copyOnWrite
       * before the first change.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasKeyType() {
        return instance.hasKeyType();
      }
      @Override
      public Type getKeyType() {
        return instance.getKeyType();
      }
      /**
       * Calls copyOnWrite before forwarding, like every other mutator in this builder.
       */
      public Builder setKeyType(Type value) {
        copyOnWrite();
        instance.setKeyType(value);
        return this;
        }
      public Builder setKeyType(
          Type.Builder builderForValue) {
        copyOnWrite();
        instance.setKeyType(builderForValue);
        return this;
      }
      /**
       * Follows the instance rule: the argument is merged into a present, non-default key type and
       * replaces it otherwise.
       */
      public Builder mergeKeyType(Type value) {
        copyOnWrite();
        instance.mergeKeyType(value);
        return this;
      }
      public Builder clearKeyType() {  copyOnWrite();
        instance.clearKeyType();
        return this;
      }

      @Override
      public boolean hasValueType() {
        return instance.hasValueType();
      }
      @Override
      public Type getValueType() {
        return instance.getValueType();
      }
      public Builder setValueType(Type value) {
        copyOnWrite();
        instance.setValueType(value);
        return this;
        }
      public Builder setValueType(
          Type.Builder builderForValue) {
        copyOnWrite();
        instance.setValueType(builderForValue);
        return this;
      }
      public Builder mergeValueType(Type value) {
        copyOnWrite();
        instance.mergeValueType(value);
        return this;
      }
      public Builder clearValueType() {  copyOnWrite();
        instance.clearValueType();
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Same branches as in ListType, with two message fields visited and parsed.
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
        // MapType has no repeated fields, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        // Both fields go through visitMessage, one after the other, so a merge touches key and
        // value independently.
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          MapType other = (MapType) arg1;
          // With a merging visitor, a key type present only on the other side is taken over, and
          // one present on both sides is merged.
          keyType = visitor.visitMessage(
              keyType, other.keyType);
          valueType = visitor.visitMessage(
              valueType, other.valueType);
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
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Field 1, tag 10. A repeated record merges into the earlier key type instead of
                // replacing it.
                case 10: {
                  Type.Builder subBuilder = null;
                  if (keyType != null) {
                    subBuilder = keyType.toBuilder();
                  }
                  keyType = input.readMessage(
                      Type.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(keyType);
                    keyType = subBuilder.buildPartial();
                  }

                  break;
                }
                // Field 2, tag 18 = (2 << 3) | 2, with the same merge rule as the key type.
                case 18: {
                  Type.Builder subBuilder = null;
                  if (valueType != null) {
                    subBuilder = valueType.toBuilder();
                  }
                  valueType = input.readMessage(
                      Type.parser(), extensionRegistry);
                  // The merge happens only when a value type was already read; the first record is
                  // stored as parsed.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(valueType);
                    valueType = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly read MapType travels with the rethrown exception.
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
          // Guarded by the MapType class lock, so at most one parser is created.
          if (PARSER == null) {    synchronized (MapType.class) {
              if (PARSER == null) {
                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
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
     * Frozen once when the class loads and shared by every default lookup for MapType.
     */
    private static final MapType DEFAULT_INSTANCE;
    static {
      MapType defaultInstance = new MapType();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static MapType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MapType> PARSER;

    /**
     * Returns the lazily created PARSER through the GET_PARSER branch.
     */
    public static com.google.protobuf.Parser<MapType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * This read view is shared by MapType and its Builder.
   */
  public interface MapTypeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasKeyType();
    Type getKeyType();

    boolean hasValueType();
    Type getValueType();
  }

  /**
   * Holds a repeated list of argument types in field 2 and an optional result type in field 1.
   * writeTo emits the result before the arguments, whatever order they are declared in.
   */
  public static final class FunctionType extends
      com.google.protobuf.GeneratedMessageLite<
          FunctionType, FunctionType.Builder> implements
      FunctionTypeOrBuilder {
    private FunctionType() {
    }
    private int bitField0;
    /**
     * The MERGE_FROM_STREAM tag for this field is (2 << 3) | 2 = 18.
     */
    public static final int ARGS_FIELD_NUMBER = 2;
    /**
     * Starts as the shared empty list. ensureArgsIsMutable replaces it with a private copy before
     * the first change, so the shared list is never modified.
     */
    private com.google.protobuf.Internal.ProtobufList<
        Type> args = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    @Override
    public List<Type> getArgsList() {
      // Returns the internal list itself. After MAKE_IMMUTABLE has frozen it, callers cannot
      // change it through this view.
      return args;
    }
    /**
     * Returns the same list, typed so it can be read as TypeOrBuilder values.
     */
    public List<? extends TypeOrBuilder>
        getArgsOrBuilderList() {
      return args;
    }
    @Override
    public int getArgsCount() {
      // Returns 0 for the default instance, whose list is the shared empty list.
      return args.size();
    }
    @Override
    public Type getArgs(int index) {
      // An index outside 0 to getArgsCount() - 1 throws IndexOutOfBoundsException from List.get.
      return args.get(index);
    }
    public TypeOrBuilder getArgsOrBuilder(
        int index) {
      return args.get(index);
    }
    /**
     * isModifiable is false for the shared empty list and for a list frozen by makeImmutable. In
     * both cases a fresh mutable copy takes its place, leaving the original untouched.
     */
    private void ensureArgsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Type> tmp = args;
      // Takes the copy only when needed, so a sequence of adds on one builder instance copies just
      // once.
      if (!tmp.isModifiable()) {
        args =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setArgs(
        int index, Type value) {
      value.getClass();
  // The null check runs before the list is copied, so a rejected null leaves args as it was.
  ensureArgsIsMutable();
      args.set(index, value);
    }
    private void setArgs(
        int index, Type.Builder builderForValue) {
      ensureArgsIsMutable();
      // The builder is built before it is stored, so the list holds finished messages only.
      args.set(index, builderForValue.build());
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
      args.add(builderForValue.build());
    }
    private void addArgs(
        int index, Type.Builder builderForValue) {
      ensureArgsIsMutable();
      args.add(index, builderForValue.build());
    }
    /**
     * Copies the list first if needed, then appends the values in iteration order after the
     * existing arguments.
     */
    private void addAllArgs(
        Iterable<? extends Type> values) {
      ensureArgsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, args);
    }
    /**
     * Swaps in the shared empty list instead of clearing in place, so a list that another instance
     * still holds is not touched.
     */
    private void clearArgs() {  args = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * Removing shifts later arguments down one place. For example, removing index 0 from three
     * arguments leaves two, at indexes 0 and 1.
     */
    private void removeArgs(int index) {
      ensureArgsIsMutable();
      args.remove(index);
    }

    /**
     * The tag in MERGE_FROM_STREAM is (1 << 3) | 2 = 10.
     */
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
      resultType = builderForValue.build();
        
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeResultType(Type value) {
  if (resultType != null &&
          resultType != Type.getDefaultInstance()) {
        resultType =
          Type.newBuilder(resultType).mergeFrom(value).buildPartial();
      } else {
        resultType = value;
      }
      
    }
    private void clearResultType() {  resultType = null;
      
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The result type is written first, and only when it is set.
      if (this.resultType != null) {
        output.writeMessage(1, getResultType());
      }
      // Each argument becomes its own field-2 record in list order, so a parser rebuilds the list
      // in the same sequence.
      for (int i = 0; i < this.args.size(); i++) {
        output.writeMessage(2, this.args.get(i));
      }
    }

    /**
     * Mirrors writeTo. For example, three arguments add three field-2 entries to the total, and the sum
     * is kept in memoizedSerializedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (this.resultType != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getResultType());
      }
      // Adds one field-2 entry per argument, matching the loop in writeTo record for record.
      for (int i = 0; i < this.args.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, this.args.get(i));
      }
      this.memoizedSerializedSize = size;
      return size;
    }

    public static FunctionType parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FunctionType parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FunctionType parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FunctionType parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FunctionType parseFrom(java.io.InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FunctionType parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FunctionType parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FunctionType parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FunctionType parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FunctionType parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FunctionType prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            FunctionType, Builder> implements
        FunctionTypeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public List<Type> getArgsList() {
        // Wraps the instance's list so that callers cannot change it directly and skip
        // copyOnWrite.
        return Collections.unmodifiableList(
            instance.getArgsList());
      }
      @Override
      public int getArgsCount() {
        return instance.getArgsCount();
      }
      @Override
      public Type getArgs(int index) {
        return instance.getArgs(index);
      }
      public Builder setArgs(
          int index, Type value) {
        copyOnWrite();
        instance.setArgs(index, value);
        return this;
      }
      public Builder setArgs(
          int index, Type.Builder builderForValue) {
        copyOnWrite();
        instance.setArgs(index, builderForValue);
        return this;
      }
      /**
       * Appends at the end after copying the instance. The private method then copies the list
       * too, if it is shared.
       */
      public Builder addArgs(Type value) {
        copyOnWrite();
        instance.addArgs(value);
        return this;
      }
      public Builder addArgs(
          int index, Type value) {
        copyOnWrite();
        instance.addArgs(index, value);
        return this;
      }
      public Builder addArgs(
          Type.Builder builderForValue) {
        copyOnWrite();
        instance.addArgs(builderForValue);
        return this;
      }
      public Builder addArgs(
          int index, Type.Builder builderForValue) {
        copyOnWrite();
        instance.addArgs(index, builderForValue);
        return this;
      }
      public Builder addAllArgs(
          Iterable<? extends Type> values) {
        copyOnWrite();
        instance.addAllArgs(values);
        return this;
      }
      public Builder clearArgs() {  copyOnWrite();
        instance.clearArgs();
        return this;
      }
      /**
       * Copies the instance and list before removing, so a message that was built earlier keeps
       * all of its arguments.
       */
      public Builder removeArgs(int index) {
        copyOnWrite();
        instance.removeArgs(index);
        return this;
      }

      @Override
      public boolean hasResultType() {
        return instance.hasResultType();
      }
      @Override
      public Type getResultType() {
        return instance.getResultType();
      }
      public Builder setResultType(Type value) {
        copyOnWrite();
        instance.setResultType(value);
        return this;
        }
      public Builder setResultType(
          Type.Builder builderForValue) {
        copyOnWrite();
        instance.setResultType(builderForValue);
        return this;
      }
      public Builder mergeResultType(Type value) {
        copyOnWrite();
        instance.mergeResultType(value);
        return this;
      }
      public Builder clearResultType() {  copyOnWrite();
        instance.clearResultType();
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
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
        // Freezes the argument list, so any later change must first go through mutableCopy in
        // ensureArgsIsMutable.
        case MAKE_IMMUTABLE: {
          args.makeImmutable();
          return null;
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          FunctionType other = (FunctionType) arg1;
          resultType = visitor.visitMessage(
              resultType, other.resultType);
          // With a merging visitor, the other message's arguments are appended after this one's,
          // not substituted for them.
          args = visitor.visitList(
              args, other.args);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0 |= other.bitField0;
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
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is the result type. A repeated record merges into the earlier one.
                case 10: {
                  Type.Builder subBuilder = null;
                  if (resultType != null) {
                    subBuilder = resultType.toBuilder();
                  }
                  resultType = input.readMessage(
                      Type.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(resultType);
                    resultType = subBuilder.buildPartial();
                  }

                  break;
                }
                // Each tag-18 record appends one argument. Example: three such records give
                // getArgsCount() == 3, in the order read.
                case 18: {
                  // The list coming from the default prototype is frozen, so the first argument
                  // read triggers a mutable copy.
                  if (!args.isModifiable()) {
                    args =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(args);
                  }
                  // The argument is parsed with Type's own parser, which recurses through
                  // Type.MERGE_FROM_STREAM.
                  args.add(
                      input.readMessage(Type.parser(), extensionRegistry));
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
                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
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
      defaultInstance.makeImmutable();
    }

    public static FunctionType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FunctionType> PARSER;

    public static com.google.protobuf.Parser<FunctionType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FunctionTypeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    List<Type> 
        getArgsList();
    Type getArgs(int index);
    int getArgsCount();

    boolean hasResultType();
    Type getResultType();
  }

  /**
   * Holds a name string in field 1 and repeated parameter types in field 2. The empty string
   * stands for an absent name.
   */
  public static final class AbstractType extends
      com.google.protobuf.GeneratedMessageLite<
          AbstractType, AbstractType.Builder> implements
      AbstractTypeOrBuilder {
    /**
     * Sets name to "" and params to the shared empty list, so neither field is ever null on a
     * fresh instance.
     */
    private AbstractType() {
      name = "";
      params = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    private int bitField0;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Never null, because the constructor sets "" and both setters reject null. The empty string
     * counts as unset when writing.
     */
    private String name;
    @Override
    public String getName() {
      return name;
    }
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      // Encodes the name to UTF-8 on every call; no cached copy is kept.
      return com.google.protobuf.ByteString.copyFromUtf8(name);
    }
    private void setName(
        String value) {
      // Rejects null by throwing, so name keeps the rule that it is never null.
      value.getClass();
  
      name = value;
    }
    private void clearName() {
      
      // Reads the name of the default instance, which is "", so the field returns to its unset
      // form.
      name = getDefaultInstance().getName();
    }
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
    // Rejects byte strings that are not valid UTF-8 before decoding them, so name holds only text
    // that round-trips.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      
      name = value.toStringUtf8();
    }

    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Starts as the shared empty list from the constructor and is copied before the first change.
     */
    private com.google.protobuf.Internal.ProtobufList<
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
     * Copies only when the current list is frozen or shared; after that, adds go straight to the
     * private copy.
     */
    private void ensureParamsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Type> tmp = params;
      if (!tmp.isModifiable()) {
        params =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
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
      params.set(index, builderForValue.build());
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
      params.add(builderForValue.build());
    }
    private void addParams(
        int index, Type.Builder builderForValue) {
      ensureParamsIsMutable();
      params.add(index, builderForValue.build());
    }
    private void addAllParams(
        Iterable<? extends Type> values) {
      ensureParamsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, params);
    }
    /**
     * Puts back the shared empty list rather than clearing whatever list is current.
     */
    private void clearParams() {  params = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    private void removeParams(int index) {
      ensureParamsIsMutable();
      params.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // An empty name is skipped, so "" and a cleared name serialize to the same bytes.
      if (!this.name.isEmpty()) {
        output.writeString(1, getName());
      }
      // Each parameter becomes one field-2 record, written in list order.
      for (int i = 0; i < this.params.size(); i++) {
        output.writeMessage(2, this.params.get(i));
      }
    }

    /**
     * Must skip an empty name exactly as writeTo does, or the cached size in memoizedSerializedSize will not match the bytes
     * written.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // The same emptiness test as writeTo. Example: the name "T" adds 1 tag byte, 1 length byte
      // and 1 data byte, 3 in total.
      if (!this.name.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getName());
      }
      for (int i = 0; i < this.params.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, this.params.get(i));
      }
      this.memoizedSerializedSize = size;
      return size;
    }

    public static AbstractType parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AbstractType parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AbstractType parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AbstractType parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AbstractType parseFrom(java.io.InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AbstractType parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AbstractType parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AbstractType parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AbstractType parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AbstractType parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AbstractType prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            AbstractType, Builder> implements
        AbstractTypeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getName() {
        return instance.getName();
      }
      @Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
        }
      public Builder clearName() {  copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      @Override
      public List<Type> getParamsList() {
        // Read-only view, so all changes go through the builder methods that call copyOnWrite.
        return Collections.unmodifiableList(
            instance.getParamsList());
      }
      @Override
      public int getParamsCount() {
        return instance.getParamsCount();
      }
      @Override
      public Type getParams(int index) {
        return instance.getParams(index);
      }
      public Builder setParams(
          int index, Type value) {
        copyOnWrite();
        instance.setParams(index, value);
        return this;
      }
      public Builder setParams(
          int index, Type.Builder builderForValue) {
        copyOnWrite();
        instance.setParams(index, builderForValue);
        return this;
      }
      public Builder addParams(Type value) {
        copyOnWrite();
        instance.addParams(value);
        return this;
      }
      public Builder addParams(
          int index, Type value) {
        copyOnWrite();
        instance.addParams(index, value);
        return this;
      }
      public Builder addParams(
          Type.Builder builderForValue) {
        copyOnWrite();
        instance.addParams(builderForValue);
        return this;
      }
      public Builder addParams(
          int index, Type.Builder builderForValue) {
        copyOnWrite();
        instance.addParams(index, builderForValue);
        return this;
      }
      public Builder addAllParams(
          Iterable<? extends Type> values) {
        copyOnWrite();
        instance.addAllParams(values);
        return this;
      }
      public Builder clearParams() {  copyOnWrite();
        instance.clearParams();
        return this;
      }
      public Builder removeParams(int index) {
        copyOnWrite();
        instance.removeParams(index);
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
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
        case MAKE_IMMUTABLE: {
          // Freezes the parameter list; the name is an immutable String and needs nothing.
          params.makeImmutable();
          return null;
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          AbstractType other = (AbstractType) arg1;
          // Emptiness stands for presence here, matching how writeTo treats the name.
          name = visitor.visitString(
              !name.isEmpty(), name,
              !other.name.isEmpty(), other.name);
          // A merging visitor appends the other message's parameters after this one's.
          params = visitor.visitList(
              params, other.params);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0 |= other.bitField0;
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
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is the name, field 1, length-delimited.
                case 10: {
                  // Fails the parse on invalid UTF-8. A later field-1 record replaces an earlier
                  // name instead of merging with it.
                  String s = input.readStringRequireUtf8();
                  

                  name = s;
                  break;
                }
                // Each tag-18 record appends one parameter type, copying the frozen list first if
                // needed.
                case 18: {
                  if (!params.isModifiable()) {
                    params =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(params);
                  }
                  params.add(
                      input.readMessage(Type.parser(), extensionRegistry));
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
                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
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
      defaultInstance.makeImmutable();
    }

    public static AbstractType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AbstractType> PARSER;

    public static com.google.protobuf.Parser<AbstractType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AbstractTypeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    List<Type> 
        getParamsList();
    Type getParams(int index);
    int getParamsCount();
  }

  // Field number of the oneof member held in typeKind; 0 when none is set.
  private int typeKindCase = 0;
  private Object typeKind;
  /**
   * Each entry's number equals the field number of its member. TYPEKIND_NOT_SET is 0 and means no
   * member is held.
   */
  public enum TypeKindCase
      implements com.google.protobuf.Internal.EnumLite {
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
     * There is no entry with number 13, so forNumber(13) returns null.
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
     * Example: 14 gives ABSTRACT_TYPE, 0 gives TYPEKIND_NOT_SET, and 13 or 15 give null.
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
   * Every path in this class that writes typeKindCase uses one of the numbers forNumber knows, so
   * this does not return null.
   */
  @Override
  public TypeKindCase
  getTypeKindCase() {
    return TypeKindCase.forNumber(
        this.typeKindCase);
  }
  /**
   * Resets the case and the value together. The two must always change as a pair, or the casts in
   * the getters would fail.
   */
  private void clearTypeKind() {
    typeKindCase = 0;
    typeKind = null;
  }

  /**
   * The MERGE_FROM_STREAM tag for this member is 98.
   */
  public static final int ERROR_FIELD_NUMBER = 12;
  /**
   * Returns the object from Empty.getDefaultInstance() when another member, or none, is held. A default-looking
   * result does not show that error is set; use getTypeKindCase for that.
   */
  @Override
  public com.google.protobuf.Empty getError() {
    if (typeKindCase == 12) {
       return (com.google.protobuf.Empty) typeKind;
    }
    return com.google.protobuf.Empty.getDefaultInstance();
  }
  private void setError(com.google.protobuf.Empty value) {
    // Rejects null before anything changes, so a failed call leaves the current member in place.
    value.getClass();
  // Assigning typeKind drops whatever member was held before, because the oneof keeps only one
  // value.
  typeKind = value;
    typeKindCase = 12;
  }
  private void setError(
      com.google.protobuf.Empty.Builder builderForValue) {
    typeKind = builderForValue.build();
    typeKindCase = 12;
  }
  /**
   * Merges into the held value only when case 12 is active and that value is not the object from
   * Empty.getDefaultInstance(). The comparison is by reference on purpose. Otherwise the argument replaces
   * typeKind, whichever member was held before.
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeError(com.google.protobuf.Empty value) {
  if (typeKindCase == 12 &&
        typeKind != com.google.protobuf.Empty.getDefaultInstance()) {
      typeKind = com.google.protobuf.Empty.newBuilder(
          (com.google.protobuf.Empty) typeKind).mergeFrom(value).buildPartial();
    } else {
      typeKind = value;
    }
    typeKindCase = 12;
  }
  private void clearError() {
    // Acts only when this member is the one held. Example: with case 8 held, clearError leaves the
    // function type in place.
    if (typeKindCase == 12) {
      typeKindCase = 0;
      typeKind = null;
    }
  }

  public static final int FUNCTION_FIELD_NUMBER = 8;
  @Override
  public FunctionType getFunction() {
    // The cast is correct because every path that sets case 8 stores a FunctionType in typeKind.
    if (typeKindCase == 8) {
       return (FunctionType) typeKind;
    }
    return FunctionType.getDefaultInstance();
  }
  private void setFunction(FunctionType value) {
    // Replaces any other member. Example: calling setFunction after setList leaves case 8, and
    // getList then returns ListType's default.
    value.getClass();
  typeKind = value;
    typeKindCase = 8;
  }
  private void setFunction(
      FunctionType.Builder builderForValue) {
    // Builds first and stores the finished message, so the builder can be reused without affecting
    // this instance.
    typeKind = builderForValue.build();
    typeKindCase = 8;
  }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeFunction(FunctionType value) {
  // Merges only into a function type that is already held and is not the shared default. When
  // another member is held, the argument replaces it.
  if (typeKindCase == 8 &&
        typeKind != FunctionType.getDefaultInstance()) {
      typeKind = FunctionType.newBuilder(
          (FunctionType) typeKind).mergeFrom(value).buildPartial();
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

  /**
   * The MERGE_FROM_STREAM tag for this member is (6 << 3) | 2 = 50.
   */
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
    typeKind = builderForValue.build();
    typeKindCase = 6;
  }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeList(ListType value) {
  if (typeKindCase == 6 &&
        typeKind != ListType.getDefaultInstance()) {
      typeKind = ListType.newBuilder(
          (ListType) typeKind).mergeFrom(value).buildPartial();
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

  /**
   * The tag for this member is (7 << 3) | 2 = 58.
   */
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
    typeKind = builderForValue.build();
    typeKindCase = 7;
  }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeMapType(MapType value) {
  if (typeKindCase == 7 &&
        typeKind != MapType.getDefaultInstance()) {
      typeKind = MapType.newBuilder(
          (MapType) typeKind).mergeFrom(value).buildPartial();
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

  /**
   * Stored as a String in typeKind. The tag is (9 << 3) | 2 = 74.
   */
  public static final int MESSAGE_TYPE_FIELD_NUMBER = 9;
  @Override
  public String getMessageType() {
    // Returns "" both when another member is held and when this member holds the empty string; use
    // getTypeKindCase to tell the two apart.
    return typeKindCase == 9 ? (String) typeKind : "";
  }
  /**
   * Converts through ByteString.copyFromUtf8 on every call; nothing is kept.
   */
  @Override
  public com.google.protobuf.ByteString
      getMessageTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        typeKindCase == 9 ?
         (String) typeKind : "");
  }
  /**
   * The case becomes 9 even for an empty string. An empty name still counts as set and is written
   * by writeTo, unlike AbstractType's name.
   */
  private void setMessageType(
      String value) {
    value.getClass();
  // The case is set before the value; both are set before the method returns, so no getter sees a
  // mixed state.
  typeKindCase = 9;
    typeKind = value;
  }
  private void clearMessageType() {
    if (typeKindCase == 9) {
      typeKindCase = 0;
      typeKind = null;
    }
  }
  private void setMessageTypeBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
  // Rejects invalid UTF-8 before the case changes, so a failed call keeps the current member.
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    typeKindCase = 9;
    typeKind = value.toStringUtf8();
  }

  /**
   * Also stored as a String. The tag is (10 << 3) | 2 = 82.
   */
  public static final int TYPE_PARAM_FIELD_NUMBER = 10;
  @Override
  public String getTypeParam() {
    return typeKindCase == 10 ? (String) typeKind : "";
  }
  @Override
  public com.google.protobuf.ByteString
      getTypeParamBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        typeKindCase == 10 ?
         (String) typeKind : "");
  }
  private void setTypeParam(
      String value) {
    value.getClass();
  // Like setMessageType, an empty string still selects case 10, and writeTo writes it.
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
      com.google.protobuf.ByteString value) {
    value.getClass();
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    typeKindCase = 10;
    typeKind = value.toStringUtf8();
  }

  /**
   * The member is a nested Type, so types can contain types recursively. The tag is (11 << 3) | 2
   * = 90.
   */
  public static final int TYPE_FIELD_NUMBER = 11;
  @Override
  public Type getType() {
    // Returns the held nested Type, or Type's default instance when case 11 is not held.
    if (typeKindCase == 11) {
       return (Type) typeKind;
    }
    return Type.getDefaultInstance();
  }
  /**
   * Rejects null, then stores the nested Type by reference.
   */
  private void setType(Type value) {
    value.getClass();
  typeKind = value;
    typeKindCase = 11;
  }
  private void setType(
      Type.Builder builderForValue) {
    typeKind = builderForValue.build();
    typeKindCase = 11;
  }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeType(Type value) {
  // Merges into a nested Type that is already held and is not the shared default; otherwise the
  // argument replaces the current member.
  if (typeKindCase == 11 &&
        typeKind != Type.getDefaultInstance()) {
      typeKind = Type.newBuilder(
          (Type) typeKind).mergeFrom(value).buildPartial();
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

  /**
   * Stores the raw number as an Integer in typeKind, not the enum entry. The tag is (5 << 3) | 0 =
   * 40.
   */
  public static final int WELL_KNOWN_FIELD_NUMBER = 5;
  @Override
  public int getWellKnownValue() {
    if (typeKindCase == 5) {
      // Returns the stored number unchanged, including numbers that WellKnownType does not define.
      return (Integer) typeKind;
    }
    return 0;
  }
  @Override
  public WellKnownType getWellKnown() {
    // Example: a stored 2 gives TIMESTAMP, while a stored 9 gives UNRECOGNIZED even though
    // getWellKnownValue returns 9.
    if (typeKindCase == 5) {
        WellKnownType
            result = WellKnownType.forNumber(
                (Integer) typeKind);
        // The null from forNumber never reaches callers; it becomes UNRECOGNIZED here.
        return result == null ? WellKnownType.UNRECOGNIZED : result;
    }
    return WellKnownType.WELL_KNOWN_TYPE_UNSPECIFIED;
  }
  /**
   * Rejects null through getClass, then stores the entry's number, not the entry itself.
   */
  private void setWellKnown(WellKnownType value) {
    value.getClass();
  typeKindCase = 5;
    // The value is autoboxed to Integer, which is the type the getters and writeTo cast back from.
    typeKind = value.getNumber();
  }
  private void clearWellKnown() {
    if (typeKindCase == 5) {
      typeKindCase = 0;
      typeKind = null;
    }
  }
  /**
   * Performs no range check, so any int is stored, and writeTo writes it as the raw enum number.
   */
  private void setWellKnownValue(int value) {
      typeKindCase = 5;
    typeKind = value;
  }

  /**
   * Shares PrimitiveType with the primitive member, but it is a separate case (4) with its own
   * tag, 32.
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
   * An unknown stored number is reported as UNRECOGNIZED, and a member that is not held as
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
   * Any int is accepted, which lets numbers without an enum entry be stored on purpose.
   */
  private void setWrapperValue(int value) {
      typeKindCase = 4;
    typeKind = value;
  }

  /**
   * Case 3, tag 24 = (3 << 3) | 0. Setting it replaces a held wrapper member, even though both use
   * PrimitiveType.
   */
  public static final int PRIMITIVE_FIELD_NUMBER = 3;
  @Override
  public PrimitiveType getPrimitive() {
    if (typeKindCase == 3) {
        PrimitiveType
            result = PrimitiveType.forNumber(
                (Integer) typeKind);
        // Example: a stored 4 gives DOUBLE, a stored 42 gives UNRECOGNIZED, and getPrimitiveValue
        // still returns 42.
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
   * No range check; the value is stored and written exactly as given.
   */
  private void setPrimitiveValue(int value) {
      typeKindCase = 3;
    typeKind = value;
  }

  /**
   * Case 2, tag 16 = (2 << 3) | 0. The stored value is the NullValue number, kept as an Integer.
   */
  public static final int NULL_FIELD_NUMBER = 2;
  /**
   * Unknown stored numbers come back as NullValue.UNRECOGNIZED. When case 2 is not held, the result is
   * NullValue.NULL_VALUE and getNullValue gives 0.
   */
  @Override
  public com.google.protobuf.NullValue getNull() {
    if (typeKindCase == 2) {
        com.google.protobuf.NullValue
            result = com.google.protobuf.NullValue.forNumber(
                (Integer) typeKind);
        return result == null ? com.google.protobuf.NullValue.UNRECOGNIZED : result;
    }
    return com.google.protobuf.NullValue.NULL_VALUE;
  }
  @Override
  public int getNullValue() {
    // Returns the raw stored number, which may be one NullValue does not define.
    if (typeKindCase == 2) {
      return (Integer) typeKind;
    }
    return 0;
  }
  private void setNull(com.google.protobuf.NullValue value) {
    value.getClass();
  // Case 2 is selected even for NULL_VALUE, whose number is 0, so the member is present and
  // writeTo writes it.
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
   * Stores any int as given, without checking it against NullValue.
   */
  private void setNullValue(int value) {
      typeKindCase = 2;
    typeKind = value;
  }

  /**
   * Holds an Empty message whose presence alone carries the meaning. The tag is (1 << 3) | 2 = 10.
   */
  public static final int DYN_FIELD_NUMBER = 1;
  @Override
  public com.google.protobuf.Empty getDyn() {
    if (typeKindCase == 1) {
       return (com.google.protobuf.Empty) typeKind;
    }
    return com.google.protobuf.Empty.getDefaultInstance();
  }
  /**
   * Selects case 1 even for the default Empty, so it is written as a zero-length message.
   */
  private void setDyn(com.google.protobuf.Empty value) {
    value.getClass();
  typeKind = value;
    typeKindCase = 1;
  }
  private void setDyn(
      com.google.protobuf.Empty.Builder builderForValue) {
    typeKind = builderForValue.build();
    typeKindCase = 1;
  }
  /**
   * Same rule as mergeError, keyed on case 1 and the object from Empty.getDefaultInstance().
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeDyn(com.google.protobuf.Empty value) {
  if (typeKindCase == 1 &&
        typeKind != com.google.protobuf.Empty.getDefaultInstance()) {
      typeKind = com.google.protobuf.Empty.newBuilder(
          (com.google.protobuf.Empty) typeKind).mergeFrom(value).buildPartial();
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

  /**
   * The tag is (14 << 3) | 2 = 114.
   */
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
    typeKind = builderForValue.build();
    typeKindCase = 14;
  }
  /**
   * Merges into an abstract type that is already held and is not the shared default; the argument
   * replaces any other member.
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeAbstractType(AbstractType value) {
  if (typeKindCase == 14 &&
        typeKind != AbstractType.getDefaultInstance()) {
      typeKind = AbstractType.newBuilder(
          (AbstractType) typeKind).mergeFrom(value).buildPartial();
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
   * typeKindCase holds one number, so at most one branch below writes anything. Case 0 writes zero
   * bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Messages are written length-delimited. A held Empty takes 2 bytes: the tag 10 and a length
    // of 0.
    if (typeKindCase == 1) {
      output.writeMessage(
          1, (com.google.protobuf.Empty) typeKind);
    }
    if (typeKindCase == 2) {
      // Unboxes the stored Integer and writes it as a varint. Example: NullValue number 0 gives
      // the 2 bytes 16 and 0.
      output.writeEnum(
          2, (int)((Integer) typeKind));
    }
    if (typeKindCase == 3) {
      output.writeEnum(
          3, (int)((Integer) typeKind));
    }
    if (typeKindCase == 4) {
      output.writeEnum(
          4, (int)((Integer) typeKind));
    }
    if (typeKindCase == 5) {
      output.writeEnum(
          5, (int)((Integer) typeKind));
    }
    if (typeKindCase == 6) {
      output.writeMessage(6, (ListType) typeKind);
    }
    if (typeKindCase == 7) {
      output.writeMessage(7, (MapType) typeKind);
    }
    if (typeKindCase == 8) {
      output.writeMessage(8, (FunctionType) typeKind);
    }
    if (typeKindCase == 9) {
      // Presence is decided by the case, not the string, so case 9 with "" still writes the tag
      // and a length of 0.
      output.writeString(9, getMessageType());
    }
    if (typeKindCase == 10) {
      output.writeString(10, getTypeParam());
    }
    // The nested Type is written through its own writeTo, which recurses for deeper nesting.
    if (typeKindCase == 11) {
      output.writeMessage(
          11, (Type) typeKind);
    }
    if (typeKindCase == 12) {
      output.writeMessage(
          12, (com.google.protobuf.Empty) typeKind);
    }
    // Field 14 follows 12 because this class has no member with number 13.
    if (typeKindCase == 14) {
      output.writeMessage(
          14, (AbstractType) typeKind);
    }
  }

  /**
   * Returns memoizedSerializedSize unless it is still -1. Otherwise it adds up the same branch writeTo would write and
   * stores the total in memoizedSerializedSize. Any change to the write rules must be made in both methods.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    // Only the branch matching typeKindCase adds to the size. Example: case 3 with value 2 gives
    // computeEnumSize(3, 2) = 2 bytes.
    size = 0;
    if (typeKindCase == 1) {
      size += CodedOutputStream
        .computeMessageSize(
            1, (com.google.protobuf.Empty) typeKind);
    }
    if (typeKindCase == 2) {
      size += CodedOutputStream
        .computeEnumSize(
            2, (int)((Integer) typeKind));
    }
    if (typeKindCase == 3) {
      size += CodedOutputStream
        .computeEnumSize(
            3, (int)((Integer) typeKind));
    }
    if (typeKindCase == 4) {
      size += CodedOutputStream
        .computeEnumSize(
            4, (int)((Integer) typeKind));
    }
    if (typeKindCase == 5) {
      size += CodedOutputStream
        .computeEnumSize(
            5, (int)((Integer) typeKind));
    }
    if (typeKindCase == 6) {
      size += CodedOutputStream
        .computeMessageSize(6, (ListType) typeKind);
    }
    if (typeKindCase == 7) {
      size += CodedOutputStream
        .computeMessageSize(7, (MapType) typeKind);
    }
    if (typeKindCase == 8) {
      size += CodedOutputStream
        .computeMessageSize(8, (FunctionType) typeKind);
    }
    if (typeKindCase == 9) {
      size += CodedOutputStream
        .computeStringSize(9, getMessageType());
    }
    if (typeKindCase == 10) {
      size += CodedOutputStream
        .computeStringSize(10, getTypeParam());
    }
    if (typeKindCase == 11) {
      size += CodedOutputStream
        .computeMessageSize(
            11, (Type) typeKind);
    }
    if (typeKindCase == 12) {
      size += CodedOutputStream
        .computeMessageSize(
            12, (com.google.protobuf.Empty) typeKind);
    }
    if (typeKindCase == 14) {
      size += CodedOutputStream
        .computeMessageSize(
            14, (AbstractType) typeKind);
    }
    // Caching is sound because a built Type is not changed afterwards; every builder change works
    // on a copy.
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Parses into a new Type by way of DEFAULT_INSTANCE and the MERGE_FROM_STREAM branch of
   * dynamicMethod.
   */
  public static Type parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Type parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Type parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Type parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Type parseFrom(java.io.InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Type parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length first, so several Type messages can be placed one after another on one
   * stream.
   */
  public static Type parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Type parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Type parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Type parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder starts from the frozen default and copies it before the first change.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges the prototype through the VISIT branch, so the prototype's member, if it has one, is
   * copied in.
   */
  public static Builder newBuilder(Type prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  /**
   * Every mutator calls copyOnWrite before forwarding to instance; new mutators should keep that order.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          Type, Builder> implements
      TypeOrBuilder {
    /**
     * instance starts as DEFAULT_INSTANCE until copyOnWrite replaces it.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public TypeKindCase
        getTypeKindCase() {
      return instance.getTypeKindCase();
    }

    /**
     * Copies first, then resets both parts of the oneof, whatever member is held.
     */
    public Builder clearTypeKind() {
      copyOnWrite();
      instance.clearTypeKind();
      return this;
    }


    @Override
    public com.google.protobuf.Empty getError() {
      return instance.getError();
    }
    /**
     * Replaces any held member and sets case 12, after first copying the instance.
     */
    public Builder setError(com.google.protobuf.Empty value) {
      copyOnWrite();
      instance.setError(value);
      return this;
      }
    public Builder setError(
        com.google.protobuf.Empty.Builder builderForValue) {
      copyOnWrite();
      instance.setError(builderForValue);
      return this;
    }
    /**
     * Follows the instance rule: it merges only into a held, non-default Empty for case 12, and
     * replaces the member otherwise.
     */
    public Builder mergeError(com.google.protobuf.Empty value) {
      copyOnWrite();
      instance.mergeError(value);
      return this;
    }
    public Builder clearError() {
      copyOnWrite();
      instance.clearError();
      return this;
    }

    @Override
    public FunctionType getFunction() {
      return instance.getFunction();
    }
    public Builder setFunction(FunctionType value) {
      copyOnWrite();
      instance.setFunction(value);
      return this;
      }
    public Builder setFunction(
        FunctionType.Builder builderForValue) {
      copyOnWrite();
      instance.setFunction(builderForValue);
      return this;
    }
    public Builder mergeFunction(FunctionType value) {
      copyOnWrite();
      instance.mergeFunction(value);
      return this;
    }
    public Builder clearFunction() {
      copyOnWrite();
      instance.clearFunction();
      return this;
    }

    @Override
    public ListType getList() {
      return instance.getList();
    }
    public Builder setList(ListType value) {
      copyOnWrite();
      instance.setList(value);
      return this;
      }
    public Builder setList(
        ListType.Builder builderForValue) {
      copyOnWrite();
      instance.setList(builderForValue);
      return this;
    }
    public Builder mergeList(ListType value) {
      copyOnWrite();
      instance.mergeList(value);
      return this;
    }
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }

    @Override
    public MapType getMapType() {
      return instance.getMapType();
    }
    public Builder setMapType(MapType value) {
      copyOnWrite();
      instance.setMapType(value);
      return this;
      }
    public Builder setMapType(
        MapType.Builder builderForValue) {
      copyOnWrite();
      instance.setMapType(builderForValue);
      return this;
    }
    public Builder mergeMapType(MapType value) {
      copyOnWrite();
      instance.mergeMapType(value);
      return this;
    }
    public Builder clearMapType() {
      copyOnWrite();
      instance.clearMapType();
      return this;
    }

    @Override
    public String getMessageType() {
      return instance.getMessageType();
    }
    @Override
    public com.google.protobuf.ByteString
        getMessageTypeBytes() {
      return instance.getMessageTypeBytes();
    }
    /**
     * Calls copyOnWrite before the private setter, which rejects null and selects case 9.
     */
    public Builder setMessageType(
        String value) {
      copyOnWrite();
      instance.setMessageType(value);
      return this;
      }
    public Builder clearMessageType() {
      copyOnWrite();
      instance.clearMessageType();
      return this;
    }
    public Builder setMessageTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMessageTypeBytes(value);
      return this;
      }

    @Override
    public String getTypeParam() {
      return instance.getTypeParam();
    }
    @Override
    public com.google.protobuf.ByteString
        getTypeParamBytes() {
      return instance.getTypeParamBytes();
    }
    public Builder setTypeParam(
        String value) {
      copyOnWrite();
      instance.setTypeParam(value);
      return this;
      }
    public Builder clearTypeParam() {
      copyOnWrite();
      instance.clearTypeParam();
      return this;
    }
    public Builder setTypeParamBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTypeParamBytes(value);
      return this;
      }

    @Override
    public Type getType() {
      return instance.getType();
    }
    public Builder setType(Type value) {
      copyOnWrite();
      instance.setType(value);
      return this;
      }
    public Builder setType(
        Type.Builder builderForValue) {
      copyOnWrite();
      instance.setType(builderForValue);
      return this;
    }
    public Builder mergeType(Type value) {
      copyOnWrite();
      instance.mergeType(value);
      return this;
    }
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    @Override
    public int getWellKnownValue() {
      return instance.getWellKnownValue();
    }
    @Override
    public WellKnownType getWellKnown() {
      return instance.getWellKnown();
    }
    /**
     * Accepts numbers that WellKnownType lacks; getWellKnown then reports them as UNRECOGNIZED.
     */
    public Builder setWellKnownValue(int value) {
      copyOnWrite();
      instance.setWellKnownValue(value);
      return this;
    }
    public Builder setWellKnown(WellKnownType value) {
      copyOnWrite();
      instance.setWellKnown(value);
      return this;
      }
    public Builder clearWellKnown() {
      copyOnWrite();
      instance.clearWellKnown();
      return this;
    }

    @Override
    public int getWrapperValue() {
      return instance.getWrapperValue();
    }
    @Override
    public PrimitiveType getWrapper() {
      return instance.getWrapper();
    }
    /**
     * Stores the raw number for case 4 without validation.
     */
    public Builder setWrapperValue(int value) {
      copyOnWrite();
      instance.setWrapperValue(value);
      return this;
    }
    public Builder setWrapper(PrimitiveType value) {
      copyOnWrite();
      instance.setWrapper(value);
      return this;
      }
    public Builder clearWrapper() {
      copyOnWrite();
      instance.clearWrapper();
      return this;
    }

    @Override
    public PrimitiveType getPrimitive() {
      return instance.getPrimitive();
    }
    @Override
    public int getPrimitiveValue() {
      return instance.getPrimitiveValue();
    }
    public Builder setPrimitiveValue(int value) {
      copyOnWrite();
      instance.setPrimitiveValue(value);
      return this;
    }
    public Builder setPrimitive(PrimitiveType value) {
      copyOnWrite();
      instance.setPrimitive(value);
      return this;
      }
    public Builder clearPrimitive() {
      copyOnWrite();
      instance.clearPrimitive();
      return this;
    }

    @Override
    public com.google.protobuf.NullValue getNull() {
      return instance.getNull();
    }
    @Override
    public int getNullValue() {
      return instance.getNullValue();
    }
    /**
     * Stores the raw number for case 2; any int is accepted.
     */
    public Builder setNullValue(int value) {
      copyOnWrite();
      instance.setNullValue(value);
      return this;
    }
    public Builder setNull(com.google.protobuf.NullValue value) {
      copyOnWrite();
      instance.setNull(value);
      return this;
      }
    public Builder clearNull() {
      copyOnWrite();
      instance.clearNull();
      return this;
    }

    @Override
    public com.google.protobuf.Empty getDyn() {
      return instance.getDyn();
    }
    public Builder setDyn(com.google.protobuf.Empty value) {
      copyOnWrite();
      instance.setDyn(value);
      return this;
      }
    public Builder setDyn(
        com.google.protobuf.Empty.Builder builderForValue) {
      copyOnWrite();
      instance.setDyn(builderForValue);
      return this;
    }
    public Builder mergeDyn(com.google.protobuf.Empty value) {
      copyOnWrite();
      instance.mergeDyn(value);
      return this;
    }
    public Builder clearDyn() {
      copyOnWrite();
      instance.clearDyn();
      return this;
    }

    @Override
    public AbstractType getAbstractType() {
      return instance.getAbstractType();
    }
    public Builder setAbstractType(AbstractType value) {
      copyOnWrite();
      instance.setAbstractType(value);
      return this;
      }
    public Builder setAbstractType(
        AbstractType.Builder builderForValue) {
      copyOnWrite();
      instance.setAbstractType(builderForValue);
      return this;
    }
    public Builder mergeAbstractType(AbstractType value) {
      copyOnWrite();
      instance.mergeAbstractType(value);
      return this;
    }
    public Builder clearAbstractType() {
      copyOnWrite();
      instance.clearAbstractType();
      return this;
    }
  }
  /**
   * Every GeneratedMessageLite operation on Type passes through here. The VISIT and
   * MERGE_FROM_STREAM branches are the only ones that change typeKind.
   */
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Returns an empty instance with no member, to be filled by parsing or merging.
        return new Type();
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
      // Combines this instance with other according to the visitor. The switch selects the oneof
      // branch from the other message's case, not from this one's.
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Type other = (Type) arg1;
        // Each branch tells the visitor whether this instance holds the same member. Example: this
        // holds a primitive and other a list, so visitOneofMessage gets false and takes other's
        // ListType.
        switch (other.getTypeKindCase()) {
          case DYN: {
            typeKind = visitor.visitOneofMessage(
                typeKindCase == 1,
                typeKind, other.typeKind);
            break;
          }
          case NULL: {
            // For enum members, the merging visitor takes other's number; there is nothing to
            // combine inside an int.
            typeKind = visitor.visitOneofInt(
                typeKindCase == 2,
                typeKind, other.typeKind);
            break;
          }
          case PRIMITIVE: {
            typeKind = visitor.visitOneofInt(
                typeKindCase == 3,
                typeKind, other.typeKind);
            break;
          }
          case WRAPPER: {
            typeKind = visitor.visitOneofInt(
                typeKindCase == 4,
                typeKind, other.typeKind);
            break;
          }
          case WELL_KNOWN: {
            typeKind = visitor.visitOneofInt(
                typeKindCase == 5,
                typeKind, other.typeKind);
            break;
          }
          case LIST_TYPE: {
            typeKind = visitor.visitOneofMessage(
                typeKindCase == 6,
                typeKind, other.typeKind);
            break;
          }
          case MAP_TYPE: {
            typeKind = visitor.visitOneofMessage(
                typeKindCase == 7,
                typeKind, other.typeKind);
            break;
          }
          case FUNCTION: {
            typeKind = visitor.visitOneofMessage(
                typeKindCase == 8,
                typeKind, other.typeKind);
            break;
          }
          case MESSAGE_TYPE: {
            // String members are taken from other whole; strings are not merged.
            typeKind = visitor.visitOneofString(
                typeKindCase == 9,
                typeKind, other.typeKind);
            break;
          }
          case TYPE_PARAM: {
            typeKind = visitor.visitOneofString(
                typeKindCase == 10,
                typeKind, other.typeKind);
            break;
          }
          case TYPE: {
            typeKind = visitor.visitOneofMessage(
                typeKindCase == 11,
                typeKind, other.typeKind);
            break;
          }
          case ERROR: {
            typeKind = visitor.visitOneofMessage(
                typeKindCase == 12,
                typeKind, other.typeKind);
            break;
          }
          case ABSTRACT_TYPE: {
            typeKind = visitor.visitOneofMessage(
                typeKindCase == 14,
                typeKind, other.typeKind);
            break;
          }
          // Other holds no member. The visitor is told whether this one holds any, and typeKind is
          // left as it is.
          case TYPEKIND_NOT_SET: {
            visitor.visitOneofNotSet(
                typeKindCase != 0);
            break;
          }
        }
        // Only a merge moves the case over, and only when other has a member. Example: merging an
        // empty Type keeps this instance's current member and case.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          int otherCase = other.typeKindCase;
          if (otherCase != 0) {
            this.typeKindCase = otherCase;
          }
        }
        return this;
      }
      // Reads records until the end of input. A later oneof record replaces the held member, or
      // merges into it when both are the same message member.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tags combine the field number and the wire type: (field << 3) | wire type. Message
            // and string members use wire type 2, enums use 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unknown fields are consumed and dropped; only an end-group tag stops the loop
              // here.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1, Empty, length-delimited.
              case 10: {
                com.google.protobuf.Empty.Builder subBuilder = null;
                // A builder is taken only if case 1 is already held, so a repeated record merges,
                // while a first record or a switch from another member replaces.
                if (typeKindCase == 1) {
                  subBuilder = ((com.google.protobuf.Empty) typeKind).toBuilder();
                }
                typeKind =
                  input.readMessage(
                      com.google.protobuf.Empty.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((com.google.protobuf.Empty) typeKind);
                  typeKind = subBuilder.buildPartial();
                }
                // The case is set after the value has been read. If readMessage throws, case and
                // value may not match in the unfinished message attached to the exception.
                typeKindCase = 1;
                break;
              }
              // 16, 24, 32 and 40 are fields 2 to 5 as varints, e.g. 40 = (5 << 3) | 0. The number
              // is stored as read, with no check against its enum. An unknown value therefore
              // survives, writeTo writes it back unchanged, and the enum getters report it as
              // UNRECOGNIZED.
              case 16: {
                int value = input.readEnum();

                typeKindCase = 2;
                typeKind = value;
                break;
              }
              case 24: {
                int value = input.readEnum();

                typeKindCase = 3;
                typeKind = value;
                break;
              }
              case 32: {
                int value = input.readEnum();

                typeKindCase = 4;
                typeKind = value;
                break;
              }
              case 40: {
                int value = input.readEnum();

                typeKindCase = 5;
                typeKind = value;
                break;
              }
              // Tag 50 = (6 << 3) | 2, a ListType. It follows the same merge-if-already-held rule
              // as field 1.
              case 50: {
                ListType.Builder subBuilder = null;
                if (typeKindCase == 6) {
                  subBuilder = ((ListType) typeKind).toBuilder();
                }
                typeKind =
                  input.readMessage(
                      ListType.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((ListType) typeKind);
                  typeKind = subBuilder.buildPartial();
                }
                typeKindCase = 6;
                break;
              }
              case 58: {
                MapType.Builder subBuilder = null;
                if (typeKindCase == 7) {
                  subBuilder = ((MapType) typeKind).toBuilder();
                }
                typeKind =
                  input.readMessage(
                      MapType.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((MapType) typeKind);
                  typeKind = subBuilder.buildPartial();
                }
                typeKindCase = 7;
                break;
              }
              case 66: {
                FunctionType.Builder subBuilder = null;
                if (typeKindCase == 8) {
                  subBuilder = ((FunctionType) typeKind).toBuilder();
                }
                typeKind =
                  input.readMessage(
                      FunctionType.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((FunctionType) typeKind);
                  typeKind = subBuilder.buildPartial();
                }
                typeKindCase = 8;
                break;
              }
              // Tag 74 = (9 << 3) | 2. Invalid UTF-8 fails the parse, and a later record replaces
              // the earlier string.
              case 74: {
                String s = input.readStringRequireUtf8();
                typeKindCase = 9;
                typeKind = s;
                break;
              }
              // Tag 82 = (10 << 3) | 2, with the same string rule as field 9.
              case 82: {
                String s = input.readStringRequireUtf8();
                typeKindCase = 10;
                typeKind = s;
                break;
              }
              // Tag 90 = (11 << 3) | 2, a nested Type. The name Builder here is Type.Builder.
              case 90: {
                Builder subBuilder = null;
                if (typeKindCase == 11) {
                  subBuilder = ((Type) typeKind).toBuilder();
                }
                // Uses Type's own parser, so nested types parse recursively; readMessage counts
                // the depth against the stream's recursion limit.
                typeKind =
                  input.readMessage(
                      parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Type) typeKind);
                  typeKind = subBuilder.buildPartial();
                }
                typeKindCase = 11;
                break;
              }
              // 98 = (12 << 3) | 2. It takes the same merge rule as field 1, using Empty.parser() as
              // the parser.
              case 98: {
                com.google.protobuf.Empty.Builder subBuilder = null;
                if (typeKindCase == 12) {
                  subBuilder = ((com.google.protobuf.Empty) typeKind).toBuilder();
                }
                typeKind =
                  input.readMessage(
                      com.google.protobuf.Empty.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((com.google.protobuf.Empty) typeKind);
                  typeKind = subBuilder.buildPartial();
                }
                typeKindCase = 12;
                break;
              }
              // Tag 114 = (14 << 3) | 2, an AbstractType, merged into a held one if present.
              case 114: {
                AbstractType.Builder subBuilder = null;
                if (typeKindCase == 14) {
                  subBuilder = ((AbstractType) typeKind).toBuilder();
                }
                typeKind =
                  input.readMessage(
                      AbstractType.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((AbstractType) typeKind);
                  typeKind = subBuilder.buildPartial();
                }
                typeKindCase = 14;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wraps the exception with the partly filled Type attached, so any members read so far
          // travel with the error.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A finished stream merge falls through to here and reaches the final return of
        // DEFAULT_INSTANCE.
        break;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER, under the Type class lock, so only one
        // parser is created.
        if (PARSER == null) {    synchronized (Type.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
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
   * The frozen, empty Type. Getters elsewhere in this class return it in place of null nested
   * types.
   */
  private static final Type DEFAULT_INSTANCE;
  static {
    Type defaultInstance = new Type();
    DEFAULT_INSTANCE = defaultInstance;
    // Frozen after it is published. Type's MAKE_IMMUTABLE branch has nothing to freeze, since the
    // oneof holds no lists.
    defaultInstance.makeImmutable();
  }

  /**
   * Returns the shared instance. It holds no member, so getTypeKindCase gives TYPEKIND_NOT_SET.
   */
  public static Type getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Type> PARSER;

  /**
   * Returns the lazily created PARSER by way of the GET_PARSER branch of dynamicMethod.
   */
  public static com.google.protobuf.Parser<Type> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
