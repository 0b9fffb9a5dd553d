/*
 * Read access shared by RecordMessage and RecordBuilder: a name and a label, each as a String or
 * as UTF-8 bytes, an indexed int list, and a long-to-int map with lookups.
 */
package app.items;

import java.util.List;
import java.util.Map;


public interface RecordOrBuilder2 extends com.google.protobuf.MessageLiteOrBuilder {
    boolean containsCounts(long j);

    @Deprecated
    Map<Long, Integer> getCounts();

    int getCountsCount();

    Map<Long, Integer> getCountsMap();

    int getCountsOrDefault(long j, int i);

    int getCountsOrThrow(long j);

    String getLabel();

    com.google.protobuf.ByteString getLabelBytes();

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    int getValues(int i);

    int getValuesCount();

    List<Integer> getValuesList();
}
