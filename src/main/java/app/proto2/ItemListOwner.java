/*
 * Indexed, counted and whole-list read access to two sequences: entry items and items.
 */
package app.proto2;

import java.util.List;

import lb.k1_2;

public interface ItemListOwner extends k1_2 {
    EntryItem getEntryAt(int i);

    int getEntryCount();

    List<EntryItem> getEntryList();

    Item getItemAt(int i);

    int getItemCount();

    List<Item> getItemList();
}
