package app.messages;

/**
 * Read side shared by TextMessage and its builder, so callers can read either.
 */
public interface TextMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getValue();

  com.google.protobuf.ByteString getValueBytes();
}
