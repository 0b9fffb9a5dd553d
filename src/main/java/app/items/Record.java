/*
 * Read accessors for a record: numeric score, count, size and timestamp, an optional name with its
 * byte form, data, details, category and deprecated fields.
 */
package app.items;

import lb.k1_2;
import lb.k2_2;
import lb.s1_2;

public interface Record extends
    k1_2 {

  double getScore();

  boolean hasName();
  String getName();
  lb.o_2
      getNameBytes();

  lb.o_2 getData();

  RecordMessage.Details getDetails();

  long getCount();

  @Deprecated lb.w_2 getMetadata();

  @Deprecated k2_2 getDeprecatedHeader();

  s1_2 getCategory();

  int getSize();

  long getTimestamp();
}
