package app.entries;

import java.util.List;

import lb.k1_2;

/**
 * Read view. Valid indexes for getEntries run from 0 to getEntriesCount() minus 1.
 */
public interface EntryListOrBuilder extends k1_2 {
   List<EntryList.MapEntry> getEntriesList();

   int getEntriesCount();

   EntryList.MapEntry getEntries(int index);
}
