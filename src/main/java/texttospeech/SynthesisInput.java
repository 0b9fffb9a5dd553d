/*
 * Holds the two strings of a synthesis input as an immutable protobuf-lite message and converts it
 * to and from the wire format. Values enter only through the Builder, which calls copyOnWrite and
 * then the private setters. writeTo and getSerializedSize emit only the non-empty strings.
 * dynamicMethod answers the library's requests for new instances, merging, stream parsing and the
 * shared parser. The shared DEFAULT_INSTANCE, made immutable in the static block, seeds every
 * Builder and the parser.
 */
package texttospeech;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The text to synthesize: plain text or SSML. The service reads the SSML when it is set.
 */
public final class SynthesisInput extends com.google.protobuf.GeneratedMessageLite<SynthesisInput, SynthesisInput.Builder> {
    private SynthesisInput() {}
    public static final int TEXT_FIELD_NUMBER = 1;
    /**
     * Starts as the empty string, which writeTo treats as unset, so text set to "" is not sent at
     * all.
     */
    private String text_ = "";

    public String getText() {
        return text_;
    }

    private void setText(String value) {
        // getClass() throws NullPointerException on null, so neither field can ever hold null; the
        // isEmpty checks elsewhere rely on that.
        value.getClass();
        text_ = value;
    }

    public static final int SSML_FIELD_NUMBER = 2;
    private String ssml_ = "";

    public String getSsml() {
        return ssml_;
    }

    private void setSsml(String value) {
        value.getClass();
        ssml_ = value;
    }

    /**
     * Writes field 1 and then field 2, each only if non-empty; the skips must match
     * getSerializedSize, which counts the same bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!text_.isEmpty()) {
            output.writeString(1, getText());
        }
        if (!ssml_.isEmpty()) {
            output.writeString(2, getSsml());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size not yet computed; setters are reached only through the Builder's
        // copyOnWrite, so a built message's cached size stays valid.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!text_.isEmpty()) {
            // For text "Hello" this adds 7: one tag byte, one length byte and five UTF-8 bytes;
            // with ssml empty the total is 7.
            size += CodedOutputStream.computeStringSize(1, getText());
        }
        if (!ssml_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSsml());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SynthesisInput, Builder> {
        // Construct using SynthesisInput.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public String getText() {
            return instance.getText();
        }

        public Builder setText(String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        public String getSsml() {
            return instance.getSsml();
        }

        public Builder setSsml(String value) {
            copyOnWrite();
            instance.setSsml(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SynthesisInput();
            }
            // A non-null result is read as initialized, since neither field is required.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Both fields are Strings, which are already immutable, so there is nothing to freeze.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SynthesisInput other = (SynthesisInput) arg1;
                // Non-empty counts as present, so a merging visitor keeps this text_ unless
                // other's text_ is non-empty.
                text_ = visitor.visitString(!text_.isEmpty(), text_,
                        !other.text_.isEmpty(), other.text_);
                ssml_ = visitor.visitString(!ssml_.isEmpty(), ssml_,
                        !other.ssml_.isEmpty(), other.ssml_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2), and
                        // 18 is field 2 (2 << 3 | 2); readTag returns 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // A later occurrence of the same field replaces the earlier value;
                                // bytes that are not valid UTF-8 raise
                                // InvalidProtocolBufferException.
                                text_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                ssml_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped, so input carrying extra fields still
                                // parses; skipField returns false on an end-group tag, which ends
                                // this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped;
                        // setUnfinishedMessage attaches whatever was parsed so far.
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
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the second check stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (SynthesisInput.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    private static final SynthesisInput DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SynthesisInput();
        // Every Builder and the parser start from this instance, so it is frozen before any of
        // them can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SynthesisInput getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SynthesisInput> PARSER;

    public static com.google.protobuf.Parser<SynthesisInput> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
