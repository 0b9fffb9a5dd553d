/*
 * Reads repeated Value and Rule entries as a list, by index or by count, and an optional default
 * value with its presence check.
 */
package app.messages;

import java.util.List;

public interface CollectionOrBuilder extends lb.k1_2 {

    List<Collection.Value> getValueList();

    Collection.Value getValue(int index);

    int getValueCount();

    List<Collection.Rule> getRuleList();

    Collection.Rule getRule(int index);

    int getRuleCount();

    boolean hasDefaultValue();

    lb.k2_2 getDefaultValue();
}
