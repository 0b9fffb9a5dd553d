package app.stream;

/**
 * Read side shared by StreamingRequest and its builder, so callers can read either.
 */
public interface StreamingRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  StreamingRequest.RequestCase getRequestCase();

  StreamingConfig getStreamingConfig();

  com.google.protobuf.ByteString getAudioContent();
}
