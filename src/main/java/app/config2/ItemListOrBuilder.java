package app.config2;

/**
 * Read side shared by ItemList and its builder, so callers can read either.
 */
public interface ItemListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<Item> getItemsList();

  int getItemsCount();

  Item getItems(int index);

  String getFilter();

  com.google.protobuf.ByteString getFilterBytes();
}
