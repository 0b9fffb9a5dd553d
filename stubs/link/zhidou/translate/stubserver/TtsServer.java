package link.zhidou.translate.stubserver;

import com.google.protobuf.ByteString;

import java.io.IOException;

import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCalls;
import link.zhidou.translate.engine.record.VoiceRecorder;
import texttospeech.SynthesizeSpeechResponse;
import texttospeech.TextToSpeechGrpc;

/**
 * Stand-in for the gRPC text-to-speech service (engine CH), which can't be had here:
 * texttospeech.TextToSpeech/Synthesize on 127.0.0.1, with the engine's credential as metadata.
 * Nothing here speaks, so the audio is a silent 16 kHz WAV, 60 ms per character of the text (or of
 * the SSML, when it is set).
 * Start: {@code java ... link.zhidou.translate.stubserver.TtsServer [port, 18603]}.
 */
public class TtsServer {
    private static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);
    private Server mServer;

    public TtsServer start(int port) throws IOException {
        ServerServiceDefinition service = ServerServiceDefinition.builder(TextToSpeechGrpc.SERVICE_NAME)
                .addMethod(TextToSpeechGrpc.METHOD_SYNTHESIZE, ServerCalls.asyncUnaryCall((request, observer) -> {
                    String text = request.getInput().getSsml().isEmpty() ? request.getInput().getText() : request.getInput().getSsml();
                    if (request.getVoice().getLanguageCode().isEmpty()) {
                        observer.onError(Status.INVALID_ARGUMENT.withDescription("no language").asRuntimeException());
                        return;
                    }
                    observer.onNext(SynthesizeSpeechResponse.newBuilder().setAudioContent(ByteString.copyFrom(speech(text))).build());
                    observer.onCompleted();
                }))
                .build();
        mServer = NettyServerBuilder.forAddress(new java.net.InetSocketAddress("127.0.0.1", port))
                .addService(ServerInterceptors.intercept(service, new io.grpc.ServerInterceptor() {
                    @Override
                    public <ReqT, RespT> io.grpc.ServerCall.Listener<ReqT> interceptCall(io.grpc.ServerCall<ReqT, RespT> call, Metadata headers,
                                                                                     io.grpc.ServerCallHandler<ReqT, RespT> next) {
                        String auth = headers.get(AUTHORIZATION);
                        if (auth == null || !auth.startsWith("Bearer ")) {
                            call.close(Status.UNAUTHENTICATED, new Metadata());
                            return new io.grpc.ServerCall.Listener<ReqT>() {
                            };
                        }
                        return next.startCall(call, headers);
                    }
                }))
                .build().start();
        return this;
    }

    public void stop() {
        mServer.shutdownNow();
    }

    /**
     * A silent WAV, 60 ms per character.
     */
    static byte[] speech(String text) {
        try {
            return VoiceRecorder.toWav(new byte[text.length() * VoiceRecorder.SAMPLE_RATE * 2 * 60 / 1000]);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        new TtsServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 18603).mServer.awaitTermination();
    }
}
