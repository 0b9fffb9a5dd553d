/*
 * Describes the unary Synthesize method of the texttospeech.TextToSpeech service and offers an
 * asynchronous stub that calls it over a given Channel. The method descriptor pairs the full
 * method name with protobuf-lite marshallers for SynthesizeSpeechRequest and
 * SynthesizeSpeechResponse. The stub sends one request per call and reports the result to a
 * StreamObserver.
 */
package texttospeech;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

/**
 * The client of the TextToSpeech service: one unary call, Synthesize.
 */
public final class TextToSpeechGrpc {

    private TextToSpeechGrpc() {}

    public static final String SERVICE_NAME = "texttospeech.TextToSpeech";

    /**
     * The full name is "texttospeech.TextToSpeech/Synthesize"; each marshaller parses with the
     * parser of the default instance it is given.
     */
    public static final MethodDescriptor<SynthesizeSpeechRequest, SynthesizeSpeechResponse> METHOD_SYNTHESIZE =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Synthesize"),
                    ProtoLiteUtils.marshaller(SynthesizeSpeechRequest.getDefaultInstance()),
                    ProtoLiteUtils.marshaller(SynthesizeSpeechResponse.getDefaultInstance()));

    /**
     * Creates a new async stub that supports all call types for the service.
     */
    public static TextToSpeechStub create(Channel channel) {
        return new TextToSpeechStub(channel);
    }

    public static final class TextToSpeechStub extends AbstractStub<TextToSpeechStub> {
        private TextToSpeechStub(Channel channel) {
            super(channel);
        }

        private TextToSpeechStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this to make a copy on the same channel with changed CallOptions,
         * such as a deadline.
         */
        @Override
        protected TextToSpeechStub build(Channel channel, CallOptions callOptions) {
            return new TextToSpeechStub(channel, callOptions);
        }

        public void synthesize(SynthesizeSpeechRequest request,
                               StreamObserver<SynthesizeSpeechResponse> responseObserver) {
            // Returns at once; the observer later gets onNext with the single response followed by
            // onCompleted, or onError alone.
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_SYNTHESIZE, getCallOptions()), request, responseObserver);
        }
    }
}
