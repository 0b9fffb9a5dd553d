package app.layout;

/**
 * Read side shared by RecordEntry and its builder, so callers can read either.
 */
public interface RecordEntryOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
