package app.items;

import java.util.List;
import java.util.Map;

import lb.k1_2;

/**
 * Both RecordMessage and RecordBuilder implement this, so callers can read either one through this
 * single type.
 */
public interface RecordOrBuilder2 extends k1_2 {
    boolean containsCounts(long j);

    @Deprecated
    Map<Long, Integer> getCounts();

    int getCountsCount();

    Map<Long, Integer> getCountsMap();

    int getCountsOrDefault(long j, int i);

    int getCountsOrThrow(long j);

    String getLabel();

    lb.o_2 getLabelBytes();

    String getName();

    lb.o_2 getNameBytes();

    int getValues(int i);

    int getValuesCount();

    List<Integer> getValuesList();
}
