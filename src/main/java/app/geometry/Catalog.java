/*
 * Declares read access to four text values, each with a bytes form, plus an indexed, counted list
 * of Info.Item entries.
 */
package app.geometry;

import java.util.List;

public interface Catalog extends

    lb.k1_2 {

  String getName();

  public lb.o_2 getNameBytes();

  String getCode();

  public lb.o_2 getCodeBytes();

  String getDescription();

  public lb.o_2 getDescriptionBytes();

  String getLabel();

  public lb.o_2 getLabelBytes();

  List<Info.Item> 
      getItemList();

  Info.Item getItem(int index);

  int getItemCount();
}
