package app.entries;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;


/**
 * A dynamically typed value that holds exactly one of several kinds.
 */
public final class Value extends
    com.google.protobuf.GeneratedMessageLite<Value, Value.Builder> implements ValueOrBuilder {
    /**
     * A new value starts with no kind set (0) and a null payload.
     */
    public Value() {
      kind = 0;
    }
    /**
     * kind holds the number of the active case, or 0 when none is set. value holds the payload,
     * and its Java type depends on kind: Integer for 1, Boolean for 2, Long for 3 and 4, Double
     * for 5, String for 6 and 15, ByteString for 7, and the message types for 9 to 12. Both fields are
     * public, so any code that writes them directly must keep the two in agreement, or the casts
     * in the getters fail with ClassCastException.
     */
    public int kind;
    public Object value;
    public enum Kind implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * nil value
         * </pre>
         *
         * <code>null_value = 1;</code>
         */
        NULL_VALUE(1),
        /**
         * <pre>
         * `true` or `false`
         * </pre>
         *
         * <code>bool_value = 2;</code>
         */
        BOOL_VALUE(2),
        /**
         * <pre>
         * signed integer number
         * </pre>
         *
         * <code>int64_value = 3;</code>
         */
        INT64_VALUE(3),
        /**
         * <pre>
         * unsigned integer number
         * </pre>
         *
         * <code>uint64_value = 4;</code>
         */
        UINT64_VALUE(4),
        /**
         * <pre>
         * floating point number
         * </pre>
         *
         * <code>double_value = 5;</code>
         */
        DOUBLE_VALUE(5),
        /**
         * <pre>
         * string value
         * </pre>
         *
         * <code>string_value = 6;</code>
         */
        STRING_VALUE(6),
        /**
         * <pre>
         * binary data
         * </pre>
         *
         * <code>bytes_value = 7;</code>
         */
        BYTES_VALUE(7),
        /**
         * <code>enum_value = 9;</code>
         */
        ENUM_VALUE(9),
        /**
         * <code>object_value = 10;</code>
         */
        OBJECT_VALUE(10),
        /**
         * <code>map_value = 11;</code>
         */
        MAP_VALUE(11),
        /**
         * <code>list_value = 12;</code>
         */
        LIST_VALUE(12),
        /**
         * <code>type_value = 15;</code>
         */
        TYPE_VALUE(15),
        /**
         * 0 is reserved for "no kind set". Numbers 8, 13 and 14 are unused.
         */
        KIND_NOT_SET(0),
        ;

        public final int number;

        Kind(int number){
            this.number = number;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Kind getKindForNumber(int value) {
            return forNumber(value);
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         */
        public static Kind forNumber(int value) {
            // For any number not listed, including 8, 13 and 14, this returns null rather than
            // KIND_NOT_SET. A switch on getKindCase would then throw NullPointerException if kind
            // ever held such a number.
            switch (value) {
                case 1: return NULL_VALUE;
                case 2: return BOOL_VALUE;
                case 3: return INT64_VALUE;
                case 4: return UINT64_VALUE;
                case 5: return DOUBLE_VALUE;
                case 6: return STRING_VALUE;
                case 7: return BYTES_VALUE;
                case 9: return ENUM_VALUE;
                case 10: return OBJECT_VALUE;
                case 11: return MAP_VALUE;
                case 12: return LIST_VALUE;
                case 15: return TYPE_VALUE;
                case 0: return KIND_NOT_SET;
                default: return null;
            }
        }
        @Override
        public int getNumber() {
            return this.number;
        }

        /**
         * A new array is built on each call, so callers may change it freely. KIND_NOT_SET comes
         * last.
         */
        public static Kind[] getAllKinds() {
            return new Kind[] {
                    NULL_VALUE,
                    BOOL_VALUE,
                    INT64_VALUE,
                    UINT64_VALUE,
                    DOUBLE_VALUE,
                    STRING_VALUE,
                    BYTES_VALUE,
                    ENUM_VALUE,
                    OBJECT_VALUE,
                    MAP_VALUE,
                    LIST_VALUE,
                    TYPE_VALUE,
                    KIND_NOT_SET,
            };
        }
    }
    @Override
    public Kind getKindCase() {
        return Kind.forNumber(
                this.kind);
    }

    /**
     * Both fields are reset together, so no stale payload is left behind.
     */
    private void clearKind() {
        kind = 0;
        value = null;
    }

    public static final int NULL_VALUE_FIELD_NUMBER = 1;
    /**
     * <pre>
     * nil value
     * </pre>
     *
     * <code>null_value = 1;</code>
     * @return The enum numeric value on the wire for nullValue.
     */
    @Override
    public int getNullValueNumber() {
        // This returns 0 both when kind 1 holds the number 0 and when another kind is set, so
        // check getKindCase to tell the two apart. The same holds for every getter below: when the
        // kind differs they return false, 0, 0.0, "" or a default instance.
        if (kind == 1) {
            return (Integer) value;
        }
        return 0;
    }
    /**
     * <pre>
     * nil value
     * </pre>
     *
     * <code>null_value = 1;</code>
     * @return The nullValue.
     */
    @Override
    public com.google.protobuf.NullValue getNullValue() {
        // A stored number with no matching NullValue constant comes back as UNRECOGNIZED rather than
        // null. When another kind is set, the NULL_VALUE constant is returned.
        if (kind == 1) {
            com.google.protobuf.NullValue result = com.google.protobuf.NullValue.forNumber((Integer) value);
            return result == null ? com.google.protobuf.NullValue.UNRECOGNIZED : result;
        }
        return com.google.protobuf.NullValue.NULL_VALUE;
    }
    /**
     * <pre>
     * nil value
     * </pre>
     *
     * <code>null_value = 1;</code>
     * @param value The enum numeric value on the wire for nullValue to set.
     */
    private void setNullValueNumber(int value) {
        kind = 1;
        this.value = value;
    }
    /**
     * <pre>
     * nil value
     * </pre>
     *
     * <code>null_value = 1;</code>
     * @param value The nullValue to set.
     */
    private void setNullValue(com.google.protobuf.NullValue value) {
        // A null argument fails with NullPointerException before kind changes, so a rejected
        // argument leaves the current kind and payload intact. The other setters that take
        // references open with the same check.
        value.getClass();
        kind = 1;
        this.value = value.getNumber();
    }
    /**
     * <pre>
     * nil value
     * </pre>
     *
     * <code>null_value = 1;</code>
     */
    private void clearNullValue() {
        // This clears only when kind 1 is current. Clearing one kind while another is set leaves
        // that other payload untouched, and the same holds for every clear method of a single
        // kind.
        if (kind == 1) {
            kind = 0;
            value = null;
        }
    }

    public static final int BOOL_VALUE_FIELD_NUMBER = 2;
    /**
     * <pre>
     * `true` or `false`
     * </pre>
     *
     * <code>bool_value = 2;</code>
     * @return The boolValue.
     */
    @Override
    public boolean getBoolValue() {
        if (kind == 2) {
            return (Boolean) value;
        }
        return false;
    }
    /**
     * <pre>
     * `true` or `false`
     * </pre>
     *
     * <code>bool_value = 2;</code>
     * @param value The boolValue to set.
     */
    private void setBoolValue(boolean value) {
        kind = 2;
        this.value = value;
    }
    /**
     * <pre>
     * `true` or `false`
     * </pre>
     *
     * <code>bool_value = 2;</code>
     */
    private void clearBoolValue() {
        if (kind == 2) {
            kind = 0;
            value = null;
        }
    }

    public static final int INT64_VALUE_FIELD_NUMBER = 3;
    /**
     * <pre>
     * signed integer number
     * </pre>
     *
     * <code>int64_value = 3;</code>
     * @return The int64Value.
     */
    @Override
    public long getInt64Value() {
        if (kind == 3) {
            return (Long) value;
        }
        return 0L;
    }
    /**
     * <pre>
     * signed integer number
     * </pre>
     *
     * <code>int64_value = 3;</code>
     * @param value The int64Value to set.
     */
    private void setInt64Value(long value) {

        kind = 3;
        this.value = value;
    }
    /**
     * <pre>
     * signed integer number
     * </pre>
     *
     * <code>int64_value = 3;</code>
     */
    private void clearInt64Value() {
        if (kind == 3) {
            kind = 0;
            value = null;
        }
    }

    public static final int UINT64_VALUE_FIELD_NUMBER = 4;
    /**
     * <pre>
     * unsigned integer number
     * </pre>
     *
     * <code>uint64_value = 4;</code>
     * @return The uint64Value.
     */
    @Override
    public long getUint64Value() {
        // The 64 bits are held in a signed long. Read as signed, any value past Long.MAX_VALUE
        // comes out negative (all bits set gives -1), so use Long.toUnsignedString or
        // Long.compareUnsigned where such values can occur.
        if (kind == 4) {
            return (Long) value;
        }
        return 0L;
    }
    /**
     * <pre>
     * unsigned integer number
     * </pre>
     *
     * <code>uint64_value = 4;</code>
     * @param value The uint64Value to set.
     */
    private void setUint64Value(long value) {

        kind = 4;
        this.value = value;
    }
    /**
     * <pre>
     * unsigned integer number
     * </pre>
     *
     * <code>uint64_value = 4;</code>
     */
    private void clearUint64Value() {
        if (kind == 4) {
            kind = 0;
            value = null;
        }
    }

    /**
     * Kind 5 is read through getNumberValue and written through setNumberValue.
     */
    public static final int DOUBLE_VALUE_FIELD_NUMBER = 5;
    /**
     * <pre>
     * floating point number
     * </pre>
     *
     * <code>double_value = 5;</code>
     * @return The numberValue.
     */
    @Override
    public double getNumberValue() {
        if (kind == 5) {
            return (Double) value;
        }
        return 0D;
    }
    /**
     * <pre>
     * floating point number
     * </pre>
     *
     * <code>double_value = 5;</code>
     * @param value The numberValue to set.
     */
    private void setNumberValue(double value) {

        kind = 5;
        this.value = value;
    }
    /**
     * <pre>
     * floating point number
     * </pre>
     *
     * <code>double_value = 5;</code>
     */
    private void clearNumberValue() {
        if (kind == 5) {
            kind = 0;
            value = null;
        }
    }

    public static final int STRING_VALUE_FIELD_NUMBER = 6;
    /**
     * <pre>
     * string value
     * </pre>
     *
     * <code>string_value = 6;</code>
     * @return The stringValue.
     */
    @Override
    public String getStringValue() {
        if (kind == 6) {
            return (String) value;
        }
        return "";
    }
    /**
     * <pre>
     * string value
     * </pre>
     *
     * <code>string_value = 6;</code>
     * @return The bytes for stringValue.
     */
    @Override
    public com.google.protobuf.ByteString
        getStringValueBytes() {
        // The bytes are built from the stored string on every call and are not kept.
        return com.google.protobuf.ByteString.copyFromUtf8(
                kind == 6 ? (String) value : "");
    }
    /**
     * <pre>
     * string value
     * </pre>
     *
     * <code>string_value = 6;</code>
     * @param value The stringValue to set.
     */
    private void setStringValue(
            String value) {
        value.getClass();
        kind = 6;
        this.value = value;
    }
    /**
     * <pre>
     * string value
     * </pre>
     *
     * <code>string_value = 6;</code>
     */
    private void clearStringValue() {
        if (kind == 6) {
            kind = 0;
            value = null;
        }
    }
    /**
     * <pre>
     * string value
     * </pre>
     *
     * <code>string_value = 6;</code>
     * @param value The bytes for stringValue to set.
     */
    private void setStringValueBytes(
            com.google.protobuf.ByteString value) {
        // Both checks run before kind is set, so if either throws, the previous kind and payload
        // stay in place. The payload stored is the result of value.toStringUtf8(), not value itself.
        value.getClass(); com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        kind = 6;
        this.value = value.toStringUtf8();
    }

    public static final int BYTES_VALUE_FIELD_NUMBER = 7;
    /**
     * <pre>
     * binary data
     * </pre>
     *
     * <code>bytes_value = 7;</code>
     * @return The bytesValue.
     */
    @Override
    public com.google.protobuf.ByteString getBytesValue() {
        if (kind == 7) {
            return (com.google.protobuf.ByteString) value;
        }
        return com.google.protobuf.ByteString.EMPTY;
    }
    /**
     * <pre>
     * binary data
     * </pre>
     *
     * <code>bytes_value = 7;</code>
     * @param value The bytesValue to set.
     */
    private void setBytesValue(com.google.protobuf.ByteString value) {
        value.getClass();
        kind = 7;
        this.value = value;
    }
    /**
     * <pre>
     * binary data
     * </pre>
     *
     * <code>bytes_value = 7;</code>
     */
    private void clearBytesValue() {
        if (kind == 7) {
            kind = 0;
            value = null;
        }
    }

    /**
     * Kind 9 is listed as ENUM_VALUE in Kind, but the payload kept under it is a Struct.
     */
    public static final int STRUCT_VALUE_FIELD_NUMBER = 9;
    /**
     * <code>enum_value = 9;</code>
     * @return The structValue.
     */
    @Override
    public Struct getStructValue() {
        if (kind == 9) {
            return (Struct) value;
        }
        return Struct.getDefaultInstance();
    }
    /**
     * <code>enum_value = 9;</code>
     */
    private void setStructValue(Struct value) {
        value.getClass();
        this.value = value;
        kind = 9;
    }
    /**
     * <code>enum_value = 9;</code>
     */
    private void setStructValue(
            Struct.Builder builderForValue) {
        // There is no explicit null check here. A null builder throws on the call to s2 before
        // value or kind is assigned; the other builder overloads behave the same way.
        value = builderForValue.build();
        kind = 9;
    }

    /**
     * <code>enum_value = 9;</code>
     */
    private void mergeStructValue(Struct value) {
        // The emptiness test compares references, so only the shared default instance counts as
        // empty and a distinct empty Struct still takes the merge path. When another kind is set,
        // the argument simply replaces that payload. mergeObjectValue, mergeMapValue and
        // mergeListValue follow the same rule.
        if (kind == 9
                && this.value != Struct.getDefaultInstance()) {
            this.value = Struct.newBuilder((Struct) this.value)
                    .mergeFrom(value).buildPartial();
        } else {
            this.value = value;
        }
        kind = 9;
    }
    /**
     * <code>enum_value = 9;</code>
     */
    private void clearStructValue() {
        if (kind == 9) {
            kind = 0;
            value = null;
        }
    }

    public static final int OBJECT_VALUE_FIELD_NUMBER = 10;
    /**
     * <code>object_value = 10;</code>
     * @return The objectValue.
     */
    @Override
    public com.google.protobuf.Any getObjectValue() {
        if (kind == 10) {
            return (com.google.protobuf.Any) value;
        }
        return com.google.protobuf.Any.getDefaultInstance();
    }
    /**
     * <code>object_value = 10;</code>
     */
    private void setObjectValue(com.google.protobuf.Any value) {
        value.getClass();
        this.value = value;
        kind = 10;
    }
    /**
     * <code>object_value = 10;</code>
     */
    private void setObjectValue(
            com.google.protobuf.Any.Builder builderForValue) {
        value = builderForValue.build();
        kind = 10;
    }

    /**
     * <code>object_value = 10;</code>
     */
    private void mergeObjectValue(com.google.protobuf.Any value) {
        if (kind == 10
                && this.value != com.google.protobuf.Any.getDefaultInstance()) {
            this.value = com.google.protobuf.Any.newBuilder((com.google.protobuf.Any) this.value)
                    .mergeFrom(value).buildPartial();
        } else {
            this.value = value;
        }
        kind = 10;
    }
    /**
     * <code>object_value = 10;</code>
     */
    private void clearObjectValue() {
        if (kind == 10) {
            kind = 0;
            value = null;
        }
    }

    public static final int MAP_VALUE_FIELD_NUMBER = 11;
    /**
     * <code>map_value = 11;</code>
     * @return The mapValue.
     */
    @Override
    public EntryList getMapValue() {
        if (kind == 11) {
            return (EntryList) value;
        }
        return EntryList.getDefaultInstance();
    }
    /**
     * <code>map_value = 11;</code>
     */
    private void setMapValue(EntryList value) {
        value.getClass();
        this.value = value;
        kind = 11;
    }
    /**
     * <code>map_value = 11;</code>
     */
    private void setMapValue(
            EntryList.Builder builderForValue) {
        value = builderForValue.build();
        kind = 11;
    }

    /**
     * <code>map_value = 11;</code>
     */
    private void mergeMapValue(EntryList value) {
        if (kind == 11
                && this.value != EntryList.getDefaultInstance()) {
            this.value = EntryList.newBuilder((EntryList) this.value)
                    .mergeFrom(value).buildPartial();
        } else {
            this.value = value;
        }
        kind = 11;
    }
    /**
     * <code>map_value = 11;</code>
     */
    private void clearMapValue() {
        if (kind == 11) {
            kind = 0;
            value = null;
        }
    }

    public static final int LIST_VALUE_FIELD_NUMBER = 12;
    /**
     * <code>list_value = 12;</code>
     * @return The listValue.
     */
    @Override
    public app.items.ItemList getListValue() {
        if (kind == 12) {
            return (app.items.ItemList) value;
        }
        return app.items.ItemList.getDefaultInstance();
    }
    /**
     * <code>list_value = 12;</code>
     */
    private void setListValue(app.items.ItemList value) {
        value.getClass();
        this.value = value;
        kind = 12;
    }
    /**
     * <code>list_value = 12;</code>
     */
    private void setListValue(
            app.items.ItemList.Builder builderForValue) {
        value = builderForValue.build();
        kind = 12;
    }

    /**
     * <code>list_value = 12;</code>
     */
    private void mergeListValue(app.items.ItemList value) {
        if (kind == 12
                && this.value != app.items.ItemList.getDefaultInstance()) {
            this.value = app.items.ItemList.newBuilder((app.items.ItemList) this.value)
                    .mergeFrom(value).buildPartial();
        } else {
            this.value = value;
        }
        kind = 12;
    }
    /**
     * <code>list_value = 12;</code>
     */
    private void clearListValue() {
        if (kind == 12) {
            kind = 0;
            value = null;
        }
    }

    public static final int TYPE_VALUE_FIELD_NUMBER = 15;
    /**
     * <code>type_value = 15;</code>
     * @return The typeValue.
     */
    @Override
    public String getTypeValue() {
        if (kind == 15) {
            return (String) value;
        }
        return "";
    }
    /**
     * <code>type_value = 15;</code>
     * @return The bytes for typeValue.
     */
    @Override
    public com.google.protobuf.ByteString
        getTypeValueBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(
                kind == 15 ? (String) value : "");
    }
    /**
     * <code>type_value = 15;</code>
     * @param value The typeValue to set.
     */
    private void setTypeValue(
            String value) {
        value.getClass();
        kind = 15;
        this.value = value;
    }
    /**
     * <code>type_value = 15;</code>
     */
    private void clearTypeValue() {
        if (kind == 15) {
            kind = 0;
            value = null;
        }
    }
    /**
     * <code>type_value = 15;</code>
     * @param value The bytes for typeValue to set.
     */
    private void setTypeValueBytes(
            com.google.protobuf.ByteString value) {
        value.getClass(); com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        kind = 15;
        this.value = value.toStringUtf8();
    }

    /**
     * Every parseFrom overload parses against DEFAULT_INSTANCE and is declared to throw on
     * unreadable input. The overloads that take an ExtensionRegistryLite pass it along as the extension
     * registry.
     */
    public static Value parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Value parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Value parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Value parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Value parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Value parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Value parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Value parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder for {@link Value}.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Value, Builder> implements
            ValueOrBuilder {
        // Construct using Value.newBuilder()
        public Builder() {
            // Each builder starts from DEFAULT_INSTANCE.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public Kind getKindCase() {
            return instance.getKindCase();
        }

        public Builder clearKind() {
            // Every mutator in this builder calls copyOnWrite() before changing instance, and new mutators should
            // keep that order. Getters read instance directly.
            copyOnWrite();
            instance.clearKind();
            return this;
        }


        /**
         * <pre>
         * nil value
         * </pre>
         *
         * <code>null_value = 1;</code>
         * @return The enum numeric value on the wire for nullValue.
         */
        @Override
        public int getNullValueNumber() {
            return instance.getNullValueNumber();
        }
        /**
         * <pre>
         * nil value
         * </pre>
         *
         * <code>null_value = 1;</code>
         * @param value The enum numeric value on the wire for nullValue to set.
         * @return This builder for chaining.
         */
        public Builder setNullValueNumber(int value) {
            copyOnWrite();
            instance.setNullValueNumber(value);
            return this;
        }
        /**
         * <pre>
         * nil value
         * </pre>
         *
         * <code>null_value = 1;</code>
         * @return The nullValue.
         */
        @Override
        public com.google.protobuf.NullValue getNullValue() {
            return instance.getNullValue();
        }
        /**
         * <pre>
         * nil value
         * </pre>
         *
         * <code>null_value = 1;</code>
         * @param value The nullValue to set.
         * @return This builder for chaining.
         */
        public Builder setNullValue(com.google.protobuf.NullValue value) {
            copyOnWrite();
            instance.setNullValue(value);
            return this;
        }
        /**
         * <pre>
         * nil value
         * </pre>
         *
         * <code>null_value = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearNullValue() {
            copyOnWrite();
            instance.clearNullValue();
            return this;
        }

        /**
         * <pre>
         * `true` or `false`
         * </pre>
         *
         * <code>bool_value = 2;</code>
         * @return The boolValue.
         */
        @Override
        public boolean getBoolValue() {
            return instance.getBoolValue();
        }
        /**
         * <pre>
         * `true` or `false`
         * </pre>
         *
         * <code>bool_value = 2;</code>
         * @param value The boolValue to set.
         * @return This builder for chaining.
         */
        public Builder setBoolValue(boolean value) {
            copyOnWrite();
            instance.setBoolValue(value);
            return this;
        }
        /**
         * <pre>
         * `true` or `false`
         * </pre>
         *
         * <code>bool_value = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearBoolValue() {
            copyOnWrite();
            instance.clearBoolValue();
            return this;
        }

        /**
         * <pre>
         * signed integer number
         * </pre>
         *
         * <code>int64_value = 3;</code>
         * @return The int64Value.
         */
        @Override
        public long getInt64Value() {
            return instance.getInt64Value();
        }
        /**
         * <pre>
         * signed integer number
         * </pre>
         *
         * <code>int64_value = 3;</code>
         * @param value The int64Value to set.
         * @return This builder for chaining.
         */
        public Builder setInt64Value(long value) {
            copyOnWrite();
            instance.setInt64Value(value);
            return this;
        }
        /**
         * <pre>
         * signed integer number
         * </pre>
         *
         * <code>int64_value = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearInt64Value() {
            copyOnWrite();
            instance.clearInt64Value();
            return this;
        }

        /**
         * <pre>
         * unsigned integer number
         * </pre>
         *
         * <code>uint64_value = 4;</code>
         * @return The uint64Value.
         */
        @Override
        public long getUint64Value() {
            return instance.getUint64Value();
        }
        /**
         * <pre>
         * unsigned integer number
         * </pre>
         *
         * <code>uint64_value = 4;</code>
         * @param value The uint64Value to set.
         * @return This builder for chaining.
         */
        public Builder setUint64Value(long value) {
            copyOnWrite();
            instance.setUint64Value(value);
            return this;
        }
        /**
         * <pre>
         * unsigned integer number
         * </pre>
         *
         * <code>uint64_value = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearUint64Value() {
            copyOnWrite();
            instance.clearUint64Value();
            return this;
        }

        /**
         * <pre>
         * floating point number
         * </pre>
         *
         * <code>double_value = 5;</code>
         * @return The numberValue.
         */
        @Override
        public double getNumberValue() {
            return instance.getNumberValue();
        }
        /**
         * <pre>
         * floating point number
         * </pre>
         *
         * <code>double_value = 5;</code>
         * @param value The numberValue to set.
         * @return This builder for chaining.
         */
        public Builder setNumberValue(double value) {
            copyOnWrite();
            instance.setNumberValue(value);
            return this;
        }
        /**
         * <pre>
         * floating point number
         * </pre>
         *
         * <code>double_value = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearNumberValue() {
            copyOnWrite();
            instance.clearNumberValue();
            return this;
        }

        /**
         * <pre>
         * string value
         * </pre>
         *
         * <code>string_value = 6;</code>
         * @return The stringValue.
         */
        @Override
        public String getStringValue() {
            return instance.getStringValue();
        }
        /**
         * <pre>
         * string value
         * </pre>
         *
         * <code>string_value = 6;</code>
         * @return The bytes for stringValue.
         */
        @Override
        public com.google.protobuf.ByteString
            getStringValueBytes() {
            return instance.getStringValueBytes();
        }
        /**
         * <pre>
         * string value
         * </pre>
         *
         * <code>string_value = 6;</code>
         * @param value The stringValue to set.
         * @return This builder for chaining.
         */
        public Builder setStringValue(
                String value) {
            copyOnWrite();
            instance.setStringValue(value);
            return this;
        }
        /**
         * <pre>
         * string value
         * </pre>
         *
         * <code>string_value = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearStringValue() {
            copyOnWrite();
            instance.clearStringValue();
            return this;
        }
        /**
         * <pre>
         * string value
         * </pre>
         *
         * <code>string_value = 6;</code>
         * @param value The bytes for stringValue to set.
         * @return This builder for chaining.
         */
        public Builder setStringValueBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStringValueBytes(value);
            return this;
        }

        /**
         * <pre>
         * binary data
         * </pre>
         *
         * <code>bytes_value = 7;</code>
         * @return The bytesValue.
         */
        @Override
        public com.google.protobuf.ByteString getBytesValue() {
            return instance.getBytesValue();
        }
        /**
         * <pre>
         * binary data
         * </pre>
         *
         * <code>bytes_value = 7;</code>
         * @param value The bytesValue to set.
         * @return This builder for chaining.
         */
        public Builder setBytesValue(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBytesValue(value);
            return this;
        }
        /**
         * <pre>
         * binary data
         * </pre>
         *
         * <code>bytes_value = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearBytesValue() {
            copyOnWrite();
            instance.clearBytesValue();
            return this;
        }

        /**
         * <code>enum_value = 9;</code>
         * @return The structValue.
         */
        @Override
        public Struct getStructValue() {
            return instance.getStructValue();
        }
        /**
         * <code>enum_value = 9;</code>
         */
        public Builder setStructValue(Struct value) {
            copyOnWrite();
            instance.setStructValue(value);
            return this;
        }
        /**
         * <code>enum_value = 9;</code>
         */
        public Builder setStructValue(
                Struct.Builder builderForValue) {
            copyOnWrite();
            instance.setStructValue(builderForValue);
            return this;
        }
        /**
         * <code>enum_value = 9;</code>
         */
        public Builder mergeStructValue(Struct value) {
            copyOnWrite();
            instance.mergeStructValue(value);
            return this;
        }
        /**
         * <code>enum_value = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearStructValue() {
            copyOnWrite();
            instance.clearStructValue();
            return this;
        }

        /**
         * <code>object_value = 10;</code>
         * @return The objectValue.
         */
        @Override
        public com.google.protobuf.Any getObjectValue() {
            return instance.getObjectValue();
        }
        /**
         * <code>object_value = 10;</code>
         */
        public Builder setObjectValue(com.google.protobuf.Any value) {
            copyOnWrite();
            instance.setObjectValue(value);
            return this;
        }
        /**
         * <code>object_value = 10;</code>
         */
        public Builder setObjectValue(
                com.google.protobuf.Any.Builder builderForValue) {
            copyOnWrite();
            instance.setObjectValue(builderForValue);
            return this;
        }
        /**
         * <code>object_value = 10;</code>
         */
        public Builder mergeObjectValue(com.google.protobuf.Any value) {
            copyOnWrite();
            instance.mergeObjectValue(value);
            return this;
        }
        /**
         * <code>object_value = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearObjectValue() {
            copyOnWrite();
            instance.clearObjectValue();
            return this;
        }

        /**
         * <code>map_value = 11;</code>
         * @return The mapValue.
         */
        @Override
        public EntryList getMapValue() {
            return instance.getMapValue();
        }
        /**
         * <code>map_value = 11;</code>
         */
        public Builder setMapValue(EntryList value) {
            copyOnWrite();
            instance.setMapValue(value);
            return this;
        }
        /**
         * <code>map_value = 11;</code>
         */
        public Builder setMapValue(
                EntryList.Builder builderForValue) {
            copyOnWrite();
            instance.setMapValue(builderForValue);
            return this;
        }
        /**
         * <code>map_value = 11;</code>
         */
        public Builder mergeMapValue(EntryList value) {
            copyOnWrite();
            instance.mergeMapValue(value);
            return this;
        }
        /**
         * <code>map_value = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearMapValue() {
            copyOnWrite();
            instance.clearMapValue();
            return this;
        }

        /**
         * <code>list_value = 12;</code>
         * @return The listValue.
         */
        @Override
        public app.items.ItemList getListValue() {
            return instance.getListValue();
        }
        /**
         * <code>list_value = 12;</code>
         */
        public Builder setListValue(app.items.ItemList value) {
            copyOnWrite();
            instance.setListValue(value);
            return this;
        }
        /**
         * <code>list_value = 12;</code>
         */
        public Builder setListValue(
                app.items.ItemList.Builder builderForValue) {
            copyOnWrite();
            instance.setListValue(builderForValue);
            return this;
        }
        /**
         * <code>list_value = 12;</code>
         */
        public Builder mergeListValue(app.items.ItemList value) {
            copyOnWrite();
            instance.mergeListValue(value);
            return this;
        }
        /**
         * <code>list_value = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearListValue() {
            copyOnWrite();
            instance.clearListValue();
            return this;
        }

        /**
         * <code>type_value = 15;</code>
         * @return The typeValue.
         */
        @Override
        public String getTypeValue() {
            return instance.getTypeValue();
        }
        /**
         * <code>type_value = 15;</code>
         * @return The bytes for typeValue.
         */
        @Override
        public com.google.protobuf.ByteString
            getTypeValueBytes() {
            return instance.getTypeValueBytes();
        }
        /**
         * <code>type_value = 15;</code>
         * @param value The typeValue to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(
                String value) {
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }
        /**
         * <code>type_value = 15;</code>
         * @return This builder for chaining.
         */
        public Builder clearTypeValue() {
            copyOnWrite();
            instance.clearTypeValue();
            return this;
        }
        /**
         * <code>type_value = 15;</code>
         * @param value The bytes for typeValue to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValueBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTypeValueBytes(value);
            return this;
        }
    }
    // Dispatches the generated-message operations (construction, merging, parsing, parser lookup).
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Value();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Value.Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Value other = (Value) arg1;
                // The branch is chosen by other's kind, and each visitor call is also told whether
                // this value holds that same kind. Kinds 3 and 4 share visitor.A, kinds 6 and 15
                // share visitor.q, and kinds 9 to 12 share visitor.z.
                switch (other.getKindCase()) {
                    case NULL_VALUE:
                        value = visitor.visitOneofInt(
                                kind == 1,
                                value, other.value);
                        break;
                    case BOOL_VALUE:
                        value = visitor.visitOneofBoolean(
                                kind == 2,
                                value, other.value);
                        break;
                    case INT64_VALUE:
                        value = visitor.visitOneofLong(
                                kind == 3,
                                value, other.value);
                        break;
                    case UINT64_VALUE:
                        value = visitor.visitOneofLong(
                                kind == 4,
                                value, other.value);
                        break;
                    case DOUBLE_VALUE:
                        value = visitor.visitOneofDouble(
                                kind == 5,
                                value, other.value);
                        break;
                    case STRING_VALUE:
                        value = visitor.visitOneofString(
                                kind == 6,
                                value, other.value);
                        break;
                    case BYTES_VALUE:
                        value = visitor.visitOneofByteString(
                                kind == 7,
                                value, other.value);
                        break;
                    case ENUM_VALUE:
                        value = visitor.visitOneofMessage(
                                kind == 9,
                                value, other.value);
                        break;
                    case OBJECT_VALUE:
                        value = visitor.visitOneofMessage(
                                kind == 10,
                                value, other.value);
                        break;
                    case MAP_VALUE:
                        value = visitor.visitOneofMessage(
                                kind == 11,
                                value, other.value);
                        break;
                    case LIST_VALUE:
                        value = visitor.visitOneofMessage(
                                kind == 12,
                                value, other.value);
                        break;
                    case TYPE_VALUE:
                        value = visitor.visitOneofString(
                                kind == 15,
                                value, other.value);
                        break;
                    // When other has no kind set, value is left alone and the visitor only learns
                    // whether this one has a kind.
                    case KIND_NOT_SET: {
                        visitor.visitOneofNotSet(
                                kind != 0);
                        break;
                    }
                }
                // kind follows other only for the visitor MergeFromVisitor.INSTANCE. In that case a set kind on
                // other replaces this one's, and an unset kind on other leaves this one as it was.
                // With any other visitor, kind is not changed here.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int otherCase = other.kind;
                    if (otherCase != 0) {
                        kind = otherCase;
                    }
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left by three, OR-ed with the wire
                        // type. For example, 8 is field 1 as a varint (1 << 3 | 0), 41 is field 5
                        // as a fixed 64-bit value (5 << 3 | 1), and 122 is field 15
                        // length-delimited (15 << 3 | 2). A tag of 0 ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Every recognised field overwrites kind. When the input holds several
                            // of these fields, the last one read decides both the kind and the
                            // payload.
                            case 8: {
                                // Kind 1 stores the raw number as an Integer, not the NullValue
                                // constant. getNullValue maps it back.
                                int value = input.readEnum();
                                kind = 1;
                                this.value = value;
                                break;
                            }
                            case 16: {
                                kind = 2;
                                value = input.readBool();
                                break;
                            }
                            case 24: {
                                kind = 3;
                                value = input.readInt64();
                                break;
                            }
                            case 32: {
                                // Kinds 3 and 4 both store a Long, but they are read with
                                // different calls here and written with different calls in writeTo. A
                                // payload stored under one of these kinds is therefore not
                                // interchangeable with the other.
                                kind = 4;
                                value = input.readUInt64();
                                break;
                            }
                            case 41: {
                                kind = 5;
                                value = input.readDouble();
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();
                                kind = 6;
                                value = s;
                                break;
                            }
                            case 58: {
                                kind = 7;
                                value = input.readBytes();
                                break;
                            }
                            case 74: {
                                // Only when the previous kind is already 9 is the earlier Struct
                                // carried into subBuilder along with the newly parsed one. A
                                // payload of any other kind is dropped, and the parsed Struct is
                                // stored as it is. Kinds 10, 11 and 12 follow the same pattern.
                                Struct.Builder subBuilder = null;
                                if (kind == 9) {
                                    subBuilder = (Struct.Builder) ((Struct) value).toBuilder();
                                }
                                value =
                                        input.readMessage(Struct.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((Struct) value);
                                    value = subBuilder.buildPartial();
                                }
                                // If input.F throws, neither value nor kind has been touched for
                                // this field, because both assignments come after the parse.
                                kind = 9;
                                break;
                            }
                            case 82: {
                                com.google.protobuf.Any.Builder subBuilder = null;
                                if (kind == 10) {
                                    subBuilder = (com.google.protobuf.Any.Builder) ((com.google.protobuf.Any) value).toBuilder();
                                }
                                value =
                                        input.readMessage(com.google.protobuf.Any.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((com.google.protobuf.Any) value);
                                    value = subBuilder.buildPartial();
                                }
                                kind = 10;
                                break;
                            }
                            case 90: {
                                EntryList.Builder subBuilder = null;
                                if (kind == 11) {
                                    subBuilder = (EntryList.Builder) ((EntryList) value).toBuilder();
                                }
                                value =
                                        input.readMessage(EntryList.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((EntryList) value);
                                    value = subBuilder.buildPartial();
                                }
                                kind = 11;
                                break;
                            }
                            case 98: {
                                app.items.ItemList.Builder subBuilder = null;
                                if (kind == 12) {
                                    subBuilder = (app.items.ItemList.Builder) ((app.items.ItemList) value).toBuilder();
                                }
                                value =
                                        input.readMessage(app.items.ItemList.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((app.items.ItemList) value);
                                    value = subBuilder.buildPartial();
                                }
                                kind = 12;
                                break;
                            }
                            case 122: {
                                String s = input.readStringRequireUtf8();
                                kind = 15;
                                value = s;
                                break;
                            }
                            // Unknown tags are handed to input.g0. A false result ends the loop
                            // just as a tag of 0 does.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave the loop as unchecked exceptions that carry this
                        // partly filled message. An IOException is first wrapped in an
                        // InvalidProtocolBufferException with the same message text.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // falls through: returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile PARSER is read once into a local and rechecked under the class lock
                // only while it is still null. This way at most one parser is created and stored,
                // even with concurrent calls, and every caller gets that same instance.
                com.google.protobuf.Parser<Value> PARSER = Value.PARSER;
                if (PARSER == null) {
                    synchronized (Value.class) {
                        PARSER = Value.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                                            Value>(DEFAULT_INSTANCE);
                            Value.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method value not matched above ends here with an exception.
        throw new UnsupportedOperationException();
    }

    // Writes the field of the current kind to the stream.
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {


        // Only the field of the current kind is written, so kind 0 produces empty output. Kinds 3
        // and 4 both hold a Long but go through different writers, matching the different size
        // functions used for them in Hm.
        if (kind == 1) {
            output.writeEnum(
                    1, (int)((Integer) value));
        }
        if (kind == 2) {
            output.writeBool(
                    2, (boolean)((Boolean) value));
        }
        if (kind == 3) {
            output.writeInt64(
                    3, (long)((Long) value));
        }
        if (kind == 4) {
            output.writeUInt64(
                    4, (long)((Long) value));
        }
        if (kind == 5) {
            output.writeDouble(
                    5, (double)((Double) value));
        }
        if (kind == 6) {
            output.writeString(6, getStringValue());
        }
        if (kind == 7) {
            output.writeBytes(
                    7, (com.google.protobuf.ByteString) value);
        }
        if (kind == 9) {
            output.writeMessage(9, (Struct) value);
        }
        if (kind == 10) {
            output.writeMessage(10, (com.google.protobuf.Any) value);
        }
        if (kind == 11) {
            output.writeMessage(11, (EntryList) value);
        }
        if (kind == 12) {
            output.writeMessage(12, (app.items.ItemList) value);
        }
        if (kind == 15) {
            output.writeString(15, getTypeValue());
        }
    }

    // Computes the serialized size once and caches it.
    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds the cached size. -1 means it has not been computed yet; any other value is
        // returned at once.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // This must stay in step with writeTo: each kind has to measure exactly the field writeTo writes,
        // with the same field number and the same encoding. Only one branch can apply, since kind
        // holds a single number, and with kind 0 the size is 0.
        size = 0;
        if (kind == 1) {
            size += CodedOutputStream
                    .computeEnumSize(
                            1, (int)((Integer) value));
        }
        if (kind == 2) {
            size += CodedOutputStream
                    .computeBoolSize(
                            2, (boolean)((Boolean) value));
        }
        if (kind == 3) {
            size += CodedOutputStream
                    .computeInt64Size(
                            3, (long)((Long) value));
        }
        if (kind == 4) {
            size += CodedOutputStream
                    .computeUInt64Size(
                            4, (long)((Long) value));
        }
        if (kind == 5) {
            size += CodedOutputStream
                    .computeDoubleSize(
                            5, (double)((Double) value));
        }
        if (kind == 6) {
            size += CodedOutputStream.computeStringSize(6, getStringValue());
        }
        if (kind == 7) {
            size += CodedOutputStream
                    .computeBytesSize(
                            7, (com.google.protobuf.ByteString) value);
        }
        if (kind == 9) {
            size += CodedOutputStream
                    .computeMessageSize(9, (Struct) value);
        }
        if (kind == 10) {
            size += CodedOutputStream
                    .computeMessageSize(10, (com.google.protobuf.Any) value);
        }
        if (kind == 11) {
            size += CodedOutputStream
                    .computeMessageSize(11, (EntryList) value);
        }
        if (kind == 12) {
            size += CodedOutputStream
                    .computeMessageSize(12, (app.items.ItemList) value);
        }
        if (kind == 15) {
            size += CodedOutputStream.computeStringSize(15, getTypeValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Value parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Value parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Value prototype) {
        // The builder starts from the default instance and then takes in the fields of prototype.
        return ((Builder) DEFAULT_INSTANCE.toBuilder())
                .mergeFrom(prototype);
    }

    public static final Value DEFAULT_INSTANCE;
    static {
        // DEFAULT_INSTANCE is created during class initialization, before any builder, parser or
        // parseFrom call can reach it; all of them depend on it.
        DEFAULT_INSTANCE = new Value();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The field is volatile so that a parser stored in the GET_PARSER block is seen fully built by
     * other threads.
     */
    public static volatile com.google.protobuf.Parser<Value> PARSER;

    public static com.google.protobuf.Parser<Value> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Value getDefaultValueInstance() {
        return DEFAULT_INSTANCE;
    }
}
