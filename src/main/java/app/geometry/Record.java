package app.geometry;

/**
 * Read access to a record.
 */
public interface Record
        extends lb.k1_2 {
  /**
   * The record text.
   */
  String
  getText();

  /**
   * If the marker is set.
   */
  boolean
  hasMarker();

  /**
   * The record marker.
   */
  Marker
  getMarker();

  /**
   * The record data bytes.
   */
  lb.o_2
  getData();

}
