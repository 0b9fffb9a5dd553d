package app.geometry;

/**
 * Declares getters for two flags, a count, start and end values, and a Status.State.
 */
public interface Session extends

    lb.k1_2 {

  boolean isActive();

  boolean isClosed();

  int getCount();

  lb.k2_2 getStartTime();

  lb.k2_2 getEndTime();

  Status.State getState();
}
