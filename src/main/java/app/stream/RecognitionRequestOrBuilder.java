package app.stream;


/**
 * Read view shared by RecognitionRequest and its Builder. The getters return a default instance
 * rather than null; hasConfig and hasAudio tell unset from set.
 */
public  interface RecognitionRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Provides information to the recognizer that specifies how to process the
     * request.
     * </pre>
     */
    boolean hasConfig();
    /**
     * <pre>
     * Provides information to the recognizer that specifies how to process the
     * request.
     * </pre>
     */
    RecognitionConfig getConfig();

    /**
     * <pre>
     * The audio data to be recognized.
     * </pre>
     */
    boolean hasAudio();
    /**
     * <pre>
     * The audio data to be recognized.
     * </pre>
     */
    AudioData getAudio();
}
