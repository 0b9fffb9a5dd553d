/*
 * Pairs a SynthesisInput with a VoiceSelection as an immutable protobuf-lite request and converts
 * it to and from the wire format. Both fields are nested messages held as references that may be
 * null. has* reports whether a field was set, get* substitutes the nested type's default instance,
 * and writeTo and getSerializedSize skip a null field. The Builder sets fields through copyOnWrite
 * and the private setters. dynamicMethod serves instances, merging, parsing and the shared parser,
 * and hands each nested field to that class's own parser.
 */
package texttospeech;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The request of TextToSpeech.Synthesize: what to say and in which voice.
 */
public final class SynthesizeSpeechRequest extends com.google.protobuf.GeneratedMessageLite<SynthesizeSpeechRequest, SynthesizeSpeechRequest.Builder> {
    private SynthesizeSpeechRequest() {}
    public static final int INPUT_FIELD_NUMBER = 1;
    /**
     * Null means unset; unlike a string field, an empty SynthesisInput that was set is still sent,
     * as a tag followed by a zero length.
     */
    private SynthesisInput input_;

    public boolean hasInput() {
        return input_ != null;
    }

    public SynthesisInput getInput() {
        // Never returns null, so callers can read getInput().getText() without first calling
        // hasInput.
        return input_ == null ? SynthesisInput.getDefaultInstance() : input_;
    }

    private void setInput(SynthesisInput value) {
        // Throws NullPointerException on null, so a Builder cannot store null here.
        value.getClass();
        input_ = value;
    }

    public static final int VOICE_FIELD_NUMBER = 2;
    private VoiceSelection voice_;

    public boolean hasVoice() {
        return voice_ != null;
    }

    public VoiceSelection getVoice() {
        return voice_ == null ? VoiceSelection.getDefaultInstance() : voice_;
    }

    private void setVoice(VoiceSelection value) {
        value.getClass();
        voice_ = value;
    }

    /**
     * Writes input as field 1 and voice as field 2, each as tag, length and nested bytes, in the
     * same order getSerializedSize counts them.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (input_ != null) {
            output.writeMessage(1, getInput());
        }
        if (voice_ != null) {
            output.writeMessage(2, getVoice());
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached after the first call; -1 marks it as not yet computed.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (input_ != null) {
            // With input text "Hello" (7 nested bytes) this adds 9: one tag byte, one length byte
            // and the 7; voice "en-US" adds another 9, giving 18.
            size += CodedOutputStream.computeMessageSize(1, getInput());
        }
        if (voice_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getVoice());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SynthesizeSpeechRequest, Builder> {
        // Construct using SynthesizeSpeechRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setInput(SynthesisInput value) {
            copyOnWrite();
            instance.setInput(value);
            return this;
        }

        public Builder setVoice(VoiceSelection value) {
            copyOnWrite();
            instance.setVoice(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SynthesizeSpeechRequest();
            }
            // A non-null result is read as initialized, since no field is required.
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
                Visitor visitor = (Visitor) arg0;
                SynthesizeSpeechRequest other = (SynthesizeSpeechRequest) arg1;
                // For a merge, a null field takes other's message, and two non-null messages are
                // merged field by field.
                input_ = visitor.visitMessage(input_, other.input_);
                voice_ = visitor.visitMessage(voice_, other.voice_);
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
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with the length-delimited wire type; 18 below is
                            // field 2.
                            case 10: {
                                SynthesisInput.Builder subBuilder = null;
                                // If input was already read, a builder of the old value is kept so
                                // that a repeated field 1 is merged into it rather than replacing
                                // it: text from the first occurrence and ssml from the second both
                                // survive.
                                if (input_ != null) {
                                    subBuilder = input_.toBuilder();
                                }
                                // readMessage parses the nested bytes with SynthesisInput's own
                                // parser and passes the extension registry on.
                                input_ = input.readMessage(SynthesisInput.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(input_);
                                    // buildPartial returns the merged message without a
                                    // required-field check.
                                    input_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 18: {
                                VoiceSelection.Builder subBuilder = null;
                                if (voice_ != null) {
                                    subBuilder = voice_.toBuilder();
                                }
                                voice_ = input.readMessage(VoiceSelection.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(voice_);
                                    voice_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unknown fields are skipped; false from skipField means an
                                // end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the partly
                        // parsed request travels with the error.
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
                // Created lazily, once; the volatile field and the second check inside the lock
                // keep concurrent first calls from each creating a parser.
                if (PARSER == null) {
                    synchronized (SynthesizeSpeechRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    private static final SynthesizeSpeechRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SynthesizeSpeechRequest();
        // Builders and the parser start from this instance, so it is frozen here, in class
        // initialization.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SynthesizeSpeechRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SynthesizeSpeechRequest> PARSER;

    public static com.google.protobuf.Parser<SynthesizeSpeechRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
