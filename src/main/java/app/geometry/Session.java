package app.geometry;

/**
 * Start and end times share the type Timestamp, and the state comes from Status.State.
 */
public interface Session extends

    com.google.protobuf.MessageLiteOrBuilder {

  boolean isActive();

  boolean isClosed();

  int getCount();

  com.google.protobuf.Timestamp getStartTime();

  com.google.protobuf.Timestamp getEndTime();

  Status.State getState();
}
