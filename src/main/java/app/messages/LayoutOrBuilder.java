/*
 * Read-only access to a layout message: scalar float, int and boolean settings, several Color and
 * ItemList values, and a repeated Stop list offered as a list, by index and by count.
 */
package app.messages;

import java.util.List;

public interface LayoutOrBuilder extends lb.k1_2 {

    float getOpacity();

    List<Layout.Stop> getStopList();

    Layout.Stop getStop(int index);

    int getStopCount();

    Color getPrimaryColor();

    float getWeight();

    int getIndex();

    Color getHighlightColor();

    float getRotation();

    Color getSecondaryColor();

    float getScaleX();

    Color getTertiaryColor();

    float getScaleY();

    ItemList getStartShape();

    boolean isEnabled();

    ItemList getEndShape();

    Color getOutlineColor();

    Color getBackgroundColor();

    Color getShadowColor();

    int getPriority();

    int getOffset();

    int getDepth();

    /**
     * Unlike getStopCount, no list or index accessor goes with this count here.
     */
    int getLineCount();

    int getColumnCount();

    int getRowCount();

    boolean isVisible();
}
