package app.geometry;

/**
 * Read side shared by Position and its builder, so callers can read either.
 */
public interface PositionOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  Coordinates getOrigin();

  boolean hasOrigin();

  float getHorizontal();

  float getVertical();
}
