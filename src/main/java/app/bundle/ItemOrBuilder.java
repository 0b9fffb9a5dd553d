package app.bundle;

/**
 * Read side shared by Item2 and its builder, so callers can read either.
 */
public interface ItemOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
