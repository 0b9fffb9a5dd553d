package app.geometry;

/**
 * Each text field has a String getter and a paired Bytes getter returning lb.o_2.
 */
public interface Summary extends

    lb.k1_2 {

  int getVersion();

  String getTitle();

  public lb.o_2
      getTitleBytes();

  String getParent();

  lb.o_2
      getParentBytes();
}
