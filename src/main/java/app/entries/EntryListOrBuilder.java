/*
 * Read-only view of the entry list, shared by EntryList and its builder.
 */
package app.entries;

import java.util.List;


public interface EntryListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
   List<EntryList.MapEntry> getEntriesList();

   int getEntriesCount();

   EntryList.MapEntry getEntries(int index);
}
