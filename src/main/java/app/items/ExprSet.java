package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import lb.a3_2;
import lb.a_2;
import lb.h1_2;
import lb.i1_2;
import lb.j0_2;
import lb.o_2;
import lb.r_2;
import lb.t0_2;
import lb.v1_2;
import lb.z0_2;

/**
 * Message with a oneof holding either a ParsedExpr (field 1) or a Workspace (field 2), a map from
 * String to Outcome (field 3) and a name string (field 4). Its setters are private, so changes go
 * through Builder.
 */
public final class ExprSet extends
        t0_2<ExprSet, ExprSet.Builder> implements
        ConfigOptions {
    private ExprSet() {
        name_ = "";
    }

    private int bitField0_;
    /**
     * Names the arm that exprKind holds: 0 none, 1 ParsedExpr, 2 Workspace. Every write sets both
     * fields together so they never disagree.
     */
    private int exprKindCase_ = 0;
    private Object exprKind;

    public enum ExprKindCase implements z0_2.c_2 {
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
         * Returns null for any number but 0, 1 and 2. exprKindCase_ is only ever set to those, so
         * getMode() does not return null.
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

    @Override
    public ExprKindCase
    getMode() {
        return ExprKindCase.forNumber(this.exprKindCase_);
    }

    private void clearExprKind() {
        exprKindCase_ = 0;
        exprKind = null;
    }

    public static final int PARSED_EXPR_FIELD_NUMBER = 1;

    @Override
    public ParsedExpr getOtherMessage() {
        // When the oneof is unset or holds a Workspace, this returns the default ParsedExpr, never
        // null. Use getMode() to tell an empty value from an absent one.
        if (exprKindCase_ == 1) {
            return (ParsedExpr) exprKind;
        }
        return ParsedExpr.getDefaultInstance();
    }

    private void setParsedExpr(ParsedExpr value) {
        // getClass() throws NullPointerException on null before any field changes.
        value.getClass();
        exprKind = value;
        exprKindCase_ = 1;
    }

    private void
    setParsedExpr(ParsedExpr.Builder builderForValue) {
        exprKind = builderForValue.s2();
        exprKindCase_ = 1;
    }

    private void mergeParsedExpr(ParsedExpr value) {
        // Merges field by field only when a non-default ParsedExpr is already held. Otherwise
        // value replaces whatever the oneof held, including a Workspace.
        if (exprKindCase_ == 1 &&
                exprKind != ParsedExpr.getDefaultInstance()) {
            exprKind = ParsedExpr.newBuilder((ParsedExpr) exprKind).Su(value).ap();
        } else {
            exprKind = value;
        }
        exprKindCase_ = 1;
    }

    private void
    clearParsedExpr() {
        // Does nothing when the Workspace arm is set, so clearing one arm never drops the other.
        if (exprKindCase_ == 1) {
            exprKindCase_ = 0;
            exprKind = null;
        }
    }

    public static final int CHECKED_EXPR_FIELD_NUMBER = 2;

    @Override
    public Workspace getNestedMessage() {
        if (exprKindCase_ == 2) {
            return (Workspace) exprKind;
        }
        return Workspace.emptyInstance();
    }

    private void setCheckedExpr(Workspace value) {
        value.getClass();
        exprKind = value;
        exprKindCase_ = 2;
    }

    private void
    setCheckedExpr(Workspace.Builder builderForValue) {
        exprKind = builderForValue.s2();
        exprKindCase_ = 2;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeCheckedExpr(Workspace value) {
        // Same rule as mergeParsedExpr: merge only into a held non-default Workspace, otherwise
        // replace.
        if (exprKindCase_ == 2 &&
                exprKind != Workspace.emptyInstance()) {
            exprKind = Workspace.newBuilderFrom(
                    (Workspace) exprKind).Su(value).ap();
        } else {
            exprKind = value;
        }
        exprKindCase_ = 2;
    }

    private void
    clearCheckedExpr() {
        // Leaves a held ParsedExpr untouched.
        if (exprKindCase_ == 2) {
            exprKindCase_ = 0;
            exprKind = null;
        }
    }

    public static final int EXPRS_FIELD_NUMBER = 3;
    /**
     * Holder class, so the entry prototype is built on first use of the map encoding, not when
     * ExprSet loads.
     */
    private static final class ExprsDefaultHolder {
        static final h1_2<
                String, Outcome> EXPRS_DEFAULT_ENTRY =
                h1_2.e(
                        a3_2.b_2.STRING,
                        "",
                        a3_2.b_2.MESSAGE,
                        Outcome.getDefaultInstance());
    }
    private i1_2<
            String, Outcome> exprs_ =
            i1_2.e();
    private i1_2<String, Outcome>
    internalGetExprs() {
        return exprs_;
    }

    private i1_2<String, Outcome>
    internalGetMutableExprs() {
        // All writes to the map go through this check; reads use internalGetExprs().
        if (!exprs_.i()) {
            exprs_ = exprs_.l();
        }
        return exprs_;
    }

    @Override
    public int getSettingsCount() {
        return internalGetExprs().size();
    }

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

    @Override
    public Map<String, Outcome> getSettingsMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetExprs());
    }

    @Override
    public Outcome getSettingOrDefault(
            String key,
            Outcome defaultValue) {
        key.getClass();
        i1_2<
                String, Outcome> map = internalGetExprs();
        // defaultValue is returned only for an absent key. A present key's value is returned even
        // when it equals the default.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public Outcome getSettingOrThrow(
            String key) {
        key.getClass();
        i1_2<
                String, Outcome> map = internalGetExprs();
        // An absent key throws IllegalArgumentException, while a null key has already thrown
        // NullPointerException above.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, Outcome>
    getMutableExprsMap() {
        return internalGetMutableExprs();
    }

    public static final int NAME_FIELD_NUMBER = 4;
    private String name_;

    @Override
    public String getDescription() {
        return name_;
    }

    @Override
    public o_2
    getDescriptionBytes() {
        return o_2.u(name_);
    }

    private void setName(String value) {
        value.getClass();
        name_ = value;
    }

    private void clearName() {

        // Resets to the default instance's name, which the private constructor sets to the empty
        // string.
        name_ = getDefaultInstance().getDescription();
    }

    private void setNameBytes(
            o_2 value) {
        value.getClass();
        a_2.db(value);
        name_ = value.j0();
    }

    /**
     * Fields are written in field-number order. Any change here needs the matching term in Hm() so
     * both agree on the encoded length.
     */
    @Override
    public void Dh(CodedOutputStream output)
            throws IOException {
        if (exprKindCase_ == 1) {
            output.S0(1, (ParsedExpr) exprKind);
        }
        if (exprKindCase_ == 2) {
            output.S0(2, (Workspace) exprKind);
        }
        for (Map.Entry<String, Outcome> entry
                : internalGetExprs().entrySet()) {
            ExprsDefaultHolder.EXPRS_DEFAULT_ENTRY
                    .j(output,
                            3,
                            entry.getKey(),
                            entry.getValue());
        }
        // An empty name is not written, so it reads back as the default.
        if (!name_.isEmpty()) {
            output.o1(4, getDescription());
        }
    }

    @Override
    public int Hm() {
        // -1 means no size is stored yet. Any other value is returned as is, so the result holds
        // only if the fields do not change after the first call.
        int size = c;
        if (size != -1) {
            return size;
        }

        // Each term below mirrors one write in Dh().
        size = 0;
        if (exprKindCase_ == 1) {
            size += CodedOutputStream
                    .L(
                            1, (ParsedExpr) exprKind);
        }
        if (exprKindCase_ == 2) {
            size += CodedOutputStream
                    .L(
                            2, (Workspace) exprKind);
        }
        for (Map.Entry<String, Outcome> entry
                : internalGetExprs().entrySet()) {
            size += ExprsDefaultHolder.EXPRS_DEFAULT_ENTRY
                    .a(3, entry.getKey(), entry.getValue());
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.Z(4, getDescription());
        }
        c = size;
        return size;
    }

    public static ExprSet parseFrom(
            o_2 data)
            throws InvalidProtocolBufferException {
        return t0_2.dv(DEFAULT_INSTANCE, data);
    }

    public static ExprSet parseFrom(
            o_2 data, j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return t0_2.ev(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExprSet parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return t0_2.hv(DEFAULT_INSTANCE, data);
    }

    public static ExprSet parseFrom(
            byte[] data, j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return t0_2.iv(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExprSet parseFrom(InputStream input)
            throws IOException {
        return t0_2.Zu(DEFAULT_INSTANCE, input);
    }

    public static ExprSet parseFrom(
            InputStream input,
            j0_2 extensionRegistry)
            throws IOException {
        return t0_2.av(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExprSet parseDelimitedFrom(InputStream input)
            throws IOException {
        return t0_2.bv(DEFAULT_INSTANCE, input);
    }

    public static ExprSet parseDelimitedFrom(
            InputStream input,
            j0_2 extensionRegistry)
            throws IOException {
        return t0_2.cv(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExprSet parseFrom(r_2 input)
            throws IOException {
        return t0_2.fv(DEFAULT_INSTANCE, input);
    }
    public static ExprSet parseFrom(
            r_2 input,
            j0_2 extensionRegistry)
            throws IOException {
        return t0_2.gv(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.hf();
    }
    public static Builder newBuilder(ExprSet prototype) {
        // Starts from an empty builder and merges prototype into it.
        return (Builder) DEFAULT_INSTANCE.hf()
                .Su(prototype);
    }

    /**
     * Every mutator calls Ou() before touching b. New mutators should keep that order.
     */
    public static final class Builder extends
            t0_2.b_2<
                    ExprSet, Builder> implements
            ConfigOptions {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public ExprKindCase
        getMode() {
            return b.getMode();
        }
        public Builder clearExprKind() {
            Ou();
            b.clearExprKind();
            return this;
        }

        @Override
        public ParsedExpr getOtherMessage() {
            return b.getOtherMessage();
        }

        public Builder setParsedExpr(ParsedExpr value) {
            Ou();
            b.setParsedExpr(value);
            return this;
        }

        public Builder
        setParsedExpr(
                ParsedExpr.Builder builderForValue) {
            Ou();
            b.setParsedExpr(builderForValue);
            return this;
        }

        public Builder mergeParsedExpr(ParsedExpr value) {
            Ou();
            b.mergeParsedExpr(value);
            return this;
        }

        public Builder clearParsedExpr() {
            Ou();
            b.clearParsedExpr();
            return this;
        }

        @Override
        public Workspace getNestedMessage() {
            return b.getNestedMessage();
        }

        public Builder setCheckedExpr(Workspace value) {
            Ou();
            b.setCheckedExpr(value);
            return this;
        }

        public Builder
        setCheckedExpr(
                Workspace.Builder builderForValue) {
            Ou();
            b.setCheckedExpr(builderForValue);
            return this;
        }
        public Builder mergeCheckedExpr(Workspace value) {
            Ou();
            b.mergeCheckedExpr(value);
            return this;
        }

        public Builder clearCheckedExpr() {
            Ou();
            b.clearCheckedExpr();
            return this;
        }

        @Override
        public int getSettingsCount() {
            return b.getSettingsMap().size();
        }

        @Override
        public boolean containsSettings(
                String key) {
            key.getClass();
            return b.getSettingsMap().containsKey(key);
        }

        public Builder clearExprs() {
            Ou();
            b.getMutableExprsMap()
                    .clear();
            return this;
        }

        public Builder removeExprs(String key) {
            // The null check runs before anything else, so a null key fails first.
            key.getClass();
            Ou();
            b.getMutableExprsMap()
                    .remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<String, Outcome>
        getSettings() {
            return getSettingsMap();
        }

        @Override
        public Map<String, Outcome>
        getSettingsMap() {
            return java.util.Collections.unmodifiableMap(
                    b.getSettingsMap());
        }

        @Override
        public Outcome getSettingOrDefault(
                String key,
                Outcome defaultValue) {
            key.getClass();
            Map<String, Outcome> map =
                    b.getSettingsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public Outcome getSettingOrThrow(
                String key) {
            key.getClass();
            Map<String, Outcome> map =
                    b.getSettingsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder
        putExprs(String key, Outcome value) {
            // Both key and value are checked before any change, so this method never puts a null
            // into the map.
            key.getClass();
            value.getClass();
            Ou();
            b.getMutableExprsMap()
                    .put(key, value);
            return this;
        }

        public Builder putAllExprs(
                Map<String, Outcome> values) {
            Ou();
            b.getMutableExprsMap()
                    .putAll(values);
            return this;
        }

        @Override
        public String getDescription() {
            return b.getDescription();
        }

        @Override
        public o_2
        getDescriptionBytes() {
            return b.getDescriptionBytes();
        }

        public Builder setName(String value) {
            Ou();
            b.setName(value);
            return this;
        }

        public Builder clearName() {
            Ou();
            b.clearName();
            return this;
        }

        public Builder setNameBytes(
                o_2 value) {
            Ou();
            b.setNameBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object xu(
            t0_2.l_2 method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExprSet();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                exprs_.j();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                t0_2.n_2 visitor = (t0_2.n_2) arg0;
                ExprSet other = (ExprSet) arg1;
                exprs_ = visitor.k(exprs_, other.internalGetExprs());
                name_ = visitor.j(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                switch (other.getMode()) {
                    case PARSED_EXPR: {
                        // The flag tells the visitor whether this message already holds the same
                        // arm as other.
                        exprKind = visitor.z(exprKindCase_ == 1, exprKind, other.exprKind);
                        break;
                    }
                    case CHECKED_EXPR: {
                        exprKind = visitor.z(exprKindCase_ == 2, exprKind, other.exprKind);
                        break;
                    }
                    case EXPRKIND_NOT_SET: {
                        visitor.f(exprKindCase_ != 0);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // Only a merging visitor takes over the other message's oneof case and bits
                if (visitor == t0_2.k_2.a) {
                    if (other.exprKindCase_ != 0) {
                        exprKindCase_ = other.exprKindCase_;
                    }
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                r_2 input = (r_2) arg0;
                j0_2 extensionRegistry = (j0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is field number * 8 + wire type 2 (length-delimited), for
                        // example 3 * 8 + 2 = 26.
                        int tag = input.X();
                        // Tags: 10 parsed expr, 18 checked expr, 26 exprs entry, 34 name
                        switch (tag) {
                            // Tag 0 marks the end of input.
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                ParsedExpr.Builder subBuilder = null;
                                // A ParsedExpr arriving while that arm is already set is merged
                                // into the held one rather than replacing it. A held Workspace is
                                // simply replaced.
                                if (exprKindCase_ == 1) {
                                    subBuilder = (ParsedExpr.Builder) ((ParsedExpr) exprKind).hf();
                                }
                                exprKind = input.F(ParsedExpr.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Su((ParsedExpr) exprKind);
                                    exprKind = subBuilder.ap();
                                }
                                exprKindCase_ = 1;
                                break;
                            }
                            case 18: {
                                Workspace.Builder subBuilder = null;
                                // Same merge rule for a repeated Workspace.
                                if (exprKindCase_ == 2) {
                                    subBuilder = (Workspace.Builder) ((Workspace) exprKind).hf();
                                }
                                exprKind = input.F(Workspace.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Su((Workspace) exprKind);
                                    exprKind = subBuilder.ap();
                                }
                                exprKindCase_ = 2;
                                break;
                            }
                            case 26: {
                                if (!exprs_.i()) {
                                    exprs_ = exprs_.l();
                                }
                                ExprsDefaultHolder.EXPRS_DEFAULT_ENTRY
                                        .i(exprs_, input, extensionRegistry);
                                break;
                            }
                            case 34: {
                                // A repeated name field keeps the last value read.
                                name_ = input.W();
                                break;
                            }
                            default: {
                                if (!input.g0(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors escape as a RuntimeException wrapping
                        // InvalidProtocolBufferException that carries this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are recast as InvalidProtocolBufferException with the
                        // same text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                v1_2<
                        ExprSet> parser = PARSER;
                // Double-checked locking. PARSER is volatile, so other threads see a fully built
                // parser, and the lock ensures at most one is created.
                if (parser == null) {
                    synchronized (ExprSet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new t0_2.c_2<>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        // Only MERGE_FROM_STREAM breaks out to here; every other handled case returns directly.
        return DEFAULT_INSTANCE;
    }

    public static ExprSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final ExprSet DEFAULT_INSTANCE;

    static {
        ExprSet defaultInstance = new ExprSet();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.Lu();
    }

    private static volatile v1_2<ExprSet> PARSER;

    public static v1_2<ExprSet> parser() {
        return DEFAULT_INSTANCE.st();
    }
}
