package app.items;

import java.util.List;


/**
 * Read-only view shared by ItemList and its Builder, so code can read either one alike.
 */
public interface ItemListOrBuilder2 extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated Item items = 1;</code>
   */
  List<app.entries.Value>
      getItemsList();
  /**
   * <code>repeated Item items = 1;</code>
   */
  app.entries.Value getItems(int index);
  /**
   * <code>repeated Item items = 1;</code>
   */
  int getItemsCount();
}
