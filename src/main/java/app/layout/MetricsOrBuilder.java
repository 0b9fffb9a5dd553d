/*
 * Read-only accessors for layout metrics: int sizes and counts, plus origin, margin, padding,
 * border and spacing as Metric values.
 */
package app.layout;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MetricsOrBuilder extends
        MessageLiteOrBuilder {

    int getWidthValue();

    int getHeight();

    Metric getOrigin();

    int getDepth();

    Metric getMargin();

    Metric getPadding();

    int getRows();

    Metric getBorder();

    Metric getSpacing();

    int getColumns();
}
