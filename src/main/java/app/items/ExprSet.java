/*
 * Holds a protocol-buffer-lite message with three kinds of content: a oneof that carries either a
 * ParsedExpr (field 1) or a Workspace (field 2), a map from string keys to Outcome messages (field
 * 3), and a string (field 4). Reads go through the ConfigOptions getters on the message or on its
 * Builder. Builder mutators copy the working instance with copyOnWrite before calling the private
 * mutators. The static parse methods hand DEFAULT_INSTANCE to the lite runtime, which calls back
 * into dynamicMethod to create, fill, merge and freeze instances. writeTo and getSerializedSize
 * walk the fields in the same order, and the size is cached after it is first computed.
 */
package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;


public final class ExprSet extends
        com.google.protobuf.GeneratedMessageLite<ExprSet, ExprSet.Builder> implements
        ConfigOptions {
    /**
     * Starting name_ at "" lets the isEmpty checks in writeTo, getSerializedSize and the VISIT
     * branch run without a null test.
     */
    private ExprSet() {
        name_ = "";
    }

    private int bitField0_;
    /**
     * exprKindCase_ holds the field number of the oneof member that is set (1 or 2), or 0 for
     * none, and exprKind holds that member. Each mutator updates both together, so the casts
     * elsewhere match the stored case.
     */
    private int exprKindCase_ = 0;
    private Object exprKind;

    /**
     * The constants use the same numbers as the field numbers, so forNumber(exprKindCase_) maps
     * the stored case straight to its constant.
     */
    public enum ExprKindCase implements com.google.protobuf.Internal.EnumLite {
        PARSED_EXPR(1),
        CHECKED_EXPR(2),
        EXPRKIND_NOT_SET(0);
        private final int number;

        private ExprKindCase(int number) {
            this.number = number;
        }

        @Deprecated
        public static ExprKindCase valueOf(int number) {
            return forNumber(number);
        }

        /**
         * Any number other than 0, 1 or 2 gives null. For example, forNumber(3) is null, and a
         * switch on that result would throw NullPointerException.
         */
        public static ExprKindCase forNumber(int number) {
            switch (number) {
                case 1:
                    return PARSED_EXPR;
                case 2:
                    return CHECKED_EXPR;
                case 0:
                    return EXPRKIND_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.number;
        }
    }

    /**
     * The result here is non-null, because exprKindCase_ is only ever assigned 0, 1, 2 or the case
     * of another ExprSet.
     */
    @Override
    public ExprKindCase
    getMode() {
        return ExprKindCase.forNumber(this.exprKindCase_);
    }

    /**
     * Drops whichever member is held. clearParsedExpr and clearCheckedExpr, by contrast, act only
     * when their own member is the current one.
     */
    private void clearExprKind() {
        exprKindCase_ = 0;
        exprKind = null;
    }

    public static final int PARSED_EXPR_FIELD_NUMBER = 1;

    /**
     * Returns the held ParsedExpr only while the case is 1. When the Workspace is set, or nothing
     * is, it returns the shared default ParsedExpr, so callers never get null.
     */
    @Override
    public ParsedExpr getOtherMessage() {
        if (exprKindCase_ == 1) {
            return (ParsedExpr) exprKind;
        }
        return ParsedExpr.getDefaultInstance();
    }

    /**
     * value.getClass() throws NullPointerException before any field changes, so a null argument
     * leaves the earlier member in place. Setting this member discards a held Workspace, because
     * both share exprKind.
     */
    private void setParsedExpr(ParsedExpr value) {
        value.getClass();
        exprKind = value;
        exprKindCase_ = 1;
    }

    /**
     * Stores the result of builderForValue.build() rather than the builder itself, and switches
     * the case to 1.
     */
    private void
    setParsedExpr(ParsedExpr.Builder builderForValue) {
        exprKind = builderForValue.build();
        exprKindCase_ = 1;
    }

    /**
     * When a ParsedExpr other than the default instance is already held, the two are merged field
     * by field through a builder. buildPartial builds the result without an initialization check.
     * When the Workspace or nothing is held, or the held value is the default instance by
     * reference, value simply replaces it.
     */
    private void mergeParsedExpr(ParsedExpr value) {
        if (exprKindCase_ == 1 &&
                exprKind != ParsedExpr.getDefaultInstance()) {
            exprKind = ParsedExpr.newBuilder((ParsedExpr) exprKind).mergeFrom(value).buildPartial();
        } else {
            exprKind = value;
        }
        exprKindCase_ = 1;
    }

    /**
     * Does nothing unless the case is 1, so this call cannot wipe a held Workspace.
     */
    private void
    clearParsedExpr() {
        if (exprKindCase_ == 1) {
            exprKindCase_ = 0;
            exprKind = null;
        }
    }

    public static final int CHECKED_EXPR_FIELD_NUMBER = 2;

    /**
     * Same pattern as getOtherMessage but for case 2. It falls back to the shared default
     * Workspace, so the result is never null.
     */
    @Override
    public Workspace getNestedMessage() {
        if (exprKindCase_ == 2) {
            return (Workspace) exprKind;
        }
        return Workspace.getDefaultInstance();
    }

    /**
     * The null check runs before any assignment. Setting the Workspace replaces a held ParsedExpr
     * in the shared exprKind slot.
     */
    private void setCheckedExpr(Workspace value) {
        value.getClass();
        exprKind = value;
        exprKindCase_ = 2;
    }

    private void
    setCheckedExpr(Workspace.Builder builderForValue) {
        exprKind = builderForValue.build();
        exprKindCase_ = 2;
    }

    /**
     * The suppression covers the reference comparison below. An empty Workspace that is a
     * different object from the default instance still takes the merge path.
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeCheckedExpr(Workspace value) {
        if (exprKindCase_ == 2 &&
                exprKind != Workspace.getDefaultInstance()) {
            exprKind = Workspace.newBuilder(
                    (Workspace) exprKind).mergeFrom(value).buildPartial();
        } else {
            exprKind = value;
        }
        exprKindCase_ = 2;
    }

    /**
     * Does nothing unless the case is 2, so a held ParsedExpr survives this call.
     */
    private void
    clearCheckedExpr() {
        if (exprKindCase_ == 2) {
            exprKindCase_ = 0;
            exprKind = null;
        }
    }

    public static final int EXPRS_FIELD_NUMBER = 3;
    /**
     * The nested holder class is initialized only on first access. The default entry fixes the
     * wire form of each map record: a STRING key with default "" and a MESSAGE value with the
     * default Outcome. writeTo, getSerializedSize and stream parsing all use it.
     */
    private static final class ExprsDefaultHolder {
        static final com.google.protobuf.MapEntryLite<
                String, Outcome> EXPRS_DEFAULT_ENTRY =
                com.google.protobuf.MapEntryLite.newDefaultInstance(
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "",
                        com.google.protobuf.WireFormat.FieldType.MESSAGE,
                        Outcome.getDefaultInstance());
    }
    /**
     * Starts as the library's shared empty map field. That field is frozen, so the first write
     * must go through internalGetMutableExprs, which copies it.
     */
    private com.google.protobuf.MapFieldLite<
            String, Outcome> exprs_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<String, Outcome>
    internalGetExprs() {
        return exprs_;
    }

    /**
     * Copies on the first write after the map was frozen by MAKE_IMMUTABLE. The frozen map itself
     * is never modified.
     */
    private com.google.protobuf.MapFieldLite<String, Outcome>
    internalGetMutableExprs() {
        if (!exprs_.isMutable()) {
            exprs_ = exprs_.mutableCopy();
        }
        return exprs_;
    }

    @Override
    public int getSettingsCount() {
        return internalGetExprs().size();
    }

    /**
     * key.getClass() rejects a null key with NullPointerException before the lookup.
     */
    @Override
    public boolean containsSettings(String key) {
        key.getClass();
        return internalGetExprs().containsKey(key);
    }

    /**
     * Use {@link #getSettingsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, Outcome> getSettings() {
        return getSettingsMap();
    }

    /**
     * Collections.unmodifiableMap makes put, remove and clear on the returned view throw
     * UnsupportedOperationException.
     */
    @Override
    public Map<String, Outcome> getSettingsMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetExprs());
    }

    /**
     * The containsKey test decides absence. For example, with the map {"a": x}, the key "b"
     * returns defaultValue and the key "a" returns x.
     */
    @Override
    public Outcome getSettingOrDefault(
            String key,
            Outcome defaultValue) {
        key.getClass();
        com.google.protobuf.MapFieldLite<
                String, Outcome> map = internalGetExprs();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * An absent key throws IllegalArgumentException with no message, so callers who want a
     * fallback should use getSettingOrDefault.
     */
    @Override
    public Outcome getSettingOrThrow(
            String key) {
        key.getClass();
        com.google.protobuf.MapFieldLite<
                String, Outcome> map = internalGetExprs();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Returns the live mutable map rather than a view. Only Builder mutators call it, and they run
     * copyOnWrite first.
     */
    private Map<String, Outcome>
    getMutableExprsMap() {
        return internalGetMutableExprs();
    }

    public static final int NAME_FIELD_NUMBER = 4;
    private String name_;

    /**
     * Returns "" when field 4 was never set, because the constructor, clearName and parsing are
     * the only writers and none of them leave null.
     */
    @Override
    public String getDescription() {
        return name_;
    }

    /**
     * Encodes name_ to UTF-8 and returns a new ByteString on every call.
     */
    @Override
    public com.google.protobuf.ByteString
    getDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    private void setName(String value) {
        value.getClass();
        name_ = value;
    }

    /**
     * Resets to the default instance's value, which is "" as set by the constructor.
     */
    private void clearName() {

        name_ = getDefaultInstance().getDescription();
    }

    /**
     * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so bad bytes do not
     * reach name_ through this path.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    /**
     * Fields are written in field-number order. Any change here needs the matching term in getSerializedSize() so
     * both agree on the encoded length.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // At most one of these two branches runs. A member is written whenever its case is set,
        // even if it equals the default instance, so it still shows up on the wire as a
        // zero-length field.
        if (exprKindCase_ == 1) {
            output.writeMessage(1, (ParsedExpr) exprKind);
        }
        if (exprKindCase_ == 2) {
            output.writeMessage(2, (Workspace) exprKind);
        }
        // Each map entry becomes its own field-3 record holding the key and the value, in the
        // iteration order of the map field.
        for (Map.Entry<String, Outcome> entry
                : internalGetExprs().entrySet()) {
            ExprsDefaultHolder.EXPRS_DEFAULT_ENTRY
                    .serializeTo(output,
                            3,
                            entry.getKey(),
                            entry.getValue());
        }
        // An empty name is omitted from the output, so after a round trip an empty name and an
        // unset one look the same.
        if (!name_.isEmpty()) {
            output.writeString(4, getDescription());
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means not yet computed. The cache is never reset here, so it
        // reflects the fields at the time of the first call. Builder mutators work on copies made
        // by copyOnWrite.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Each term below mirrors one write in writeTo().
        size = 0;
        if (exprKindCase_ == 1) {
            size += CodedOutputStream
                    .computeMessageSize(
                            1, (ParsedExpr) exprKind);
        }
        if (exprKindCase_ == 2) {
            size += CodedOutputStream
                    .computeMessageSize(
                            2, (Workspace) exprKind);
        }
        for (Map.Entry<String, Outcome> entry
                : internalGetExprs().entrySet()) {
            size += ExprsDefaultHolder.EXPRS_DEFAULT_ENTRY
                    .computeMessageSize(3, entry.getKey(), entry.getValue());
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getDescription());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE as the prototype. The runtime builds the result
     * through dynamicMethod and throws InvalidProtocolBufferException on malformed input.
     */
    public static ExprSet parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExprSet parseFrom(
            com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExprSet parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExprSet parseFrom(
            byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExprSet parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExprSet parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
     * in turn from one stream. It returns null when the stream ends before a prefix.
     */
    public static ExprSet parseDelimitedFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExprSet parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExprSet parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ExprSet parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the shared frozen default and copies it on the first mutator call.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a new builder. Its oneof member and case are taken over, its map
     * entries are added, and a non-empty name replaces the current one.
     */
    public static Builder newBuilder(ExprSet prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite() before touching instance. New mutators should keep that order.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ExprSet, Builder> implements
            ConfigOptions {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public ExprKindCase
        getMode() {
            return instance.getMode();
        }
        /**
         * Clears whichever oneof member is held; the two member-specific clear methods below leave
         * the other member alone.
         */
        public Builder clearExprKind() {
            copyOnWrite();
            instance.clearExprKind();
            return this;
        }

        @Override
        public ParsedExpr getOtherMessage() {
            return instance.getOtherMessage();
        }

        /**
         * copyOnWrite runs before the change, so a message already returned by build() keeps its
         * old member.
         */
        public Builder setParsedExpr(ParsedExpr value) {
            copyOnWrite();
            instance.setParsedExpr(value);
            return this;
        }

        /**
         * The builder argument is built at call time, and its result is stored.
         */
        public Builder
        setParsedExpr(
                ParsedExpr.Builder builderForValue) {
            copyOnWrite();
            instance.setParsedExpr(builderForValue);
            return this;
        }

        /**
         * Same merge rules as the private mergeParsedExpr: it merges into a held non-default
         * ParsedExpr and otherwise replaces.
         */
        public Builder mergeParsedExpr(ParsedExpr value) {
            copyOnWrite();
            instance.mergeParsedExpr(value);
            return this;
        }

        public Builder clearParsedExpr() {
            copyOnWrite();
            instance.clearParsedExpr();
            return this;
        }

        @Override
        public Workspace getNestedMessage() {
            return instance.getNestedMessage();
        }

        /**
         * The null check happens inside instance.setCheckedExpr, after copyOnWrite.
         */
        public Builder setCheckedExpr(Workspace value) {
            copyOnWrite();
            instance.setCheckedExpr(value);
            return this;
        }

        public Builder
        setCheckedExpr(
                Workspace.Builder builderForValue) {
            copyOnWrite();
            instance.setCheckedExpr(builderForValue);
            return this;
        }
        public Builder mergeCheckedExpr(Workspace value) {
            copyOnWrite();
            instance.mergeCheckedExpr(value);
            return this;
        }

        public Builder clearCheckedExpr() {
            copyOnWrite();
            instance.clearCheckedExpr();
            return this;
        }

        /**
         * Read-only access, so no copyOnWrite is needed; the count comes from the instance's
         * unmodifiable view.
         */
        @Override
        public int getSettingsCount() {
            return instance.getSettingsMap().size();
        }

        /**
         * key.getClass() rejects a null key with NullPointerException before the lookup.
         */
        @Override
        public boolean containsSettings(
                String key) {
            key.getClass();
            return instance.getSettingsMap().containsKey(key);
        }

        /**
         * Empties the map on the copied instance; the oneof and the name stay as they are.
         */
        public Builder clearExprs() {
            copyOnWrite();
            instance.getMutableExprsMap()
                    .clear();
            return this;
        }

        /**
         * The null key check comes before copyOnWrite, so a null key throws and leaves the builder
         * untouched. Removing a key that is absent changes nothing.
         */
        public Builder removeExprs(String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutableExprsMap()
                    .remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<String, Outcome>
        getSettings() {
            return getSettingsMap();
        }

        /**
         * Wraps the instance's view again, which is already unmodifiable.
         */
        @Override
        public Map<String, Outcome>
        getSettingsMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getSettingsMap());
        }

        /**
         * Same lookup as the message's version: containsKey decides whether defaultValue is
         * returned.
         */
        @Override
        public Outcome getSettingOrDefault(
                String key,
                Outcome defaultValue) {
            key.getClass();
            Map<String, Outcome> map =
                    instance.getSettingsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * Throws IllegalArgumentException with no message when the key is absent.
         */
        @Override
        public Outcome getSettingOrThrow(
                String key) {
            key.getClass();
            Map<String, Outcome> map =
                    instance.getSettingsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * The key and the value are both checked for null before copyOnWrite. Putting an existing
         * key replaces its earlier Outcome.
         */
        public Builder
        putExprs(String key, Outcome value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableExprsMap()
                    .put(key, value);
            return this;
        }

        /**
         * copyOnWrite runs before putAll. A key already present takes the value from values.
         */
        public Builder putAllExprs(
                Map<String, Outcome> values) {
            copyOnWrite();
            instance.getMutableExprsMap()
                    .putAll(values);
            return this;
        }

        @Override
        public String getDescription() {
            return instance.getDescription();
        }

        @Override
        public com.google.protobuf.ByteString
        getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }

        /**
         * The null check happens inside instance.setName, after copyOnWrite. A null argument
         * therefore throws without changing the name.
         */
        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * Resets the name to "" on the copied instance; the oneof and the map stay as they are.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * Invalid UTF-8 throws IllegalArgumentException inside instance.setNameBytes and leaves
         * the name unchanged.
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }
    }

    /**
     * Acts as the single callback through which the lite runtime creates, freezes, merges and
     * parses instances. Each MethodToInvoke value selects one branch.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Returns a new instance with an empty name, the shared empty map and no oneof member;
            // the runtime fills it by parsing or by merging.
            case NEW_MUTABLE_INSTANCE: {
                return new ExprSet();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Only the map needs freezing. The name is a String and the oneof holds built
            // messages, so neither has a mutable container to lock.
            case MAKE_IMMUTABLE: {
                exprs_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The visitor decides field by field, from presence flags, which value survives. For
            // the name, the flags are whether each side is non-empty.
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                ExprSet other = (ExprSet) arg1;
                exprs_ = visitor.visitMap(exprs_, other.internalGetExprs());
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                // Switches on the other message's case, so only the member the other message holds
                // is visited. The flag passed in tells the visitor whether this instance holds the
                // same member.
                switch (other.getMode()) {
                    case PARSED_EXPR: {
                        exprKind = visitor.visitOneofMessage(exprKindCase_ == 1, exprKind, other.exprKind);
                        break;
                    }
                    case CHECKED_EXPR: {
                        exprKind = visitor.visitOneofMessage(exprKindCase_ == 2, exprKind, other.exprKind);
                        break;
                    }
                    case EXPRKIND_NOT_SET: {
                        visitor.visitOneofNotSet(exprKindCase_ != 0);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // Only a merging visitor takes over the other message's oneof case and bits
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // The case is copied only when the other message has a member. Merging in a
                    // message with no oneof member therefore leaves this one's member in place.
                    if (other.exprKindCase_ != 0) {
                        exprKindCase_ = other.exprKindCase_;
                    }
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads field after field into this instance until the end of input or until skipField
            // reports an end-group tag.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        // Tags: 10 parsed expr, 18 checked expr, 26 exprs entry, 34 name
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            // Tag 10 is (1 << 3) | 2, field 1 with length-delimited encoding. When
                            // a ParsedExpr is already held, the newly read one is merged into it,
                            // so repeated occurrences combine. A held Workspace is simply
                            // replaced.
                            case 10: {
                                ParsedExpr.Builder subBuilder = null;
                                if (exprKindCase_ == 1) {
                                    subBuilder = (ParsedExpr.Builder) ((ParsedExpr) exprKind).toBuilder();
                                }
                                exprKind = input.readMessage(ParsedExpr.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ParsedExpr) exprKind);
                                    exprKind = subBuilder.buildPartial();
                                }
                                exprKindCase_ = 1;
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2. It follows the same rule as field 1: merge
                            // into a held Workspace, otherwise replace.
                            case 18: {
                                Workspace.Builder subBuilder = null;
                                if (exprKindCase_ == 2) {
                                    subBuilder = (Workspace.Builder) ((Workspace) exprKind).toBuilder();
                                }
                                exprKind = input.readMessage(Workspace.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((Workspace) exprKind);
                                    exprKind = subBuilder.buildPartial();
                                }
                                exprKindCase_ = 2;
                                break;
                            }
                            // Each record adds one entry to the map, after the map is copied if it
                            // was frozen. A repeated key replaces its earlier value, so the last
                            // record wins.
                            case 26: {
                                if (!exprs_.isMutable()) {
                                    exprs_ = exprs_.mutableCopy();
                                }
                                ExprsDefaultHolder.EXPRS_DEFAULT_ENTRY
                                        .parseInto(exprs_, input, extensionRegistry);
                                break;
                            }
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8. When field 4 appears twice, the later value is kept.
                            case 34: {
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Unknown fields are skipped and not stored, so they are lost when the
                            // message is written again.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped in RuntimeException together with the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
                // After the loop, control leaves the switch and reaches the final return.
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Creates the parser lazily with double-checked locking. The second read under the
            // lock stops two threads from each storing their own parser.
            case GET_PARSER: {
                com.google.protobuf.Parser<
                        ExprSet> parser = PARSER;
                if (parser == null) {
                    synchronized (ExprSet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            // Any MethodToInvoke without a branch above throws UnsupportedOperationException.
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return DEFAULT_INSTANCE;
    }

    public static ExprSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Built and frozen once in the static initializer. It serves as the fallback for parse calls,
     * new builders and clearName.
     */
    private static final ExprSet DEFAULT_INSTANCE;

    static {
        ExprSet defaultInstance = new ExprSet();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * volatile makes the parser stored in GET_PARSER visible to other threads once it is fully
     * constructed.
     */
    private static volatile com.google.protobuf.Parser<ExprSet> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER branch and returns the parser
     * created there.
     */
    public static com.google.protobuf.Parser<ExprSet> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
