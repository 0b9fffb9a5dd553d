package app.layout;

/**
 * Read side shared by ElementItem and its builder, so callers can read either.
 */
public interface ElementItemOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
