package app.messages;

/**
 * Each string field has a matching bytes getter for the same value.
 */
public interface NodeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The parent.
     */
    String getParent();

    /**
     * @return The bytes for parent.
     */
    com.google.protobuf.ByteString
    getParentBytes();

    /**
     * @return The name.
     */
    String getName();

    /**
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * @return The kind.
     */
    int getKind();
}
