/*
 * Read accessors for a catalog message with six repeated fields: three separate lists of
 * Catalog.Entry, plus categories, groups and items. Each field offers the same three calls: a
 * whole-list getter, a count and a get by index.
 */
package app.layout;

import java.util.List;

public interface CatalogOrBuilder extends
    lb.k1_2 {

  Catalog.Entry getEntry(int index);

  int getEntryCount();

  List<Catalog.Entry> getEntryList();

  int getSecondaryEntryCount();

  int getTertiaryEntryCount();

  int getCategoryCount();

  Catalog.Category getCategory(int index);

  List<Catalog.Group> getGroupList();

  Catalog.Entry getSecondaryEntry(int index);

  List<Catalog.Item> getItemList();

  List<Catalog.Category> getCategoryList();

  Catalog.Item getItem(int index);

  Catalog.Group getGroup(int index);

  Catalog.Entry getTertiaryEntry(int index);

  List<Catalog.Entry> getSecondaryEntryList();

  List<Catalog.Entry> getTertiaryEntryList();

  int getGroupCount();

  int getItemCount();
}
