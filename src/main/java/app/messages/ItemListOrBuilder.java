/*
 * Reads two repeated fields, PairMessage items and Entry entries, each as a list, by index or by
 * count.
 */
package app.messages;

import java.util.List;

public interface ItemListOrBuilder extends lb.k1_2 {

    List<PairMessage> getItemsList();

    PairMessage getItems(int index);

    int getItemsCount();

    List<Entry> getEntriesList();

    Entry getEntries(int index);

    int getEntriesCount();
}
