/*
 * Accessors for a configuration message: record and kind with presence checks, a settings builder,
 * a score, a count and indexed Element2 items.
 */
package app.layout;

import java.util.List;

public interface ConfigOrBuilder extends
    lb.k1_2 {

  boolean hasRecord();
  RecordList getRecord();

  boolean hasKind();
  Block2.Paragraph getKind();

  Settings.Builder getSettingsBuilder();

  float getScore();

  List<Element2> 
      getItemList();
  Element2 getItem(int index);
  int getItemCount();

  int getCount();
}
