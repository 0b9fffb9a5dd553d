package app.bundle;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import lb.r_2;
import lb.t0_2;
import lb.t0_2.b_2;
import lb.t0_2.c_2;
import lb.t0_2.k_2;
import lb.t0_2.l_2;
import lb.t0_2.n_2;
import lb.v1_2;

/**
 * Message with one optional field, theme (field 1). Unset is held as null, and hasTheme and
 * getTheme treat null as absent.
 */
public final class Settings2 extends
        t0_2<Settings2, Settings2.Builder> implements
        SettingsOrBuilder {
    public Settings2() {
    }
    public static final int THEME_FIELD_NUMBER = 1;
    public Footer theme;

    /**
     * <code>theme = 1;</code>
     */
    @Override
    public boolean hasTheme() {
        return theme != null;
    }
    /**
     * <code>theme = 1;</code>
     */
    @Override
    public Footer getTheme() {
        // Never returns null: when theme is unset the shared default Footer is returned, so
        // callers must use hasTheme to tell unset from default.
        return theme == null ? Footer.getDefaultInstance() : theme;
    }
    /**
     * <code>theme = 1;</code>
     */
    private void setTheme(Footer value) {
        // Throws NullPointerException on null, so null is rejected here; clearTheme is the way to
        // unset.
        value.getClass();
        theme = value;
    }
    /**
     * <code>theme = 1;</code>
     */
    @SuppressWarnings("unused")
    private void setTheme(
            Footer.Builder builderForValue) {
        theme = builderForValue.s2();
    }
    /**
     * <code>theme = 1;</code>
     */
    @SuppressWarnings("unused")
    private void mergeTheme(Footer value) {
        // When theme is null or the shared default, value is stored as-is. Otherwise a builder
        // seeded with the current theme is used to combine it with value.
        if (theme != null &&
                theme != Footer.getDefaultInstance()) {
            theme =
                    Footer.newBuilder(theme).Su(value).ap();
        } else {
            theme = value;
        }
    }
    /**
     * <code>theme = 1;</code>
     */
    @SuppressWarnings("unused")
    private void clearTheme() {  theme = null;
    }

    /**
     * Starts from a builder of the default instance and then applies origin2 to it.
     */
    public static Builder builderFrom(Settings2 origin2) {
        return ((Builder) DEFAULT_INSTANCE.hf()).Su(origin2);
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public void Dh(CodedOutputStream output)
            throws java.io.IOException {
        // Only a set theme is written; this condition must stay identical to the one in Hm so the
        // computed size matches the bytes written.
        if (theme != null) {
            output.S0(1, getTheme());
        }
    }

    @Override
    public int Hm() {
        // A stored value other than -1 is reused. Any change to what Dh writes must also be
        // reflected in the sum below.
        int size = c;
        if (size != -1) return size;

        size = 0;
        if (theme != null) {
            size += CodedOutputStream
                    .L(1, getTheme());
        }
        return this.c = size;
    }

    public static Settings2 parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return lb
                .t0_2.bv(
                        DEFAULT_INSTANCE, input);
    }

    public static Settings2 parseFromWithRegistry(
            java.io.InputStream input,
            lb.j0_2 extensionRegistry)
            throws java.io.IOException {
        return lb
                .t0_2.cv(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Settings2 parseFrom(
            lb.o_2 data)
            throws InvalidProtocolBufferException {
        return lb
                .t0_2.dv(
                        DEFAULT_INSTANCE, data);
    }

    public static Settings2 parseFromWithRegistry(
            lb.o_2 data,
            lb.j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return lb
                .t0_2.ev(
                        DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Settings2 parseFrom(
            r_2 input)
            throws java.io.IOException {
        return lb
                .t0_2.fv(
                        DEFAULT_INSTANCE, input);
    }

    public static Settings2 parseFromWithRegistry(
            r_2 input,
            lb.j0_2 extensionRegistry)
            throws java.io.IOException {
        return lb
                .t0_2.gv(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Settings2 parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return lb
                .t0_2.hv(
                        DEFAULT_INSTANCE, data);
    }

    public static Settings2 parseFromWithRegistry(
            byte[] data,
            lb.j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return lb
                .t0_2.iv(
                        DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Settings2 parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return lb
                .t0_2.Zu(DEFAULT_INSTANCE, input);
    }

    public static Settings2 parseDelimitedFromWithRegistry(
            java.io.InputStream input,
            lb.j0_2 extensionRegistry)
            throws java.io.IOException {
        return lb
                .t0_2.av(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.hf();
    }

    @Override
    public final Object xu(
            l_2 method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Settings2();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                n_2 w = (n_2) arg0;
                Settings2 other = (Settings2) arg1;
                theme = w.B(
                        theme, other.theme);
                //noinspection UnusedAssignment
                k_2 mergeVisitor = k_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                r_2 input =
                        (r_2) arg0;
                lb.j0_2 extensionRegistry =
                        (lb.j0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 is never a valid field tag, so it ends the loop.
                        int tag = input.X();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Reached for tag 10, which is field 1 with wire type 2 (1 << 3 | 2 =
                            // 10). If a theme is already set, the one just read is combined into
                            // it, so repeated occurrences of field 1 merge instead of the last one
                            // replacing the earlier ones.
                            Footer.Builder subBuilder = null;
                            if (theme != null) {
                                subBuilder = (Footer.Builder) theme.hf();
                            }
                            theme = input.F(
                                    Footer.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.Su(theme);
                                theme = (Footer) subBuilder.ap();
                            }

                        } else {
                            // Any other tag is handed to input; a false result ends parsing.
                            if (!input.g0(tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as unchecked exceptions that carry this partly
                        // filled message. An IOException is first turned into an
                        // InvalidProtocolBufferException for the same purpose.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the unsynchronized first read
                // sees a fully built parser. The second check keeps two threads from both creating
                // one.
                if (PARSER == null) {    synchronized (Settings2.class) {
                    if (PARSER == null) {
                        PARSER = new c_2<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    public static final Settings2 DEFAULT_INSTANCE;

    static {
        // All factories, builders and parsers in this class start from this single instance.
        Settings2 theDefaultInstance = new Settings2();
        DEFAULT_INSTANCE = theDefaultInstance;
        theDefaultInstance.Lu();
    }

    public static volatile v1_2<Settings2> PARSER;

    public static v1_2<Settings2> parser() {
        return DEFAULT_INSTANCE.st();
    }

    /**
     * Reads go straight to the held message b. Every mutator calls Ou() before changing b, and new
     * setters should keep that order.
     */
    public static final class Builder extends
            b_2<
                    Settings2, Builder> implements
            SettingsOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>theme = 1;</code>
         */
        @Override
        public boolean hasTheme() {
            return ((Settings2) b).hasTheme();
        }
        /**
         * <code>theme = 1;</code>
         */
        @Override
        public Footer getTheme() {
            return ((Settings2) b).getTheme();
        }
        /**
         * <code>theme = 1;</code>
         */
        public Builder setTheme(Footer value) {
            Ou();
            ((Settings2) b).setTheme(value);
            return this;
        }
        /**
         * <code>theme = 1;</code>
         */
        public Builder setTheme(
                Footer.Builder builderForValue) {
            Ou();
            ((Settings2) b).setTheme(builderForValue);
            return this;
        }
        /**
         * <code>theme = 1;</code>
         */
        public Builder mergeTheme(Footer value) {
            Ou();
            ((Settings2) b).mergeTheme(value);
            return this;
        }
        /**
         * <code>theme = 1;</code>
         */
        public Builder clearTheme() {
            Ou();
            ((Settings2) b).clearTheme();
            return this;
        }
    }

}
