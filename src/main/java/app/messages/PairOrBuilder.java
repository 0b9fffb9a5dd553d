package app.messages;

/**
 * Implemented by both PairMessage and its Builder, so callers can read from either.
 */
public interface PairOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The first.
     */
    int getFirst();

    /**
     * @return The second.
     */
    int getSecond();
}
