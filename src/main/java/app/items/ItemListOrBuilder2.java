package app.items;

import java.util.List;

import lb.k1_2;

/**
 * Read-only view shared by ItemList and its Builder, so code can read either one alike.
 */
public interface ItemListOrBuilder2 extends
    k1_2 {

  /**
   * <code>repeated Item items = 1;</code>
   */
  List<Item>
      getItemsList();
  /**
   * <code>repeated Item items = 1;</code>
   */
  Item getItems(int index);
  /**
   * <code>repeated Item items = 1;</code>
   */
  int getItemsCount();
}
