/*
 * Read accessors over a record: label, config, location, timestamp, ratio, count, state, priority,
 * flags, payload, title, verdict, key, header bytes and the current kind case.
 */
package app.items;

import lb.k1_2;
import lb.s1_2;

public interface RecordOrBuilder extends
    k1_2 {

  String getLabel();
       lb.o_2 getDataBytes();

    EntryList getConfig();

  Location getLocation();

  long getTimestamp();

  double getRatio();

  long getCount();

  s1_2 getState();

  int getPriority();

  lb.d_2 getFlags();

  lb.o_2 getPayload();

  String getTitle();

  boolean getVerdict();

  Key getDek();

  lb.o_2 getHeaderBytes();

  Item.KindCase getKindCase();
}
