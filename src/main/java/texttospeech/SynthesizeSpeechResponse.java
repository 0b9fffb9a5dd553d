/*
 * Carries synthesized audio as a single bytes field in an immutable protobuf-lite message and
 * converts it to and from the wire format. The bytes sit in an immutable ByteString. writeTo and
 * getSerializedSize emit them only when they are non-empty. The Builder sets them through
 * copyOnWrite and the private setter, and dynamicMethod answers the library's requests for
 * instances, merging, stream parsing and the shared parser.
 */
package texttospeech;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The answer of TextToSpeech.Synthesize: the whole audio of the speech, as one playable file.
 */
public final class SynthesizeSpeechResponse extends com.google.protobuf.GeneratedMessageLite<SynthesizeSpeechResponse, SynthesizeSpeechResponse.Builder> {
    private SynthesizeSpeechResponse() {}
    public static final int AUDIO_CONTENT_FIELD_NUMBER = 1;
    /**
     * Starts as ByteString.EMPTY, never null; empty audio is left off the wire and reads back as
     * EMPTY.
     */
    private ByteString audioContent_ = ByteString.EMPTY;

    public ByteString getAudioContent() {
        return audioContent_;
    }

    private void setAudioContent(ByteString value) {
        // Throws NullPointerException on null, so audioContent_ stays non-null.
        value.getClass();
        audioContent_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Skipping empty content keeps writeTo consistent with getSerializedSize, which also
        // counts nothing for it.
        if (!audioContent_.isEmpty()) {
            output.writeBytes(1, audioContent_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The size is cached after the first call; -1 means it has not been computed yet.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!audioContent_.isEmpty()) {
            // For 300 bytes of audio this adds 303: one tag byte, two varint bytes for the length
            // 300, and the 300 bytes of content.
            size += CodedOutputStream.computeBytesSize(1, audioContent_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SynthesizeSpeechResponse, Builder> {
        // Construct using SynthesizeSpeechResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAudioContent(ByteString value) {
            copyOnWrite();
            instance.setAudioContent(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SynthesizeSpeechResponse();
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
                Visitor visitor = (Visitor) arg0;
                SynthesizeSpeechResponse other = (SynthesizeSpeechResponse) arg1;
                // Here presence is judged by identity with ByteString.EMPTY, the field's initial
                // value; a merge takes other's bytes whenever other holds a different ByteString
                // instance.
                audioContent_ = visitor.visitByteString(audioContent_ != ByteString.EMPTY, audioContent_,
                        other.audioContent_ != ByteString.EMPTY, other.audioContent_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 with the length-delimited wire type; 0 means the input
                        // has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // A repeated field 1 replaces the earlier content rather than
                                // appending to it.
                                audioContent_ = input.readBytes();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped; an end-group tag makes skipField
                                // return false and stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions;
                        // setUnfinishedMessage attaches the partly read response.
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
                // The parser is created lazily, once; the volatile field and the second check
                // under the lock stop concurrent first calls from each creating a parser.
                if (PARSER == null) {
                    synchronized (SynthesizeSpeechResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    private static final SynthesizeSpeechResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SynthesizeSpeechResponse();
        // Frozen before any Builder or parser can start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SynthesizeSpeechResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SynthesizeSpeechResponse> PARSER;

    public static com.google.protobuf.Parser<SynthesizeSpeechResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
