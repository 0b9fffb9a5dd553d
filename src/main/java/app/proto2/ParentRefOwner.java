package app.proto2;

import lb.k1_2;
import lb.o_2;

/**
 * Name and parent come as both String and o_2. Index has only an int form.
 */
public interface ParentRefOwner extends k1_2 {
    int getIndex();

    String getName();

    o_2 getNameBytes();

    String getParent();

    o_2 getParentBytes();
}
