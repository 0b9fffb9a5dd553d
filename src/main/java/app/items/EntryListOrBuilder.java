/*
 * Read access to the entry list, shared by EntryList and its builder.
 */
package app.items;

import java.util.List;

import lb.k1_2;

public interface EntryListOrBuilder extends
    k1_2 {

  List<EntryList.Entry> 
      getEntriesList();
  EntryList.Entry getEntries(int index);
  int getEntriesCount();
}
