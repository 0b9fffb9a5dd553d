/*
 * Holds one optional message field, theme of type Footer, stored as field 1 and serialized with
 * the protobuf lite runtime. An unset theme is kept as null and read back as Footer's default
 * instance. Callers read the message directly and change it through the nested Builder, whose
 * setters forward to the private mutators here. Parsing runs through the MERGE_FROM_STREAM case of
 * dynamicMethod. writeTo and getSerializedSize must agree on what is emitted.
 */
package app.bundle;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;


public final class Settings2 extends
        com.google.protobuf.GeneratedMessageLite<Settings2, Settings2.Builder> implements
        SettingsOrBuilder {
    /**
     * Public no-argument constructor. It builds the shared default instance and each fresh mutable
     * instance the runtime asks for.
     */
    public Settings2() {
    }
    /**
     * Wire number of theme. writeTo, getSerializedSize and the parse tag 10 all depend on it being
     * 1.
     */
    public static final int THEME_FIELD_NUMBER = 1;
    /**
     * Null means unset: hasTheme tests for null, and getTheme then substitutes Footer's default
     * instance, so readers of getTheme never see null.
     */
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
        return theme == null ? Footer.getDefaultInstance() : theme;
    }
    /**
     * <code>theme = 1;</code>
     */
    private void setTheme(Footer value) {
        // Calling getClass() on a null value throws NullPointerException, so this setter never
        // stores null.
        value.getClass();
        theme = value;
    }
    /**
     * <code>theme = 1;</code>
     */
    @SuppressWarnings("unused")
    private void setTheme(
            Footer.Builder builderForValue) {
        // The value is whatever the given builder holds at the moment of this call.
        theme = builderForValue.build();
    }
    /**
     * <code>theme = 1;</code>
     */
    @SuppressWarnings("unused")
    private void mergeTheme(Footer value) {
        // When theme is unset or is the default instance (compared by reference), value simply
        // replaces it. Otherwise value is merged over a builder copy of the current theme, so
        // fields set in value overwrite or join the ones theme already had.
        if (theme != null &&
                theme != Footer.getDefaultInstance()) {
            theme =
                    Footer.newBuilder(theme).mergeFrom(value).buildPartial();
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
     * Starts a builder from the default instance and merges origin2 into it, so the builder begins
     * with origin2's theme.
     */
    public static Builder builderFrom(Settings2 origin2) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(origin2);
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * An unset theme writes nothing. A set theme, even one equal to Footer's default, is written
     * as tag byte 10, then a length varint, then the Footer bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (theme != null) {
            output.writeMessage(1, getTheme());
        }
    }

    @Override
    public int getSerializedSize() {
        // A stored value other than -1 is reused. Any change to what writeTo writes must also be
        // reflected in the sum below.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: a theme whose own serialized size is 0 still costs 2 bytes, one for the tag and
        // one for the zero length, while an unset theme adds 0.
        size = 0;
        if (theme != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getTheme());
        }
        return this.memoizedSerializedSize = size;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the runtime as the prototype for the new
     * message. The WithRegistry forms also pass an extension registry along.
     */
    public static Settings2 parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
    }

    public static Settings2 parseFromWithRegistry(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Settings2 parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
    }

    public static Settings2 parseFromWithRegistry(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Settings2 parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
    }

    public static Settings2 parseFromWithRegistry(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Settings2 parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
    }

    public static Settings2 parseFromWithRegistry(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Delimited parsing first reads a varint length prefix, so several messages can be read one
     * after another from one stream.
     */
    public static Settings2 parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Settings2 parseDelimitedFromWithRegistry(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The runtime's toBuilder reaches the NEW_BUILDER case below, so the result is a Builder
     * holding the shared default instance.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The runtime calls this one entry point for creating instances and builders, merging, stream
     * parsing and getting the parser, and picks the branch by method.
     */
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Settings2();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Settings2 has no list fields to freeze, so nothing needs doing here.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Used when this message is combined with other: the visitor decides which theme to
            // keep from this and other's values, and the result is stored back in theme.
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor w = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Settings2 other = (Settings2) arg1;
                theme = w.visitMessage(
                        theme, other.theme);
                //noinspection UnusedAssignment
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads tag by tag until the end marker 0, or until skipField returns false for a tag
            // that ends the enclosing group.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is field 1 with wire type 2, (1 << 3) | 2. If theme was
                            // already set, the newly read Footer is merged into the old one
                            // instead of replacing it, so two theme entries in one stream combine
                            // the same way mergeTheme would.
                            Footer.Builder subBuilder = null;
                            if (theme != null) {
                                subBuilder = (Footer.Builder) theme.toBuilder();
                            }
                            theme = input.readMessage(
                                    Footer.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(theme);
                                theme = (Footer) subBuilder.buildPartial();
                            }

                        } else {
                            // Unknown fields are skipped rather than rejected, so input that
                            // carries extra fields still parses.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both error paths attach this partly filled message and rethrow
                        // unchecked, because dynamicMethod declares no checked exceptions.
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
                // Double-checked locking: once PARSER exists, the unlocked test skips
                // synchronization. The second test inside the lock stops two racing threads from
                // both creating one. This depends on PARSER being volatile.
                if (PARSER == null) {    synchronized (Settings2.class) {
                    if (PARSER == null) {
                        PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    /**
     * Shared and immutable after static setup. getDefaultInstance returns it, every parse starts
     * from it, and every Builder starts out holding it.
     */
    public static final Settings2 DEFAULT_INSTANCE;

    static {
        // The instance is made immutable here, during class initialization, before any builder or
        // parser can reach it.
        Settings2 theDefaultInstance = new Settings2();
        DEFAULT_INSTANCE = theDefaultInstance;
        theDefaultInstance.makeImmutable();
    }

    /**
     * Volatile, so a parser published inside the lock is seen fully constructed by threads that
     * read it without locking.
     */
    public static volatile com.google.protobuf.Parser<Settings2> PARSER;

    /**
     * getParserForType reaches the GET_PARSER case, so every caller shares the one lazily built
     * PARSER.
     */
    public static com.google.protobuf.Parser<Settings2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Reads go straight to the held message instance. Every mutator calls copyOnWrite() before changing instance, and new
     * setters should keep that order.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Settings2, Builder> implements
            SettingsOrBuilder {
        /**
         * Starts out holding the shared default instance, so a builder that is never changed
         * builds a message equal to the default.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>theme = 1;</code>
         */
        @Override
        public boolean hasTheme() {
            // Reads make no copy and answer from whatever instance the builder holds at that
            // moment.
            return ((Settings2) instance).hasTheme();
        }
        /**
         * <code>theme = 1;</code>
         */
        @Override
        public Footer getTheme() {
            return ((Settings2) instance).getTheme();
        }
        /**
         * <code>theme = 1;</code>
         */
        public Builder setTheme(Footer value) {
            copyOnWrite();
            ((Settings2) instance).setTheme(value);
            return this;
        }
        /**
         * <code>theme = 1;</code>
         */
        public Builder setTheme(
                Footer.Builder builderForValue) {
            copyOnWrite();
            ((Settings2) instance).setTheme(builderForValue);
            return this;
        }
        /**
         * <code>theme = 1;</code>
         */
        public Builder mergeTheme(Footer value) {
            // Follows the message's mergeTheme rules: an unset or default theme is replaced, and
            // any other theme is merged into.
            copyOnWrite();
            ((Settings2) instance).mergeTheme(value);
            return this;
        }
        /**
         * <code>theme = 1;</code>
         */
        public Builder clearTheme() {
            copyOnWrite();
            ((Settings2) instance).clearTheme();
            return this;
        }
    }

}
