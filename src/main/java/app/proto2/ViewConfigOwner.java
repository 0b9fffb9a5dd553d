/*
 * Read-only accessors for a view configuration: int dimensions, colors and ordering values; float
 * radius, elevation, opacity, rotation and scale; seven Vector2 geometry values; two Mode values;
 * an indexed layer list; and enabled and visible flags.
 */
package app.proto2;

import java.util.List;

import lb.k1_2;

public interface ViewConfigOwner extends k1_2 {
    Vector2 getAnchor();

    int getBackgroundColor();

    Vector2 getBorder();

    int getColor();

    float getCornerRadius();

    float getElevation();

    int getGravity();

    int getHeight();

    ViewConfig.Layer getLayerAt(int i);

    int getLayerCount();

    List<ViewConfig.Layer> getLayerList();

    Vector2 getMargin();

    Mode getMode();

    Vector2 getOffset();

    float getOpacity();

    Vector2 getOrigin();

    Vector2 getPadding();

    int getPriority();

    float getRotation();

    float getScale();

    Vector2 getSize();

    Mode getStyle();

    int getWidth();

    int getZIndex();

    boolean isEnabled();

    boolean isVisible();
}
