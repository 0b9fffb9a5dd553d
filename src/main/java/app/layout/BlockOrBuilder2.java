package app.layout;

/**
 * Read side shared by Block2 and its builder, so callers can read either.
 */
public interface BlockOrBuilder2 extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<Item2> getItemsList();

  int getItemsCount();

  Item2 getItems(int index);

  String getText();

  com.google.protobuf.ByteString getTextBytes();
}
