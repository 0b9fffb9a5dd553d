package app.proto2;

import lb.k1_2;

/**
 * Implemented by FlagSettings and by its builder, so reads work on either.
 */
public interface FlagOwner extends k1_2 {
    boolean getFlag();
}
