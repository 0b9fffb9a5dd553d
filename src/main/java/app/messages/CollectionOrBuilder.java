package app.messages;

import java.util.List;

/**
 * Only the default value has a has-check. The lists report emptiness through their counts.
 */
public interface CollectionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    List<Collection.Value> getValueList();

    Collection.Value getValue(int index);

    int getValueCount();

    List<Collection.Rule> getRuleList();

    Collection.Rule getRule(int index);

    int getRuleCount();

    boolean hasDefaultValue();

    com.google.protobuf.Timestamp getDefaultValue();
}
