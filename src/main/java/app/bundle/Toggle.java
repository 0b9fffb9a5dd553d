package app.bundle;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Message with one boolean field, enabled, numbered 2. Unlike theme in Settings2, it has no
 * has-method, so false and absent cannot be told apart.
 */
public final class Toggle extends
        com.google.protobuf.GeneratedMessageLite<
                Toggle, Toggle.Builder> implements
        ToggleOrBuilder {
    public Toggle() {
    }
    /**
     * The constant is named FIELD_NUMBER with no field prefix; the value 2 is what tag 16 in the
     * parse loop is derived from.
     */
    public static final int FIELD_NUMBER = 2;
    public boolean enabled;

    /**
     * <code>enabled = 2;</code>
     * @return the enabled.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }
    /**
     * <code>enabled = 2;</code>
     * @param value the enabled to set.
     */
    private void setEnabled(boolean value) {


        enabled = value;
    }
    /**
     * <code>enabled = 2;</code>
     */
    @SuppressWarnings("unused")
    private void clearEnabled() {

        enabled = false;
    }

    public static Builder builderFrom(Toggle prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static Toggle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {


        // False is never written, so a message with enabled false serializes to zero bytes, the
        // same as the default instance.
        boolean enabled = this.enabled;
        if (enabled) {
            output.writeBool(2, enabled);
        }
    }

    @Override
    public int getSerializedSize() {
        // A stored value other than -1 is reused. The enabled check below must match Dh, or the
        // size and the written bytes diverge.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;

        boolean enabled = this.enabled;
        if (enabled) {
            size += CodedOutputStream
                    .computeBoolSize(2, enabled);
        }
        return this.memoizedSerializedSize = size;
    }

    public static Toggle parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
    }

    public static Toggle parseFromWithRegistry(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Toggle parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
    }

    public static Toggle parseFromWithRegistry(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Toggle parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
    }

    public static Toggle parseFromWithRegistry(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Toggle parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
    }

    public static Toggle parseFromWithRegistry(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Toggle parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Toggle parseDelimitedFromWithRegistry(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Toggle();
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
                com.google.protobuf.GeneratedMessageLite.Visitor w = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Toggle other = (Toggle) arg1;
                enabled = w.visitBoolean(
                        enabled, enabled,
                        other.enabled, other.enabled);
                //noinspection UnusedAssignment
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 is never a valid field tag, so it ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 16) {

                            // Reached for tag 16, which is field 2 with wire type 0 (2 << 3 | 0 =
                            // 16). A later occurrence of the field overwrites an earlier one.
                            enabled = input.readBool();
                        } else {
                            // Any other tag is handed to input; a false result ends parsing.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as unchecked exceptions carrying this partly filled
                        // message. An IOException is first turned into an
                        // InvalidProtocolBufferException.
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
                // Double-checked locking on the volatile PARSER, so only one parser is created
                // even under concurrent first calls.
                if (PARSER == null) {    synchronized (Toggle.class) {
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


    public static final Toggle DEFAULT_INSTANCE;

    static {
        // Every factory, builder and parser in this class starts from this single instance.
        Toggle theDefaultInstance = new Toggle();
        DEFAULT_INSTANCE = theDefaultInstance;
        theDefaultInstance.makeImmutable();
    }

    public static volatile com.google.protobuf.Parser<Toggle> PARSER;

    public static com.google.protobuf.Parser<Toggle> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Reads go straight to the held message b; mutators call Ou() before changing it.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Toggle, Builder> implements
            ToggleOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>enabled = 2;</code>
         * @return the enabled.
         */
        @Override
        public boolean isEnabled() {
            return ((Toggle) instance).isEnabled();
        }
        /**
         * <code>enabled = 2;</code>
         * @param value The enabled to set.
         * @return This builder for chaining.
         */
        public Builder setEnabled(boolean value) {
            // Ou() runs before the change, as in every mutator of this builder.
            copyOnWrite();
            ((Toggle) instance).setEnabled(value);
            return this;
        }
        /**
         * <code>enabled = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearEnabled() {
            copyOnWrite();
            ((Toggle) instance).clearEnabled();
            return this;
        }
    }

}
