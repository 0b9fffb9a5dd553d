package app.config2;

/**
 * Read side shared by Item and its builder, so callers can read either.
 */
public interface ItemOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
