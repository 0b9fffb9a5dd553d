/*
 * Read accessors for an item list: its elements, by position or whole, their count, and optional
 * settings with a presence check.
 */
package app.items;

import java.util.List;

import lb.k1_2;

public interface ItemListOrBuilder extends
    k1_2 {

  List<nb.Element> getItemList();

  nb.Element getItem(int index);

  int getItemCount();

  Workspace getSettings();

  boolean hasSettings();

}
