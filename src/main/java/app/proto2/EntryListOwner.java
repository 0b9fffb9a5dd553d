package app.proto2;

import java.util.List;


/**
 * Only options has a presence check. Entries and rules are read by index and count.
 */
public interface EntryListOwner extends com.google.protobuf.MessageLiteOrBuilder {
    EntryList.OptionItem getEntryAt(int i);

    int getEntryCount();

    List<EntryList.OptionItem> getEntryList();

    com.google.protobuf.Timestamp getOptions();

    EntryList.OptionRule getRuleAt(int i);

    int getRuleCount();

    List<EntryList.OptionRule> getRuleList();

    boolean hasOptions();
}
