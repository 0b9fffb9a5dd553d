package app.geometry;

/**
 * Read side shared by Dimensions and its builder, so callers can read either.
 */
public interface DimensionsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  float getWidth();

  float getHeight();
}
