/*
 * Read-only access to option items and option rules, each by index, count or full list, plus an
 * options value with a presence check.
 */
package app.proto2;

import java.util.List;

import lb.k1_2;
import lb.k2_2;

public interface EntryListOwner extends k1_2 {
    EntryList.OptionItem getEntryAt(int i);

    int getEntryCount();

    List<EntryList.OptionItem> getEntryList();

    k2_2 getOptions();

    EntryList.OptionRule getRuleAt(int i);

    int getRuleCount();

    List<EntryList.OptionRule> getRuleList();

    boolean hasOptions();
}
