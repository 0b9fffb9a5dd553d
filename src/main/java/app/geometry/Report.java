package app.geometry;

/**
 * Declares read access to an Info, a mode value and two flags.
 */
public interface Report extends

    lb.k1_2 {

  Info getInfo();

  lb.l0_2 getMode();

  boolean isVisible();

  boolean isEnabled();
}
