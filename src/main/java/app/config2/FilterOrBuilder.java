package app.config2;

import lb.k1_2;
import lb.o_2;

/**
 * Key and value are exposed only as bytes. Name and filter are exposed only as String.
 */
public interface FilterOrBuilder extends
        k1_2 {

  String getName();

  o_2
      getKeyBytes();

  o_2
      getValueBytes();

  String getTag();

  o_2
      getTagBytes();

  int getLimit();

  String getFilter();
}
