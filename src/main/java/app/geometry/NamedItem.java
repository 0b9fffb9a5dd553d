package app.geometry;

/**
 * Read access to a named item.
 */
public interface NamedItem
        extends lb.k1_2 {
  /**
   * The item name.
   */
  String
  getName();

  /**
   * The item key bytes.
   */
  lb.o_2
  getKey();

}
