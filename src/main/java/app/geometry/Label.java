package app.geometry;

/**
 * Read access to a label.
 */
public interface Label
        extends lb.k1_2 {
  /**
   * The label name.
   */
  String
  getName();

  /**
   * The label value.
   */
  String
  getValue();

  /**
   * The label key bytes.
   */
  lb.o_2
  getKey();

  /**
   * The label payload bytes.
   */
  lb.o_2
  getPayload();

  /**
   * The label timestamp.
   */
  long
  getTimestamp();

}
