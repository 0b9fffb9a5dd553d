package app.items;

import java.util.List;


/**
 * Read side shared by EntryList and its ListBuilder.
 */
public interface EntryListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  List<EntryList.Entry> 
      getEntriesList();
  EntryList.Entry getEntries(int index);
  int getEntriesCount();
}
