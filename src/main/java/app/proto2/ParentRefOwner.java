package app.proto2;


/**
 * Name and parent come as both String and ByteString. Index has only an int form.
 */
public interface ParentRefOwner extends com.google.protobuf.MessageLiteOrBuilder {
    int getIndex();

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    String getParent();

    com.google.protobuf.ByteString getParentBytes();
}
