/*
 * Holds a language code as the single string field of an immutable protobuf-lite message and
 * converts it to and from the wire format. The Builder reads and sets the code, calling
 * copyOnWrite before each write and then the private setter. writeTo and getSerializedSize emit
 * the code only when it is non-empty. dynamicMethod answers the library's requests for instances,
 * merging, stream parsing and the shared parser.
 */
package texttospeech;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The voice to synthesize with: its language, as a tag such as "en-US".
 */
public final class VoiceSelection extends com.google.protobuf.GeneratedMessageLite<VoiceSelection, VoiceSelection.Builder> {
    private VoiceSelection() {}
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 1;
    /**
     * Empty means unset: it is neither written nor counted, and in a merge it does not override a
     * non-empty code.
     */
    private String languageCode_ = "";

    public String getLanguageCode() {
        return languageCode_;
    }

    private void setLanguageCode(String value) {
        // Throws NullPointerException on null, which keeps the isEmpty checks safe from a null
        // field.
        value.getClass();
        languageCode_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is written only when non-empty, matching the size counted in getSerializedSize.
        if (!languageCode_.isEmpty()) {
            output.writeString(1, getLanguageCode());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The size is cached after the first call; -1 marks it as not yet computed.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!languageCode_.isEmpty()) {
            // For "en-US" this adds 7: one tag byte, one length byte and five UTF-8 bytes.
            size += CodedOutputStream.computeStringSize(1, getLanguageCode());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    VoiceSelection, Builder> {
        // Construct using VoiceSelection.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * Reads the builder's current instance, so it reflects setLanguageCode calls made before
         * build.
         */
        public String getLanguageCode() {
            return instance.getLanguageCode();
        }

        public Builder setLanguageCode(String value) {
            // copyOnWrite gives the builder its own instance first, so messages already built from
            // it keep their code and their cached size.
            copyOnWrite();
            instance.setLanguageCode(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VoiceSelection();
            }
            case IS_INITIALIZED: {
                // A non-null result is read as initialized, since the field is not required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                VoiceSelection other = (VoiceSelection) arg1;
                // Non-empty counts as present, so a merging visitor keeps this code unless other's
                // code is non-empty.
                languageCode_ = visitor.visitString(!languageCode_.isEmpty(), languageCode_,
                        !other.languageCode_.isEmpty(), other.languageCode_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Tag 10 is field 1 with the length-delimited wire type; the value
                                // must be valid UTF-8, or parsing fails with
                                // InvalidProtocolBufferException.
                                languageCode_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped; an end-group tag makes skipField
                                // return false and ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the partly
                        // parsed message is attached to the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
                // Lazy, single creation: the volatile field and the second check under the lock
                // keep concurrent first calls from each building a parser.
                if (PARSER == null) {
                    synchronized (VoiceSelection.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    private static final VoiceSelection DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new VoiceSelection();
        // Frozen before any Builder or parser can start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static VoiceSelection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VoiceSelection> PARSER;

    public static com.google.protobuf.Parser<VoiceSelection> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
