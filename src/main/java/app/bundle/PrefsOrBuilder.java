/*
 * Getters for one preferences record: two boolean flags, two Kind values, seven Color2 colors,
 * integer and float sizes and timings, and one repeated Item field read as a list, by index or as
 * a count.
 */
package app.bundle;

import java.util.List;

public interface PrefsOrBuilder extends lb.k1_2 {
  boolean isLocked();

  boolean isVisible();

  Kind getStyle();

  Kind getShape();

  Color2 getPrimaryColor();

  Color2 getSecondaryColor();

  Color2 getTertiaryColor();

  Color2 getHighlightColor();

  Color2 getBackgroundColor();

  Color2 getBorderColor();

  Color2 getTextColor();

  int getWidth();

  int getHeight();

  int getDepth();

  float getRatio();

  int getRadius();

  int getFlags();

  float getSpacing();

  int getTimeout();

  int getRetryCount();

  float getOpacity();

  float getBlur();

  float getAlpha();

  List<Prefs.Item> 
      getItemList();
  Prefs.Item getItem(int index);
  int getItemCount();
}
